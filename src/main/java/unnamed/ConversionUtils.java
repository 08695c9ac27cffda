/*
 * Static helpers with no state. String builders splice numbers and objects between fixed text, and
 * a debug logger logs a message with an int. One helper creates a MutableInteractionSource and
 * stores it in the composer's remember slot, and two others build vector icon path steps. Several
 * methods share identical bodies under different names and give the same result for the same
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * Shared string helpers the app's toString and message code call, and R8 outlines of Compose
 * code (a remembered interaction source, icon path steps).
 */
public final class ConversionUtils {
    /**
     * The constructor is private and empty, so no instance is made; every member is static.
     */
    private ConversionUtils() {
    }

    /**
     * Joins two ints between three text parts: prefix + first + middle + second + suffix, e.g.
     * "Size(width=" 1080 ", height=" 1920 ")".
     */
    public static String concatWithInts(int first, int second, String prefix, String middle, String suffix) {
        // Java's + writes the ints in decimal and any null String part as "null".
        return prefix + first + middle + second + suffix;
    }

    /** All parts appended in order, e.g. concat("word/", partName, ".xml"). */
    public static String concat(Object... parts) {
        // Parts are appended from left to right, and a null part is written as "null".
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** first + second + third. */
    public static String concat3(Object first, Object second, Object third) {
        // Null arguments appear as "null" in the result.
        return "" + first + second + third;
    }

    /** prefix + value + suffix; the value comes first among the arguments, e.g. "Risk(hitCount=" 3 ")". */
    public static String concatAround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value + suffix, as concatAround. */
    public static String concatWithInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value + suffix, as concatAround. */
    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value + suffix, as concatAround. */
    public static String join(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value: concatLong(-1, "byteCount < 0: ") is "byteCount < 0: -1". */
    public static String concatLong(long value, String prefix) {
        return prefix + value;
    }

    /** Appends text and then end to builder and returns its text. */
    public static String appendStringAndChar(StringBuilder builder, String text, char end) {
        // builder keeps the appended text, so a later call on the same builder continues after
        // end.
        return builder.append(text).append(end).toString();
    }

    /** Appends text and then end to builder and returns its text, as appendStringAndChar. */
    public static String appendWithChar(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }

    /** Appends label, value and end to builder and returns its text. */
    public static String appendStringLongString(StringBuilder builder, String label, long value, String end) {
        return builder.append(label).append(value).append(end).toString();
    }

    /** A builder holding prefix + value + suffix, for the caller to append more. */
    public static StringBuilder buildIntBetween(int value, String prefix, String suffix) {
        // Returns the builder itself, not a String, so the caller must call toString after
        // appending more.
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Logs message + value at debug level under tag, e.g. "onPlaybackStateChanged: " 3. */
    public static void logDebugInt(int value, String message, String tag) {
        // The message is concatenated before Log.d is called, even when debug output is filtered
        // out.
        android.util.Log.d(tag, message + value);
    }

    /** Appends the four parts to builder and returns its text. */
    public static String appendAndBuild(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * A new interaction source, stored in the composer's current remember slot (the body of
     * {@code remember { MutableInteractionSource() }} when the slot was empty).
     */
    public static MutableInteractionSource readIntoNew(Composer composer) {
        // Each call makes a new source. Keeping one across recompositions relies on the caller
        // reaching this only when the remember slot was empty.
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        // updateRememberedValue writes into the slot the composer is positioned at, so this must
        // run right after that slot was read.
        composer.updateRememberedValue(source);
        return source;
    }

    /** Same as {@link #readIntoNew}. */
    public static MutableInteractionSource newEmitter(Composer composer) {
        // Delegates, so all four names share one body.
        return readIntoNew(composer);
    }

    /** Same as {@link #readIntoNew}. */
    public static MutableInteractionSource rememberNew(Composer composer) {
        return readIntoNew(composer);
    }

    /** Same as {@link #readIntoNew}. */
    public static MutableInteractionSource createRemembered(Composer composer) {
        return readIntoNew(composer);
    }

    /** A new icon path that starts at (x1, y1) with a line to (x2, y2). */
    public static PathBuilder newPathWithLine(float x1, float y1, float x2, float y2) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    /** Lines to (x1, y1) and (x2, y2), then closes the subpath. */
    public static void linesAndClose(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        // close() joins the current point back to the subpath's start. For example,
        // newPathWithLine(0, 0, 10, 0) followed by linesAndClose(p, 10, 10, 0, 10) closes a square
        // back to (0, 0).
        path.close();
    }

    /** The element n places from the end: 1 is the last one. */
    public static Object getFromEnd(int n, java.util.List<?> list) {
        // The index is size - n. For three elements, n = 1 reads index 2 and n = 3 reads index 0,
        // while n = 0 or n > 3 is out of range and List.get throws IndexOutOfBoundsException.
        return list.get(list.size() - n);
    }
}
