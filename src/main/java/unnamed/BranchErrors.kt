/*
 * Static helpers that always throw: three raise NoWhenBranchMatchedException, and illegalState
 * raises IllegalStateException with the message's text.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object BranchErrors {
    @JvmStatic fun logError(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noMatchingBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message?.toString())
}
