@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = QueryOcrResultRequestSerializer::class)
data class QueryOCRResultRequest(
    val bucket: String,
    val imagePath: String
) {
    /**
     * Single-argument form fills bucket with the fixed value "cnvb-tmp".
     */
    constructor(imagePath: String) : this("cnvb-tmp", imagePath)

    /**
     * Constructor of QueryOcrResultRequestSerializer: bits 0 and 1 of the seen mask are set when
     * bucket and image_path were read; both are required, so a missing one throws.
     */
    constructor(
        seen0: Int,
        bucket: String?,
        imagePath: String?,
    ) : this(
        bucket = bucket.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, QueryOcrResultRequestSerializer.INSTANCE.descriptor) }!!,
        imagePath = imagePath!!,
    )
}
