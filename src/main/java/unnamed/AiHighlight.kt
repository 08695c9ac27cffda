@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both text and reason are required when decoding; neither has a default.
 */
@Serializable(with = AiHighlightSerializer::class)
data class AiHighlight(
    @JvmField
    val text: String,
    @JvmField
    val reason: String,
) {
    /**
     * Constructor of AiHighlightSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        text: String?,
        reason: String?,
    ) : this(
        text = text.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, AiHighlightSerializer.INSTANCE.descriptor) }!!,
        reason = reason!!,
    ) {
    }
}
