/*
 * Builds, without throwing, the IllegalStateException for an element an iterator should not yield.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object IterationFailures {
    @JvmStatic fun unexpectedElement(iterator: Any?): Throwable = IllegalStateException("Unexpected element from $iterator")
}
