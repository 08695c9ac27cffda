@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** A highlighted piece of a caption: the caption id, the span within its phrases and the text. */
@Serializable(with = HighlightUnitSerializer::class)
data class HighlightUnit(
    @JvmField
    val captionId: Int,
    @JvmField
    val span: HighlightSpan,
    @JvmField
    val text: String,
) {
    /**
     * Constructor of HighlightUnitSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        captionId: Int,
        span: HighlightSpan?,
        text: String?,
    ) : this(
        captionId = captionId.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, HighlightUnitSerializer.INSTANCE.descriptor) },
        span = span!!,
        text = text!!,
    )
}
