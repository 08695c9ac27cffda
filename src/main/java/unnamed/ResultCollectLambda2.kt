package unnamed

import kotlin.Result
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlinx.coroutines.CancellableContinuation as Continuation2
import kotlinx.coroutines.cancel

class ResultCollectLambda2(
    private val collector: Continuation2<Any>,
    private val scope: CoroutineScope2,
) {
    fun collect(value: Any) {
        // The collector is resumed at most once, but the scope is cancelled on every call.
        if (!collector.isCompleted) collector.resumeWith(Result.success(value))
        scope.cancel(null)
    }
}
