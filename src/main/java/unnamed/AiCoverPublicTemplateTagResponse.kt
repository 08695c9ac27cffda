@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Single tag entry in the AI-cover public template tag response. */
@Serializable(with = AiCoverTagResponseSerializer::class)
data class AiCoverPublicTemplateTagResponse(
    @JvmField
    val tagId: String,
    @JvmField
    val name: String,
    @JvmField
    val isDefault: Boolean? = null,
) {
    /**
     * Constructor of AiCoverTagResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        tagId: String?,
        name: String?,
        isDefault: Boolean?,
    ) : this(
        tagId = tagId.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, AiCoverTagResponseSerializer.INSTANCE.descriptor) }!!,
        name = name!!,
        isDefault = if ((seen0 and 0x4) != 0) isDefault else null,
    ) {
    }
}
