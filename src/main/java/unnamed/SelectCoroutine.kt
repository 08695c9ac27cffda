package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Calls combine once every flow has emitted, and again after each later round. Stops when all
 * flows finished; if one threw, its error is rethrown.
 */
private suspend fun <R> CoroutineScope.selectCoroutine(
    flows: Array<out Flow<*>>,
    combine: suspend FlowCollector<R>.(Array<Any?>) -> Unit,
    collector: FlowCollector<R>
) {
    val size = flows.size
    // With no flows, combine is never called.
    if (size == 0) return
    val latestValues = arrayOfNulls<Any>(size)
    // The sentinel keeps a real null value apart from "not yet emitted".
    latestValues.fill(NullSurrogates.UNINITIALIZED)

    val channel = Channel<IndexedValue<Any?>>(size)
    val remainingCount = AtomicInteger(size)

    for (i in 0 until size) {
        launch {
            try {
                flows[i].collect { value ->
                    channel.send(IndexedValue(i, value))
                }
            } catch (e: Throwable) {
                channel.close(e)
                return@launch
            }
            // Only the last flow to complete closes the channel.
            if (remainingCount.decrementAndGet() == 0) {
                channel.close()
            }
        }
    }

    val visited = ByteArray(size)
    var notInitializedCount = size
    // visited[i] == iteration marks flow i as taken this round, so the array needs no reset
    // between rounds.
    var iteration: Byte = 0
    while (true) {
        ++iteration
        val received = channel.receiveCatching()
        received.exceptionOrNull()?.let { throw it }
        var element = received.getOrNull() ?: return
        // Take the already buffered values too, but at most one per flow in each round
        while (true) {
            val index = element.index
            val previous = latestValues[index]
            latestValues[index] = element.value
            if (previous === NullSurrogates.UNINITIALIZED) {
                --notInitializedCount
            }
            // A second value from the same flow is still stored, but it ends the round.
            if (visited[index] == iteration) break
            visited[index] = iteration
            element = channel.tryReceive().getOrNull() ?: break
        }
        if (notInitializedCount == 0) {
            // combine gets the same array each time, and later rounds overwrite it.
            collector.combine(latestValues)
        }
    }
}
