/*
 * The three fields are all required, so the seen-mask constructor throws a missing-field error
 * unless bits 0 to 2 are all set. For example, mask 0x5 without tagName gives 0x5 and 0x7 = 0x5,
 * which is not 0x7, so it fails.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** A tag of the preset sale anchors, with the ids of the anchors that carry it. */
@Serializable(with = PresetSaleAnchorTagsResponseSerializer::class)
data class PresetSaleAnchorTagsResponse(
    @JvmField
    val tagId: String,
    @JvmField
    val tagName: String,
    @JvmField
    val saleAnchorIds: List<String>,
) {
    /**
     * Constructor of PresetSaleAnchorTagsResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        tagId: String?,
        tagName: String?,
        saleAnchorIds: List<String>?,
    ) : this(
        tagId = tagId.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, PresetSaleAnchorTagsResponseSerializer.INSTANCE.descriptor) }!!,
        tagName = tagName!!,
        saleAnchorIds = saleAnchorIds!!,
    )

    companion object {
        // Holds one slot per element in declaration order, with null for the two strings, and
        // builds the list serializer only on first use; PUBLICATION lets threads race to build it,
        // but all of them see one published value.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() },
        )
    }
}
