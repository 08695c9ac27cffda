/*
 * Two small helpers. One always throws UnsupportedOperationException. The other returns the
 * Throwable it is given, unchanged.
 */
package unnamed

/**
 * R8 outlines for exceptions caught from coroutines.
 */
object ThrowableUtils {
    @JvmStatic fun unsupported(): Nothing = throw UnsupportedOperationException()

    /** The exception as it was thrown (no recovered copy is made here, so it is the cause itself). */
    @JvmStatic fun unwrap(cause: Throwable): Throwable = cause
}
