package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object LifecycleAwaiter {
    /**
     * Suspends until [owner] has reached at least the STARTED state.
     */
    suspend fun awaitStarted(owner: LifecycleOwner) {
        // Returns at once if the owner is already at STARTED or later.
        if (owner.currentState >= LifecycleState.STARTED) return
        var observer: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val o = LifecycleEventObserver { event ->
                    if (event == LifecycleEvent.ON_START && cont.isActive) {
                        cont.resume(Unit)
                    }
                }
                observer = o
                owner.addObserver(o)
            }
        } finally {
            // The observer is removed both after resuming and on cancellation.
            observer?.let { owner.removeObserver(it) }
        }
    }
}
