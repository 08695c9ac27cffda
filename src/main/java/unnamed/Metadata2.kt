@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AnalyticMetadataSerializer2::class)
data class Metadata2(
    @JvmField
    val index: String,
    @JvmField
    val id: String,
    @JvmField
    val type: String?,
    @JvmField
    val parent: String?
) {
    /**
     * Constructor of AnalyticMetadataSerializer2 ("_index", "_id", "_type", "parent"): bit i of
     * the seen mask is set when element i was read; all four are required.
     */
    constructor(
        seen0: Int,
        index: String?,
        id: String?,
        type: String?,
        parent: String?,
    ) : this(
        index = index.also { if ((seen0 and 0xf) != 0xf) throwMissingFieldException(seen0, 0xf, AnalyticMetadataSerializer2.instance.descriptor) }!!,
        id = id!!,
        type = type,
        parent = parent,
    )

    /**
     * The text says Metadata, not Metadata2, so logs show that name.
     */
    override fun toString(): String =
        "Metadata(index=$index, id=$id, type=$type, parent=$parent)"
}
