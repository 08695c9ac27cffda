/*
 * Defines the serializable record for one CMS content entry, with snake_case property names, every
 * field but id optional, and two extra constructors. The short constructor fills the common
 * video-card fields. CmsContentItemSerializer calls the mask-driven constructor after decoding: it
 * sets one bit for each element it read and lets the defaults supply the rest. Camel-case getters
 * expose the snake_case fields. The file-level suppressions and opt-in let the mask constructor
 * call the internal throwMissingFieldException helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlin.String
import kotlin.String as DebugPageClickAction

/**
 * Only id has no default: title, content, thumbnail_url, description and icon_path default to
 * empty strings, type to "videos", labels to an empty list, is_new to false, supports to 0, and
 * the other ten fields to null. Equality and copy cover all 21 fields.
 */
@Serializable(with = CmsContentItemSerializer::class)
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
     * Maps the camel-case thumbnailUrl to thumbnail_url, sets type to "videos" and leaves the rest
     * at their defaults. For example, CmsContentItem("a1", "T", "c", "u", "d") has empty labels,
     * supports 0 and a null status.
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

    /**
     * Constructor of CmsContentItemSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        id: String?,
        title: String?,
        type: String?,
        content: String?,
        thumbnail_url: String?,
        description: String?,
        labels: List<DebugPageClickAction>?,
        length: Int?,
        is_new: Boolean,
        icon_path: String?,
        supports: Int,
        is_free: Boolean?,
        app: String?,
        status: Int?,
        platform_id: String?,
        platform_type: String?,
        platform_auth: String?,
        content_like: String?,
        content_comment: String?,
        content_forward: String?,
        content_img: String?,
    ) : this(
        id = id.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, CmsContentItemSerializer.descriptor) }!!,
        title = if ((seen0 and 0x2) != 0) title!! else "",
        type = if ((seen0 and 0x4) != 0) type!! else "videos",
        content = if ((seen0 and 0x8) != 0) content!! else "",
        thumbnail_url = if ((seen0 and 0x10) != 0) thumbnail_url!! else "",
        description = if ((seen0 and 0x20) != 0) description!! else "",
        labels = if ((seen0 and 0x40) != 0) labels!! else emptyList(),
        length = if ((seen0 and 0x80) != 0) length else null,
        is_new = if ((seen0 and 0x100) != 0) is_new else false,
        icon_path = if ((seen0 and 0x200) != 0) icon_path!! else "",
        supports = if ((seen0 and 0x400) != 0) supports else 0,
        is_free = if ((seen0 and 0x800) != 0) is_free else null,
        app = if ((seen0 and 0x1000) != 0) app else null,
        status = if ((seen0 and 0x2000) != 0) status else null,
        platform_id = if ((seen0 and 0x4000) != 0) platform_id else null,
        platform_type = if ((seen0 and 0x8000) != 0) platform_type else null,
        platform_auth = if ((seen0 and 0x10000) != 0) platform_auth else null,
        content_like = if ((seen0 and 0x20000) != 0) content_like else null,
        content_comment = if ((seen0 and 0x40000) != 0) content_comment else null,
        content_forward = if ((seen0 and 0x80000) != 0) content_forward else null,
        content_img = if ((seen0 and 0x100000) != 0) content_img else null,
    ) {
    }

    /** Camel-case names of the fields, as CmsContentItemSerializer and the video cards read them. */
    val thumbnailUrl: String get() = thumbnail_url
    val isNew: Boolean get() = is_new
    val iconPath: String get() = icon_path
    /**
     * Stays null when is_free was not set, so callers must tell null apart from false.
     */
    val isFree: Boolean? get() = is_free
    val platformId: String? get() = platform_id
    val platformType: String? get() = platform_type
    val platformAuth: String? get() = platform_auth
    val contentLike: String? get() = content_like
    val contentComment: String? get() = content_comment
    val contentForward: String? get() = content_forward
    /**
     * These getters read the constructor properties on each access and store nothing, so a copy()
     * with new values shows through them.
     */
    val contentImg: String? get() = content_img
}
