/*
 * Holds the rendered pixel bounds, scale and text layout measured for one packaging caption
 * element.
 */
package unnamed

data class PackagingSafeAreaMeasurement(
    val elementId: String,
    val kind: CaptionKind,
    val renderedLeftPx: Double,
    val renderedRightPx: Double,
    val currentScaleX: Double,
    val text: String,
    val lineCount: Int,
    val blockCount: Int,
    val renderedTopPx: Double,
    val renderedBottomPx: Double,
) {
    /**
     * Clamped at zero, so left 120.0 and right 100.0 give 0.0 rather than -20.0.
     */
    val widthPx: Double
        get() = (renderedRightPx - renderedLeftPx).coerceAtLeast(0.0)
}
