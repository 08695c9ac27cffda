/*
 * Serializable allowance counts, all nullable, defaulting to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AiRemovalAllowances(
    val aiRemovalAllowance: Int? = null,
    val maxAiRemovalAllowance: Int? = null,
    val maxSupportedVideoDuration: Int? = null
)
