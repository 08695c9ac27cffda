package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MatchState {
    public final MutableValue items;
    public final MutableValue extras;
    public final MutableValue matchedText;
    public final MutableValue lastMatch;
    public final MutableValue matchState;

    public MatchState(List allowedItems) {
        // Every field is observable state. The initial values are the allowed items, no extras,
        // null texts and NOT_MATCHED.
        this.items = androidx.compose.runtime.e.e(allowedItems);
        this.extras = androidx.compose.runtime.e.e(CollectionsKt.emptyList());
        this.matchedText = androidx.compose.runtime.e.e(null);
        this.lastMatch = androidx.compose.runtime.e.e(null);
        this.matchState = androidx.compose.runtime.e.e(MatchResult2.NOT_MATCHED);
        androidx.compose.runtime.e.e(Boolean.FALSE);
    }

    public final List getItems() {
        return (List) ((ObservableState) this.items).getValue();
    }

    public final String getMatchedText() {
        return (String) ((ObservableState) this.matchedText).getValue();
    }

    public final void setMatchResult(String text, boolean matched) {
        ((ObservableState) this.lastMatch).setValue(text);
        // Non-null text always means MATCHED, whatever the flag is. Null text with matched set
        // gives UNKNOWN, and without it NOT_MATCHED. lastMatch is written before matchState.
        MatchResult2 result = text != null ? MatchResult2.MATCHED : matched ? MatchResult2.UNKNOWN : MatchResult2.NOT_MATCHED;
        ((ObservableState) this.matchState).setValue(result);
    }

    public final void setMatchedText(String text) {
        ((ObservableState) this.matchedText).setValue(text);
    }

    public final void setItems(List items) {
        ((ObservableState) this.items).setValue(items);
    }
}
