/*
 * Offers several interchangeable throws for an unmatched when, plus one composable variant that
 * returns the exception instead of throwing it.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * R8 throw outlines (see Logger3): the Nothing members throw at once.
 */
object WhenBranches {
    /**
     * These five members behave identically: each throws a new NoWhenBranchMatchedException.
     */
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unmatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    /**
     * The unmatched branch of a `when` inside a composable: the compiler's empty replace group for
     * the branch [key], then the exception for the caller to throw ([flag] is the outline's
     * constant `false`).
     */
    @JvmStatic
    fun noMatch(key: Int, composer: Composer, flag: Boolean): NoWhenBranchMatchedException {
        // Starting and then ending the group keeps the composer's group structure balanced for
        // this branch before the caller throws.
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
