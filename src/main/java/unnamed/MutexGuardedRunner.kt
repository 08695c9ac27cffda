/*
 * Runs one keyed task at a time: it locks, publishes the task and its continuation as observable
 * state, suspends until that continuation is resumed, then clears the state and unlocks.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.suspendCancellableCoroutine

class MutexGuardedRunner {
    val mutex = SuspendLock()
    val currentTask: MutableState<ItemId?> = androidx.compose.runtime.e.e(null)

    suspend fun runExclusive(key: String, block: TaskRequest): Any? {
        mutex.lock()
        try {
            try {
                return suspendCancellableCoroutine<Any?> { c -> currentTask.value = ItemId(key, null, block, c) }
            } finally {
                currentTask.value = null
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
