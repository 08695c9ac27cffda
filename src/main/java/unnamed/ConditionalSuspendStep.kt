@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Values are only handed to predicate together with delegate. Nothing is forwarded here.
 */
class ConditionalSuspendStep(
    @JvmField val predicate: suspend (FlowCollector<Any?>, Any?) -> Boolean,
    @JvmField val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Aborts the upstream flow as soon as the predicate rejects a value
        if (!predicate(delegate, value)) {
            // The exception carries this collector as its owner.
            throw AbortFlowException(this)
        }
    }
}
