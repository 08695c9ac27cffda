package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object NullGuards {
    /**
     * nullPointer throws NullPointerException carrying the message's string form; a null message
     * gives none.
     */
    @JvmStatic fun nullPointer(message: Any?): Nothing = throw NullPointerException(message?.toString())
}
