/*
 * Serializable record of one batch task: its type, id and status, plus optional result links,
 * expiry, retry flag, error code, progress and time estimates, each defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BatchTaskItem(
    val type: String,
    val taskId: String,
    val status: String,
    val previewUrl: String? = null,
    val downloadUrl: String? = null,
    val thumbnailUrl: String? = null,
    val expirationTime: Long? = null,
    val canRetry: Boolean? = null,
    val errorCode: String? = null,
    val progress: Int? = null,
    val estimatedQueuingTime: Long? = null,
    val estimatedProcessingTime: Long? = null,
    val backgroundReplacement: BackgroundReplacementStatus? = null
)
