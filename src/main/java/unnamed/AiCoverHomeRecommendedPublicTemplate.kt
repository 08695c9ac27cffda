/*
 * Immutable value holding a template's id, display name, cover image URL and cover ratio.
 */
package unnamed

data class AiCoverHomeRecommendedPublicTemplate(
    val templateId: String,
    val name: String,
    val coverUrl: String,
    val coverRatio: CoverRatio
)
