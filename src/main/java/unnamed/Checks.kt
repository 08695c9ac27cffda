/*
 * Static throw helpers: the check methods throw only when condition is false, the null checks
 * return the value when it is non-null, and the fail members never return, typed Nothing so code
 * after a call is unreachable.
 */
package unnamed

/**
 * R8 outlines of precondition checks (the message comes before the condition, as R8 left them).
 * The fail members throw at once.
 */
object Checks {
    /** Throws IllegalStateException(message) when condition is false. */
    @JvmStatic fun checkState(message: Any?, condition: Boolean) {
        if (!condition) throw IllegalStateException(message?.toString())
    }

    /** Throws IllegalArgumentException(message) when condition is false. */
    @JvmStatic fun check(message: Any?, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message?.toString())
    }

    /**
     * Both variants throw NullPointerException, the second carrying message; notNull behaves like
     * the first.
     */
    @JvmStatic fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()
    @JvmStatic fun <T> checkNotNull(value: T?, message: String?): T = value ?: throw NullPointerException(message)
    @JvmStatic fun <T> notNull(value: T?): T = value ?: throw NullPointerException()

    /**
     * Returns index so callers can use it inline; e.g. index 3 with size 3 throws "index: 3, size:
     * 3".
     */
    @JvmStatic fun checkElementIndex(index: Int, size: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        return index
    }

    /**
     * When message is itself a Throwable, it also becomes the cause.
     */
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    @JvmStatic fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message?.toString())
    @JvmStatic fun failMissing(message: Any?): Nothing = throw NullPointerException(message?.toString())

    /** The message built so far, ended with the length that was out of range. */
    @JvmStatic fun failWithLength(length: Int, message: StringBuilder): Nothing =
        throw IllegalArgumentException(message.append(length).toString())

    /** Two items the differ compared were neither both present nor both absent. */
    @JvmStatic fun reportMismatch(): Nothing = throw AssertionError()
}
