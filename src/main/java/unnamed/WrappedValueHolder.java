/*
 * Reads a ValueBox's value once, casts it to LabelState, and keeps it in a final field; a value of
 * any other type throws at the cast.
 */
package unnamed;

public final class WrappedValueHolder {
    public final LabelState value;

    public WrappedValueHolder(ValueBox state) {
        this.value = (LabelState) state.value;
    }
}
