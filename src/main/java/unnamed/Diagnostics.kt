package unnamed

import kotlinx.serialization.Serializable

/**
 * Missing nullable flags decode to their false defaults, but an explicit null in the payload stays
 * null.
 */
@Serializable
data class Diagnostics(
    val enabled: Boolean = true,   // whether diagnostics are enabled
    val logLevel: Int = 3,
    val logUploadEnabled: Boolean = true,  // whether log upload is enabled
    val videoUploadEnabled: Boolean = false,  // whether video upload is enabled
    val videoMetadataUploadEnabled: Boolean? = false,  // whether video metadata upload is enabled
    val aiTranslateVideoUploadEnabled: Boolean? = false,  // whether AI translate video upload is enabled
    val asrVideoUploadEnabled: Boolean? = false,  // whether ASR video upload is enabled
)
