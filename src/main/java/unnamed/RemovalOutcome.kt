package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response of the video removal task endpoints (watermark, text, auto): the id of the created task.
 */
@Serializable
data class RemovalOutcome(
    @SerialName("task_id") val taskId: String,
)
