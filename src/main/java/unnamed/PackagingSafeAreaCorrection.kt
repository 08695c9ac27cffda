/*
 * Holds one element's measured bounds and the canvas width, together with its caption kind and
 * adjust mode.
 */
package unnamed

data class PackagingSafeAreaCorrection(
    val elementId: String,
    val kind: CaptionKind,
    val action: AdjustMode,
    val measuredWidthPx: Double,
    val canvasWidthPx: Int,
    val measuredLeftPx: Double,
    val measuredRightPx: Double,
    val measuredTopPx: Double,
    val measuredBottomPx: Double,
)
