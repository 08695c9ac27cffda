/*
 * fail reports a when with no matching branch, and throwAssertion throws AssertionError; neither
 * ever returns.
 */
package unnamed

/**
 * R8 throw outlines (see Logger3): the Nothing members throw at once.
 */
object Unreachable {
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun throwAssertion(): Nothing = throw AssertionError()
}
