/*
 * Immutable value holding one overlay element's asset, placement, rotation, draw order and frame
 * time.
 */
package unnamed

data class OverlayRenderItem(
    val elementId: String,
    val assetPath: String,
    val centerX: Float,
    val centerY: Float,
    val width: Float,
    val height: Float,
    val rotationDegrees: Float,
    val order: Int,
    val frameTimeMs: Long
)
