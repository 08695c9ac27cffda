/*
 * Throws an IOException whose message is the argument's text, or null.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object IoErrors {
    @JvmStatic fun raise(message: Any?): Nothing = throw java.io.IOException(message?.toString())
}
