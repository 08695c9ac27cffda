package unnamed

/**
 * R8 outlines of throws that carry a cause or a message built from parts (see Logger3); logError
 * is the outline of a camera error log line.
 */
object DuplicateKeyReporter {
    @JvmStatic fun fail(message: String?, cause: Throwable?): Nothing = throw RuntimeException(message, cause)
    @JvmStatic fun raise(message: String?, cause: Throwable?): Nothing = throw RuntimeException(message, cause)
    @JvmStatic fun warn(message: String?, cause: Throwable?): Nothing = throw RuntimeException(message, cause)
    @JvmStatic fun reportError(message: String?, cause: Throwable?): Nothing = throw RuntimeException(message, cause)
    @JvmStatic fun report(message: String?, cause: Throwable?): Nothing = throw IllegalStateException(message, cause)

    @JvmStatic fun report(a: String?, b: Any?, c: String?): Nothing = throw IllegalStateException(a + b + c)
    @JvmStatic fun report(a: String?, b: Any?, c: String?, d: Any?, e: String?): Nothing =
        throw IllegalStateException(a + b + c + d + e)
    @JvmStatic fun reportUnsupportedKey(a: String?, b: Any?, c: String?): Nothing = throw IllegalArgumentException(a + b + c)
    @JvmStatic fun reportConflict(a: String?, b: Any?, c: String?, d: Any?, e: String?): Nothing =
        throw IllegalArgumentException(a + b + c + d + e)
    @JvmStatic fun reportUnsupported(a: String?, b: Any?, c: String?, d: Any?, e: String?): Nothing =
        throw IllegalArgumentException(a + b + c + d + e)

    @JvmStatic fun logError(message: String?, cause: Throwable?) = Logger5.error(LogCategory.Camera, message, cause)
}
