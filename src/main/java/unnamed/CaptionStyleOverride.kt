package unnamed

import androidx.compose.ui.text.font.FontFamily

/**
 * The per-segment part of a caption style: the fields of [CaptionStyle] without its highlight
 * style. A [CaptionSegment] may carry one; CaptionTextStyles resolves a segment's span style from
 * it, or from a copy of the base style when the segment has none.
 */
data class CaptionStyleOverride(
    @JvmField val fontScale: Float,
    @JvmField val fontFamily: FontFamily?,
    @JvmField val textColors: List<Any?>?,
    @JvmField val stroke: CaptionStroke?,
    @JvmField val background: CaptionBackground?,
    @JvmField val shadow: TextShadow?,
    @JvmField val isBold: Boolean,
    @JvmField val isItalic: Boolean,
    @JvmField val isUnderlined: Boolean,
    @JvmField val forceSimulatedItalic: Boolean,
    @JvmField val letterSpacingPercent: Int,
)
