@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Response of v1/avatar_tts_preview (task_id): the preview task to poll.
 */
@Serializable(with = AiAvatarTTSPreviewResponseSerializer::class)
data class AiAvatarTtsPreviewResponse(
    @JvmField val taskId: String,
) {
    /**
     * Constructor of AiAvatarTTSPreviewResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        taskId: String?,
    ) : this(
        taskId = taskId.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, AiAvatarTTSPreviewResponseSerializer.INSTANCE.descriptor) }!!,
    )
}
