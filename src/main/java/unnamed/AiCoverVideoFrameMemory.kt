/*
 * Pairs a frame timestamp in milliseconds with the crop applied at that frame.
 */
package unnamed

internal data class AiCoverVideoFrameMemory(
    val frameTimeMillis: Long,
    val cropState: CropState,
)
