/*
 * Immutable font-setting event carrying one horizontal padding value; two instances are equal
 * exactly when their paddings match, and hashCode is Integer.hashCode of that int, which is the
 * int itself.
 */
package unnamed;

public final class HorizontalPaddingModified extends FontSettingEvent {
    public final int horizontalPadding;

    public HorizontalPaddingModified(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public final boolean equals(Object other) {
        return this == other || ((other instanceof HorizontalPaddingModified) && this.horizontalPadding == ((HorizontalPaddingModified) other).horizontalPadding);
    }

    public final int hashCode() {
        return Integer.hashCode(this.horizontalPadding);
    }

    public final String toString() {
        return ConversionUtils.concatAround(this.horizontalPadding, "HorizontalPaddingModified(horizontalPadding=", ")");
    }
}
