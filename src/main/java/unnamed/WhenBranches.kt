package unnamed

/**
 * R8 throw outlines (see Logger3): the Nothing members throw at once.
 */
object WhenBranches {
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unmatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}
