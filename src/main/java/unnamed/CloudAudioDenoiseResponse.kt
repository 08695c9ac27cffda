package unnamed

import kotlinx.serialization.Serializable

/**
 * taskId has no default, so decoding fails when the key is absent.
 */
@Serializable
data class CloudAudioDenoiseResponse(
    val taskId: String,
)
