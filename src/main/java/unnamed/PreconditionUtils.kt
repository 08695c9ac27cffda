/*
 * Each function returns Nothing, so the compiler treats a call as the end of its branch; a null
 * message produces an exception whose message is null, not the text "null".
 */
package unnamed

/**
 * R8 throw outlines of state and argument checks in the text and layout code (see LayoutLog): every
 * member throws at once.
 */
object PreconditionUtils {
    @JvmStatic fun require(message: Any?): Nothing = throw IllegalArgumentException(message?.toString())
    @JvmStatic fun reportViolation(message: Any?): Nothing = throw IllegalArgumentException(message?.toString())
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message?.toString())
    @JvmStatic fun throwIllegalState(message: Any?): Nothing = throw IllegalStateException(message?.toString())
}
