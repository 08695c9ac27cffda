/*
 * Carries what an AI cover selection route needs: the source type, optional template, ratio,
 * duration, popular image, category and count, plus the original video's details.
 */
package unnamed

/**
 * The original-video fields have no defaults, so every caller must pass them, even as null.
 */
data class AiCoverSelectRoutePayload(
    @JvmField
    val sourceType: AiCoverSourceType,
    val coverRatio: CoverRatio? = null,
    val templateId: String? = null,
    @JvmField
    val templateName: String? = null,
    val videoDurationSeconds: Double? = null,
    val popularImage: PickedImage? = null,
    val originalVideoId: String?,
    val originalVideoPath: String?,
    val originalVideoDurationSeconds: Double?,
    val originalVideoWidth: Int?,
    val originalVideoHeight: Int?,
    val originalVideoMimeType: String?,
    val categoryName: String? = null,
    val showNum: Int? = null
)
