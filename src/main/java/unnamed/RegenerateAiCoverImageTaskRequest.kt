/*
 * Serializable request with one optional adjustmentText, which defaults to null when omitted.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RegenerateAiCoverImageTaskRequest(
    val adjustmentText: String? = null,
)
