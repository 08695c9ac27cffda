/*
 * Runs a block while a lifecycle is at or above minState, suspending the caller until the
 * continuation handed to LaunchObserver is resumed or the caller is cancelled. A lifecycle already
 * DESTROYED returns at once without adding an observer.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

suspend fun repeatOnState(
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit
) {
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        return
    }
    // The observer stores the job it launches here so it can be cancelled on exit.
    val jobRef = Ref.ObjectRef<Job?>()
    var observerRef: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val startEvent: Lifecycle.Event? = Lifecycle.Event.upTo(minState)
            val stopEvent: Lifecycle.Event? = Lifecycle.Event.downFrom(minState)
            val mutex = Mutex()
            val observer = LaunchObserver(
                startEvent,
                jobRef,
                scope,
                stopEvent,
                cont,
                mutex,
                block
            )
            observerRef = observer
            lifecycle.addObserver(observer)
        }
    } finally {
        // This runs on normal resumption and on cancellation alike, so a launched job never
        // outlives the call and the observer is detached either way.
        val job = jobRef.element
        if (job != null) {
            job.cancel(null)
        }
        val observer = observerRef
        if (observer != null) {
            lifecycle.removeObserver(observer)
        }
    }
}
