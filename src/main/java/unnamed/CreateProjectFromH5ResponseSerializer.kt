/*
 * Serializable response model with defaults for every field: project type Host, empty content and
 * empty title. The title may also be null, unlike content.
 */
package unnamed

import com.rennovel.foundation.network.response.ProjectModelResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.rennovel.vlogger.android.webview.response.CreateProjectFromH5Response")
internal data class CreateProjectFromH5Response(
    @SerialName("project_type")
    val projectType: ProjectModelResponse.Type = ProjectModelResponse.Type.Host,
    val content: String = "",
    val title: String? = "",
)
