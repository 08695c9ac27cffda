/*
 * Wraps one int with value-based equality and hashing; toString labels it
 * IndirectPointerEventPrimaryDirectionalMotionAxis.
 */
package unnamed;

public final class PointerMotionAxis {

    public final int value;

    public PointerMotionAxis(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PointerMotionAxis && value == ((PointerMotionAxis) other).value;
    }

    @Override
    public final String toString() {
        return HashUtils.concat("IndirectPointerEventPrimaryDirectionalMotionAxis(value=", value, ')');
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }
}
