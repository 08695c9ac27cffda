package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response of v1/media_processing/speech_to_text: the id of the task whose status is then polled.
 */
@Serializable
data class CloudSpeechToTextCreateResponse(
    @SerialName("task_id") val taskId: String,
)
