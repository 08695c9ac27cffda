package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object NoWhenBranch {
    /**
     * fail and raise behave identically: both throw NoWhenBranchMatchedException without a
     * message.
     */
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun raise(): Nothing = throw NoWhenBranchMatchedException()
}
