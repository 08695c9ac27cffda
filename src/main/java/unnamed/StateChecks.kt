/*
 * Static guards for Java callers, each throwing IllegalStateException.
 */
package unnamed

import android.os.Looper

/**
 * R8 throw outlines (see Logger3): the Nothing members throw at once.
 */
object StateChecks {
    /**
     * A Throwable message also becomes the cause. Any other value gives only its toString, and
     * null gives no message.
     */
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)

    /** Throws IllegalStateException(message) when condition is false. */
    @JvmStatic fun check(message: Any?, condition: Boolean) {
        if (!condition) throw IllegalStateException(message?.toString())
    }

    /** The caller must be on the main thread. */
    @JvmStatic fun verify() {
        // Compares loopers, so a thread without a looper fails too.
        if (Looper.myLooper() != Looper.getMainLooper()) throw IllegalStateException("Not in application's main thread")
    }
}
