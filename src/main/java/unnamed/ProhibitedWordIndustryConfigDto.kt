/*
 * A serializable value and label pair; decoding needs both fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProhibitedWordIndustryConfigDto(
    val value: String,
    val label: String,
)
