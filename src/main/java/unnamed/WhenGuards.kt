/*
 * noBranchMatched throws NoWhenBranchMatchedException at once and never returns normally.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object WhenGuards {
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
