package unnamed

/**
 * Data-class equality compares all twelve fields, including textColors element by element.
 */
data class CaptionStyle(
    val fontFamily: FontFamily2?,
    val fontScale: Float,
    val textColors: List<Any?>,
    val stroke: StrokeStyle2?,
    val background: CaptionBackground?,
    val shadow: TextShadow?,
    val isBold: Boolean,
    val isItalic: Boolean,
    val isUnderlined: Boolean,
    val forceSimulatedItalic: Boolean,
    val letterSpacingPercent: Int,
    val highlightStyle: CaptionHighlightStyle,
)
