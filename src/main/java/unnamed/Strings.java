/*
 * Small static helpers of unrelated kinds: building strings from fixed pieces and numbers, logging
 * with a prebuilt message, shortcuts for Compose paths and composers, releasing a resource
 * according to its runtime type, and tables that turn small integer codes into names or bytes. The
 * methods share no state and can be called in any order.
 */
package unnamed;

import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.jvm.functions.Function2;

public abstract class Strings {

    /**
     * Draws a segment to (x, y) and then one to (x0, y0) from the path's current point, then
     * closes the contour back to its start.
     */
    public static void linesAndClose(PathBuilder path0, float x, float y, float x0, float y0) {
        path0.lineTo(x, y);
        path0.lineTo(x0, y0);
        path0.close();
    }

    /**
     * The output order is s, then i, then s0, which differs from the parameter order: (7, "a",
     * "b") gives "a7b".
     */
    public static String concatAround(int i, String s, String s0) {
        return new StringBuilder(s).append(i).append(s0).toString();
    }

    /**
     * Builds s + i + s0 + i0 + s1; for example, (1, 2, "[", ",", "]") gives "[1,2]".
     */
    public static String concatWithInts(int i, int i0, String s, String s0, String s1) {
        return new StringBuilder(s).append(i).append(s0).append(i0).append(s1).toString();
    }

    /**
     * Puts the number after the prefix: (42, "id=") gives "id=42".
     */
    public static String concatLong(long j, String s) {
        return new StringBuilder(s).append(j).toString();
    }

    /**
     * Starts a new path at (f, f0) with one line to (f1, f2), and leaves it open for the caller to
     * keep drawing.
     */
    public static PathBuilder newPathWithLine(float f, float f0, float f1, float f2) {
        PathBuilder path = new PathBuilder();
        path.moveTo(f, f0);
        path.lineTo(f1, f2);
        return path;
    }

    /**
     * Both ints are boxed into the map. If s equals s0, the second put replaces the first, leaving
     * only i0.
     */
    public static void putTwoEntries(int i, int i0, String s, String s0, HashMap map) {
        map.put(s, i);
        map.put(s0, i0);
    }

    /**
     * getClass throws NullPointerException if either argument is null. The returned iterator comes
     * from iterable alone.
     */
    public static Iterator iteratorOf(Iterable iterable, Function1 function1) {
        iterable.getClass();
        function1.getClass();

        return iterable.iterator();
    }

    /**
     * Creates a new interaction source and stores it in the composer's current remembered slot
     * before returning it.
     */
    public static MutableInteractionSource readIntoNew(Composer composer) {
        MutableInteractionSource newEmitter = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(newEmitter);
        return newEmitter;
    }

    /**
     * Logs s followed by i at debug level under tag s0.
     */
    public static void logDebugInt(int i, String s, String s0) {
        Log.d(s0, new StringBuilder(s).append(i).toString());

    }

    // Releases the given resource according to its runtime type.
    public static void closeResource(Cursor cursor) throws Exception {
        if (cursor instanceof AutoCloseable) {
            ((AutoCloseable) cursor).close();
            return;
        }

        // An executor is shut down and then awaited in one-day steps until it reports that it has
        // terminated.
        if (cursor instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) cursor;

            // The shared common pool is never shut down.
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }

            boolean inTermination = executorService.isTerminated();
            if (inTermination) {
                return;
            }
            executorService.shutdown();
            boolean interrupted = false;
            while (!inTermination) {
                try {
                    inTermination = executorService.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException interruptedException) {
                    // The first interrupt escalates to shutdownNow. Later interrupts are ignored,
                    // and the loop keeps waiting until termination either way.
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }

            // The interrupt that the loop swallowed is set again on the current thread, so callers
            // can still see it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }

            return;
        }

        if (cursor instanceof TypedArray) {
            ((TypedArray) cursor).recycle();

            return;
        }

