@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Result a web view reports back to the page: whether the call succeeded. */
@Serializable(with = SimpleResultSerializer::class)
data class SimpleResult(
    @JvmField
    val success: Boolean,
) {
    /**
     * Constructor of SimpleResultSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        success: Boolean,
    ) : this(
        success = success.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, SimpleResultSerializer.INSTANCE.descriptor) },
    )
}
