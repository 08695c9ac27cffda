/*
 * Immutable screen state: the loading phase, optional progress, queue estimate and error text,
 * plus retry, cancel-confirmation and in-flight flags.
 */
package unnamed

data class AiCoverLoadingUiState(
    val projectId: String,
    val imageTaskId: String,
    val phase: AiCoverLoadingPhase,
    val progress: Double?,
    val estimatedQueueSeconds: Int?,
    val errorCode: String?,
    val errorTitle: String?,
    val errorMessage: String?,
    val canRetry: Boolean,
    val showCancelConfirmation: Boolean,
    val isPolling: Boolean,
    val isRetrying: Boolean,
    val isCanceling: Boolean,
)
