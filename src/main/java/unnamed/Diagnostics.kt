package unnamed

import kotlinx.serialization.Serializable

/**
 * Missing nullable flags decode to their false defaults, but an explicit null in the payload stays
 * null.
 */
@Serializable(with = DiagnosticsSerializer::class)
data class Diagnostics(
    val enabled: Boolean = true,   // whether diagnostics are enabled
    val logLevel: Int = 3,
    val logUploadEnabled: Boolean = true,  // whether log upload is enabled
    val videoUploadEnabled: Boolean = false,  // whether video upload is enabled
    val videoMetadataUploadEnabled: Boolean? = false,  // whether video metadata upload is enabled
    val aiTranslateVideoUploadEnabled: Boolean? = false,  // whether AI translate video upload is enabled
    val asrVideoUploadEnabled: Boolean? = false,  // whether ASR video upload is enabled
) {
    /**
     * Constructor of DiagnosticsSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        enabled: Boolean,
        logLevel: Int,
        logUploadEnabled: Boolean,
        videoUploadEnabled: Boolean,
        videoMetadataUploadEnabled: Boolean?,
        aiTranslateVideoUploadEnabled: Boolean?,
        asrVideoUploadEnabled: Boolean?,
    ) : this(
        enabled = if ((seen0 and 0x1) != 0) enabled else true,
        logLevel = if ((seen0 and 0x2) != 0) logLevel else 3,
        logUploadEnabled = if ((seen0 and 0x4) != 0) logUploadEnabled else true,
        videoUploadEnabled = if ((seen0 and 0x8) != 0) videoUploadEnabled else false,
        videoMetadataUploadEnabled = if ((seen0 and 0x10) != 0) videoMetadataUploadEnabled else false,
        aiTranslateVideoUploadEnabled = if ((seen0 and 0x20) != 0) aiTranslateVideoUploadEnabled else false,
        asrVideoUploadEnabled = if ((seen0 and 0x40) != 0) asrVideoUploadEnabled else false,
    )
}
