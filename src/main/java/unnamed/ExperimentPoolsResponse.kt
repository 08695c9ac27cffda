package unnamed

import kotlinx.serialization.Serializable

/**
 * A missing pools field decodes to an empty map.
 */
@Serializable
data class ExperimentPoolsResponse (
    val pools: Map<String, String> = mapOf()
)
