/*
 * Funnels every public entry point into one private write, which fetches the shared LogUtil from
 * LoggerHolder and calls logMessage or logFormatted depending on the argument array. The object
 * keeps no state; buffering, filtering and delivery all happen in the LogUtil it forwards to.
 * Overloads without a category fix it to Util, and the priority overload passes the caller's level
 * through without checking its range.
 */
package unnamed

import android.util.Log

/**
 * The app's logging facade. Every call goes to LoggerHolder.instance (LogUtil): it keeps the line
 * in its ring buffer and, when the level and category pass its filters, hands it to its listeners
 * (logcat in debuggable runs, and the logback file logger that LegacyLogInitializer adds through
 * setup). Without listeners LogUtil writes to logcat itself.
 *
 * All members take (category, message, args...): with no args the message is written as it is,
 * otherwise it is a String.format pattern for the args. A Throwable as last argument also adds its
 * stack trace (a lone Throwable leaves the message unformatted). The member name only picks the
 * level.
 */
object Logger5 {

    // VERBOSE
    @JvmStatic fun v(category: LogCategory, message: String?, vararg args: Any?) = write(Log.VERBOSE, category, message, args)
    /**
     * verbose, trace, traceFormat and verboseFormat behave exactly like v. The Format suffix
     * changes nothing, because only whether args is empty decides if the message is formatted.
     */
    @JvmStatic fun verbose(category: LogCategory, message: String?, vararg args: Any?) = write(Log.VERBOSE, category, message, args)
    @JvmStatic fun trace(category: LogCategory, message: String?, vararg args: Any?) = write(Log.VERBOSE, category, message, args)
    @JvmStatic fun traceFormat(category: LogCategory, message: String?, vararg args: Any?) = write(Log.VERBOSE, category, message, args)
    @JvmStatic fun verboseFormat(category: LogCategory, message: String?, vararg args: Any?) = write(Log.VERBOSE, category, message, args)

    // DEBUG
    @JvmStatic fun d(category: LogCategory, message: String?, vararg args: Any?) = write(Log.DEBUG, category, message, args)
    /**
     * All DEBUG aliases reach write with Log.DEBUG and the same arguments; the name adds no
     * behaviour of its own.
     */
    @JvmStatic fun debug(category: LogCategory, message: String?, vararg args: Any?) = write(Log.DEBUG, category, message, args)
    @JvmStatic fun debugf(category: LogCategory, message: String?, vararg args: Any?) = write(Log.DEBUG, category, message, args)
    @JvmStatic fun debugFormat(category: LogCategory, message: String?, vararg args: Any?) = write(Log.DEBUG, category, message, args)
    @JvmStatic fun logd(category: LogCategory, message: String?, vararg args: Any?) = write(Log.DEBUG, category, message, args)
    @JvmStatic fun logDebug(category: LogCategory, message: String?, vararg args: Any?) = write(Log.DEBUG, category, message, args)
    /**
     * Despite its name, logCategory logs at DEBUG like its neighbours.
     */
    @JvmStatic fun logCategory(category: LogCategory, message: String?, vararg args: Any?) = write(Log.DEBUG, category, message, args)
    @JvmStatic fun print(category: LogCategory, message: String?, vararg args: Any?) = write(Log.DEBUG, category, message, args)
    /**
     * This public write is only a DEBUG alias. Its body calls the private write, which Kotlin
     * picks because of the Int level placed in front, so it does not recurse.
     */
    @JvmStatic fun write(category: LogCategory, message: String?, vararg args: Any?) = write(Log.DEBUG, category, message, args)
    @JvmStatic fun message(category: LogCategory, message: String?, vararg args: Any?) = write(Log.DEBUG, category, message, args)

