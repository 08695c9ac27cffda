package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object NullErrors {
    /**
     * raise and nullValue are identical: each throws NullPointerException with the message's
     * string form, or no message for null.
     */
    @JvmStatic fun raise(message: Any?): Nothing = throw NullPointerException(message?.toString())
    @JvmStatic fun nullValue(message: Any?): Nothing = throw NullPointerException(message?.toString())
}
