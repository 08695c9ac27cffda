package unnamed

import androidx.compose.ui.text.font.FontFamily

/**
 * Data-class equality compares all twelve fields, including textColors element by element.
 */
data class CaptionStyle(
    @JvmField
    val fontFamily: FontFamily?,
    @JvmField
    val fontScale: Float,
    @JvmField
    val textColors: List<Any?>,
    @JvmField
    val stroke: CaptionStroke?,
    @JvmField
    val background: CaptionBackground?,
    @JvmField
    val shadow: TextShadow?,
    @JvmField
    val isBold: Boolean,
    @JvmField
    val isItalic: Boolean,
    @JvmField
    val isUnderlined: Boolean,
    @JvmField
    val forceSimulatedItalic: Boolean,
    @JvmField
    val letterSpacingPercent: Int,
    @JvmField
    val highlightStyle: CaptionStyleOverride,
)
