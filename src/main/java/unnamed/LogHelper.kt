/*
 * Turns message parts into text and forwards log lines. The five- and four-part members only
 * stringify and join their arguments, the category members hand off to Logger5, the string-tag
 * members go straight to android.util.Log, and every (message, cause, category) member ends in
 * fail at error level. Many members differ only in name, so choosing one over another changes
 * neither text nor level. Nothing here keeps state.
 */
package unnamed

import android.util.Log

/**
 * R8 outlines of the app's log lines: the message built from its parts, then logged through
 * Logger5 (or, where the caller gives a plain string tag, through android.util.Log). The
 * (message, cause, category) members are the "Failed to (de)serialize ..." lines of the JSON
 * catch blocks; they log the cause's stack trace too.
 */
object LogHelper {
    // "Failed to deserialize " + type + " object from JSON >> " + json + " <<: "
    @JvmStatic fun concat(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
    /**
     * Each part goes through a string template, so null prints as null: buildMessage("a", null, 1,
     * "", 'b') gives anull1b.
     */
    @JvmStatic fun buildMessage(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
    @JvmStatic fun describe(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
    @JvmStatic fun build(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
    /**
     * Despite the name, no separator is inserted: join(1, 2, 3, 4, 5) gives 12345.
     */
    @JvmStatic fun join(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
    @JvmStatic fun buildFiveStrings(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
    @JvmStatic fun buildDecodeMessage(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
    @JvmStatic fun deserializeMessage(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
    @JvmStatic fun deserializeErrorMessage(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
    @JvmStatic fun message(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
    @JvmStatic fun decodeFailureMessage(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
    /**
     * The four-part form follows the same rule: concat(1, null, 2, 3) gives 1null23.
     */
    @JvmStatic fun concat(a: Any?, b: Any?, c: Any?, d: Any?): String = "$a$b$c$d"
    @JvmStatic fun concat4(a: Any?, b: Any?, c: Any?, d: Any?): String = "$a$b$c$d"

    /** prefix + value + middle + last + end, as a builder the caller goes on appending to. */
    @JvmStatic fun start(prefix: String?, value: Any?, middle: String?, end: String?, last: Any?): StringBuilder =
        StringBuilder(prefix).append(value).append(middle).append(last).append(end)

    /**
     * Appends to the caller's builder and returns that same builder, so the caller sees the text
     * even without using the result; nulls append as null.
     */
    @JvmStatic fun appendAll(builder: StringBuilder, a: Any?, b: Any?, c: Any?, d: Any?): StringBuilder =
        builder.append(a).append(b).append(c).append(d)

    /** builder + a + b, as text (e.g. an index prefix and its suffix). */
    @JvmStatic fun appendTo(builder: StringBuilder, a: Any?, b: Any?): String =
        builder.append(a).append(b).toString()

    /**
     * The Long goes last although it is the first parameter: (7, "id=", ",", "n") gives id=,n7.
     */
    @JvmStatic fun appendStringLongString(value: Long, a: String?, b: String?, c: String?): StringBuilder =
        StringBuilder(a).append(b).append(c).append(value)

    // (message, cause, category)
    @JvmStatic fun logSerializationFailure(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    /**
     * Like the overload above it, this only forwards to fail; every name in this group logs the
     * same text at the same level.
     */
    @JvmStatic fun logParseFailure(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun logArgumentFailure(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun logError(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    /**
     * Despite its name, logWarn logs at error level, as do logWarning and warn below.
     */
    @JvmStatic fun logWarn(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun logWarning(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun logFailure(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun logInvalid(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun logInvalidArgument(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun logSerializationError(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun logArgumentError(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun logDecodeError(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun serializationError(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun argumentError(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun error(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun warn(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun logDecodingFailure(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun logDeserializeError(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun logDeserializeArgumentError(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun logDecodeFailure(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun logDecodeArgumentFailure(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    /**
     * Names starting with report or log only log; nothing in this group rethrows e.
     */
    @JvmStatic fun logIllegalArgument(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun reportSerializationError(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)
    @JvmStatic fun reportIllegalArgument(message: String?, e: Throwable?, tag: LogCategory) = fail(message, e, tag)

    // "Failed to serialize " + type + " object to JSON: " + cause
    @JvmStatic fun logSerializationFailure(messagePrefix: String?, dataClass: Any?, errorMessagePrefix: String?, e: Throwable?, tag: LogCategory) =
        fail("$messagePrefix$dataClass$errorMessagePrefix$e", e, tag)
    /**
     * The text is messagePrefix, dataClass, errorMessagePrefix and e's toString joined, and e is
     * also handed on as the cause; with e null, ("a", 1, "b", null) logs a1bnull and passes no
     * cause.
     */
    @JvmStatic fun logSerializationError(messagePrefix: String?, dataClass: Any?, errorMessagePrefix: String?, e: Throwable?, tag: LogCategory) =
        fail("$messagePrefix$dataClass$errorMessagePrefix$e", e, tag)
    @JvmStatic fun logArgumentError(messagePrefix: String?, dataClass: Any?, errorMessagePrefix: String?, e: Throwable?, tag: LogCategory) =
        fail("$messagePrefix$dataClass$errorMessagePrefix$e", e, tag)
    @JvmStatic fun logEncodeError(messagePrefix: String?, dataClass: Any?, errorMessagePrefix: String?, e: Throwable?, tag: LogCategory) =
        fail("$messagePrefix$dataClass$errorMessagePrefix$e", e, tag)
    @JvmStatic fun serializationError(messagePrefix: String?, dataClass: Any?, errorMessagePrefix: String?, e: Throwable?, tag: LogCategory) =
        fail("$messagePrefix$dataClass$errorMessagePrefix$e", e, tag)
    @JvmStatic fun argumentError(messagePrefix: String?, dataClass: Any?, errorMessagePrefix: String?, e: Throwable?, tag: LogCategory) =
        fail("$messagePrefix$dataClass$errorMessagePrefix$e", e, tag)
    /**
     * Same text and level as the other five-argument forms; only the name differs.
     */
    @JvmStatic fun logIllegalArgument(messagePrefix: String?, dataClass: Any?, errorMessagePrefix: String?, e: Throwable?, tag: LogCategory) =
        fail("$messagePrefix$dataClass$errorMessagePrefix$e", e, tag)
    @JvmStatic fun logIllegalArgumentFailure(messagePrefix: String?, dataClass: Any?, errorMessagePrefix: String?, e: Throwable?, tag: LogCategory) =
        fail("$messagePrefix$dataClass$errorMessagePrefix$e", e, tag)
    @JvmStatic fun logEncodeArgumentError(messagePrefix: String?, dataClass: Any?, errorMessagePrefix: String?, e: Throwable?, tag: LogCategory) =
        fail("$messagePrefix$dataClass$errorMessagePrefix$e", e, tag)
    @JvmStatic fun logEncodeSerializationError(messagePrefix: String?, dataClass: Any?, errorMessagePrefix: String?, e: Throwable?, tag: LogCategory) =
        fail("$messagePrefix$dataClass$errorMessagePrefix$e", e, tag)
    @JvmStatic fun logEncodeFailure(messagePrefix: String?, dataClass: Any?, errorMessagePrefix: String?, e: Throwable?, tag: LogCategory) =
        fail("$messagePrefix$dataClass$errorMessagePrefix$e", e, tag)
    @JvmStatic fun logEncodeArgumentFailure(messagePrefix: String?, dataClass: Any?, errorMessagePrefix: String?, e: Throwable?, tag: LogCategory) =
        fail("$messagePrefix$dataClass$errorMessagePrefix$e", e, tag)
    @JvmStatic fun logEncodeSerializationFailure(messagePrefix: String?, dataClass: Any?, errorMessagePrefix: String?, e: Throwable?, tag: LogCategory) =
        fail("$messagePrefix$dataClass$errorMessagePrefix$e", e, tag)
    /**
     * When not null, e is passed both inside the text, through its toString, and as the cause
     * argument.
     */
    @JvmStatic fun logEncodingError(messagePrefix: String?, dataClass: Any?, errorMessagePrefix: String?, e: Throwable?, tag: LogCategory) =
        fail("$messagePrefix$dataClass$errorMessagePrefix$e", e, tag)
    @JvmStatic fun logSerializeArgumentError(messagePrefix: String?, dataClass: Any?, errorMessagePrefix: String?, e: Throwable?, tag: LogCategory) =
        fail("$messagePrefix$dataClass$errorMessagePrefix$e", e, tag)
    @JvmStatic fun logSerializeError(messagePrefix: String?, dataClass: Any?, errorMessagePrefix: String?, e: Throwable?, tag: LogCategory) =
        fail("$messagePrefix$dataClass$errorMessagePrefix$e", e, tag)
    @JvmStatic fun reportIllegalArgument(messagePrefix: String?, dataClass: Any?, errorMessagePrefix: String?, e: Throwable?, tag: LogCategory) =
        fail("$messagePrefix$dataClass$errorMessagePrefix$e", e, tag)
    /**
     * reportWithDetail adds nothing beyond the text built above, and its level is error like the
     * rest.
     */
    @JvmStatic fun reportWithDetail(messagePrefix: String?, dataClass: Any?, errorMessagePrefix: String?, e: Throwable?, tag: LogCategory) =
        fail("$messagePrefix$dataClass$errorMessagePrefix$e", e, tag)

    // category lines
    @JvmStatic fun log(category: LogCategory, message: String?, vararg args: Any?) = Logger5.info(category, message, *args)
    /**
     * args is spread back out, so Logger5.info gets the values as separate varargs rather than one
     * nested array; log, logFormat and info are interchangeable.
     */
    @JvmStatic fun logFormat(category: LogCategory, message: String?, vararg args: Any?) = Logger5.info(category, message, *args)
    @JvmStatic fun info(category: LogCategory, message: String?, vararg args: Any?) = Logger5.info(category, message, *args)
    /** A line of code outside any category, with the cause that ended it. */
    @JvmStatic fun log(message: String?, e: Throwable?) = fail(message, e, LogCategory.Util)

    /** prefix followed by value. */
    @JvmStatic fun logValue(prefix: String?, value: Any?, category: LogCategory) = Logger5.debug(category, prefix + value)
    /**
     * Same output as logValue above, with the parameters reordered: the text is prefix then value,
     * and a null prefix prints as null, so value 3 with a null prefix logs null3 at debug level.
     */
    @JvmStatic fun logValue(value: Any?, category: LogCategory, prefix: String?) = Logger5.debug(category, prefix + value)
    @JvmStatic fun appendLog(value: Any?, category: LogCategory, prefix: String?) = Logger5.debug(category, prefix + value)
    /**
     * debugWithValue matches the first logValue in order and output.
     */
    @JvmStatic fun debugWithValue(prefix: String?, value: Any?, category: LogCategory) = Logger5.debug(category, prefix + value)

    // lines under a plain logcat tag
    @JvmStatic fun logDebugInt(value: Int, prefix: String?, tag: String?): Int = Log.d(tag, prefix + value)
    /**
     * Returns Log.d's result, the count of bytes written: logCount(5, "items: ", tag) logs items:
     * 5 at debug level.
     */
    @JvmStatic fun logCount(value: Int, prefix: String?, tag: String?): Int = Log.d(tag, prefix + value)
    /**
     * value may be any object; its toString is used, and null prints as null.
     */
    @JvmStatic fun logWithValue(prefix: String?, value: Any?, tag: String?): Int = Log.d(tag, prefix + value)
    /**
     * progress also logs at debug level; the name does not change it.
     */
    @JvmStatic fun progress(prefix: String?, value: Any?, tag: String?): Int = Log.d(tag, prefix + value)
    /**
     * failure logs at warn level, unlike the debug-level members around it.
     */
    @JvmStatic fun failure(prefix: String?, value: Any?, tag: String?): Int = Log.w(tag, prefix + value)
    /**
     * The tag is the last parameter but the first argument to Log.w; the text is a, b, c and d
     * joined with nothing between them.
     */
    @JvmStatic fun w(a: String?, b: Any?, c: String?, d: Any?, tag: String?): Int = Log.w(tag, "$a$b$c$d")

    /**
     * With a cause, the three-argument Logger5.error receives it; without one, the two-argument
     * form is used, so no null cause is passed on.
     */
    private fun fail(message: String?, e: Throwable?, tag: LogCategory) =
        if (e != null) Logger5.error(tag, message, e) else Logger5.error(tag, message)
}