    // INFO
    @JvmStatic fun i(category: LogCategory, message: String?, vararg args: Any?) = write(Log.INFO, category, message, args)
    /**
     * The INFO aliases, including logWithTag and logWithCategory, add no tag or field of their
     * own; besides level and text they pass on only the category.
     */
    @JvmStatic fun info(category: LogCategory, message: String?, vararg args: Any?) = write(Log.INFO, category, message, args)
    @JvmStatic fun infof(category: LogCategory, message: String?, vararg args: Any?) = write(Log.INFO, category, message, args)
    @JvmStatic fun infoFormat(category: LogCategory, message: String?, vararg args: Any?) = write(Log.INFO, category, message, args)
    /**
     * Of the three log overloads, this one is INFO with a category, log(message) is INFO under
     * Util, and log(priority, category, message) takes its level from the caller. The first
     * parameter's type picks among them.
     */
    @JvmStatic fun log(category: LogCategory, message: String?, vararg args: Any?) = write(Log.INFO, category, message, args)
    @JvmStatic fun logf(category: LogCategory, message: String?, vararg args: Any?) = write(Log.INFO, category, message, args)
    @JvmStatic fun logFormat(category: LogCategory, message: String?, vararg args: Any?) = write(Log.INFO, category, message, args)
    @JvmStatic fun logFormatted(category: LogCategory, message: String?, vararg args: Any?) = write(Log.INFO, category, message, args)
    @JvmStatic fun logInfo(category: LogCategory, message: String?, vararg args: Any?) = write(Log.INFO, category, message, args)
    @JvmStatic fun logInfoFormat(category: LogCategory, message: String?, vararg args: Any?) = write(Log.INFO, category, message, args)
    @JvmStatic fun logMessage(category: LogCategory, message: String?, vararg args: Any?) = write(Log.INFO, category, message, args)
    @JvmStatic fun logDetails(category: LogCategory, message: String?, vararg args: Any?) = write(Log.INFO, category, message, args)
    @JvmStatic fun logWithTag(category: LogCategory, message: String?, vararg args: Any?) = write(Log.INFO, category, message, args)
    @JvmStatic fun logWithCategory(category: LogCategory, message: String?, vararg args: Any?) = write(Log.INFO, category, message, args)
    /**
     * format logs at INFO and returns Unit; it hands back no formatted string.
     */
    @JvmStatic fun format(category: LogCategory, message: String?, vararg args: Any?) = write(Log.INFO, category, message, args)
    @JvmStatic fun l(category: LogCategory, message: String?, vararg args: Any?) = write(Log.INFO, category, message, args)
    @JvmStatic fun notice(category: LogCategory, message: String?, vararg args: Any?) = write(Log.INFO, category, message, args)
    @JvmStatic fun logEvent(category: LogCategory, message: String?, vararg args: Any?) = write(Log.INFO, category, message, args)

    // WARN
    @JvmStatic fun w(category: LogCategory, message: String?, vararg args: Any?) = write(Log.WARN, category, message, args)
    /**
     * Names such as warnThrowable or warnWithCause add a stack trace only when the Throwable is
     * the last vararg; anywhere else it is just a format argument.
     */
    @JvmStatic fun warn(category: LogCategory, message: String?, vararg args: Any?) = write(Log.WARN, category, message, args)
    @JvmStatic fun warnf(category: LogCategory, message: String?, vararg args: Any?) = write(Log.WARN, category, message, args)
    @JvmStatic fun warnFormat(category: LogCategory, message: String?, vararg args: Any?) = write(Log.WARN, category, message, args)
    @JvmStatic fun warning(category: LogCategory, message: String?, vararg args: Any?) = write(Log.WARN, category, message, args)
    @JvmStatic fun logWarn(category: LogCategory, message: String?, vararg args: Any?) = write(Log.WARN, category, message, args)
    @JvmStatic fun logWarnFormat(category: LogCategory, message: String?, vararg args: Any?) = write(Log.WARN, category, message, args)
    @JvmStatic fun warnThrowable(category: LogCategory, message: String?, vararg args: Any?) = write(Log.WARN, category, message, args)
    @JvmStatic fun warnWithCause(category: LogCategory, message: String?, vararg args: Any?) = write(Log.WARN, category, message, args)
    @JvmStatic fun warnWithError(category: LogCategory, message: String?, vararg args: Any?) = write(Log.WARN, category, message, args)
    @JvmStatic fun warnError(category: LogCategory, message: String?, vararg args: Any?) = write(Log.WARN, category, message, args)

