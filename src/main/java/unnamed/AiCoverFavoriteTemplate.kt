/*
 * Holds a favorited cover template's display data and when it was favorited.
 */
package unnamed

data class AiCoverFavoriteTemplate(
    @JvmField
    val templateId: String,
    val name: String,
    val coverUrl: String,
    val coverRatio: CoverRatio,
    val isHot: Boolean,
    val isNew: Boolean,
    val favoritedAt: Long,
)