        if (cursor instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) cursor).release();

            return;
        }

        // A null argument fails every instanceof test and reaches this call, and so does any
        // unhandled type.
        ArgumentChecks.throwIllegalArgument();

    }

    /**
     * The tag is the last argument, and the message is s, s0, s1 and s2 joined in that order.
     */
    public static void logWarning(String s, String s0, String s1, String s2, String s3) {
        Log.w(s3, new StringBuilder(s).append(s0).append(s1).append(s2).toString());
    }

    /**
     * The appended text stays in the caller's builder. The return value is the builder's whole
     * content, not just the new part.
     */
    public static String appendStringAndChar(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntAndChar(StringBuilder sb, Integer i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String concat(String s, String s0) {
        return s + s0;
    }

    public static StringBuilder buildIntBetween(int i, String s, String s0) {
        return new StringBuilder(s).append(i).append(s0);
    }

    /**
     * Maps 1 through 9 to alignment names. Any other value runs throw null, which throws
     * NullPointerException.
     */
    public static String alignmentName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * The logged message is the whole builder after s is appended, including any text it already
     * held; the tag is s0.
     */
    public static void appendAndLogWarning(StringBuilder sb, String s, String s0) {
        sb.append(s);
        Log.w(s0, sb.toString());
    }

    public static void appendAndLogDebug(StringBuilder sb, String s, String s0) {
        sb.append(s);
        Log.d(s0, sb.toString());
    }

    /**
     * setIfEnabled runs on the first composer before postUpdate runs on the second.
     */
    public static void applyAll(int i, Composer composer, Function2 setter, Composer nextComposer, Function1 icon) {
        ColorUtilsKt.setIfEnabled(composer, i, setter);
        ColorUtilsKt.postUpdate(nextComposer, icon);

    }

    /**
     * Closes three open groups, innermost first: true ends a layout node, false a replace group.
     */
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        endNodeOrGroup(composer, first);
        endNodeOrGroup(composer, second);
        endNodeOrGroup(composer, third);
    }

    /**
     * The end of a composable `when` that matched no branch: opens and closes the branch's replace
     * group under key, then gives the exception for the caller to throw. The call sites pass false
     * as the flag; it is not read.
     */
    public static NoWhenBranchMatchedException unexpectedBranch(int key, Composer composer, boolean flag) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    private static void endNodeOrGroup(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /**
     * An unknown code gives the string "null", not a null reference or an exception.
     */
    public static String cameraStateName(int i) {
        switch (i) {
            case 1:
                return "PENDING_OPEN";
            case 2:
                return "OPENING";
            case 3:
                return "OPEN";
            case 4:
                return "CLOSING";
            case 5:
                return "CLOSED";
            default:
                return "null";
        }
    }

    /**
     * Returns i - 1 for 1 through 14, so 1 gives 0 and 14 gives 13. Any other value throws
     * NullPointerException.
     */
    public static byte ordinalToByte(int i) {
        switch (i) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return 7;
            case 9:
                return 8;
            case 10:
                return 9;
            case 11:
                return 10;
            case 12:
                return 11;
            case 13:
                return 12;
            case 14:
                return 13;
            default:
                throw null;
        }
    }

    /**
     * Only 1 and 2 are accepted, each mapped to its own fixed byte. Any other value throws
     * NullPointerException.
     */
    public static byte toCodeByte(int i) {
        switch (i) {
            case 1:
                return (byte) 0x29;
            case 2:
                return (byte) 0x28;
            default:
                throw null;
        }
    }

    /**
     * Codes 1 through 8 map to state names; any other code gives the string "null".
     */
    public static String surfaceStateName(int i) {
        switch (i) {
            case 1:
                return "UNINITIALIZED";
            case 2:
                return "RELEASED";
            case 3:
                return "INITIALIZED";
            case 4:
                return "GET_SURFACE";
            case 5:
                return "RELEASING";
            case 6:
                return "CLOSED";
            case 7:
                return "OPENING";
            case 8:
                return "OPENED";
            default:
                return "null";
        }
    }

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first)
            .append(second)
            .append(third)
            .toString();
    }

    /**
     * Counts from the end, with 1 meaning the last element. For size 5, index 1 reads element 4
     * and index 5 reads element 0. Index 0, or an index above the size, is out of bounds.
     */
    public static Object getFromEnd(int index, ArrayList<Object> c) {
        return c.get(c.size() - index);
    }

    /**
     * size only presizes the builder, and the result equals text.
     */
    public static String buildWithCapacity(int size, String text) {
        StringBuilder sb = new StringBuilder(size);
        sb.append(text);
        return sb.toString();
    }

    /**
     * Appends concat, value and suffix to the caller's builder and returns the builder's whole
     * content.
     */
    public static String appendStringLongString(StringBuilder sb, String concat, long value, String suffix) {
        sb.append(concat);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The four strings are added to the caller's builder, which keeps them, and the result
     * includes anything the builder already held.
     */
    public static String appendFourStrings(StringBuilder sb, String prefix, String concat, String value, String suffix) {
        sb.append(prefix);
        sb.append(concat);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

}
