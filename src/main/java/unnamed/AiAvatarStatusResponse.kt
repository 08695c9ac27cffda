@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * errorCode and canRetry default to null, so payloads without them still deserialize.
 */
@Serializable(with = AiAvatarStatusResponseSerializer::class)
data class AiAvatarStatusResponse(
    @JvmField
    val avatarId: String,
    @JvmField
    val thumbnailUrl: String?,
    @JvmField
    val status: String,
    @JvmField
    val errorCode: String? = null,
    @JvmField
    val canRetry: Boolean? = null,
) {
    /**
     * Constructor of AiAvatarStatusResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        avatarId: String?,
        thumbnailUrl: String?,
        status: String?,
        errorCode: String?,
        canRetry: Boolean?,
    ) : this(
        avatarId = avatarId.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, AiAvatarStatusResponseSerializer.INSTANCE.descriptor) }!!,
        thumbnailUrl = thumbnailUrl,
        status = status!!,
        errorCode = if ((seen0 and 0x8) != 0) errorCode else null,
        canRetry = if ((seen0 and 0x10) != 0) canRetry else null,
    ) {
    }
}
