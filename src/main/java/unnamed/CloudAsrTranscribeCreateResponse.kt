package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response of v1/media_processing/asr_transcribe: the id of the task whose status is then polled.
 */
@Serializable
data class CloudAsrTranscribeCreateResponse(
    @SerialName("task_id") val taskId: String,
)
