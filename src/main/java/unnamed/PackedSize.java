package unnamed;

/**
 * Inline class for packing width and height into a long.
 *
 */
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long v) {
        this.packedValue = v;
    }

    /**
     * The width for a packed size. The width is the top 32 bits, and is the
     * first (or left) 32 bits in the result.
     */
    public static final float widthOf(long size) {
        // The int cast keeps only the low 32 bits of the shifted value. For example, width 2.0f
        // and height 1.0f pack as 0x400000003F800000L.
        return Float.intBitsToFloat((int) (size >> 32));
    }

    /**
     * The height for a packed size. The height is the bottom 32 bits, and is the
     * last (or right) 32 bits in the result.
     */
    public static final float heightOf(long size) {
        // The mask keeps the low 32 bits, which hold the height.
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }

    /**
     * Returns true if the size is unspecified or either dimension is not positive.
     */
    public static final boolean isUnspecified(long size) {
        // The sentinel is the value describe prints as Size.Unspecified. A NaN dimension fails <=
        // 0, so it does not count as unspecified.
        return (size == 9205357640488583168L) || Float.intBitsToFloat((int) (size >> 32)) <= 0.0f || Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) <= 0.0f;
    }

    public static final boolean equals_impl(long packedValue, long other) {
        return packedValue == other;
    }

    /**
     * The smaller of the absolute width and height.
     */
    public static final float minDimension(long size) {
        // Signs are ignored, so (-3, 2) gives 2.
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL))));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedSize) {
            return packedValue == ((PackedSize) other).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return describe(packedValue);
    }

    /**
     * Formats as "Size(width, height)", or "Size.Unspecified".
     */
    public static String describe(long packedValue) {
        // The sentinel is checked first so it is never formatted as two numbers.
        if (packedValue == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        return "Size(" + RadioRingHelper.formatFloat(Float.intBitsToFloat((int) (packedValue >> 32))) + ", " + RadioRingHelper.formatFloat(Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL))) + ")";
    }
}
