/*
 * Holds observable Compose snapshot state for a matching step: the allowed items, extras, the
 * matched text, the last match and a three-way match status. Each state uses structural equality,
 * so writing a value equal to the current one is not treated as a change. Readers get typed values
 * through the getters, and writers replace whole values through the setters.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class MatchState {
    public final MutableState items;
    public final MutableState extras;
    public final MutableState matchedText;
    public final MutableState lastMatch;
    public final MutableState matchState;

    public MatchState(List allowedItems) {
        this.items = SnapshotStateKt.mutableStateOf(allowedItems, SnapshotStateKt.structuralEqualityPolicy());
        this.extras = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        this.matchedText = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.lastMatch = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.matchState = SnapshotStateKt.mutableStateOf(StyleMatchState.NOT_MATCHED, SnapshotStateKt.structuralEqualityPolicy());
        SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final List getItems() {
        return (List) this.items.getValue();
    }

    public final String getMatchedText() {
        return (String) this.matchedText.getValue();
    }

    public final void setMatchResult(String text, boolean matched) {
        // The last match is recorded even when it is null, so a failed match clears the previous
        // text.
        this.lastMatch.setValue(text);
        // Non-null text means MATCHED whatever the flag says. With null text, a true flag gives
        // UNKNOWN and a false flag gives NOT_MATCHED.
        StyleMatchState result = text != null ? StyleMatchState.MATCHED : matched ? StyleMatchState.UNKNOWN : StyleMatchState.NOT_MATCHED;
        this.matchState.setValue(result);
    }

    public final void setMatchedText(String text) {
        this.matchedText.setValue(text);
    }

    public final void setItems(List items) {
        this.items.setValue(items);
    }
}
