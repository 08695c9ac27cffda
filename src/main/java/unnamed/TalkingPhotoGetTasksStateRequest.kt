/*
 * Serializable request body carrying the task IDs whose states are queried.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TalkingPhotoGetTasksStateRequest(
    val taskIdList: List<String>,
)
