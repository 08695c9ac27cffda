/*
 * Holds four per-corner radius providers, plus a shared provider fixed at 0 for corners without
 * rounding.
 */
package unnamed;

public final class CornerRadii {
    public static final FixedFloatProvider ZERO_RADIUS = new FixedFloatProvider(0.0f);
    public final MeasureProvider topLeft;
    public final MeasureProvider topRight;
    public final MeasureProvider bottomRight;
    public final MeasureProvider bottomLeft;

    /**
     * Arguments run top-left, bottom-left, top-right, bottom-right, which is not the order of the
     * fields, so callers must follow this parameter order.
     */
    public CornerRadii(MeasureProvider topLeft, MeasureProvider bottomLeft, MeasureProvider topRight, MeasureProvider bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
