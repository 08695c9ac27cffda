/*
 * Serializable payload that carries nothing but a list of string ids.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BatchVideoBackgroundTasksRequest(
    val ids: List<String>
)
