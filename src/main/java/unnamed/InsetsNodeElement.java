/*
 * Holds the current insets and visibility for one inset type in observable state, which update
 * refreshes from an insets snapshot. The four side getters read the stored insets and ignore their
 * density and layout arguments. Equality and hashing use only the type bits.
 */
package unnamed;

public final class InsetsNodeElement implements InsetsProvider {
    public final String label;
    public final short type;
    public final MutableValue insetsState;
    public final MutableValue visibleState;

    public InsetsNodeElement(int type, String name) {
        // Narrowed to short, so only the low 16 bits of the int are kept as the type mask.
        this.type = (short) type;
        this.label = name;
        // Starts at Insets2.NONE and visible until the first matching update arrives.
        this.insetsState = androidx.compose.runtime.e.e(Insets2.NONE);
        this.visibleState = androidx.compose.runtime.e.e(Boolean.TRUE);
    }

    @Override
    public final int getTopInset(DensityScale density) {
        return getInsets().top;
    }

    @Override
    public final int getRightInset(DensityScale density, LayoutDirectionValue layout) {
        return getInsets().right;
    }

    @Override
    public final int getBottomInset(DensityScale density) {
        return getInsets().bottom;
    }

    @Override
    public final int getLeftInset(DensityScale density, LayoutDirectionValue layout) {
        return getInsets().left;
    }

    public final Insets2 getInsets() {
        return (Insets2) ((ObservableState) this.insetsState).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two elements with the same type are equal even when their labels differ, which matches
        // hashCode returning the type.
        return (this == obj) || ((obj instanceof InsetsNodeElement) && this.type == ((InsetsNodeElement) obj).type);
    }

    public final void setVisible(boolean visible) {
        Boolean bool = visible;
        ((ObservableState) this.visibleState).setValue(bool);
    }

    public final void update(InsetsSnapshot insets, int includeTypes) {
        short current = this.type;
        // An includeTypes of 0 accepts every update; otherwise the two masks must share a bit.
        // Example: with type 2, includeTypes 3 updates (3 & 2 = 2) and includeTypes 4 is skipped.
        if ((includeTypes == 0 || (includeTypes & current) != 0)) {
            Insets2 value = insets.impl.getInsets(current);
            ((ObservableState) this.insetsState).setValue(value);
            setVisible(insets.impl.isVisible(current));
        }
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(this.label).append('(');
        // Produces label(left, top, right, bottom), reading the state once for each side.
        return CameraHelpers.appendIntAndChar(result.append(getInsets().left).append(", ")
                .append(getInsets().top).append(", ").append(getInsets().right)
                .append(", "), getInsets().bottom, ')');
    }

}
