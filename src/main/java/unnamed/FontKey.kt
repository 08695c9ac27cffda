/*
 * Wraps a font as a key whose equality and hash depend only on that font, with the loader key part
 * fixed to null.
 */
package unnamed

class FontKey(
    val font: LayoutState4
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontKey) return false
        return font == other.font
    }

    override fun hashCode(): Int {
        return font.hashCode() * 31 + null.hashCode()
    }

    override fun toString(): String {
        return "Key(font=$font, loaderKey=null)"
    }
}
