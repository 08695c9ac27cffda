/*
 * Holds optional caption style overrides, each of which defaults to null. withFontFamily returns a
 * copy that differs only in its font family and leaves the receiver unchanged.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CaptionPagStyleOverride(
    @JvmField
    val fontFamily: String? = null,
    @JvmField
    val fontSize: Float? = null,
    @JvmField
    val letterSpacing: Float? = null,
    @JvmField
    val backgroundColor: String? = null,
    @JvmField
    val stroke: CaptionPagStroke? = null,
    @JvmField
    val stroke2: CaptionPagStroke? = null,
    val gradientColors: List<String>? = null,
    val isBold: Boolean? = null,
    val isItalic: Boolean? = null,
    val isUnderlined: Boolean? = null,
) {
    /**
     * A non-null font family is required; the other fields, including the nested strokes, are
     * carried over by copy.
     */
    fun withFontFamily(fontFamily: String): CaptionPagStyleOverride {
        return copy(fontFamily = fontFamily)
    }
}
