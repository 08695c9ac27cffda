package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Per-key state for one DynamicSubtitleStyleOption. It holds the option, loading, finished and
 * error flags that all start false, and an item list that starts empty. The getters and
 * setFinished read and write these values through SnapshotMutableState casts. provider is not set
 * by the constructor, so it stays null until assigned.
 */
public final class ToggleState2 {
    public final MutableValue errorState;
    public final MutableValue finishedState;
    public final MutableValue itemsState;
    public final MutableValue itemState;
    public final MutableValue loadingState;
    public ProviderFactory provider;
    public final String key;

    public ToggleState2(DynamicSubtitleStyleOption dynamicSubtitleStyleOption, String str) {
        // A null key throws NullPointerException before any state is created.
        str.getClass();
        this.key = str;
        this.itemState = androidx.compose.runtime.e.e(dynamicSubtitleStyleOption);
        Boolean bool = Boolean.FALSE;
        this.loadingState = androidx.compose.runtime.e.e(bool);
        this.itemsState = androidx.compose.runtime.e.e(CollectionsKt.emptyList());
        this.finishedState = androidx.compose.runtime.e.e(bool);
        this.errorState = androidx.compose.runtime.e.e(bool);
    }

    public final DynamicSubtitleStyleOption getItem() {
        return (DynamicSubtitleStyleOption) ((SnapshotMutableState) this.itemState).getValue();
    }

    public final boolean isLoading() {
        return ((Boolean) ((SnapshotMutableState) this.loadingState).getValue()).booleanValue();
    }

    /**
     * Boxes the flag and writes it into finishedState; no other field changes.
     */
    public final void setFinished(boolean value) {
        ((SnapshotMutableState) this.finishedState).setValue(Boolean.valueOf(value));
    }
}
