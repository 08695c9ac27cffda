/*
 * Suspends until a Lifecycle reaches STARTED, returning at once if it already has. Otherwise it
 * registers an observer that resumes the coroutine on ON_START, and removes that observer
 * afterward.
 */
package unnamed
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Lifecycle.State

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.lifecycle.Lifecycle.Event

object LifecycleAwaiter {
    /**
     * Suspends until [owner] has reached at least the STARTED state.
     */
    @JvmStatic
    suspend fun awaitStarted(owner: Lifecycle) {
        if (owner.currentState >= State.STARTED) return
        var observer: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val o = LifecycleEventObserver { _, event ->
                    if (event == Event.ON_START && cont.isActive) {
                        cont.resume(Unit)
                    }
                }
                observer = o
                owner.addObserver(o)
            }
        } finally {
            // Runs after a resume and after a cancellation, so the observer is removed either way.
            observer?.let { owner.removeObserver(it) }
        }
    }
}
