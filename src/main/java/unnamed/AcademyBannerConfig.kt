package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An id is required to decode; every other key may be absent and takes its default.
 */
@Serializable
data class AcademyBannerConfig(
    val id: String,
    val poster: String = "",
    @SerialName(value = "action_type")
    val actionType: String? = null,
    @SerialName(value = "action_config")
    val actionConfig: Map<String, String?>? = null,
    @SerialName(value = "group_name")
    val groupName: String? = null,
    val status: Int? = null,
    val active: Int? = null
) {
    /**
     * The output uses the JSON key names rather than the property names.
     */
    override fun toString(): String {
        return "BannerConfig(id=$id, poster=$poster, action_type=$actionType, action_config=$actionConfig, group_name=$groupName, status=$status, active=$active)"
    }
}
