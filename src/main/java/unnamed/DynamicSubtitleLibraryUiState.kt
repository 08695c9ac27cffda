package unnamed

import unnamed.DynamicSubtitleStyleCategory as DynamicSubtitleCategoryInfo
import unnamed.DynamicSubtitleStyleOption as SubtitleConfigInfo

/**
 * Immutable UI snapshot; selectedCategoryId may be null.
 */
data class DynamicSubtitleLibraryUiState(
    val categories: List<DynamicSubtitleCategoryInfo>,
    val selectedCategoryId: String?,
    val options: List<SubtitleConfigInfo>,
)
