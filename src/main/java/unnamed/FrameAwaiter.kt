/*
 * Suspends the caller and hands a FrameCallbackTask, holding the continuation and p1, to a
 * choreographer. When the dispatcher drives the same choreographer, the task joins its shared list
 * under the lock, and the dispatcher's own frame callback is posted only if none is pending;
 * otherwise the task is posted directly. Each path registers a matching cancellation action.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameAwaiter(@JvmField val choreographer: Choreographer, @JvmField val dispatcher: ChoreographerDispatcher) : SuspendableElement {

    override suspend fun runSuspending(p1: Function1<Any?, Any?>): Any? = suspendCancellableCoroutine { co ->
        val fcb = FrameCallbackTask(co, this, p1)
        if (dispatcher.choreographer == choreographer) {
            synchronized(dispatcher.lock) {
                dispatcher.callbacks.add(fcb)
                if (!dispatcher.frameScheduled) {
                    dispatcher.frameScheduled = true
                    dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                }
            }
            co.invokeOnCancellation(ActionLambda8(dispatcher, fcb, 5))
        } else {
            choreographer.postFrameCallback(fcb)
            co.invokeOnCancellation(ActionLambda8(this, fcb, 6))
        }
    }
}
