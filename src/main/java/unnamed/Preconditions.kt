/*
 * Static throw helpers whose message is turned into a string with toString, so a null message
 * stays null. Passing null or a non-Throwable value to throwThrowable gives a RuntimeException
 * with no cause.
 */
package unnamed

/**
 * R8 throw outlines of argument checks (weights, ranges, ratios; see LayoutLog): fail and
 * throwIllegalArgument throw at once, throwThrowable hands back the error for the caller to throw.
 */
object Preconditions {
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalArgumentException(message?.toString())
    @JvmStatic fun throwIllegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message?.toString())

    /**
     * An Error is thrown here; a RuntimeException is returned as it is and any other Throwable wrapped
     * in one, so `throw throwThrowable(e)` always throws.
     */
    @JvmStatic fun throwThrowable(error: Any?): RuntimeException = when (error) {
        is Error -> throw error
        is RuntimeException -> error
        else -> RuntimeException(error as? Throwable)
    }
}
