package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class LockingContextElement(private val inner: SuspendableElement) : SuspendableElement {
    private val mutex = DiskLruEditor(5)
    override suspend fun runSuspending(block: Function1<Object,Object>): Any? {
        // Wait until the gate is open, then delegate.
        val open = synchronized(mutex.lock) { mutex.isOpen }
        // The gate is read under the lock and read again before queueing, and a closed gate suspends the caller until its
        // continuation is resumed from the waiter list.
        if (!open) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val nowOpen = synchronized(mutex.lock) { if (mutex.isOpen) true else { mutex.waiters.add(continuation); false } }
                if (nowOpen) {
                    continuation.resume(Unit)
                    return@suspendCancellableCoroutine
                }
                continuation.invokeOnCancellation {
                    // Drop a cancelled waiter so it is never resumed later.
                    synchronized(mutex.lock) { mutex.waiters.remove(continuation) }
                }
            }
        }
        return inner.runSuspending(block)
    }
}
