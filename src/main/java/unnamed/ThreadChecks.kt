/*
 * Main-thread check. It throws IllegalStateException when myLooper differs from the main Looper,
 * which also covers a thread without a Looper.
 */
package unnamed

import android.os.Looper

/**
 * R8 outlines of checks and throws (see Logger3): the caller must be on the main thread.
 */
object ThreadChecks {
    @JvmStatic fun checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw IllegalStateException("Not in application's main thread")
    }
}
