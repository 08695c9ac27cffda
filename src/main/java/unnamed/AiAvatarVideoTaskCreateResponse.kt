package unnamed

import kotlinx.serialization.Serializable

/**
 * Response to a request that creates an AI avatar video task.
 */
@Serializable
data class AiAvatarVideoTaskCreateResponse(
    val taskId: String,
    val isFirstTime: Boolean?,
)
