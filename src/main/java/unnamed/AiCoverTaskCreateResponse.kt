package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response of v1/ai_cover_image_tasks (and its regenerate): the id of the cover image task.
 */
@Serializable
data class AiCoverTaskCreateResponse(
    @SerialName("task_id") val taskId: String,
)
