/*
 * Static helpers typed Nothing, so each call ends by throwing. Each helper passes
 * message.toString() as the exception text, or null when message is null.
 */
package unnamed

/**
 * R8 throw outlines (see Logger3): the Nothing members throw at once.
 */
object ThrowHelper {
    @JvmStatic fun fail(message: Any?): Nothing = throw NullPointerException(message?.toString())
    /**
     * A Throwable message also becomes the cause. Any other value leaves the cause null.
     */
    @JvmStatic fun throwIllegalState(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun throwNullPointer(message: Any?): Nothing = throw NullPointerException(message?.toString())
}
