/*
 * Four throw helpers, each an IllegalArgumentException with the message's toString and no cause,
 * even for a Throwable.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object ArgumentErrors {
    /**
     * A null message gives an exception with null text.
     */
    @JvmStatic fun raise(message: Any?): Nothing = throw IllegalArgumentException(message?.toString())
    @JvmStatic fun report(message: Any?): Nothing = throw IllegalArgumentException(message?.toString())
    @JvmStatic fun throwIllegalArgumentObject(message: Any?): Nothing = throw IllegalArgumentException(message?.toString())
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalArgumentException(message?.toString())
}
