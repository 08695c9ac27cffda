/*
 * Serializable response holding the id of a submitted copywriting task.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SubmitAnchorCopywritingTaskResponse(
    val taskId: String,
)
