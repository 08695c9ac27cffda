/*
 * A Throwable argument also becomes the cause; a null argument gives an exception with no message.
 */
package unnamed

/**
 * R8 throw outlines (see Logger3): the Nothing members throw at once.
 */
object RequireHelper {
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
}
