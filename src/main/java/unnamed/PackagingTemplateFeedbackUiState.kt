/*
 * Feedback UI state holding visibility, remaining milliseconds, a dialog flag and draft text.
 */
package unnamed

internal data class PackagingTemplateFeedbackUiState(
    @JvmField
    val visible: Boolean,
    @JvmField
    val remainingMs: Long,
    @JvmField
    val showDialog: Boolean,
    @JvmField
    val draft: String,
)
