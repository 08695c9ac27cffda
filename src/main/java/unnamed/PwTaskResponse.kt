package unnamed

import kotlinx.serialization.Serializable

/**
 * taskId has no default, so decoding fails when it is absent.
 */
@Serializable
data class PwTaskResponse(
    val taskId: String
)
