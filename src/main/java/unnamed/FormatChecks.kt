/*
 * failWithValue always throws IllegalStateException with prefix followed by value; a null prefix
 * prints as "null".
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object FormatChecks {
    @JvmStatic fun failWithValue(value: Any?, prefix: String?): Nothing = throw IllegalStateException(prefix + value)
}
