/*
 * Immutable picker state that starts empty, with nothing selected and initial loading set to true.
 */
package unnamed

internal data class AiCoverTemplatesUiState(
    val tags: List<Any?> = emptyList(),
    val selectedTagId: String? = null,
    val loadedTagId: String? = null,
    val templates: List<Any?> = emptyList(),
    val isInitialLoading: Boolean = true,
)
