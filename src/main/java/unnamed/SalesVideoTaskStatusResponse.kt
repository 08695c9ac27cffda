package unnamed

import kotlinx.serialization.Serializable

/**
 * Fields without defaults must appear in the JSON, even if null. Only the three time fields may be
 * omitted.
 */
@Serializable
data class SalesVideoTaskStatusResponse(
    val status: String,
    val progress: Int?,
    val thumbnailUrl: String?,
    val previewUrl: String?,
    val videoUrl: String?,
    val canRetry: Boolean?,
    val errorCode: String?,
    val estimatedQueueTimeInSeconds: Long? = null,
    val estimatedProcessingTimeInSeconds: Long? = null,
    val expirationTimeInSeconds: Long? = null,
)
