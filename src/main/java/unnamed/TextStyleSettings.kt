package unnamed

/**
 * Text style edited in the text-style panel: font colour ("#RRGGBB", null when unset) with its
 * opacity in percent, font size, letter spacing and the bold / italic / underline flags.
 */
data class TextStyleSettings(
    @JvmField val color: String?,
    @JvmField val opacity: Int,
    @JvmField val fontSize: Int,
    @JvmField val letterSpacing: Int,
    @JvmField val bold: Boolean,
    @JvmField val italic: Boolean,
    @JvmField val underline: Boolean,
)
