/*
 * Stores a 2D velocity as two float bit patterns in one long, x in the high 32 bits and y in the
 * low 32, and does component-wise arithmetic directly on such longs. For example, x = 1.0f and y =
 * 2.0f pack to 0x3F80000040000000. toString shows the pair in px/sec.
 */
package unnamed;

public final class VelocityVector {
    public final long packedValue;

    public VelocityVector(long j) {
        this.packedValue = j;
    }

    // bit 0 of mask keeps the packed x, bit 1 keeps the packed y
    public static long copy(long packed, float x, float y, int mask) {
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : x;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 0xffffffffL)) : y;
        // y's bits are masked to 32 before the OR; without the mask a negative y such as -1.0f
        // (0xBF800000) would sign-extend and overwrite x's bits.
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
    }

    public static final float unpackX(long k) {
        // The shift moves the high word down, and the int cast drops the sign-extended upper half.
        return Float.intBitsToFloat((int) (k >> 32));
    }

    public static final float unpackY(long k) {
        return Float.intBitsToFloat((int) (k & 0xffffffffL));
    }

    public static final long subtract(long k, long k2) {
        // Subtracts the second vector from the first in each component, k - k2, and repacks the
        // result the same way as copy.
        float x = Float.intBitsToFloat((int) (k >> 32)) - Float.intBitsToFloat((int) (k2 >> 32));
        float y = Float.intBitsToFloat((int) (k & 0xffffffffL)) - Float.intBitsToFloat((int) (k2 & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long add(long j, long j2) {
        float firstX = Float.intBitsToFloat((int) (j >> 32));
        float x = Float.intBitsToFloat((int) (j2 >> 32)) + firstX;
        float firstY = Float.intBitsToFloat((int) (j & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (j2 & 0xffffffffL)) + firstY;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final long scale(long flag, float factor) {
        float x = Float.intBitsToFloat((int) (flag >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (flag & 0xffffffffL)) * factor;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static String toString(long packed) {
        return "(" + unpackX(packed) + ", " + unpackY(packed) + ") px/sec";
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares raw bits, so components 0.0f and -0.0f make vectors unequal, and a NaN equals
        // itself when the bits match.
        if (obj instanceof VelocityVector) {
            long other = ((VelocityVector) obj).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toString(packedValue);
    }
}
