/*
 * Two throwing helpers; withMessage uses a Throwable message as both the text and the cause of its
 * IllegalArgumentException.
 */
package unnamed

/**
 * R8 throw outlines (see Logger3): the Nothing members throw at once.
 */
object Fail {
    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun withMessage(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
}
