package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys still deserialize.
 */
@Serializable
data class MineBannerActionConfig(
    val app_link: String? = null,
    val url: String? = null,
    val path: String? = null,
    val miniprogram_type: String? = null,
)
