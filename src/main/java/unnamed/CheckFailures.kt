/*
 * Both members always throw IllegalArgumentException with the message's string form, or no message
 * when null.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object CheckFailures {
    @JvmStatic fun notBlankFailed(message: Any?): Nothing = throw IllegalArgumentException(message?.toString())
    @JvmStatic fun notEmptyFailed(message: Any?): Nothing = throw IllegalArgumentException(message?.toString())
}
