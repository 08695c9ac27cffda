package unnamed

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization treats tasks as required, so input without it fails to decode.
 */
@Serializable
data class BatchTasksResponse(
    val tasks: List<CopyDocument>
)
