@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Response to a request that creates an AI avatar video task.
 */
@Serializable(with = AiAvatarVideoTaskCreateResponseSerializer::class)
data class AiAvatarVideoTaskCreateResponse(
    @JvmField
    val taskId: String,
    @JvmField
    val isFirstTime: Boolean?,
) {
    /**
     * Constructor of AiAvatarVideoTaskCreateResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        isFirstTime: Boolean?,
        taskId: String?,
    ) : this(
        taskId = taskId.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, AiAvatarVideoTaskCreateResponseSerializer.INSTANCE.descriptor) }!!,
        isFirstTime = isFirstTime,
    ) {
    }
}