    // ERROR
    @JvmStatic fun e(category: LogCategory, message: String?, vararg args: Any?) = write(Log.ERROR, category, message, args)
    /**
     * No ERROR alias requires a Throwable: exception or logThrowable called with plain args writes
     * only the formatted text.
     */
    @JvmStatic fun error(category: LogCategory, message: String?, vararg args: Any?) = write(Log.ERROR, category, message, args)
    @JvmStatic fun errorFormat(category: LogCategory, message: String?, vararg args: Any?) = write(Log.ERROR, category, message, args)
    @JvmStatic fun errorWithCause(category: LogCategory, message: String?, vararg args: Any?) = write(Log.ERROR, category, message, args)
    @JvmStatic fun errorWithException(category: LogCategory, message: String?, vararg args: Any?) = write(Log.ERROR, category, message, args)
    @JvmStatic fun errorWithThrowable(category: LogCategory, message: String?, vararg args: Any?) = write(Log.ERROR, category, message, args)
    @JvmStatic fun exception(category: LogCategory, message: String?, vararg args: Any?) = write(Log.ERROR, category, message, args)
    @JvmStatic fun logError(category: LogCategory, message: String?, vararg args: Any?) = write(Log.ERROR, category, message, args)
    @JvmStatic fun logException(category: LogCategory, message: String?, vararg args: Any?) = write(Log.ERROR, category, message, args)
    @JvmStatic fun logThrowable(category: LogCategory, message: String?, vararg args: Any?) = write(Log.ERROR, category, message, args)
    @JvmStatic fun logFailure(category: LogCategory, message: String?, vararg args: Any?) = write(Log.ERROR, category, message, args)

    // Lines without a category are logged under Util.
    @JvmStatic fun debug(message: String?) = write(Log.DEBUG, LogCategory.Util, message, emptyArray())
    /**
     * The message-only forms pass an empty array, so their text always reaches logMessage verbatim
     * and a % in it is never read as a pattern.
     */
    @JvmStatic fun i(message: String?) = write(Log.INFO, LogCategory.Util, message, emptyArray())
    @JvmStatic fun log(message: String?) = write(Log.INFO, LogCategory.Util, message, emptyArray())
    @JvmStatic fun warn(message: String?) = write(Log.WARN, LogCategory.Util, message, emptyArray())

    /** priority is an android.util.Log level (VERBOSE .. ASSERT). */
    @JvmStatic fun log(priority: Int, category: LogCategory, message: String?) =
        write(priority, category, message, emptyArray())

    /** Logs prefix followed by value (e.g. "output buffer id:" and the id). */
    @JvmStatic fun logWithValue(value: Any?, category: LogCategory, prefix: String?) =
        write(Log.DEBUG, category, prefix + value, emptyArray())

    /**
     * Example: e(cat, "copy %s failed", "/a") has one non-Throwable arg, so it goes to
     * logFormatted with the pattern and "/a"; e(cat, "boom") goes to logMessage as "boom".
     */
    private fun write(level: Int, category: LogCategory, message: String?, args: Array<out Any?>) {
        val log = LoggerHolder.instance
        // Kotlin's toString on a null String? yields the text "null", so a null message logs that
        // word instead of throwing.
        val text = message.toString()
        // Only the last argument is taken as the cause. A Throwable earlier in args stays a format
        // argument, and a non-Throwable last argument leaves cause null.
        val cause = args.lastOrNull() as? Throwable
        // The Throwable branch must come before the plain-format branch, or a trailing exception
        // would reach logFormatted as an ordinary argument with no stack trace.
        when {
            args.isEmpty() -> log.logMessage(level, category, text)
            // Example: e(cat, "copy %s failed", "/a", ex) formats to "copy /a failed", since
            // String.format ignores the surplus ex, then appends a newline and ex's stack trace;
            // e(cat, "boom", ex) keeps "boom" unformatted. String.format uses the default locale
            // and throws IllegalFormatException when pattern and args disagree.
            cause != null -> log.logMessage(
                level, category,
                (if (args.size == 1) text else java.lang.String.format(text, *args)) + "\n" +
                    Log.getStackTraceString(cause)
            )
            else -> log.logFormatted(level, category, text, *args)
        }
    }
}
