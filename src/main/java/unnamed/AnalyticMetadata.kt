@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AnalyticMetadataSerializer::class)
internal data class AnalyticMetadata(@JvmField val index: Metadata2) {
    /**
     * Builds the nested Metadata2 from its four parts.
     */
    constructor(
        index: String,
        id: String,
        type: String?,
        parent: String?
    ) : this(Metadata2(index, id, type, parent))

    /**
     * Constructor of AnalyticMetadataSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        index: Metadata2?,
    ) : this(
        index = index.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, AnalyticMetadataSerializer.INSTANCE.descriptor) }!!,
    ) {
    }

    companion object
}
