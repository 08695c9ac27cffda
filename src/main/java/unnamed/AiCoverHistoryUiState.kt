/*
 * Immutable bundle of history list items plus loading, deletion, retry and toast state.
 */
package unnamed

data class AiCoverHistoryUiState(
    val items: List<AiCoverHistoryListItem>,
    val isLoading: Boolean,
    val pendingDeleteProjectId: String?,
    val toastMessage: String?,
    val isDeleting: Boolean,
    val isRetrying: Boolean,
)
