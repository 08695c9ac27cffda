/*
 * Tracks one AI cover generation task. On creation it loads any cached task record and starts a
 * loop that polls the status service every few seconds. Each response is saved to the cache and
 * mirrored into a StateFlow of UI state. Polling stops once a status is completed or failed, and a
 * completed status opens the result screen once and closes the current route. Service errors end
 * the loop and switch the state to a generic, retryable failure. restartPolling resumes polling
 * after a stop.
 */
package unnamed

import android.content.Intent
import com.rennovel.vlogger.android.aicover.AiCoverResultActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class AiCoverController(
    private val task: AiCoverLoadingRoutePayload,
    private val deps: AiCoverLoadingDependencies,
) {
    /**
     * Pause after every poll attempt, in milliseconds; a timed-out request also waits this long
     * before the next try.
     */
    private val pollDelayMs: Short = 3000
    private val limiter = ConcurrencyLimiter()
    /**
     * Per-request limit; a poll that exceeds it yields null from withTimeoutOrNull and is skipped
     * rather than treated as a failure.
     */
    private val pollTimeoutMs: Short = 10000
    private val supervisor: CompletableJob
    private val scope: CoroutineScope

    init {
        val parentContext = CoroutineScope(SupervisorJob() + Dispatchers.Default).coroutineContext
        // A child of the parent scope's job, so cancelling that job also cancels the polling and
        // refresh coroutines launched here, while one of them failing does not cancel the other.
        supervisor = SupervisorJob(parentContext[Job])
        scope = CoroutineScope(parentContext + supervisor)
    }

    private val _uiState = MutableStateFlow(
        AiCoverLoadingUiState(task.projectId, task.imageTaskId, ErrorPhase.QUEUED, null, null, null, null, null, false, false, false, false, false),
    )
    val uiState: StateFlow<AiCoverLoadingUiState> = _uiState
    private var job: Job? = null
    private var resultOpened = false
    private var stopped = false

    /**
     * Kotlin runs initializers and init blocks in text order, so this block runs only after
     * _uiState, job, resultOpened and stopped are set; placed earlier, the poll loop could reach
     * an uninitialized state flow.
     */
    init {
        deps.analytics.track("ai_cover_loading")
        scope.launch { refreshFromServer() }
        restartPolling()
    }

    fun restartPolling() {
        stopped = false
        // Cancelling the previous loop means repeated calls leave only the newest poller running.
        job?.cancel()
        job = scope.launch {
            while (!stopped) {
                try {
                    val status = withTimeoutOrNull(pollTimeoutMs.toLong()) { fetchStatus() }
                    if (status != null) applyStatus(status)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any other error, such as the IllegalStateException thrown by fetchStatus for
                    // Error or Failure results, shows a generic failure and ends the loop for good
                    // until restartPolling.
                    markFailed()
                    break
                }
                delay(pollDelayMs.toLong())
            }
        }
    }

    suspend fun fetchStatus(): CoverImageStatusResponse {
        return when (val result = limiter.run { deps.statusService.getCoverImageStatus(task.imageTaskId) }) {
            is ApiResult.Success -> result.data as CoverImageStatusResponse
            is ApiResult.Error -> throw IllegalStateException(result.message ?: "Get status failed.")
            is ApiResult.Failure -> throw IllegalStateException(result.message ?: "Get status failed.", null)
        }
    }

    suspend fun applyStatus(status: CoverImageStatusResponse) {
        if (stopped) return
        // Clamps to 0..100 and then scales to a fraction: 150 gives 1.0, -5 gives 0.0, 42 gives
        // 0.42, and null stays null.
        val progress = status.progress?.let { maxOf(0, minOf(100, it)).toDouble() / 100.0 }
        val phase = PhaseMapper.toPhase(PhaseMapper.toTaskStatus(status.status))
        deps.api.saveAsync(
            status.taskId,
            CoverTask(PhaseMapper.toTaskStatus(status.status), status.estimatedQueueSeconds, progress, status.coverUrl, status.thumbnailUrl, status.errorCode, status.errorMessage, status.canRetry),
        )
        // Checked again because saveAsync suspends, and polling may have been stopped while it
        // ran.
        if (stopped) return
        // update state
        _uiState.update {
            val updated = it.copy(phase = phase, progress = progress, estimatedQueueSeconds = status.estimatedQueueSeconds, errorCode = status.errorCode, canRetry = status.canRetry == true)
            if (status.status != CoverTaskStatus.FAILED) {
                updated.copy(errorTitle = null, errorMessage = null)
            } else {
                updated.copy(errorTitle = "生成失败❕本次点数已退回", errorMessage = BottomSheetOverlay.errorInfoFor(status.errorCode).message)
            }
        }
        // A finished task needs no more polls; restartPolling starts the loop again.
        if (status.status == CoverTaskStatus.COMPLETED || status.status == CoverTaskStatus.FAILED) stopped = true
        // resultOpened stops the result screen from being opened a second time if polling restarts
        // and a completed status is seen again.
        if (status.status == CoverTaskStatus.COMPLETED && !resultOpened) {
            resultOpened = true
            // openReplacingCurrent
            val router = deps.router
            val projectId = task.projectId
            val selectedImageTaskId = task.imageTaskId
            val entrySource = task.entrySource
            ErrorLogger.log(
                LogCategory.App,
                "\uD83D\uDCCA AiCoverResult: openReplacingCurrent projectId=%s selectedImageTaskId=%s",
                projectId,
                selectedImageTaskId,
            )
            val context = router.context
            val intent = Intent(context, AiCoverResultActivity::class.java)
            intent.putExtra("extra_ai_cover_result_project_id", projectId)
            intent.putExtra("extra_ai_cover_result_selected_image_task_id", selectedImageTaskId)
            intent.putExtra("extra_ai_cover_result_entry_source", entrySource.value)
            context.startActivity(intent)
            // The route is closed after the result activity starts, so the result screen replaces
            // this one instead of stacking on top of it.
            router.onClose()
        }
    }

    fun markFailed() {
        val errorInfo = BottomSheetOverlay.errorInfoFor("general")
        _uiState.update {
            it.copy(
                phase = ErrorPhase.FAILED,
                errorCode = "general",
                errorTitle = "生成失败❕本次点数已退回",
                errorMessage = errorInfo.message,
                canRetry = true,
                isRetrying = false,
                isCancelling = false,
                isSubmitting = false,
            )
        }
    }

    suspend fun refreshFromServer() {
        // With no cached record the state stays as it was; this runs alongside the first poll, so
        // whichever update lands last wins.
        val cached = deps.api.fetchAsync(task.imageTaskId) ?: return
        _uiState.update {
            it.copy(
                phase = PhaseMapper.toPhase(cached.status),
                progress = cached.progress,
                estimatedQueueSeconds = cached.estimatedQueueSeconds,
                errorCode = cached.errorCode,
                errorMessage = cached.errorMessage,
                canRetry = cached.canRetry == true,
            )
        }
    }
}
