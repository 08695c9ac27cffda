package unnamed

import kotlin.jvm.internal.Ref

/**
 * Runs an initializer for the first listener registered in a generation and reports
 * its failure to every listener registered so far.
 */
public class InitOnceGate {
    private val lock = Any()
    private var locals = ObjectList()
    private var pendingComplete = ObjectList()
    // The low 27 bits count registrations; the next four bits hold the generation.
    private val counter = AtomicCounter(0)
    private var failure: Throwable? = null

    public fun runOnce(onError: Listener, action: () -> Unit): Cancellable2 {
        val id = Ref.IntRef()
        id.element = -1
        val state = synchronized(lock) {
            // Once the gate has failed, the failure goes straight to the listener.
            val currentFailure = failure
            // No listener is recorded, and the empty handle is returned.
            if (currentFailure != null) {
                onError.onFailure(currentFailure)
                return Alignments.EMPTY_HANDLE
            }
            var oldState: Int
            var newState: Int
            do {
                oldState = counter.get()
                newState = oldState + 1
            } while (!counter.compareAndSet(oldState, newState))
            // A count of 1 in the low 27 bits marks the first registration of the current
            // generation. For example, 0x08000000 plus 1 is generation 1, count 1.
            val isActingCreator = (newState and 0x7ffffff) == 1
            // Four bits, so the generation runs 0..15.
            id.element = (newState ushr 27) and 0xf
            locals.add(onError)
            isActingCreator
        }

        // The action runs outside the lock, so other registrations can proceed meanwhile.
        if (state) {
            // Only the first registration of a generation runs the action.
            try {
                action()
            } catch (exception: Throwable) {
                synchronized(lock) {
                    // The first failure is kept and reported to every listener registered so far.
                    if (failure == null) {
                        failure = exception
                        locals.forEach { it.onFailure(exception) }
                        locals.clear()
                        // Start the next generation with a registration count of zero.
                        var current: Int
                        do {
                            current = counter.get()
                        } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
                    }
                }
            }
        }

        return CaptionTrackHost(
            ActionDispatcher11(
                onError,
                this,
                id,
                20.toByte()
        ))
    }

    public fun drainPending(action: (Listener) -> Unit) {
        synchronized(lock) {
            // The lists are swapped, so later registrations go to a fresh list. The callbacks run
            // while the lock is held.
            val callbacksToFlush = locals
            locals = pendingComplete
            pendingComplete = callbacksToFlush

            // Start the next generation with a registration count of zero.
            var current: Int
            do {
                current = counter.get()
            } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))

            callbacksToFlush.forEach { it -> action(it) }
            // Emptied now, because this list becomes locals again on the next drain.
            callbacksToFlush.clear()
        }
    }
}
