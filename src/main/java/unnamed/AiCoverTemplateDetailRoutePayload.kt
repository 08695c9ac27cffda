/*
 * Holds the source, template, category and cover image fields passed along when opening a template
 * detail route.
 */
package unnamed

/**
 * Only sourceType, coverImage and coverRatio have no default; tags defaults to an empty list and
 * the rest to null.
 */
data class AiCoverTemplateDetailRoutePayload(
    val sourceType: AiCoverSourceType,
    val templateId: String? = null,
    val templateName: String? = null,
    val sourcePage: String? = null,
    val templateScreen: String? = null,
    val categoryId: String? = null,
    val coverImage: String?,
    val coverImageWidth: Int? = null,
    val coverImageHeight: Int? = null,
    val coverRatio: CoverRatio?,
    val tags: List<String> = emptyList(),
    val categoryName: String? = null,
    val showNum: Int? = null,
)
