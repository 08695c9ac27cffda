/*
 * Static helpers that each build one exception from their arguments and throw it, so a branch can
 * end in one call typed Nothing; only logError returns.
 */
package unnamed

/**
 * R8 outlines of throws that carry a cause or a message built from parts (see Logger3); logError
 * is the outline of a camera error log line.
 */
object DuplicateKeyReporter {
    /**
     * These four throw the same RuntimeException with the message and cause as passed; warn throws
     * like the rest.
     */
    @JvmStatic fun fail(message: String?, cause: Throwable?): Nothing = throw RuntimeException(message, cause)
    @JvmStatic fun raise(message: String?, cause: Throwable?): Nothing = throw RuntimeException(message, cause)
    @JvmStatic fun warn(message: String?, cause: Throwable?): Nothing = throw RuntimeException(message, cause)
    @JvmStatic fun reportError(message: String?, cause: Throwable?): Nothing = throw RuntimeException(message, cause)
    /**
     * Takes the same arguments as above, but the exception is IllegalStateException.
     */
    @JvmStatic fun report(message: String?, cause: Throwable?): Nothing = throw IllegalStateException(message, cause)

    /**
     * The parts are joined by string concatenation, so a null part prints as null: "Key " + 3 + "
     * missing" gives "Key 3 missing".
     */
    @JvmStatic fun report(prefix: String?, value: Any?, suffix: String?): Nothing = throw IllegalStateException(prefix + value + suffix)
    @JvmStatic fun report(prefix: String?, first: Any?, middle: String?, second: Any?, suffix: String?): Nothing =
        throw IllegalStateException(prefix + first + middle + second + suffix)
    /**
     * These IllegalArgumentException forms have the same shape and joining as the
     * IllegalStateException ones above.
     */
    @JvmStatic fun reportUnsupportedKey(prefix: String?, value: Any?, suffix: String?): Nothing = throw IllegalArgumentException(prefix + value + suffix)
    @JvmStatic fun reportConflict(prefix: String?, first: Any?, middle: String?, second: Any?, suffix: String?): Nothing =
        throw IllegalArgumentException(prefix + first + middle + second + suffix)
    @JvmStatic fun reportUnsupported(prefix: String?, first: Any?, middle: String?, second: Any?, suffix: String?): Nothing =
        throw IllegalArgumentException(prefix + first + middle + second + suffix)

    /**
     * Hands the message and cause to Logger5.error under LogCategory.Camera, then returns.
     */
    @JvmStatic fun logError(message: String?, cause: Throwable?) = Logger5.error(LogCategory.Camera, message, cause)
}
