/*
 * Resumes the waiting continuation with the collected value unless it has already completed. Every
 * call then cancels the scope.
 */
package unnamed

import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.cancel

class ResultCollectLambda2(
    private val collector: CancellableContinuation<Any>,
    private val scope: CoroutineScope,
) {
    fun collect(value: Any) {
        if (!collector.isCompleted) collector.resumeWith(Result.success(value))
        scope.cancel(null)
    }
}
