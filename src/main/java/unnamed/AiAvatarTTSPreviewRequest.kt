@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Property names become the serialized keys, so renaming them changes the request body.
 */
@Serializable(with = AiAvatarTTSPreviewRequestSerializer::class)
data class AiAvatarTTSPreviewRequest(
    @JvmField
    val avatarId: String,
    @JvmField
    val previewText: String,
) {
    /**
     * Constructor of AiAvatarTTSPreviewRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        avatarId: String?,
        previewText: String?,
    ) : this(
        avatarId = avatarId.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, AiAvatarTTSPreviewRequestSerializer.instance.descriptor) }!!,
        previewText = previewText!!,
    ) {
    }
}
