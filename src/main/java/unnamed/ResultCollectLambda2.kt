package unnamed

import kotlin.Result

class ResultCollectLambda2(
    private val collector: Continuation2,
    private val scope: CoroutineScope2,
) {
    fun collect(value: Any) {
        // The collector is resumed at most once, but the scope is cancelled on every call.
        if (!collector.isCompleted()) collector.resumeWith(Result.success(value))
        cancelScope(scope, null)
    }
}
