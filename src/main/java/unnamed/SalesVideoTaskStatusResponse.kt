/*
 * Holds a sales video task's status as decoded by its custom serializer. It has a required status
 * string, progress, media URLs, a retry flag and an error code, plus three optional time
 * estimates. The serializer passes the secondary constructor a bit mask of the elements it read.
 * The constructor then rejects missing required keys and sets unread times to null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The required mask 0x7f covers bits 0 to 6, which are the first seven properties. Their keys must
 * be present even though six of those values may be null. For example, seen0 = 0x17f keeps
 * estimatedProcessingTimeInSeconds (bit 0x100) and sets the queue and expiration times to null.
 * seen0 = 0x3f lacks errorCode's bit 0x40 and throws.
 */
@Serializable(with = SalesVideoTaskStatusResponseSerializer::class)
data class SalesVideoTaskStatusResponse(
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
    val expirationTimeInSeconds: Long? = null,
)
{
    /**
     * Constructor of SalesVideoTaskStatusResponseSerializer: bit i of the seen mask is set when element i
     * was read; the first seven elements are required, and a time that was not read stays null.
     */
    constructor(
        seen0: Int,
        status: String?,
        progress: Int?,
        thumbnailUrl: String?,
        previewUrl: String?,
        videoUrl: String?,
        canRetry: Boolean?,
        errorCode: String?,
        estimatedQueueTimeInSeconds: Long?,
        estimatedProcessingTimeInSeconds: Long?,
        expirationTimeInSeconds: Long?,
    ) : this(
        status = status.also { if ((seen0 and 0x7f) != 0x7f) throwMissingFieldException(seen0, 0x7f, SalesVideoTaskStatusResponseSerializer.INSTANCE.descriptor) }!!,
        progress = progress,
        thumbnailUrl = thumbnailUrl,
        previewUrl = previewUrl,
        videoUrl = videoUrl,
        canRetry = canRetry,
        errorCode = errorCode,
        estimatedQueueTimeInSeconds = if ((seen0 and 0x80) != 0) estimatedQueueTimeInSeconds else null,
        estimatedProcessingTimeInSeconds = if ((seen0 and 0x100) != 0) estimatedProcessingTimeInSeconds else null,
        expirationTimeInSeconds = if ((seen0 and 0x200) != 0) expirationTimeInSeconds else null,
    )
}
