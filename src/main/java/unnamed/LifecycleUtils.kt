/*
 * Adds a suspend extension that lets a coroutine wait for a Lifecycle to reach STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Android Lifecycle 相关扩展
 */

// 挂起直到生命周期至少进入 STARTED 状态，结束后移除观察者
suspend fun Lifecycle.whenStarted(
) {
    // STARTED and RESUMED both pass this check, so the coroutine returns without suspending and no
    // observer is added.
    if (this.currentState >= Lifecycle.State.STARTED) {
        return
    }
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = LifecycleObserver2(continuation, 0)
            observer = startObserver
            this@whenStarted.addObserver(startObserver)
        }
    } finally {
        // The finally block runs on both resumption and cancellation, so a registered observer is
        // always removed.
        observer?.let { this.removeObserver(it) }
    }
}
