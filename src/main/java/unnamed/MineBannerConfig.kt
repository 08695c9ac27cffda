package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing JSON keys still decode.
 */
@Serializable(with = MineBannerConfigSerializer::class)
data class MineBannerConfig(
    @JvmField
    val poster: String = "",
    val actionType: String = "",
    val actionConfig: MineBannerActionConfig = MineBannerActionConfig(null, null, null, null),
    val bannerType: String? = null
) {
    /**
     * Constructor of MineBannerConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        poster: String?,
        action_type: String?,
        action_config: MineBannerActionConfig?,
        banner_type: String?,
    ) : this(
        poster = if ((seen0 and 0x1) != 0) poster!! else "",
        actionType = if ((seen0 and 0x2) != 0) action_type!! else "",
        actionConfig = if ((seen0 and 0x4) != 0) action_config!! else MineBannerActionConfig(null, null, null, null),
        bannerType = if ((seen0 and 0x8) != 0) banner_type else null,
    ) {
    }
}
