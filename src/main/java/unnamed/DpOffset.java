/*
 * Immutable offset that packs its x and y floats into one long, with x in the high 32 bits and y
 * in the low 32 bits.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long j) {
        this.packedValue = j;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares raw bits, so 0.0 and -0.0 differ, while NaNs with identical bits
        // match.
        if (!(obj instanceof DpOffset) || this.packedValue != ((DpOffset) obj).packedValue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }

    public static String toString(long j) {
        // Both halves holding Float.NaN mark an unspecified offset
        if (j != 9205357640488583168L) {
            return "(" + Dp.toString(getX(j)) + ", " + Dp.toString(getY(j)) + ")";
        }
        return "DpOffset.Unspecified";
    }

    public static final float getX(long j) {
        // For example, 0x3F80000040000000L yields x 1.0 and y 2.0.
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }
}
