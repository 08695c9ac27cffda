package unnamed

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class ProjectMetadata(
    @JvmField
    val id: String,
    @JvmField
    val userId: Long,
    @Required val version: Int = 1, // 项目版本
    @JvmField
    val createTime: Long,
    @JvmField
    val updateTime: Long,
) {
    override fun toString(): String =
        "Metadata(id=$id, userId=$userId, version=$version, createTime=$createTime, updateTime=$updateTime)"
}
