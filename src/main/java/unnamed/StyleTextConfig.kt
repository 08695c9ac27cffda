/*
 * Holds text styling values, rejects out-of-range ones at construction and offers NONE as a preset
 * default.
 */
package unnamed

data class StyleTextConfig(
    @JvmField
    val colorHex: String?,
    @JvmField
    val opacityPercent: Int,
    @JvmField
    val fontSize: Int,
    @JvmField
    val letterSpacingPercent: Int,
    @JvmField
    val isBold: Boolean,
    @JvmField
    val isItalic: Boolean,
    @JvmField
    val isUnderlined: Boolean,
) {
    /**
     * Each failed check throws IllegalArgumentException. Because copy() also runs this block, a
     * copy with e.g. fontSize 8 fails too, while colorHex is never checked.
     */
    init {
        require(opacityPercent in 0..100) { "opacityPercent must be in 0..100" }
        require(fontSize in 12..100) { "fontSize must be in 12..100" }
        require(letterSpacingPercent in -100..100) { "letterSpacingPercent must be in -100..100" }
    }

    companion object {
        val NONE = StyleTextConfig(
            colorHex = "#FFFFFF",
            opacityPercent = 100,
            fontSize = 16,
            letterSpacingPercent = 0,
            isBold = false,
            isItalic = false,
            isUnderlined = false,
        )
    }
}
