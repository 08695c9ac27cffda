/*
 * A single static helper that always throws NoWhenBranchMatchedException; its Nothing type lets a
 * call end any branch.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object BranchGuard {
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}
