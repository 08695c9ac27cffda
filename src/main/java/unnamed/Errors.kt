/*
 * Static throw helpers that end a branch in one call. Each Nothing function throws at once;
 * unexpected and unsupported only return an exception for the caller to throw.
 */
package unnamed

import com.google.firebase.encoders.EncodingException

/**
 * R8 throw outlines (see Logger3): the Nothing members throw at once; unexpected and unsupported
 * build the exception an encoder registry throws for a value it has no encoder for.
 */
object Errors {
    /**
     * When message is itself a Throwable it supplies both the text and the cause. A null message
     * gives an exception whose message is null.
     */
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    /**
     * Unlike the helpers above, a Throwable message is only turned into text and never attached as
     * the cause.
     */
    @JvmStatic fun nullPointer(message: Any?): Nothing = throw NullPointerException(message?.toString())
    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    /** prefix followed by the value that was wrong. */
    @JvmStatic fun throwWithValue(value: Any?, prefix: String?): Nothing = throw IllegalStateException(prefix + value)

    @JvmStatic fun unexpected(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun unsupported(value: Any?): Throwable = noEncoderFor(value)

    /**
     * A null value gives text ending in null. So does a value whose class has no canonical name,
     * such as an anonymous class.
     */
    private fun noEncoderFor(value: Any?): Throwable =
        EncodingException("Couldn't find encoder for type " + value?.javaClass?.canonicalName)
}
