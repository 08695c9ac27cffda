/*
 * Holds display data for one template card: cover image, ratio, badge and favourite state.
 */
package unnamed

internal data class AiCoverHomeTemplateCardItem(
    val templateId: String,
    val name: String,
    val coverUrl: String,
    val coverRatio: CoverRatio,
    val aspectRatio: Float,
    val badge: CoverBadge,
    val isFavoritable: Boolean,
    val isFavorited: Boolean,
)
