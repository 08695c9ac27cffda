/*
 * Holds the display fields for one template card: id, name, cover image, ratio and optional
 * category.
 */
package unnamed

data class AiCoverTemplateCardUiModel(
    val templateId: String,
    val name: String,
    val coverUrl: String,
    val coverRatio: CoverRatio,
    val categoryName: String?,
)
