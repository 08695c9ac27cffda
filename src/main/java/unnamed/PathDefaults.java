/*
 * Shared constants for path and animation setup: a point of two NaNs, a default callback pair, and
 * a decay spec built from a packed size.
 */
package unnamed;

public abstract class PathDefaults {
    /**
     * NaN marks the point as unset. A == comparison never matches NaN, so checks need isNaN.
     */
    public static final TimeUnit2 UNSET_POINT = new TimeUnit2(Float.NaN, Float.NaN);
    public static final CallbackPair DEFAULT_PAIR = new CallbackPair(
            new ShapeSpec((byte) 27),
            new ShapeSpec((byte) 28)
    );
    // Packs the bits of 0.01f into both 32-bit halves.
    public static final long DEFAULT_PACKED_SIZE =
            (long) Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 0xffffffffL;
    /**
     * Must stay below DEFAULT_PACKED_SIZE, because static initializers run in the order they
     * appear.
     */
    public static final TweenSpecConfig DEFAULT_DECAY = new TweenSpecConfig(
            new Offset(DEFAULT_PACKED_SIZE),
            3
    );

}
