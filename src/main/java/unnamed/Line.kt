package unnamed

import kotlinx.serialization.Serializable

/**
 * phrases defaults to empty so entries without it still decode.
 */
@Serializable
data class Line(
    val pts: Long,
    val duration: Long,
    val phrases: List<String> = emptyList(),
)
