/*
 * Throws NoWhenBranchMatchedException when no when branch matched; the call never returns.
 */
package unnamed

/**
 * R8 throw outlines (see Logger3): the Nothing members throw at once.
 */
object UnreachableBranch {
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
}
