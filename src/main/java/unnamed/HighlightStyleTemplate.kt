@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * thumbnailUrl defaults to null, so serialized data may omit it.
 */
@Serializable(with = HighlightStyleTemplateSerializer::class)
data class HighlightStyleTemplate(
    @JvmField
    val templateId: String,
    @JvmField
    val style: Style,
    @JvmField
    val thumbnailUrl: String? = null,
) {
    /**
     * Constructor of HighlightStyleTemplateSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        templateId: String?,
        style: Style?,
        thumbnailUrl: String?,
    ) : this(
        templateId = templateId.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, HighlightStyleTemplateSerializer.INSTANCE.descriptor) }!!,
        style = style!!,
        thumbnailUrl = if ((seen0 and 0x4) != 0) thumbnailUrl else null,
    ) {
    }
}
