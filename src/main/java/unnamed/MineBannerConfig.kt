package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing JSON keys still decode.
 */
@Serializable
data class MineBannerConfig(
    val poster: String = "",
    val action_type: String = "",
    val action_config: MineBannerActionConfig = MineBannerActionConfig(null, null, null, null),
    val banner_type: String? = null
)
