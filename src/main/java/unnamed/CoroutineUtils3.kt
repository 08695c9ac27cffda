package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object CoroutineUtils3 {
    val sentinel = Any()

    // Keeps reading events on the main pass until one carries the 0x42 flags and all of its changes match.
    suspend fun awaitFirstMatchingItem(scope: TouchEventScope): TouchChange {
        // Returns only on a match; otherwise it keeps suspending until the caller is cancelled.
        while (true) {
            val event = scope.awaitEvent(TouchPass.Main)
            val changes = event.changes
            if ((event.flags and 0x42) != 0 && changes.all { TouchChangeFilter.matches(it) }) {
                return changes[0]
            }
        }
    }

    suspend fun collectWithin(flow: Flow<Any>, block: suspend (Any) -> Unit) {
        // collectLatest cancels the running block when a newer value arrives, so block may not
        // finish for every value.
        flow.collectLatest(block)
    }

    fun launchCollect(flow: Flow<Any>, scope: CoroutineScope): Job {
        return scope.launch {
            // collect() with no action only drains the flow; the job ends when the flow completes
            // or the scope is cancelled.
            flow.collect()
        }
    }
}
