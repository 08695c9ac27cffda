/*
 * Throws the NoWhenBranchMatchedException that a when without a matching branch needs.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object KotlinErrors {
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
