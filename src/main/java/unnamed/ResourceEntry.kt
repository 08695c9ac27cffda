@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** 资源清单项。 */
@Serializable(with = StyleTemplateAssetsEntrySerializer::class)
data class ResourceEntry(
    @JvmField
    val category: String,
    @JvmField
    val resourceId: String,
    @JvmField
    val sha256: String
) {
    /**
     * The printed label is "Entry", not the class name.
     */
    override fun toString(): String =
        "Entry(category=$category, resourceId=$resourceId, sha256=$sha256)"

    /**
     * Constructor of StyleTemplateAssetsEntrySerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        category: String?,
        resourceId: String?,
        sha256: String?,
    ) : this(
        category = category.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, StyleTemplateAssetsEntrySerializer.INSTANCE.descriptor) }!!,
        resourceId = resourceId!!,
        sha256 = sha256!!,
    )
}
