package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized request body listing the task ids whose state is queried.
 */
@Serializable
data class SalesVideoGetTasksStateRequest(
    val taskIdList: List<String>
)
