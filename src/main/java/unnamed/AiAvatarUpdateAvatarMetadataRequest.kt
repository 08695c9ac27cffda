@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AiAvatarUpdateAvatarMetadataRequestSerializer::class)
public data class AiAvatarUpdateAvatarMetadataRequest(
    @JvmField
    val avatarName: String
) {

    /**
     * The empty companion gives the serialization plugin a place to attach serializer().
     */
    public companion object {}

    /**
     * Constructor of AiAvatarUpdateAvatarMetadataRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        avatarName: String?,
    ) : this(
        avatarName = avatarName.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, AiAvatarUpdateAvatarMetadataRequestSerializer.INSTANCE.descriptor) }!!,
    ) {
    }
}
