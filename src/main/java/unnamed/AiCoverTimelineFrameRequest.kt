/*
 * Describes one frame request: source video, second offset, target pixel size, quality byte and
 * purpose.
 */
package unnamed

data class AiCoverTimelineFrameRequest(
    val video: PickedVideo,
    val timeSeconds: Int,
    val targetWidthPx: Int,
    val targetHeightPx: Int,
    val quality: Byte,
    val purpose: ThumbnailKind,
)
