@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * Template
 *
 * @param templateId Template ID
 */
@Serializable(with = TemplateSerializer::class)
data class Template(
    @JvmField
    @Required val templateId: String = "",
)
{
    /**
     * The serializer's constructor: templateId is required, so a clear bit 0 in seen throws.
     */
    constructor(seen: Int, templateId: String?) : this(
        templateId.also {
            if ((seen and 1) != 1) {
                kotlinx.serialization.internal.throwMissingFieldException(seen, 1, TemplateSerializer.INSTANCE.descriptor)
            }
        }!!,
    )
}
