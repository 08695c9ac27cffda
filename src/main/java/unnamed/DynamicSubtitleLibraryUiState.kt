/*
 * Holds the subtitle style categories, the selected category id (which may be null), and the style
 * options.
 */
package unnamed

data class DynamicSubtitleLibraryUiState(
    val categories: List<DynamicSubtitleStyleCategory>,
    val selectedCategoryId: String?,
    val options: List<DynamicSubtitleStyleOption>,
)
