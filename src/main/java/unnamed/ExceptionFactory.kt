/*
 * Stateless static helpers that many call sites share instead of repeating the same few
 * instructions. Every exception builder goes through noEncoderFor, so the message format lives in
 * one place. Every log helper joins prefix and value into one string before handing it to Logger5
 * at a fixed level. Path helpers delegate to startPath or lineToCloseMoveTo, and branch helpers to
 * WhenBranches.noMatch. The object has no fields, so no helper depends on another having been
 * called first.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder
import com.google.firebase.encoders.EncodingException

/**
 * R8 outlines shared by unrelated code: the exception an encoder registry throws for a value it
 * has no encoder for (the callers write `throw ExceptionFactory.create(value)`), other throws,
 * toString/message builders, the index of an R8-unboxed enum (stored as ordinal + 1), short
 * log lines (prefix followed by a value), vector icon path steps and the unmatched `when` branch
 * of a composable.
 */
object ExceptionFactory {
    // the exception for a value no encoder is registered for
    @JvmStatic fun create(value: Any?): Throwable = noEncoderFor(value)
    /**
     * Aliases of create with identical results. They only build the exception, so the throw is
     * always written at the call site.
     */
    @JvmStatic fun forValue(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun createException(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun fromValue(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun unsupported(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun unexpected(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun wrap(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun newException(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun g(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun of(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun createError(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun exceptionFor(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun errorFor(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun illegalValue(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun asThrowable(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun notSupported(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun unsupportedValue(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun toThrowable(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun createFor(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun fromObject(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun build(value: Any?): Throwable = noEncoderFor(value)

    /**
     * Uses the canonicalName of the runtime class. For a String value the message ends in
     * java.lang.String; for null, or a class with no canonical name such as an anonymous one, it
     * ends in null.
     */
    private fun noEncoderFor(value: Any?): Throwable =
        EncodingException("Couldn't find encoder for type " + value?.javaClass?.canonicalName)

    /**
     * Unlike the helpers of the same name in Errors, a Throwable message is only converted to text
     * and never kept as the cause.
     */
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message?.toString())
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message?.toString())

    // index of an unboxed enum value (ordinal + 1)
    @JvmStatic fun ordinal(value: Int): Int = value - 1
    /**
     * Same arithmetic as ordinal: a stored 3 gives index 2, while a stored 0 gives -1, which is
     * not a valid index.
     */
    @JvmStatic fun ordinalOf(value: Int): Int = value - 1
    @JvmStatic fun toOrdinal(value: Int): Int = value - 1
    @JvmStatic fun toIndex(value: Int): Int = value - 1
    @JvmStatic fun typeIndex(value: Int): Int = value - 1
    @JvmStatic fun getTypeIndex(value: Int): Int = value - 1
    @JvmStatic fun getOperationIndex(value: Int): Int = value - 1
    @JvmStatic fun stateCode(value: Int): Int = value - 1
    /**
     * Integer.hashCode returns the value itself, so this is the identity: 42 hashes to 42.
     */
    @JvmStatic fun hashOf(value: Int): Int = Integer.hashCode(value)
    /**
     * Compares two primitives directly, with no boxing.
     */
    @JvmStatic fun isEqual(first: Int, second: Int): Boolean = first == second

    /** One step of a data class hashCode over packed colours: (acc + hash(value)) * factor. */
    @JvmStatic fun combineHash(acc: Int, factor: Int, value: Long): Int = (acc + java.lang.Long.hashCode(value)) * factor

    /** A point along a span: (value - start) * span + base (a line's pixel offset, a lerp). */
    @JvmStatic fun interpolate(value: Float, start: Float, span: Float, base: Float): Float = (value - start) * span + base

    // toString and message builders
    @JvmStatic fun appendFloatAndChar(builder: StringBuilder, value: Float, end: Char): String =
        builder.append(value).append(end).toString()
    /**
     * These finish a builder the caller started. They append value, then end, and return the whole
     * text; the builder keeps that text as well, since it is mutated.
     */
    @JvmStatic fun appendClosing(builder: StringBuilder, value: Any?, end: Any?): String =
        builder.append(value).append(end).toString()
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, end: Any?): String =
        builder.append(value).append(end).toString()
    @JvmStatic fun appendAndClose(builder: StringBuilder, value: Any?, end: Any?): String =
        builder.append(value).append(end).toString()
    @JvmStatic fun appendLast(builder: StringBuilder, value: Any?, end: Any?): String =
        builder.append(value).append(end).toString()
    /**
     * append(Boolean) writes the text true or false.
     */
    @JvmStatic fun appendBoolean(builder: StringBuilder, value: Boolean, end: Any?): String =
        builder.append(value).append(end).toString()
    @JvmStatic fun finishToString(builder: StringBuilder, value: Any?, end: Any?): String =
        builder.append(value).append(end).toString()
    /**
     * Returns the builder rather than a String, so the caller can keep appending before calling
     * toString.
     */
    @JvmStatic fun appendValues(builder: StringBuilder, first: Any?, second: Any?, third: Any?, fourth: Any?): StringBuilder =
        builder.append(first).append(second).append(third).append(fourth)
    /**
     * String template: a null argument appears as the text null, for example (a, null, b) gives
     * anullb.
     */
    @JvmStatic fun concat(first: Any?, second: Any?, third: Any?): String = "$first$second$third"
    /**
     * Makes a fresh builder on each call; buildString and buildMessage below do exactly the same.
     */
    @JvmStatic fun joinToBuilder(first: Any?, second: Any?, third: Any?): StringBuilder = StringBuilder().append(first).append(second).append(third)
    @JvmStatic fun buildString(first: Any?, second: Any?, third: Any?): StringBuilder = StringBuilder().append(first).append(second).append(third)
    @JvmStatic fun buildMessage(first: Any?, second: Any?, third: Any?): StringBuilder = StringBuilder().append(first).append(second).append(third)
    /** The receiver's simple class name followed by suffix. */
    @JvmStatic fun messageFor(receiver: Any, suffix: String?): String = receiver.javaClass.simpleName + suffix

    // log lines: a prefix followed by a value
    @JvmStatic fun logWithPrefix(prefix: String?, value: Any?, category: LogCategory) = Logger5.debug(category, prefix + value)
    /**
     * The level is fixed per helper: the debug helpers use Logger5.debug, logInfo and log use
     * info, and logWarning uses warn. A null prefix shows up as the text null.
     */
    @JvmStatic fun logResponse(prefix: String?, value: Any?, category: LogCategory) = Logger5.debug(category, prefix + value)
    @JvmStatic fun logInfo(prefix: String?, value: Any?, category: LogCategory) = Logger5.info(category, prefix + value)
    @JvmStatic fun log(prefix: String?, value: Any?, category: LogCategory) = Logger5.info(category, prefix + value)
    @JvmStatic fun logWarning(prefix: String?, value: Any?, category: LogCategory) = Logger5.warn(category, prefix + value)
    @JvmStatic fun logWithValue(prefix: String?, value: Any?, category: LogCategory) = Logger5.debug(category, prefix + value)
    /**
     * Overload with the prefix last. The message is still prefix followed by value, so only the
     * call signature differs.
     */
    @JvmStatic fun logWithValue(value: Any?, category: LogCategory, prefix: String?) = Logger5.debug(category, prefix + value)
    @JvmStatic fun logValue(value: Any?, category: LogCategory, prefix: String?) = Logger5.debug(category, prefix + value)
    @JvmStatic fun logPlayerState(value: Any?, category: LogCategory, prefix: String?) = Logger5.debug(category, prefix + value)
    /**
     * Logs at info level, unlike its debug neighbours.
     */
    @JvmStatic fun logVersionCheck(value: Any?, category: LogCategory, prefix: String?) = Logger5.info(category, prefix + value)

    // vector icon paths: a new path that starts at (x, y); and a line to (x1, y1) that closes the
    // subpath, followed by a move to (x2, y2) where the next subpath starts
    @JvmStatic fun startPath(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
    /**
     * Aliases of startPath; each returns a new PathBuilder already positioned at (x, y).
     */
    @JvmStatic fun newPathAt(x: Float, y: Float): PathBuilder = startPath(x, y)
    @JvmStatic fun newPath(x: Float, y: Float): PathBuilder = startPath(x, y)
    /**
     * Example: path, 10, 0, 0, 5 draws a line to (10, 0), closes back to the subpath's start, then
     * starts the next subpath at (0, 5) without drawing. It returns nothing, so the caller keeps
     * its own reference to path.
     */
    @JvmStatic fun lineToCloseMoveTo(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        // Order matters: close must come after the final lineTo and before moveTo, or the current
        // subpath would stay open.
        path.lineTo(x1, y1).close().moveTo(x2, y2)
    }
    @JvmStatic fun lineCloseMove(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) = lineToCloseMoveTo(path, x1, y1, x2, y2)
    @JvmStatic fun appendPathSegment(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) = lineToCloseMoveTo(path, x1, y1, x2, y2)
    /**
     * Draws the same straight line, close and move as lineToCloseMoveTo; no curve is added.
     */
    @JvmStatic fun appendCurve(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) = lineToCloseMoveTo(path, x1, y1, x2, y2)
    @JvmStatic fun addSegment(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) = lineToCloseMoveTo(path, x1, y1, x2, y2)

    // the unmatched branch of a `when` inside a composable (see WhenBranches.noMatch)
    @JvmStatic fun noWhenBranch(key: Int, composer: Composer, flag: Boolean): Throwable = WhenBranches.noMatch(key, composer, flag)
    /**
     * Both this helper and its neighbours return whatever WhenBranches.noMatch returns for the
     * key, composer and flag.
     */
    @JvmStatic fun invalidBranch(key: Int, composer: Composer, flag: Boolean): Throwable = WhenBranches.noMatch(key, composer, flag)
    @JvmStatic fun unexpectedBranch(key: Int, composer: Composer, flag: Boolean): Throwable = WhenBranches.noMatch(key, composer, flag)
    /**
     * An overload of create told apart only by its (Int, Composer, Boolean) parameters. Unlike the
     * one-argument create, it does not build an encoding exception.
     */
    @JvmStatic fun create(key: Int, composer: Composer, flag: Boolean): Throwable = WhenBranches.noMatch(key, composer, flag)
}
