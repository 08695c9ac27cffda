@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * API 响应模型
 */
@Serializable(with = AiAvatarCreateResponseSerializer::class)
data class AiAvatarCreateResponse(
    @JvmField
    val avatarId: String
) {
    /**
     * Constructor of AiAvatarCreateResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        avatarId: String?,
    ) : this(
        avatarId = avatarId.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, AiAvatarCreateResponseSerializer.INSTANCE.descriptor) }!!,
    ) {
    }
}
