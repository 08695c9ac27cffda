@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** A web page's request to open another page in a web view. */
@Serializable(with = OpenWebViewResponseSerializer::class)
data class OpenWebViewResponse(
    @JvmField
    val url: String,
) {
    /**
     * Constructor of OpenWebViewResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        url: String?,
    ) : this(
        url = url.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, OpenWebViewResponseSerializer.INSTANCE.descriptor) }!!,
    )
}
