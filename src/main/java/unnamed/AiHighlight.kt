package unnamed

import kotlinx.serialization.Serializable

/**
 * Both text and reason are required when decoding; neither has a default.
 */
@Serializable
data class AiHighlight(
    val text: String,
    val reason: String,
)
