/*
 * Packaging UI state: stage, integer progress, and error code after failure.
 */
package unnamed

data class PackagingTemplateAsrUiState(
    val stage: PackagingStage = PackagingStage.PREPARING,
    val progress: Int = 0,
    val failedErrorCode: String? = null
)
