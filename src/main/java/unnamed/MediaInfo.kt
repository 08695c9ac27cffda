@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * saleAnchorId has no default, so decoding requires it.
 */
@Serializable(with = SaleAnchorTaskCreateResponseSerializer::class)
data class MediaInfo(
    @JvmField
    val saleAnchorId: String,
) {
    override fun toString(): String {
        return "SaleAnchorTaskCreateResponse(saleAnchorId=$saleAnchorId)"
    }

    /**
     * Constructor of SaleAnchorTaskCreateResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        saleAnchorId: String?,
    ) : this(
        saleAnchorId = saleAnchorId.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, SaleAnchorTaskCreateResponseSerializer.INSTANCE.descriptor) }!!,
    )
}
