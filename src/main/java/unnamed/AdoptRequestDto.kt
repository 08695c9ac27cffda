package unnamed

import kotlinx.serialization.Serializable

/**
 * Request body carrying one action string, serialized with kotlinx.serialization.
 */
@Serializable
data class AdoptRequestDto(
    val action: String,
)
