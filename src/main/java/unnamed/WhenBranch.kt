/*
 * Gives callers one shared throw for a when that matched no branch.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object WhenBranch {
    @JvmStatic fun noneMatched(): Nothing = throw NoWhenBranchMatchedException()
}
