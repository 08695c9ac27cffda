/*
 * Throws ConcurrentModificationException, without a message, for callers that detect a concurrent
 * change.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object TableErrors {
    @JvmStatic fun concurrentModification(): Nothing = throw ConcurrentModificationException()
}
