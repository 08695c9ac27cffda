package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes.
 */
@Serializable(with = BackgroundReplacementStatusSerializer::class)
data class BackgroundReplacementStatus(
    @JvmField
    val status: String? = null,
    @JvmField
    val taskId: String? = null,
    @JvmField
    val progress: Int? = null,
    @JvmField
    val outputVideoUrl: String? = null,
    @JvmField
    val previewVideoUrl: String? = null,
    @JvmField
    val thumbnailUrl: String? = null,
    @JvmField
    val errorCode: String? = null,
    @JvmField
    val canRetry: Boolean? = null
) {
    /**
     * Constructor of BackgroundReplacementStatusSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        status: String?,
        taskId: String?,
        progress: Int?,
        outputVideoUrl: String?,
        previewVideoUrl: String?,
        thumbnailUrl: String?,
        errorCode: String?,
        canRetry: Boolean?,
    ) : this(
        status = if ((seen0 and 0x1) != 0) status else null,
        taskId = if ((seen0 and 0x2) != 0) taskId else null,
        progress = if ((seen0 and 0x4) != 0) progress else null,
        outputVideoUrl = if ((seen0 and 0x8) != 0) outputVideoUrl else null,
        previewVideoUrl = if ((seen0 and 0x10) != 0) previewVideoUrl else null,
        thumbnailUrl = if ((seen0 and 0x20) != 0) thumbnailUrl else null,
        errorCode = if ((seen0 and 0x40) != 0) errorCode else null,
        canRetry = if ((seen0 and 0x80) != 0) canRetry else null,
    ) {
    }
}
