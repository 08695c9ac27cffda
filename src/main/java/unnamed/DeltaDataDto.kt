/*
 * Pairs a segment label, defaulting to "body", with its text, and is serialized through
 * DeltaDataDtoSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = DeltaDataDtoSerializer::class)
data class DeltaDataDto(
    val seg: String = "body",
    val text: String = ""
)
