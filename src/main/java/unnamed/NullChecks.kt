package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object NullChecks {
    /**
     * Throws NullPointerException whose message is message.toString(), or no message when it is
     * null.
     */
    @JvmStatic fun fail(message: Any?): Nothing = throw NullPointerException(message?.toString())
}
