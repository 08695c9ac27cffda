/*
 * Serializable reply that carries only the id of a created task.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AiCoverImageTaskCreateResponse(val taskId: String)
