/*
 * Decodes an AppLink action with defaults, so a missing app_link gives an empty url and a missing
 * web_content gives null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Action config that opens an app link inside the app; webContent is the text shown for the
 * action.
 */
@Serializable
@SerialName("AppLink")
class DeepLinkTarget(
    @SerialName("app_link")
    val url: String = "",
    @SerialName("web_content")
    val webContent: String? = null,
) : Model() {
    /**
     * The label is null whenever web_content was absent.
     */
    override fun getLabel(): String? = webContent
}
