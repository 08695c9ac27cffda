/*
 * Exposes a CacheWarmer through two interfaces: each getValue call reads the current stateValue,
 * and isEnabled reads enabledFlag.
 */
package unnamed;

public final class ObservableValueWrapper implements ValueState, ValueProvider3 {
    public final CacheWarmer source;

    @Override // unnamed.ValueProvider3
    public final boolean isEnabled() {
        return source.enabledFlag;
    }

    public ObservableValueWrapper(CacheWarmer source) {
        this.source = source;
    }

    @Override // unnamed.ValueState
    public final Object getValue() {
        // A stateValue that is not a SnapshotMutableState makes this cast throw
        // ClassCastException.
        StateHolder focusTarget = source.stateValue;
        return ((SnapshotMutableState) focusTarget).getValue();
    }
}
