/*
 * Runs transform after upstream collection ends: on failure with a ThrowingEmitter and the cause
 * before rethrowing it, on success with a SafeEmitter and a null cause.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class SafeFlowCollector(
    val upstream: UpstreamFlow,
    val transform: suspend (FlowEmitter, Throwable?) -> Unit,
) : CollectableFlow {

    override suspend fun collect(collector: FlowEmitter) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            invokeCompletionSafely(ThrowingEmitter(e), transform, e)
            throw e
        }
        // 正常结束执行 finished
        val safeEmitter = SafeEmitter(collector, coroutineContext)
        try {
            transform(safeEmitter, null)
        } finally {
            // Released even when transform throws.
            safeEmitter.releaseIntercepted()
        }
    }
}
