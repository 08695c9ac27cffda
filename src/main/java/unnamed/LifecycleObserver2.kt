/*
 * Drives a FetchTaskController and an optional gate from lifecycle events. ON_CREATE starts a
 * ViewLifecycleJob without dispatching. ON_START opens the gate and resumes a paused controller,
 * ON_STOP marks the controller paused, and ON_DESTROY destroys it. Pause, resume and ON_ANY do
 * nothing, and any other value goes to Logger3.unsupported.
 */
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

internal class LifecycleObserver2 internal constructor(
    private val scope: CoroutineScope5,
    private val lockingElement: LockingContextElement?,
    private val controller: FetchTaskController,
    private val jobRef: Ref.ObjectRef<Any?>,
    private val view: View
) : EventObserver {
    override fun onStateChanged(source: rw7, event: LifecycleEvent) {
        when (event) {
            LifecycleEvent.ON_CREATE -> {
                CoroutineStarter.startUndispatched(scope, null, ViewLifecycleJob(jobRef, controller, source, this, view, null), 1)
            }

            LifecycleEvent.ON_START -> {
                if (lockingElement != null) {
                    val injector = lockingElement.gate
                    synchronized(injector.lock) {
                        // JVM monitors are reentrant, so this inner lock on the same object does
                        // not deadlock.
                        val open = synchronized(injector.lock) { injector.isOpen }
                        // Only a closed gate is opened; a later ON_START finds it open and does
                        // nothing.
                        if (!open) {
                            // Swap the waiting list with the spare one, then resume everything that was waiting.
                            val waiting = injector.awaiters
                            // After the swap, awaiters is the spare list, so the list being
                            // resumed and then cleared is kept apart from the one that later
                            // waiters join.
                            injector.awaiters = injector.spare
                            injector.spare = waiting
                            injector.isOpen = true
                            val count = waiting.size
                            for (i in 0 until count) {
                                val continuation: Continuation<Unit> = waiting[i]
                                continuation.resumeWith(Result.success(Unit))
                            }
                            waiting.clear()
                        }
                    }
                }
                val importerController = controller
                // The continuation is fetched under stateLock but resumed after leaving it, so
                // resumed code never runs while holding the lock.
                var continuation: Continuation<Unit>? = null
                synchronized(importerController.stateLock) {
                    if (importerController.isPaused) {
                        importerController.isPaused = false
                        continuation = importerController.pendingContinuation()
                    }
                }
                continuation?.resumeWith(Result.success(Unit))
            }

            LifecycleEvent.ON_STOP -> {
                val importerController = controller
                synchronized(importerController.stateLock) {
                    importerController.isPaused = true
                }
            }

            LifecycleEvent.ON_DESTROY -> {
                controller.destroy()
            }

            LifecycleEvent.ON_PAUSE -> {
            }

            LifecycleEvent.ON_RESUME -> {
            }

            LifecycleEvent.ON_ANY -> {
            }

            else -> Logger3.unsupported()
        }
    }
}
