package unnamed

import com.rennovel.foundation.network.response.ProjectModelResponse.Type
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so any field may be missing. isSampleProject and projectLabels
 * also accept an explicit null.
 */
@Serializable
data class ProjectModelResponse(
    val pid: String = "",
    val parentId: String = "",
    val thumbnail: String = "",
    val createTime: Long = 0L,
    val editTime: Long = 0L,
    val recordTime: Long = 0L,
    val title: String = "",
    val summary: String = "",
    val avatarList: List<String> = ArrayList(),
    val templateTags: List<String> = ArrayList(),
    val isTemplate: Boolean = false,
    val hasAvatarScript: Boolean = false,
    val isDefaultScript: Boolean = false,
    val parentTemplateId: String = "",
    val wordCount: Int = 0,
    val type: Type = Type.HostWithAR,
    val isSampleProject: Boolean? = false,
    val projectLabels: List<String>? = emptyList(),
    val pinnedAt: Long? = null,
)
