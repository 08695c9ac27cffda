package unnamed

import kotlinx.serialization.Serializable

// ==================== 数据模型 ====================

@Serializable
data class BackgroundReplacementTaskResponse(
    val taskId: String,
    val projectId: String,
    val status: String,
    val progress: Int,
    val estimatedQueueTime: Int? = null,
    val videoUrl: String? = null,
    val previewUrl: String? = null,
    val thumbnailUrl: String? = null,
    val canRetry: Boolean? = null,
    val errorCode: String? = null,
    val expirationTime: Long? = null,
)
