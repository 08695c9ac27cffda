/*
 * Corner size given as a percentage of the smaller side of a packed size, compared and hashed by
 * the percent value alone.
 */
package unnamed;

public final class PercentCornerSize implements CornerSizeProvider {
    public final float percent;

    public PercentCornerSize(float f) {
        this.percent = f;
        // 0 and 100 are accepted; for any other value the percent is still stored before
        // LayoutLog.fail is called.
        if (!(f < 0.0f) && !(f > 100.0f)) {
            return;
        }
        LayoutLog.fail("The percent should be in the range of [0, 100]");
    }

    @Override
    public final float getCornerSize(long j, DensityScale density) {
        // Density is not used; 25 percent of a 200 by 80 size gives 0.25 * 80 = 20.
        return (this.percent / 100.0f) * PackedSize.minDimension(j);
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare keeps equals consistent with Float.hashCode, for example treating 0.0 and
        // -0.0 as different.
        return this == obj || ((obj instanceof PercentCornerSize) && Float.compare(this.percent, ((PercentCornerSize) obj).percent) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return CameraHelpers.appendFloatAndText(new StringBuilder("CornerSize(size = "), this.percent, "%)");
    }
}
