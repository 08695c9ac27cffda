/*
 * Serializable timed sentence whose phrases default to empty when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Sentence(
    val text: String,
    val pts: Long,
    val duration: Long,
    val phrases: List<Phrase> = emptyList(),
)
