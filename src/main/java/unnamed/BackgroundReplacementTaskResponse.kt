@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

// ==================== 数据模型 ====================

@Serializable(with = BackgroundReplacementTaskResponseSerializer::class)
data class BackgroundReplacementTaskResponse(
    @JvmField
    val taskId: String,
    @JvmField
    val projectId: String,
    @JvmField
    val status: String,
    @JvmField
    val progress: Int,
    @JvmField
    val estimatedQueueTime: Int? = null,
    @JvmField
    val videoUrl: String? = null,
    @JvmField
    val previewUrl: String? = null,
    @JvmField
    val thumbnailUrl: String? = null,
    @JvmField
    val canRetry: Boolean? = null,
    @JvmField
    val errorCode: String? = null,
    @JvmField
    val expirationTime: Long? = null,
) {
    /**
     * Constructor of BackgroundReplacementTaskResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        taskId: String?,
        projectId: String?,
        status: String?,
        progress: Int,
        estimatedQueueTime: Int?,
        videoUrl: String?,
        previewUrl: String?,
        thumbnailUrl: String?,
        canRetry: Boolean?,
        errorCode: String?,
        expirationTime: Long?,
    ) : this(
        taskId = taskId.also { if ((seen0 and 0xf) != 0xf) throwMissingFieldException(seen0, 0xf, BackgroundReplacementTaskResponseSerializer.INSTANCE.descriptor) }!!,
        projectId = projectId!!,
        status = status!!,
        progress = progress,
        estimatedQueueTime = if ((seen0 and 0x10) != 0) estimatedQueueTime else null,
        videoUrl = if ((seen0 and 0x20) != 0) videoUrl else null,
        previewUrl = if ((seen0 and 0x40) != 0) previewUrl else null,
        thumbnailUrl = if ((seen0 and 0x80) != 0) thumbnailUrl else null,
        canRetry = if ((seen0 and 0x100) != 0) canRetry else null,
        errorCode = if ((seen0 and 0x200) != 0) errorCode else null,
        expirationTime = if ((seen0 and 0x400) != 0) expirationTime else null,
    ) {
    }
}
