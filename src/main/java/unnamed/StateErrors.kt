/*
 * Four throwers that behave identically. Each builds an IllegalStateException from
 * message.toString() and, when message is a Throwable, also uses it as the cause. The Nothing
 * return type lets Kotlin treat code after a call as unreachable.
 */
package unnamed

/**
 * R8 throw outlines (see Logger3): the Nothing members throw at once.
 */
object StateErrors {
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun raise(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun throwIllegalState(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
}
