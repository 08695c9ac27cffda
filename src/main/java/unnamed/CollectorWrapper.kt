/*
 * Wraps a source flow so that each time it is collected, its values pass through a collector
 * chosen by kind before they reach the downstream collector. Kinds 0 to 3 and 5 to 10 each pair
 * the downstream collector with a fixed Repository code, and any other kind falls through to code
 * 25. Kind 4 uses SkipFirstCollector instead.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class CollectorWrapper(
    private val source: Flow<*>,
    private val kind: Byte
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0.toByte() -> source.collect(Repository(collector, 3))
            1.toByte() -> source.collect(Repository(collector, 7))
            2.toByte() -> source.collect(Repository(collector, 8))
            3.toByte() -> source.collect(Repository(collector, 10))
            4.toByte() -> {
                // A new counter is made for each collect call, so its state is never shared
                // between separate collections.
                val flag = Ref.IntRef()
                source.collect(SkipFirstCollector(flag, collector))
            }
            5.toByte() -> source.collect(Repository(collector, 14))
            6.toByte() -> source.collect(Repository(collector, 15))
            7.toByte() -> source.collect(Repository(collector, 17))
            8.toByte() -> source.collect(Repository(collector, 19))
            9.toByte() -> source.collect(Repository(collector, 20))
            10.toByte() -> source.collect(Repository(collector, 23))
            else -> source.collect(Repository(collector, 25))
        }
    }
}
