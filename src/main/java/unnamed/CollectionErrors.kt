/*
 * noSuchElement always throws, so its Nothing type ends the caller's branch; a null message stays
 * null.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object CollectionErrors {
    @JvmStatic fun noSuchElement(message: Any?): Nothing = throw NoSuchElementException(message?.toString())
}
