package unnamed

import kotlinx.serialization.Serializable

/**
 * 记录口播视频任务详情
 * @property status 任务状态
 * @property progress 进度
 * @property thumbnailUrl 缩略图
 * @property previewUrl 预览视频
 * @property videoUrl 成品视频
 * @property canRetry 是否可重试
 * @property errorCode 错误码
 * @property estimatedQueueTimeInSeconds 排队时间预估
 * @property estimatedProcessingTimeInSeconds 渲染时间预估
 * @property expirationTimeInSeconds 任务有效时间
 */
@Serializable
data class TalkingPhotoTaskStatus(
    @JvmField
    val status: String,
    @JvmField
    val progress: Int?,
    @JvmField
    val thumbnailUrl: String?,
    @JvmField
    val previewUrl: String?,
    @JvmField
    val videoUrl: String?,
    @JvmField
    val canRetry: Boolean?,
    @JvmField
    val errorCode: String?,
    @JvmField
    val estimatedQueueTimeInSeconds: Long? = null,
    @JvmField
    val estimatedProcessingTimeInSeconds: Long? = null,
    @JvmField
    val expirationTimeInSeconds: Long? = null
) {
    /**
     * The output uses the name TalkingPhotoTaskStatusResponse. Only the three time estimates
     * default to null, so under default kotlinx.serialization settings those keys may be absent
     * while the other keys must be present.
     */
    override fun toString(): String =
        "TalkingPhotoTaskStatusResponse(status=$status, progress=$progress, thumbnailUrl=$thumbnailUrl" +
                ", previewUrl=$previewUrl, videoUrl=$videoUrl, canRetry=$canRetry, errorCode=$errorCode" +
                ", estimatedQueueTimeInSeconds=$estimatedQueueTimeInSeconds" +
                ", estimatedProcessingTimeInSeconds=$estimatedProcessingTimeInSeconds" +
                ", expirationTimeInSeconds=$expirationTimeInSeconds)"
}
