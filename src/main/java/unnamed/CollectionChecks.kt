/*
 * checkNonNegative returns zero and positive counts unchanged, so it can wrap an expression; -1
 * throws IllegalArgumentException naming the value.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3): a count that must not be negative.
 */
object CollectionChecks {
    @JvmStatic fun checkNonNegative(value: Int, name: String?): Int {
        if (value < 0) throw IllegalArgumentException("$name cannot be negative but was: $value")
        return value
    }
}
