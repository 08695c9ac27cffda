@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * One preset sale anchor of v1/preset_sale_anchors.
 */
@Serializable(with = PresetSaleAnchorResponseSerializer::class)
data class PresetSaleAnchorResponse(
    @JvmField val saleAnchorId: String,
    @JvmField val saleAnchorName: String,
    @JvmField val thumbnailUrl: String,
    @JvmField val originalImageUrl: String,
) {
    /**
     * Constructor of PresetSaleAnchorResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        saleAnchorId: String?,
        saleAnchorName: String?,
        thumbnailUrl: String?,
        originalImageUrl: String?,
    ) : this(
        saleAnchorId = saleAnchorId.also { if ((seen0 and 0xf) != 0xf) throwMissingFieldException(seen0, 0xf, PresetSaleAnchorResponseSerializer.INSTANCE.descriptor) }!!,
        saleAnchorName = saleAnchorName!!,
        thumbnailUrl = thumbnailUrl!!,
        originalImageUrl = originalImageUrl!!,
    )
}
