@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** One highlighted passage suggested by the server, with the reason it was picked. */
@Serializable(with = AiHighlightDTOSerializer::class)
data class AiHighlightDTO(
    @JvmField
    val text: String,
    @JvmField
    val reason: String,
) {
    /**
     * Constructor of AiHighlightDTOSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        text: String?,
        reason: String?,
    ) : this(
        text = text.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, AiHighlightDTOSerializer.INSTANCE.descriptor) }!!,
        reason = reason!!,
    )
}
