package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing JSON keys still decode.
 */
@Serializable
data class Envelope(
    val code: Int = 0,
    val message: String? = null,
    val data: CompletionTask? = null
)
