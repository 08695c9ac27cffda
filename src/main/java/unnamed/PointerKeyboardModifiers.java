/*
 * Wraps a packed int of keyboard modifier state. Equality, hash and string form depend only on
 * that int, so two instances built from the same value are interchangeable.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int i) {
        this.packedValue = i;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PointerKeyboardModifiers) && this.packedValue == ((PointerKeyboardModifiers) obj).packedValue;
    }

    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    public final String toString() {
        return StringOutlines.concat("PointerKeyboardModifiers(packedValue=", this.packedValue, ')');
    }
}
