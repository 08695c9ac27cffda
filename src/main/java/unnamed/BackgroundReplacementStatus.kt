package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes.
 */
@Serializable
data class BackgroundReplacementStatus(
    val status: String? = null,
    val taskId: String? = null,
    val progress: Int? = null,
    val outputVideoUrl: String? = null,
    val previewVideoUrl: String? = null,
    val thumbnailUrl: String? = null,
    val errorCode: String? = null,
    val canRetry: Boolean? = null
)
