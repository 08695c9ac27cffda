/*
 * fail always throws IllegalStateException with the message prefix + key, where a null part prints
 * as "null".
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object MissingKeyErrors {
    @JvmStatic fun fail(key: Any?, prefix: String?): Nothing = throw IllegalStateException(prefix + key)
}
