/*
 * Adapts an upstream source into a Flow whose collect behaviour depends on kind. Kinds 0–2 forward
 * upstream emissions through a wrapping collector built from transform. Any other kind treats
 * upstream as an array of flows and runs them together through SelectCoroutine, delivering results
 * to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

class FlowCollectorWrapper(private val upstream: Any, private val transform: Any, private val kind: Byte) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            0 -> (upstream as Flow<*>).collect(Repository(collector, transform as AiAvatarListManager))
            1 -> {
                // A fresh flag is created per collect call, so separate collections never share
                // it.
                val flagRef = Ref.BooleanRef()
                (upstream as ChannelFlowTransform<*>).collectFlow(ConditionalCoroutineAction(flagRef, collector, transform as CoroutineTask))
            }
            2 -> (upstream as Flow<*>).collect(CoroutineAction(collector, transform as Function2<Any?, Any?, Any?>, 4))
            else -> {
                val flows = upstream as Array<Flow<Any?>>
                val block = WrappedBlock(null, transform as Function4<Any?, Any?, Any?, Continuation<Any?>?, Any?>)
                val selectCoroutine = SelectCoroutine(flows, block, collector, null)
                // Returning COROUTINE_SUSPENDED from this block suspends collect until the
                // continuation is resumed; any other value completes collect at once.
                suspendCoroutineUninterceptedOrReturn { continuation ->
                    val coroutine = RecoverableCoroutine(continuation, continuation.context)
                    CoroutineHelpers2.runSafely(coroutine, true, coroutine, selectCoroutine)
                }
            }
        }
    }
}
