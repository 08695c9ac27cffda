package unnamed

/**
 * remainingMs is in milliseconds; visible and showDialog are separate flags.
 */
internal data class PackagingTemplateFeedbackUiState(
    val visible: Boolean,
    val remainingMs: Long,
    val showDialog: Boolean,
    val draft: String,
)
