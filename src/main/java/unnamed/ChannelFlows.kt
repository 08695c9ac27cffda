/*
 * Converts a flow into a MuxerSink holding buffer capacity, overflow policy, source flow and
 * context, and uses it to start a coroutine that feeds a value flow seeded with an initial value.
 * produceAsync returns a DelegatingFlow over that state at once, while collection runs in the
 * given scope.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

fun Flow<Any?>.toChannelFlow(): MuxerSink<Any?> {
    var capacity = 1.coerceAtLeast(ChannelDefaults.DEFAULT_BUFFER_SIZE) - 1
    if (this is ChannelFlowProducer) {
        val overflow = this.onBufferOverflow
        val sourceFlow = this.flow
        if (sourceFlow != null) {
            val bufferCapacity = this.capacity
            // A producer's own capacity is kept unless it is -3, -2 or 0. Those fall back to 0
            // when the policy is not SUSPEND or the capacity is 0, and otherwise to the default
            // computed above.
            if (bufferCapacity != -3 && bufferCapacity != -2 && bufferCapacity != 0) {
                capacity = bufferCapacity
            } else if (overflow != BufferOverflow.SUSPEND || bufferCapacity == 0) {
                capacity = 0
            }
            return MuxerSink(capacity, overflow, sourceFlow, this.context)
        }
    }
    return MuxerSink(capacity, BufferOverflow.SUSPEND, this, EmptyCoroutineContext)
}

object ChannelFlows {
    @JvmStatic
    fun produceAsync(
        flow: Flow<Any?>,
        scope: SharingScope,
        spec: CoroutineSpecification,
        initialValue: Any?,
    ): DelegatingFlow<Any?> {
        val config = flow.toChannelFlow()
        val state = ValueFlows.create(initialValue)
        val context = config.context
        val sourceFlow = config.flow
        CoroutineStarter.startCoroutineWith(
            scope,
            context,
            if (spec == CoroutineSpecifications.defaultSpec) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED,
            CoroutineDispatchLambda(spec, sourceFlow, state, initialValue, null)
        )
        return DelegatingFlow(state)
    }
}
