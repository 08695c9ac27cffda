/*
 * Throws NoWhenBranchMatchedException for a when that matched no branch; it never returns.
 */
package unnamed

/**
 * R8 throw outlines (see Logger3): the Nothing members throw at once.
 */
object Unmatched {
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
}
