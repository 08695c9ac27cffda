@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** A character range of a text that uses its own font settings. */
@Serializable(with = FontSpanSerializer::class)
data class FontSpan(
    @JvmField
    val startIndex: Int,
    @JvmField
    val endIndex: Int,
    @JvmField
    val fontConfig: FontConfig,
) {
    /**
     * Constructor of FontSpanSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        startIndex: Int,
        endIndex: Int,
        fontConfig: FontConfig?,
    ) : this(
        startIndex = startIndex.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, FontSpanSerializer.INSTANCE.descriptor) },
        endIndex = endIndex,
        fontConfig = fontConfig!!,
    )
}
