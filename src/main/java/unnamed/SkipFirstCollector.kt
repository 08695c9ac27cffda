package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The shared counter stops at 1, so each counter drops exactly one value, even across several
 * collectors sharing it.
 */
class SkipFirstCollector(
    val counter: Ref.IntRef,
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The first value is only counted, later ones go downstream
        val element = counter.element
        if (element < 1) {
            counter.element = element + 1
            return
        }
        downstream.emit(value)
    }
}
