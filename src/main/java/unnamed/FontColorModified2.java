/*
 * An event value that carries a single int font color and is compared and hashed by that color
 * alone. Two instances with the same color are equal and share a hash code, and toString renders
 * as FontColorModified(fontColor=N).
 */
package unnamed;

public final class FontColorModified2 extends FontSettingEvent {
    public final int fontColor;

    public FontColorModified2(int fontColor) {
        this.fontColor = fontColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FontColorModified2)) {
            return false;
        }
        FontColorModified2 other = (FontColorModified2) o;
        return fontColor == other.fontColor;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(fontColor);
    }

    @Override
    public final String toString() {
        return ConversionUtils.concatAround(fontColor, "FontColorModified(fontColor=", ")");
    }
}
