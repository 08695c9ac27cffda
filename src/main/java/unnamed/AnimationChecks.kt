/*
 * Throws IllegalStateException; a null message gives a null exception message.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object AnimationChecks {
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message?.toString())
}
