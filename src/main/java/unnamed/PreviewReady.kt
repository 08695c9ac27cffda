/*
 * A state event carrying the editor size and the source image size.
 */
package unnamed

data class PreviewReady(
    val editorSize: AiCoverCropSize,
    val sourceImageSize: AiCoverCropSize,
) : StateEvent
