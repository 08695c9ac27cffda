/*
 * Holds the JSON status of an AI cover-image task, with each property mapped to its snake_case key
 * through SerialName. Only taskId and status are required. Every other field defaults to null, so
 * a payload that leaves one out still decodes.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Turns off the IDE's property-naming warnings for this class, while SerialName fixes the JSON key
 * names.
 */
@Suppress("PropertyName")
@Serializable

/** AI封面图任务状态响应 */
data class AiCoverImageTaskStatusResponse(
    /** 任务ID */
    @SerialName("task_id") val taskId: String,
    /** 任务状态 */
    @SerialName("status") val status: String,
    /** 预计排队秒数 */
    @SerialName("estimated_queue_seconds") val estimatedQueueSeconds: Int? = null,
    /** 进度 */
    @SerialName("progress") val progress: Int? = null,
    /** 生成完成的封面图地址 */
    @SerialName("cover_url") val coverUrl: String? = null,
    /** coverUrl 过期时间 */
    @SerialName("expiration_time") val expirationTime: Long? = null,
    /** 错误码 */
    @SerialName("error_code") val errorCode: String? = null,
    /** 错误描述 */
    @SerialName("error_message") val errorMessage: String? = null,
    /** 是否可重试 */
    @SerialName("can_retry") val canRetry: Boolean? = null,
)
