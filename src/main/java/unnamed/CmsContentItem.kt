package unnamed

import kotlinx.serialization.Serializable

/**
 * Property names double as serialized keys. Defaults let JSON with missing fields still decode.
 */
@Serializable
data class CmsContentItem(
    val id: String,
    val title: String = "",
    val type: String = "videos",
    val content: String = "",
    val thumbnail_url: String = "",
    val description: String = "",
    val labels: List<DebugPageClickAction> = emptyList(),
    val length: Int? = null,
    val is_new: Boolean = false,
    val icon_path: String = "",
    val supports: Int = 0,
    val is_free: Boolean? = null,
    val app: String? = null,
    val status: Int? = null,
    val platform_id: String? = null,
    val platform_type: String? = null,
    val platform_auth: String? = null,
    val content_like: String? = null,
    val content_comment: String? = null,
    val content_forward: String? = null,
    val content_img: String? = null,
) {
    /**
     * Always sets type to "videos" and leaves every other field at its default.
     */
    constructor(
        id: String,
        title: String,
        content: String,
        thumbnailUrl: String,
        description: String,
    ) : this(
        id = id,
        title = title,
        type = "videos",
        content = content,
        thumbnail_url = thumbnailUrl,
        description = description,
    )
}
