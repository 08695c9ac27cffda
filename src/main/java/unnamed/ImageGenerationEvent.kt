/*
 * Field-free enum whose three constants identify the image-generation, video-time and video-points
 * limit popups respectively.
 */
package unnamed

/**
 * Which sales-avatar limit popup was shown (ComposeDialogs picks it from the popup's content
 * state). RepositoryFactories.toVisitSource turns it into the membership-center source, and the
 * guide's upgrade actions pass it on as the source they came from.
 */
enum class ImageGenerationEvent {
    IMAGE_GENERATION_LIMIT_POPUP_SHOW,
    VIDEO_TIME_LIMIT_POPUP_SHOW,
    VIDEO_POINTS_LIMIT_POPUP_SHOW,
}
