package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Flow source whose collect body is chosen by [tag]; [payload] holds the value or block
 * the selected branch works on.
 */
class TaggedSuspendFunction(
    val tag: Byte,
    val payload: Any?,
) : py5 {
    /**
     * tag picks the branch and payload is cast to that branch's type, so a payload of another type
     * throws ClassCastException. Tags outside 0..5 all take the last branch.
     */
    override suspend fun a(collector: ry5) {
        when (tag.toInt()) {
            0 -> {
                val eventChannel = payload as EventChannel
                EventChannel.collectEvents(eventChannel, RepositoryFactory(collector, 5))
            }
            1 -> {
                val transform = payload as ChannelFlowTransform
                transform.a(RepositoryFactory(collector, 6))
            }
            2 -> {
                val delegating = payload as DelegatingFlow
                delegating.upstream.a(RepositoryFactory(collector, 11))
            }
            3 -> {
                // Runs the block in a child scope started undispatched on the caller's continuation.
                val block = ScopedSuspendLambda(payload as Function3<*, *, *, *>, collector, null, 11)
                suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                    val coroutine = sy5(uCont, uCont.context)
                    u4g.d(coroutine, true, coroutine, block)
                }
            }
            4 -> {
                // Elements are emitted one at a time in iteration order; an empty iterable emits
                // nothing.
                for (element in payload as Iterable<*>) {
                    collector.b(element)
                }
            }
            5 -> {
                // The payload is emitted exactly once, even when it is null.
                collector.b(payload)
            }
            else -> {
                // The block emits through a collector bound to the current context.
                val safeCollector = neb(collector, coroutineContext)
                try {
                    (payload as suspend (neb) -> Unit).invoke(safeCollector)
                } finally {
                    // Runs even when the block throws or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
