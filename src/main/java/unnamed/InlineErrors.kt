/*
 * Single throw helper; a null message yields an exception whose message is null.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object InlineErrors {
    @JvmStatic fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message?.toString())
}
