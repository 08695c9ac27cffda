package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Body of v1/batch_tasks: the tasks keyed by name, with their parameters as the caller built them.
 */
@Serializable
data class BatchTasksRequest(
    val tasks: Map<String, @Contextual Any>,
)
