/*
 * Pairs caption text with an optional style override, exposed as Java fields.
 */
package unnamed

data class CaptionSegment(
    @JvmField
    val text: String,
    @JvmField
    val styleOverride: CaptionStyleOverride?
)
