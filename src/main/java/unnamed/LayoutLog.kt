/*
 * Throw helpers declared to return Nothing, so a caller can use one as an expression that ends a
 * branch; none logs, returns or keeps state.
 */
package unnamed

/**
 * R8 throw outlines of the layout code (see Logger3): every member throws at once.
 */
object LayoutLog {
    /**
     * A Throwable message is also the cause: error(IOException("x")) throws
     * IllegalArgumentException with text java.io.IOException: x; a null message gives a null text.
     */
    @JvmStatic fun error(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    @JvmStatic fun invalidArgument(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    /**
     * report, reportError and warn throw IllegalStateException; the other four throw
     * IllegalArgumentException.
     */
    @JvmStatic fun report(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun reportError(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun throwIllegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    @JvmStatic fun warn(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
}
