/*
 * Throw helpers grouped by exception type, each a single expression with no shared state. Callers
 * choose one by the exception they want and by whether a message, a cause or a formatted text is
 * involved.
 */
package unnamed

import com.google.firebase.encoders.EncodingException

/**
 * R8 throw outlines (see Logger3): the members that return Nothing throw at once; unexpected and
 * unsupportedValue build the exception an encoder registry throws for a value it has no encoder for.
 */
object Failures {
    /**
     * For the IllegalState and IllegalArgument helpers, a Throwable argument supplies both the
     * text and the cause, and null gives a null message.
     */
    @JvmStatic fun error(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun handleUnexpected(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun raise(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun raise(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun report(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)
    @JvmStatic fun throwIllegalArgumentObject(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    /**
     * This NullPointerException never gets a cause, even when the argument is a Throwable.
     */
    @JvmStatic fun throwNullPointer(message: Any?): Nothing = throw NullPointerException(message?.toString())
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unsupportedOption(): Nothing = throw UnsupportedOperationException()

    /**
     * Example: format "%d of %d" with args [2, 5] throws with the message 2 of 5. A format that
     * does not fit its args makes String.format throw its own IllegalFormatException instead.
     */
    @JvmStatic fun failFormatted(format: String, args: Array<out Any?>): Nothing =
        throw IllegalStateException(String.format(format, *args))
    /**
     * Example: ("id ", 7, " missing") gives the message id 7 missing; a null part appears as the
     * text null.
     */
    @JvmStatic fun illegalArgument(prefix: String?, value: Any?, suffix: String?): Nothing =
        throw IllegalArgumentException(prefix + value + suffix)
    /**
     * value comes first in the parameters, but prefix leads the message: (7, "bad ") gives bad 7.
     */
    @JvmStatic fun missingOption(value: Any?, prefix: String?): Nothing = throw IllegalArgumentException(prefix + value)
    /**
     * toString on a null String? yields the text null, so the error message is never null.
     */
    @JvmStatic fun notImplemented(message: String?): Nothing = throw NotImplementedError(message.toString())

    /**
     * Both return the encoding exception naming the value's class; neither throws it.
     */
    @JvmStatic fun unexpected(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun unsupportedValue(value: Any?): Throwable = noEncoderFor(value)

    private fun noEncoderFor(value: Any?): Throwable =
        EncodingException("Couldn't find encoder for type " + value?.javaClass?.canonicalName)
}
