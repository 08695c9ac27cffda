/*
 * Throws NoWhenBranchMatchedException from one shared place when a when matches no branch.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object SealedBranches {
    @JvmStatic fun unmatched(): Nothing = throw NoWhenBranchMatchedException()
}
