/*
 * Holds the category list from the server, which may be absent or null. Its serializer builds it
 * through the mask constructor. childSerializers lazily supplies the list serializer in element
 * order, and PUBLICATION mode lets racing threads each build it while all of them see one stored
 * value.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/**
 * Response of v1/packaging_template_categories.
 */
@Serializable(with = PackagingTemplateCategoryListSerializer::class)
data class PackagingTemplateCategoryListResponse(
    @JvmField val items: List<PackagingTemplateCategory>? = null,
) {
    /**
     * Constructor of PackagingTemplateCategoryListSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        items: List<PackagingTemplateCategory>?,
    ) : this(
        items = items,
    )

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<List<PackagingTemplateCategory>>() },
        )
    }
}
