/*
 * Debounces the source flow: a value is emitted only after the delay chosen for it by
 * timeoutSelector passes with no newer value arriving, and a newer value replaces the one waiting.
 * A producer coroutine collects the source and sends its values into a channel. The loop then
 * selects between the waiting value's timeout and the next receive, keeping the waiting value in
 * one shared ref. In that ref, null means nothing is waiting, the null marker stands for a real
 * null, and the done marker ends the loop once the channel has closed.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class DebounceCollector(private val timeoutSelector: (Any?) -> Long, private val source: Flow<Any?>) {
    suspend fun collect(scope: CoroutineScope, collector: FlowCollector<Any?>) {
        val values = ChannelProducers.produce(scope, 0) { source.collect { send(it) } }
        val pendingValue = Ref.ObjectRef<Any?>()
        val symbol = Registry2.nullValue
        while (true) {
            // Done is set only when the channel closes, after any waiting value has been flushed.
            if (pendingValue.element === Registry2.done) return
            var timeoutMs = 0L
            val peeked = pendingValue.element
            if (peeked != null) {
                // The null marker stands for a real null value
                val received = when {
                    peeked === symbol -> null
                    else -> peeked
                }
                timeoutMs = timeoutSelector(received)
                require(timeoutMs >= 0L) { "Debounce timeout should not be negative" }
                // A zero delay emits at once and clears the ref, so the select below only waits
                // for the next value.
                if (timeoutMs == 0L) {
                    val value2 = pendingValue.element
                    val emitValue = when {
                        value2 === symbol -> null
                        else -> value2
                    }
                    collector.emit(emitValue)
                    pendingValue.element = null
                }
            }
            select<Unit> {
                // The timeout clause exists only while a value waits; for example, a value with a
                // 100 ms delay followed 50 ms later by another leaves only the second, emitted 100
                // ms after it arrived if nothing newer comes.
                if (pendingValue.element != null) {
                    onTimeout(timeoutMs) {
                        val value2 = pendingValue.element
                        collector.emit(if (value2 === symbol) null else value2)
                        pendingValue.element = null
                        Unit
                    }
                }
                values.onReceiveCatching { result ->
                    if (result.isClosed) {
                        // A failure in the source is rethrown, and the waiting value is not
                        // emitted.
                        result.exceptionOrNull()?.let { throw it }
                        val value2 = pendingValue.element
                        if (value2 != null) collector.emit(if (value2 === symbol) null else value2)
                        pendingValue.element = Registry2.done
                    } else {
                        // A new value overwrites the waiting one before its timeout fires; this is
                        // what drops the superseded values.
                        pendingValue.element = result.getOrNull()
                    }
                    Unit
                }
            }
        }
    }
}
