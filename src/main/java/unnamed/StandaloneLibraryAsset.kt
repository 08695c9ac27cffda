@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** A library asset a packaging template uses on its own: its category, resource id and content hash. */
@Serializable(with = StandaloneLibraryAssetSerializer::class)
data class StandaloneLibraryAsset(
    @JvmField
    val category: String,
    @JvmField
    val resourceId: String,
    @JvmField
    val sha256: String,
) {
    /**
     * Constructor of StandaloneLibraryAssetSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        category: String?,
        resourceId: String?,
        sha256: String?,
    ) : this(
        category = category.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, StandaloneLibraryAssetSerializer.INSTANCE.descriptor) }!!,
        resourceId = resourceId!!,
        sha256 = sha256!!,
    )
}
