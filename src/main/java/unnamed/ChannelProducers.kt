/*
 * Starts producer coroutines that own a channel, and lets a producer suspend until that channel
 * closes. produce builds a context from the scope and creates a channel that suspends when full.
 * It wraps both in a ChannelCoroutineAdapter and starts the block with that adapter as receiver.
 * awaitClose is called from inside that block and waits for the close before running its cleanup.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine

object ChannelProducers {

    /**
     * 挂起直到通道关闭，之后执行 [block].
     *
     * 该函数只能在生产者的上下文中调用
     */
    suspend fun ChannelCoroutineAdapter.awaitClose(block: () -> Unit) {
        // The adapter must be the context's ContextKey element, so the call has to run inside this
        // producer's own coroutine.
        if (coroutineContext[ContextKey] != this) {
            logAndThrow("awaitClose() can only be invoked from the producer context")
            return
        }
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                invokeOnClose { cont.resume(Unit) }
            }
        } finally {
            // The finally block runs the cleanup both after a normal close and when the wait is
            // cancelled.
            block()
        }
    }

    fun produce(
        scope: CoroutineScope,
        capacity: Int =
            Channel.RENDEZVOUS,
        function: suspend ChannelCoroutineAdapter.() -> Unit
    ): ChannelCoroutineAdapter {
        val coroutineContext = CoroutineContexts.newCoroutineContext(scope, EmptyCoroutineContext)
        val channel = ChannelUtilsKt.createChannel(
            capacity,
            4,
            BufferOverflow.SUSPEND
        )
        val produceCoroutine = ChannelCoroutineAdapter(coroutineContext, channel)
        produceCoroutine.start(CoroutineStart.DEFAULT, produceCoroutine, function)
        return produceCoroutine
    }

}
