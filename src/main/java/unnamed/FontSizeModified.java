/*
 * Value event carrying one font size; two events are equal exactly when both are FontSizeModified
 * with the same size.
 */
package unnamed;

/**
 * Modification event carrying a font size.
 */
public final class FontSizeModified extends FontSettingEvent {
    public final int fontSize;

    public FontSizeModified(int fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontSizeModified)) {
            return false;
        }
        FontSizeModified that = (FontSizeModified) other;
        return this.fontSize == that.fontSize;
    }

    @Override
    public int hashCode() {
        // The hash uses only fontSize, the same field equals compares, so equal events hash alike.
        return Integer.hashCode(this.fontSize);
    }

    @Override
    public String toString() {
        int value = this.fontSize;
        return ConversionUtils.wrap(value, "FontSizeModified(fontSize=", ")");
    }
}
