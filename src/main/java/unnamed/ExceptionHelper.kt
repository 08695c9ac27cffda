/*
 * Three throwing helpers. fail and nullPointer both throw NullPointerException, and only
 * illegalState keeps a Throwable message as the cause.
 */
package unnamed

/**
 * R8 throw outlines (see Logger3): the Nothing members throw at once.
 */
object ExceptionHelper {
    @JvmStatic fun fail(message: Any?): Nothing = throw NullPointerException(message?.toString())
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun nullPointer(message: Any?): Nothing = throw NullPointerException(message?.toString())
}
