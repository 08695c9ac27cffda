/*
 * Computes a scroll offset adjustment: DEFAULT, mode 0, always returns 0, and any other mode moves
 * offset back by 30 percent of the container size, reduced so the item still fits.
 */
package unnamed;

public final class OverscrollInterpolator implements ScrollOffsetAdjuster {
    public static final OverscrollInterpolator DEFAULT = new OverscrollInterpolator((byte) 0);
    public final byte mode;

    public OverscrollInterpolator(byte mode) {
        this.mode = mode;
    }

    @Override
    public final float computeOffset(float offset, float size, float containerSize) {
        switch (this.mode) {
            case (byte) 0:
                return 0.0f;
            default:
                // (size + offset) - offset comes back to size, up to float rounding, so abs is
                // about the item's absolute size.
                float abs = Math.abs((size + offset) - offset);
                // For finite abs the second term is zero, which leaves target at 0.3 times
                // containerSize.
                float target = (0.3f * containerSize) - (0.0f * abs);
                // For example, containerSize 100 and abs 80 give target 30; since 100 - 30 = 70 <
                // 80, target becomes 20 and the result is offset - 20.
                if (abs <= containerSize && (containerSize - target) < abs) {
                    target = containerSize - abs;
                }
                return offset - target;
        }
    }
}
