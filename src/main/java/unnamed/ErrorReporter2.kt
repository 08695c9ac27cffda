/*
 * Static helpers that throw as soon as they are called, in four groups by exception:
 * IllegalStateException, IllegalArgumentException, ConcurrentModificationException and
 * NoWhenBranchMatchedException. Within a group the members differ only by name, and the name does
 * not predict the group, so read the body before picking one. A message argument becomes the
 * message through toString, and also the cause when it is a Throwable; a null message gives an
 * exception with neither.
 */
package unnamed

/**
 * R8 throw outlines (see Logger3): every member throws at once, with the exception its callers'
 * check implies and the message passed in.
 */
object ErrorReporter2 {
    @JvmStatic fun checkFailed(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    /**
     * Carries no message; the three ConcurrentModificationException helpers are interchangeable.
     */
    @JvmStatic fun concurrentModification(): Nothing = throw ConcurrentModificationException()
    @JvmStatic fun error(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun failCheck(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    /**
     * info and logError throw IllegalArgumentException like illegalArgument; neither logs anything
     * or returns.
     */
    @JvmStatic fun info(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    @JvmStatic fun invalidArgument(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    @JvmStatic fun logError(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    /**
     * negativeArgument checks no value; it throws with whatever it is given as the message.
     */
    @JvmStatic fun negativeArgument(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    /**
     * The no-argument NoWhenBranchMatchedException helpers produce an exception with no message,
     * so the stack trace is the only pointer to the failing branch.
     */
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noMatchingBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun onUnexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
    /**
     * report without an argument throws NoWhenBranchMatchedException, while report with one throws
     * IllegalStateException, so the number of arguments decides the type.
     */
    @JvmStatic fun report(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun report(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun reportConcurrentModification(): Nothing = throw ConcurrentModificationException()
    @JvmStatic fun reportError(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun reportIllegalState(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun reportUnexpected(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnknown(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun stateError(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun throwConcurrentModification(): Nothing = throw ConcurrentModificationException()
    @JvmStatic fun throwIllegalState(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun throwNoWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unmatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}
