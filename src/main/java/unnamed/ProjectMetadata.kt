@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = MetadataSerializer::class)
data class ProjectMetadata(
    @JvmField
    val id: String,
    @JvmField
    val userId: Long,
    @JvmField
    @Required val version: Int = 1, // 项目版本
    @JvmField
    val createTime: Long,
    @JvmField
    val updateTime: Long,
) {
    /**
     * Constructor of MetadataSerializer: bit i of the seen mask is set when element i was read; all
     * five elements are required, so a missing one throws.
     */
    constructor(
        seen0: Int,
        id: String?,
        userId: Long,
        version: Int,
        createTime: Long,
        updateTime: Long,
    ) : this(
        id = id.also { if ((seen0 and 0x1f) != 0x1f) throwMissingFieldException(seen0, 0x1f, MetadataSerializer.INSTANCE.descriptor) }!!,
        userId = userId,
        version = version,
        createTime = createTime,
        updateTime = updateTime,
    )

    override fun toString(): String =
        "Metadata(id=$id, userId=$userId, version=$version, createTime=$createTime, updateTime=$updateTime)"
}
