/*
 * Treats a long as a packed 2D offset: the high 32 bits hold x and the low 32 bits hold y, both as
 * raw float bits. The static helpers unpack both halves, do float arithmetic and repack the
 * result. The class itself only wraps one packed value for equality, hashing and printing.
 */
package unnamed;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    // Bit 1 of the mask keeps the stored x (otherwise 0), bit 2 keeps the stored y (otherwise the given y).
    public static long copy(long value, int mask, float y) {
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (value >> 32)) : 0.0f;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (value & 4294967295L)) : y;
        return ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 4294967295L);
    }

    /**
     * Division is done per component in float, so a zero divisor gives infinities or NaN rather
     * than throwing. For example, (3, 4) divided by 2 repacks as (1.5, 2).
     */
    public static final long div(long value, float divisor) {
        float x = Float.intBitsToFloat((int) (value >> 32)) / divisor;
        float y = Float.intBitsToFloat((int) (value & 4294967295L)) / divisor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    /**
     * This compares raw bits, so components of 0.0 and -0.0 count as different, while a NaN
     * matches a NaN with identical bits.
     */
    public static final boolean areEqual(long value, long other) {
        return value == other;
    }

    public static final float getDistance(long value) {
        float x = Float.intBitsToFloat((int) (value >> 32));
        float y = Float.intBitsToFloat((int) (value & 4294967295L));
        // Returns the Euclidean length, so (3, 4) gives 5.
        return (float) Math.sqrt((y * y) + (x * x));
    }

    public static final long minus(long value, long other) {
        float x = Float.intBitsToFloat((int) (value >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (value & 4294967295L)) - Float.intBitsToFloat((int) (other & 4294967295L));
        // The low half is masked to 32 bits after widening, so a negative y's sign-extended bits
        // cannot overwrite x in the high half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long plus(long value, long other) {
        float valueX = Float.intBitsToFloat((int) (value >> 32));
        float x = Float.intBitsToFloat((int) (other >> 32)) + valueX;
        float valueY = Float.intBitsToFloat((int) (value & 4294967295L));
        // Example: adding (1, 2) and (3, 4) gives (4, 6).
        float y = Float.intBitsToFloat((int) (other & 4294967295L)) + valueY;
        long xBits = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }

    public static final long times(long value, float factor) {
        float x = Float.intBitsToFloat((int) (value >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (value & 4294967295L)) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static String toString(long value) {
        // A value whose masked bits equal the fixed pattern prints as "Offset.Unspecified" instead
        // of as coordinates.
        if ((9223372034707292159L & value) == 9205357640488583168L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + FloatFormatting.format(Float.intBitsToFloat((int) (value >> 32))) + ", " + FloatFormatting.format(Float.intBitsToFloat((int) (value & 4294967295L))) + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Offset) && this.packedValue == ((Offset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
