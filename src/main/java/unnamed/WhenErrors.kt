/*
 * noBranchMatched throws NoWhenBranchMatchedException at once and never returns normally.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object WhenErrors {
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
