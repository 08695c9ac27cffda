package unnamed

/**
 * Result of StyleResourceRepository.resolveStyleGroup: the category id the style list was taken
 * from ([matchedText], null when there are no categories) and that category's entries ([items]).
 */
data class DynamicSubtitleCategorySelection(
    val matchedText: String?,
    val items: List<DynamicSubtitleStyleOption>,
)
