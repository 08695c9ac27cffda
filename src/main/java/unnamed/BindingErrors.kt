/*
 * Static helpers that always throw NullPointerException, carrying the message's text, or no text
 * when the message is null.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3).
 */
object BindingErrors {
    @JvmStatic fun missingView(message: Any?): Nothing = throw NullPointerException(message?.toString())
    @JvmStatic fun throwNullPointer(message: Any?): Nothing = throw NullPointerException(message?.toString())
}
