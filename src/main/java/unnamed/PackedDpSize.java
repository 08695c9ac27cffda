/*
 * Stores a width and a height as the raw bits of two floats in one long, with width in the high 32
 * bits and height in the low 32.
 */
package unnamed;

public final class PackedDpSize {
    public final long packedValue;

    public PackedDpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float getHeight(long packed) {
        // The mask keeps the low 32 bits; for example, packed 0x3F80000040000000 yields height
        // bits 0x40000000, which is 2.0.
        return Float.intBitsToFloat((int)(4294967295L & packed));
    }

    public static final float getWidth(long packed) {
        // The shift brings the high 32 bits down; in the same example the width bits are
        // 0x3F800000, which is 1.0.
        return Float.intBitsToFloat((int)(packed >> 32));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedDpSize) {
            long otherValue = ((PackedDpSize)other).packedValue;
            // Compares raw bits, so 0.0 and -0.0 differ, and identical NaN bit patterns are equal.
            if (this.packedValue == otherValue) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.packedValue;
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        long value = this.packedValue;
        // One reserved long value prints as DpSize.Unspecified instead of width x height.
        if (value != 9205357640488583168L) {
            return DpFormatter.format(getWidth(value)) + " x " + DpFormatter.format(getHeight(value));
        } else {
            return "DpSize.Unspecified";
        }
    }
}
