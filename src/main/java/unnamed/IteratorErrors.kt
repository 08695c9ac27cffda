/*
 * Throw helpers for iteration: two entry points that each throw a bare NoSuchElementException, and
 * one that builds an IllegalStateException for callers to throw.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object IteratorErrors {
    @JvmStatic fun throwNoSuchElement(): Nothing = throw NoSuchElementException()
    @JvmStatic fun noSuchElement(): Nothing = throw NoSuchElementException()
    /** Built for the caller to throw: the iterator gave an element it should not have. */
    @JvmStatic fun unexpectedElement(iterator: Any?): Throwable = IllegalStateException("Unexpected element from $iterator")
}
