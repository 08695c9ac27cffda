/*
 * Static helpers that build an exception from their arguments and throw it at once; a Throwable
 * argument also becomes the cause.
 */
package unnamed

/**
 * R8 throw outlines (see Logger3): the Nothing members throw at once.
 */
object ErrorHelper {
    /**
     * fail and raise throw identical IllegalStateExceptions; only the name differs.
     */
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    @JvmStatic fun raise(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)

    /** prefix followed by the value that is not supported. */
    @JvmStatic fun fail(value: Any?, prefix: String?): Nothing = throw IllegalArgumentException(prefix + value)
}
