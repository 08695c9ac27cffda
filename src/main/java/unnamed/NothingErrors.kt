package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object NothingErrors {
    /**
     * unreachable always throws NoWhenBranchMatchedException and never returns to its caller.
     */
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}
