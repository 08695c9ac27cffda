/*
 * Sends each value to collector tagged with this emitter's index, then yields.
 */
package unnamed

import kotlin.collections.IndexedValue

class IndexedEmitter<T>(
    val collector: CompletionSignal,
    val index: Int
) : ry5<T> {

    // 发送带索引的值，然后让出执行
    override suspend fun b(value: T) {
        collector.send(IndexedValue(index, value))
        CoroutineYield.yieldNow()
    }

}
