/*
 * Project-creation response; absent fields decode as a Host project with empty content and title.
 */
package unnamed

import com.rennovel.foundation.network.response.ProjectModelResponse
import kotlinx.serialization.Serializable

@Serializable
data class CreateProjectFromH5Response(
    val projectType: ProjectModelResponse.Type = ProjectModelResponse.Type.Host,
    val content: String = "",
    val title: String? = ""
)
