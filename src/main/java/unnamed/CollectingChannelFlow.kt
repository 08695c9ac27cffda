/*
 * Collects an upstream flow and skips the channel when the caller's context allows it. With
 * capacity OPTIONAL_CHANNEL, collect merges the flow's context into the caller's context. If
 * nothing changes, it collects upstream in place. If the interceptor is the same, it runs the
 * upstream undispatched in the merged context. In every other case it falls back to super.collect.
 * On the channel path, collectTo wraps the downstream coroutine in a FlowCollectorAdapter and
 * passes it to collectUpstream, which subclasses may override.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * 收集上游 [flow] 的 ChannelFlow；上下文兼容时不经通道直接收集。
 */
internal abstract class CollectingChannelFlow<T>(
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    private val flow:  Flow<T>,
    context: CoroutineContext
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override suspend fun collect(collector: FlowCollector<T>) {
        // optimization when already on the right thread
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val currentContext = coroutineContext
            // When the fold with CopyableElementCheck yields false, the two contexts are simply
            // added; otherwise combineCopyableContexts merges them.
            val newContext = if (!context.fold(false, CopyableElementCheck())) {
                currentContext + context
            } else {
                combineCopyableContexts(currentContext, context, false)
            }
            if (newContext == currentContext) {
                collectUpstream(collector)
                return
            }
            // 调度器相同则无需切换线程，直接在新上下文中收集
            if (newContext[ContinuationInterceptor] == currentContext[ContinuationInterceptor]) {
                // FlowCollectorAdapter and DiscardingCollector pass through unchanged; any other
                // collector is wrapped in NoOpSuspendAction together with the caller's context.
                val safeCollector = if (collector !is FlowCollectorAdapter<*> && collector !is DiscardingCollector) {
                    NoOpSuspendAction(collector, currentContext)
                } else {
                    collector
                }
                runUndispatchedInContext(newContext, safeCollector, countThreadContextElements(newContext)) {
                    flow.collect(it)
                }
                return
            }
        }
        // A real capacity, or a different interceptor, goes through the superclass channel
        // machinery.
        super.collect(collector)
    }

    override suspend fun collectTo(down: ChannelCoroutineAdapter<T>) =
        collectUpstream(FlowCollectorAdapter(down))

    protected open suspend fun collectUpstream(collector: FlowCollector<T>) = flow.collect(collector)

    override fun toString(): String = "$flow -> ${super.toString()}"
}
