/*
 * Groups the choices for one AI cover draft, including source, ratio, frame time, crop, video,
 * template and images, into one immutable value.
 */
package unnamed

/**
 * As a data class, equality compares all twelve properties; the template, popular image, original
 * video and album image fields may be null.
 */
data class AiCoverCreateDraft(
    val sourceType: AiCoverSourceType,
    val selectedRatio: CoverRatio,
    val selectedFrameTimeMillis: Long,
    val cropRect: CropRect,
    val selectedVideo: PickedVideo,
    val templateId: String?,
    val templateName: String?,
    val popularImage: PickedImage?,
    val originalVideoId: String?,
    val originalVideoPath: String?,
    val coverImageOrigin: CoverImageOrigin,
    val albumImage: PickedImage?
)
