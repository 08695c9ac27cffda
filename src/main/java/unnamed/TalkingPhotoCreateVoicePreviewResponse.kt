package unnamed

import kotlinx.serialization.Serializable as x2c

/**
 * Response holding only the task id of the created voice preview.
 */
@x2c
data class TalkingPhotoCreateVoicePreviewResponse(
    val taskId: String,
) {
    companion object
}
