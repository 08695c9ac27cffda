/*
 * Throws UnsupportedOperationException with no message, and its Nothing return type lets callers
 * use the call as an expression.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object FrameErrors {
    @JvmStatic fun reportUnsupported(): Nothing = throw UnsupportedOperationException()
}
