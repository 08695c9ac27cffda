/*
 * logUnexpected throws NoWhenBranchMatchedException at once and never returns normally.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object WhenBranchGuard {
    @JvmStatic fun logUnexpected(): Nothing = throw NoWhenBranchMatchedException()
}
