/*
 * Runs a mutation block after claiming the holder's pending slot by priority, then executes it
 * under the holder's lock. A new ticket of equal or higher priority replaces the pending one and
 * cancels its job, while a lower one fails with CancellationException. The compare-and-set loop
 * retries whenever another caller changes the slot in between.
 */
package unnamed

import java.util.concurrent.CancellationException

class PriorityMutationRunner(
    val mutationScope: InputSource2,
    val holder: AtomicHolder,
    val block: suspend () -> Any?
) {
    suspend fun CoroutineHost.runMutation(): Any? {
        val coroutineElement = coroutineContext[CoroutineElementKey] as CoroutineElement
        val mutationTicket = MutationTicket(mutationScope, coroutineElement)

        while (true) {
            val current = holder.pending.get()
            if(current == null) {
                val result =  holder.pending.compareAndSet(current, mutationTicket)
                if(result) break
            } else if(mutationTicket.priority >= current.priority) {
                val result = holder.pending.compareAndSet(current, mutationTicket)
                if(result) {
                    current.job.cancel(null)
                    break
                }
            } else {
                throw CancellationException("Current mutation had a higher priority")
            }
        }

        // The slot is claimed before the lock is taken, so a higher-priority caller can cancel
        // this job while it waits.
        holder.queue.lock()
        try {
            try {
                return block()
            } finally {
                // Clear the slot only while it still holds this mutation
                while (!holder.pending.compareAndSet(mutationTicket, null) && holder.pending.get() === mutationTicket) {
                }
            }
        } finally {
            // The lock is released even if block throws, after the slot has been cleared.
            holder.queue.unlock(null)
        }
    }
}
