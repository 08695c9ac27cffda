/*
 * One helper throws IllegalStateException with message's text, null for null.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object ConfigChecks {
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message?.toString())
}
