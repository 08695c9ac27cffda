/*
 * Two failure helpers and a message builder: reportUnsupported never returns, and report only
 * prints. buildClassKey uses Class.toString, so "value type ", " not supported" and String give
 * "value type class java.lang.String not supported".
 */
package unnamed

/** Failures for branches a caller has no implementation for. */
object UnknownFieldHandler {
    /** Throws NotImplementedError with [message], the way TODO() does. */
    @JvmStatic
    fun reportUnsupported(message: String): Nothing = throw NotImplementedError(message)

    /** Reports a caught failure that the caller does not rethrow: its stack trace goes to the log. */
    @JvmStatic
    fun report(error: Throwable) {
        error.printStackTrace()
    }
}

/** "value type " + type + " not supported" style text: [prefix], the type, then [suffix]. */
fun buildClassKey(prefix: String, suffix: String, type: Class<*>): String = prefix + type + suffix
