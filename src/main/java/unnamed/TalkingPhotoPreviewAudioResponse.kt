package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response of v2/talking_photos/preview_audios: the id of the preview audio task whose status is then polled.
 */
@Serializable
data class TalkingPhotoPreviewAudioResponse(
    @SerialName("task_id") val taskId: String,
)
