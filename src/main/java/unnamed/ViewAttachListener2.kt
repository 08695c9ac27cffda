/*
 * Ties a view's attach state to an image request binding. Attaching re-enqueues the binding's
 * request, and detaching cancels its job and removes its observers. `resolveState` hands out an
 * `ActionRunnable2`, and `relaunch` starts a coroutine and clears the cached one.
 */
package unnamed

import android.view.View

class ViewAttachListener2(val view: View) : View.OnAttachStateChangeListener {
    var job: LaunchedJob? = null
    var cachedResult: ActionRunnable2? = null
    var binding: ViewTargetLifecycleObserver? = null
    var attached = false

    @Synchronized
    fun resolveState(): ActionRunnable2 {
        val cached = cachedResult
        // The cached value is reused only on the main thread after an attach. The `attached` flag
        // is consumed, so a second call creates a new value.
        if (cached != null && android.os.Looper.myLooper() == android.os.Looper.getMainLooper() && attached) {
            attached = false
            return cached
        }
        // Otherwise any pending job is cancelled and a new runnable is cached.
        job?.cancel(null)
        job = null
        return ActionRunnable2(1, view).also {
            cachedResult = it
        }
    }

    override fun onViewAttachedToWindow(view: View) {
        // Without a binding, attach and detach events do nothing.
        val d = binding ?: return
        attached = true
        d.loader.enqueue(d.request)
    }

    override fun onViewDetachedFromWindow(view: View) {
        val d = binding ?: return
        val lifecycle = d.lifecycle
        d.job.cancel(null)
        d.target?.let {
            lifecycle.removeObserver(it)
        }
        lifecycle.removeObserver(d)
    }

    @Synchronized
    fun relaunch() {
        job?.cancel(null)
        job =
            CoroutineLauncher.launch(
                EmptyContextProvider.INSTANCE,
                DispatcherProvider.main.immediate,
                TaggedCoroutine(
                    this,
                    null,
                    12
                ),
                2
            )
        // Clearing the cache means the next `resolveState` builds a new runnable.
        cachedResult = null
    }
}
