/*
 * fail has return type Nothing, so callers can use it wherever any type is expected.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object ParseErrors {
    @JvmStatic fun fail(message: Any?): Nothing = throw java.io.IOException(message?.toString())
}
