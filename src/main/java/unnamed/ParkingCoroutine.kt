package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine that wakes its [waiter] thread when it completes on another thread.
 */
class ParkingCoroutine(
    context: CoroutineContext,
    @JvmField val waiter: Thread,
    @JvmField val eventLoop: LoopRunner
) : CoroutineBase(context, true) {
    /**
     * Skip the unpark when the waiter completes the coroutine itself, since it is running, not
     * parked.
     */
    override fun unparkWaiter(state: Any?) {
        if (Thread.currentThread() != waiter) LockSupport.unpark(waiter)
    }
}
