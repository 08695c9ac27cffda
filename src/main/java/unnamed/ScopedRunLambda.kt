/*
 * Runs one polling session for an AiCoverController. It marks the state as polling with retry
 * disabled, then retries RjSuspendLambda at pollDelayMs and hands each success to applyStatus. Any
 * failure other than cancellation calls markFailed.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal suspend fun CoroutineScope.ScopedRunLambda(owner: AiCoverController) {
    owner.stateFlow.update {
        it.copy(
            canRetry = false,
            isPolling = true
        )
    }
    val poller = RetryPolicy2(
        delayMs = owner.pollDelayMs,
        dispatcher = ActionDispatcher(23)
    )
    try {
        poller.retryUntil(
            block = RjSuspendLambda(owner, 3),
            onSuccess = { task ->
                owner.applyStatus(task)
            }
        )
    } catch (cancel: CancellationException) {
        // Cancellation is rethrown so the coroutine stops rather than being marked failed.
        throw cancel
    } catch (ex: Throwable) {
        ex.message
        owner.markFailed()
    } finally {
        // isPolling is cleared after success, failure and cancellation alike; canRetry is not
        // reset here.
        owner.stateFlow.update { it.copy(
            isPolling = false
        ) }
    }
}
