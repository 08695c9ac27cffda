package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys still deserialize.
 */
@Serializable(with = MineBannerActionConfigSerializer::class)
data class MineBannerActionConfig(
    @JvmField
    val appLink: String? = null,
    @JvmField
    val url: String? = null,
    @JvmField
    val path: String? = null,
    @JvmField
    val miniprogramType: String? = null,
) {
    /**
     * Constructor of MineBannerActionConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        app_link: String?,
        url: String?,
        path: String?,
        miniprogram_type: String?,
    ) : this(
        appLink = if ((seen0 and 0x1) != 0) app_link else null,
        url = if ((seen0 and 0x2) != 0) url else null,
        path = if ((seen0 and 0x4) != 0) path else null,
        miniprogramType = if ((seen0 and 0x8) != 0) miniprogram_type else null,
    ) {
    }
}
