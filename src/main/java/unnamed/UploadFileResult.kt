@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Result of a file upload reported back to the web page. */
@Serializable(with = UploadFileResultSerializer::class)
data class UploadFileResult(
    @JvmField
    val status: String,
) {
    /**
     * Constructor of UploadFileResultSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        status: String?,
    ) : this(
        status = status.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, UploadFileResultSerializer.INSTANCE.descriptor) }!!,
    )
}
