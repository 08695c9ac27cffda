/*
 * Describes a popup arrow by its offset, with a direction fixed to Top and a size fixed at 8 by 8
 * dp that equals, hashCode and toString treat as constants.
 */
package unnamed;

public final class Arrow {
    public final float offset;
    public final ArrowDirection direction;

    public Arrow(float offset) {
        ArrowDirection direction = ArrowDirection.Top;
        this.offset = offset;
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Arrow)) {
            return false;
        }
        Arrow this_ = (Arrow) other;
        // Float.compare makes NaN offsets equal to each other and 0.0 unequal to -0.0; the Dp
        // checks that follow compare constants, so only offset and direction decide equality.
        if (!(Float.compare(this.offset, this_.offset) == 0) || this.direction != this_.direction) {
            return false;
        }
        if (!ComposeJvm.Dp.equals_impl0(8.0f, 8.0f)) {
            return false;
        }
        return ComposeJvm.Dp.equals_impl0(8.0f, 8.0f);
    }

    @Override
    public final int hashCode() {
        int rr = Float.hashCode(this.offset) * 31;
        // Hashes offset, direction and the fixed 8 dp height and width with multiplier 31,
        // matching what equals compares.
        int rr2 = HashUtils.hashFloat(8.0f, (this.direction.hashCode() + rr) * 31, 31);
        return Float.hashCode(8.0f) + rr2;
    }

    @Override
    public final String toString() {
        String height = ComposeJvm.Dp.toString_impl(8.0f);
        String width = ComposeJvm.Dp.toString_impl(8.0f);
        return Strings.appendFourStrings(new StringBuilder("Arrow(offset=").append(this.offset).append(", direction=").append(this.direction).append(", height="), height, ", width=", width, ")");
    }
}
