/*
 * Config change event that carries a single font color int. It behaves as a value: equality,
 * hashing and the text form depend only on fontColor.
 */
package unnamed;

public final class FontColorModified extends ConfigChangeEvent {

    public final int fontColor;

    public FontColorModified(int fontColor) {
        super();
        this.fontColor = fontColor;
    }

    @Override
    public final String toString() {
        // Places fontColor between the FontColorModified(fontColor= prefix and the closing
        // parenthesis.
        return Strings.wrap(this.fontColor, "FontColorModified(fontColor=", ")");
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontColor);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another FontColorModified with the same int counts as equal; null or any other type
        // gives false.
        if (this == other) {
            return true;
        } else if (!(other instanceof FontColorModified)) {
            return false;
        } else {
            FontColorModified that = (FontColorModified)other;
            return this.fontColor == that.fontColor;
        }
    }
}
