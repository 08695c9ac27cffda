/*
 * Holds the ids of the anchors that one batch delete removes, as one required list. The serializer
 * builds it through the seen-mask constructor, which throws if the list was never read and fails
 * at the !! if the list was read as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

/**
 * Body of v1/sale_anchors/batch_delete.
 */
@Serializable(with = SaleAnchorBatchDeleteRequestSerializer::class)
data class SaleAnchorBatchDeleteRequest(
    @JvmField val saleAnchorIds: List<String>,
) {
    /**
     * Constructor of SaleAnchorBatchDeleteRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        saleAnchorIds: List<String>?,
    ) : this(
        saleAnchorIds = saleAnchorIds.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, SaleAnchorBatchDeleteRequestSerializer.instance.descriptor) }!!,
    )

    /**
     * One lazy entry per element, with index 0 for saleAnchorIds; PUBLICATION lets threads race to
     * build it, but all of them then use the first value stored.
     */
    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<List<String>>() },
        )
    }
}
