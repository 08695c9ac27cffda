package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized with the single field audioFilePath, which is required and cannot be null.
 */
@Serializable
data class CloudAudioDenoiseRequest(val audioFilePath: String)
