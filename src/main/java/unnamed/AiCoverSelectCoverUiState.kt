/*
 * Immutable state of the cover-selection screen: the video or album-image source, the chosen
 * ratio, frame time and crop, the two confirm-dialog flags and whether the user has edited.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

/**
 * selectedVideo, selectedVideoDurationSeconds, albumImage and videoFrameMemory are nullable; every
 * other field always holds a value.
 */
data class AiCoverSelectCoverUiState(
    val templateName: String,
    val sourceType: AiCoverSourceType,
    val selectedVideoLabel: String,
    val selectedVideo: PickedVideo?,
    val selectedVideoThumbnailPath: String,
    val selectedRatio: CoverRatio,
    val selectedFrameTimeMillis: Long,
    val selectedVideoDurationSeconds: Double?,
    val cropState: CropState,
    val showBackConfirmDialog: Boolean,
    val showReselectConfirmDialog: Boolean,
    val availableRatios: List<*>,
    val timelineItemCount: Int,
    val coverImageOrigin: CoverImageOrigin,
    val albumImage: PickedImage?,
    val videoFrameMemory: AiCoverVideoFrameMemory?,
    val hasUserEdited: Boolean,
)
