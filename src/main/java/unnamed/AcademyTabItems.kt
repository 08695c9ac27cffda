/*
 * items is the only element, at bit 0x1; when it is absent from the input the list defaults to
 * empty, so it is never null.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The content items of one academy tab. */
@Serializable(with = AcademyTabItemsSerializer::class)
data class AcademyTabItems(
    val items: List<CmsContentItem> = emptyList(),
) {
    /**
     * Constructor of AcademyTabItemsSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        items: List<CmsContentItem>?,
    ) : this(
        items = if ((seen0 and 0x1) != 0) items!! else emptyList(),
    )

    companion object {
        // A single lazily built serializer for List<CmsContentItem>, in slot 0 for items; it is
        // built on first use and shared afterwards.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<CmsContentItem>>() },
        )
    }
}
