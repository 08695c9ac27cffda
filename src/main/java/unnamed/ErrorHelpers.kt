/*
 * Static helpers that throw as soon as they are called. The exception is unexpected, which only
 * builds an EncodingException and returns it for the caller to throw.
 */
package unnamed

import com.google.firebase.encoders.EncodingException

/**
 * R8 throw outlines (see Logger3): the Nothing members throw at once.
 */
object ErrorHelpers {
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun throwIllegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    /**
     * The parts are joined through a string template, so null prints as null: "a", 1, "b", 2 gives
     * "a1b2".
     */
    @JvmStatic fun fail(first: Any?, second: Any?, third: Any?, fourth: Any?): Nothing = throw IllegalStateException("$first$second$third$fourth")
    @JvmStatic fun throwIo(first: Any?, second: Any?, third: Any?, fourth: Any?): Nothing = throw java.io.IOException("$first$second$third$fourth")
    /**
     * A null value, or a value of an anonymous class whose canonicalName is null, ends the message
     * in null.
     */
    @JvmStatic fun unexpected(value: Any?): Throwable =
        EncodingException("Couldn't find encoder for type " + value?.javaClass?.canonicalName)
}
