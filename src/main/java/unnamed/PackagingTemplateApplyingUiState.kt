/*
 * UI state with progress, a quota banner and a phase. The short constructor starts at progress 0
 * in CREATING_TASK.
 */
package unnamed

data class PackagingTemplateApplyingUiState(
    val progress: Int,
    val banner: QuotaInfo,
    val phase: TaskCreationState
) {
    constructor(banner: QuotaInfo) : this(0, banner, TaskCreationState.CREATING_TASK)
}
