/*
 * Runs suspend blocks one at a time under a shared Mutex and keeps the newest request in an atomic
 * slot. mutate registers its request through enqueue before it waits on the lock. A newcomer
 * therefore cancels the job of the holder, whether that holder is waiting or running, instead of
 * queuing behind it.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Lets a new mutation interrupt the current one, unless the current one has a higher priority.
 */
class MutationCoordinator {

    val lock = Mutex()

    val current = AtomicReference<MutationRequest?>(null)

    suspend fun <R> mutate(
        priority: MutatePriority = MutatePriority.Default,
        block: suspend () -> R,
    ): R =
        coroutineScope {
            val mutationRequest = MutationRequest(priority, coroutineContext.job)
            enqueue(mutationRequest)
            try {
                lock.withLock { block() }
            } finally {
                // Clears the slot only if it still holds this request, so a newer request that
                // displaced it stays registered.
                current.compareAndSet(mutationRequest, null)
            }
        }

    fun enqueue(mutationRequest: MutationRequest) {
        while (true) {
            val currentRequest = current.get()
            if (
                currentRequest != null && mutationRequest.priority < currentRequest.priority
            ) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // Retries the loop when another caller changed the slot between get and compareAndSet;
            // only the winner cancels the displaced job.
            if (current.compareAndSet(currentRequest, mutationRequest)) {
                currentRequest?.job?.cancel(MutationInterruptedException("Mutation interrupted", 0))
                return
            }
        }
    }
}
