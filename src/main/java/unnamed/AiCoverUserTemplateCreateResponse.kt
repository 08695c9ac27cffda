@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AiCoverUserTemplateCreateResponseSerializer::class)
class AiCoverUserTemplateCreateResponse(@JvmField val templateId: String) {
    companion object {}

    /**
     * Equality and hashing depend only on templateId, so responses with the same id are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AiCoverUserTemplateCreateResponse) return false
        if (templateId != other.templateId) return false
        return true
    }

    override fun hashCode(): Int = templateId.hashCode()

    override fun toString(): String = "AiCoverUserTemplateCreateResponse(templateId=$templateId)"

    /**
     * Constructor of AiCoverUserTemplateCreateResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        templateId: String?,
    ) : this(
        templateId = templateId.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, AiCoverUserTemplateCreateResponseSerializer.INSTANCE.descriptor) }!!,
    ) {
    }
}
