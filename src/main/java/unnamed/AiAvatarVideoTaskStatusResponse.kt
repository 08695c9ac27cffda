@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Status of an AI avatar video task as the server reports it while polling. */
@Serializable(with = AiAvatarTaskStatusSerializer::class)
data class AiAvatarVideoTaskStatusResponse(
    @JvmField
    val status: String,
    @JvmField
    val progress: Int?,
    @JvmField
    val thumbnailUrl: String?,
    @JvmField
    val previewVideoUrl: String?,
    @JvmField
    val generatedVideoUrl: String?,
    @JvmField
    val canRetry: Boolean?,
    @JvmField
    val errorCode: String?,
    @JvmField
    val estimatedQueuingTime: Long? = null,
    @JvmField
    val estimatedProcessingTime: Long? = null,
    @JvmField
    val expirationTime: Long? = null,
    @JvmField
    val backgroundReplacement: BackgroundReplacementStatus? = null,
) {
    /**
     * Constructor of AiAvatarTaskStatusSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        status: String?,
        progress: Int?,
        thumbnailUrl: String?,
        previewVideoUrl: String?,
        generatedVideoUrl: String?,
        canRetry: Boolean?,
        errorCode: String?,
        estimatedQueuingTime: Long?,
        estimatedProcessingTime: Long?,
        expirationTime: Long?,
        backgroundReplacement: BackgroundReplacementStatus?,
    ) : this(
        status = status.also { if ((seen0 and 0x7f) != 0x7f) throwMissingFieldException(seen0, 0x7f, AiAvatarTaskStatusSerializer.INSTANCE.descriptor) }!!,
        progress = progress,
        thumbnailUrl = thumbnailUrl,
        previewVideoUrl = previewVideoUrl,
        generatedVideoUrl = generatedVideoUrl,
        canRetry = canRetry,
        errorCode = errorCode,
        estimatedQueuingTime = if ((seen0 and 0x80) != 0) estimatedQueuingTime else null,
        estimatedProcessingTime = if ((seen0 and 0x100) != 0) estimatedProcessingTime else null,
        expirationTime = if ((seen0 and 0x200) != 0) expirationTime else null,
        backgroundReplacement = if ((seen0 and 0x400) != 0) backgroundReplacement else null,
    )
}
