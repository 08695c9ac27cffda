/*
 * A single throwing helper; a message that is a Throwable also becomes the exception's cause.
 */
package unnamed

/**
 * R8 throw outlines (see Logger3): the Nothing members throw at once.
 */
object CoroutineErrors {
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
}
