@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both fields are non-null and have no defaults.
 */
@Serializable(with = AiCoverTemplateTagRefSerializer::class)
data class AiCoverTemplateTagRefResponse(
    @JvmField
    val tagId: String,
    @JvmField
    val name: String,
) {
    /**
     * Constructor of AiCoverTemplateTagRefSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        tagId: String?,
        name: String?,
    ) : this(
        tagId = tagId.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, AiCoverTemplateTagRefSerializer.INSTANCE.descriptor) }!!,
        name = name!!,
    ) {
    }
}
