/*
 * Solid color style that wraps one packed long color and has no brush; equality and hashing treat
 * the value as an unsigned long.
 */
package unnamed;

import kotlin.ULong;

public final class ColorStyle implements ColorSpec2 {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // The value 16 counts as unspecified and is reported through PreconditionUtils.require,
        // with a message pointing to the unspecified style.
        boolean specified = value != 16L;
        if (specified == false) {
            PreconditionUtils.require("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        // Alpha is read out of the packed value by ColorValue and is not stored separately.
        return ColorValue.alphaOf(value);
    }

    @Override
    public final long getColor() {
        return this.value;
    }

    @Override
    public final BrushSpec getBrush() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorStyle)) return false;
        ColorStyle that = (ColorStyle) other;
        if (!ULong.equals_impl0(this.value, that.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return ULong.hashCode_impl(this.value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + ColorValue.describe(this.value) + ")";
    }
}
