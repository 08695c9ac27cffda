/*
 * Throw helpers that never return, plus check and requireNonNull, which return normally when their
 * condition holds.
 */
package unnamed

/**
 * R8 outlines of argument checks (see Logger3): the Nothing members throw at once.
 */
object ArgumentChecks {
    /**
     * A Throwable passed as message becomes the exception's cause as well as its text. Any other
     * value gives only its toString, and null gives neither.
     */
    @JvmStatic fun a(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    @JvmStatic fun throwIllegalArgument(): Nothing = throw IllegalArgumentException()
    @JvmStatic fun throwIllegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    @JvmStatic fun throwInvalid(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)

    /** Throws when condition is false. */
    @JvmStatic fun check(message: String?, condition: Boolean) {
        // Unlike its neighbours, this raises IllegalStateException.
        if (!condition) throw IllegalStateException(message)
    }

    @JvmStatic fun <T> requireNonNull(value: T?): T = value ?: throw NullPointerException()
}
