/*
 * Static helpers with no shared state, grouped around a few base operations. Every hash step
 * funnels into a combine overload or computes (hash + value hash) * factor directly. String
 * helpers join their parts with String.valueOf or a StringBuilder. Log helpers pass their message
 * and cause to Logger5 or android.util.Log. Path checks all go through fileExists, digests through
 * MessageDigest, and the two slot helpers call a composable lambda and may close its layout node.
 */
package unnamed;

import android.util.Log;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import kotlinx.serialization.json.JsonElementKt;

/**
 * The app's R8 outlines: small pieces of code that many classes share.
 * <ul>
 * <li>hash steps of the generated hashCode() methods: (value, hash, factor) gives
 * (hash + value's hash) * factor; the (hash, factor, value) members do the same;</li>
 * <li>string building: the parts joined in the order given, or appended to the builder given;</li>
 * <li>"Failed to (de)serialize ..." log lines with their cause, under a log category;</li>
 * <li>file checks, digests, substring and buffer helpers, and two composable slot calls.</li>
 * </ul>
 */
public final class HashUtils {
    /**
     * Private and empty, so nothing outside the class can create an instance; every member is
     * static.
     */
    private HashUtils() {
    }

    // hash steps: (value, hash, factor)

    public static int combine(int value, int hash, int factor) {
        // Example: combine(3, 10, 31) = (10 + 3) * 31 = 403. Sums and products past the int range
        // wrap around silently, as Java int arithmetic does, and never throw.
        return (hash + value) * factor;
    }

    public static int combine(long value, int hash, int factor) {
        // Long.hashCode XORs the high 32 bits into the low 32 bits, so combine(1L << 32, 0, 31) =
        // 1 * 31 = 31, and 1L gives the same result.
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int combine(float value, int hash, int factor) {
        // Float.hashCode uses floatToIntBits, so 0.0f and -0.0f give different steps while every
        // NaN gives the same one, matching Float.equals.
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int combine(double value, int hash, int factor) {
        // Double.hashCode folds doubleToLongBits the same way as Long.hashCode, so 0.0 and -0.0
        // also differ here.
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int combine(Object value, int hash, int factor) {
        // A null value contributes 0, so combine(null, h, f) = h * f; otherwise the object's own
        // hashCode is used, which keeps equal objects giving equal steps.
        return (hash + (value != null ? value.hashCode() : 0)) * factor;
    }

    // the same step under the names the classes call it by

    public static int hashFloat(int value, int hash, int factor) {
        // Delegates to the matching combine overload. Every three-argument (value, hash, factor)
        // method from here to hashWith does the same, and Java picks the overload from the static
        // type of value, so an int argument never reaches the float version.
        return combine(value, hash, factor);
    }

    public static int hashFloat(long value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashFloat(float value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashFloat(double value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashFloat(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineFloat(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineFloat(long value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineFloat(float value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineFloat(double value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineFloat(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int addFloatHash(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int addFloatHash(long value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int addFloatHash(float value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int addFloatHash(double value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int addFloatHash(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    /**
     * Same step as combine, chosen by the static type of value.
     */
    public static int c(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int c(long value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int c(float value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int c(double value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int c(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    /**
     * Same step as combine.
     */
    public static int mix(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mix(long value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mix(float value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mix(double value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mix(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mixInt(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mixInt(long value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mixInt(float value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mixInt(double value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mixInt(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mixHash(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mixHash(long value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mixHash(float value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mixHash(double value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mixHash(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineHash(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineHash(long value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineHash(float value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineHash(double value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineHash(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    /** The two-argument form, with a factor of 31. */
    public static int combineHash(int value, int hash) {
        // Fixes the factor at 31: combineHash(2, 1) = (1 + 2) * 31 = 93.
        return combine(value, hash, 31);
    }

    public static int hashInt(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashInt(long value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashInt(float value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashInt(double value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashInt(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashStep(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashStep(long value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashStep(float value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashStep(double value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashStep(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineInt(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineInt(long value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineInt(float value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineInt(double value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineInt(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashWith(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashWith(long value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashWith(float value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashWith(double value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashWith(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    // hash steps: (hash, factor, value)

    public static int mixBoolean(int hash, int factor, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so mixBoolean(0, 31, true) =
        // 1231 * 31 = 38161. The hash and factor come first here, unlike the combine family.
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combineLong(int hash, int factor, long value) {
        // Same step as combine(long, ...) but with the value as the last argument.
        return (hash + Long.hashCode(value)) * factor;
    }

    // strings: the parts in the order given

    public static String concat(String first, int second, char third) {
        // The int prints in decimal and the char is appended as a character, not as a number:
        // concat("v", 12, ';') gives "v12;". A null first part prints as "null".
        return first + second + third;
    }

    public static String concat(Object first, Object second) {
        // String.valueOf turns a null first part into "null", so concat(null, "x") gives "nullx"
        // rather than throwing.
        return String.valueOf(first) + second;
    }

    public static String concat(StringBuilder builder, Object first, Object second) {
        // The builder is changed in place, so the appended text stays in it after the call
        // returns.
        return builder.append(first).append(second).toString();
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concat(Object first, Object second, Object third, Object fourth, Object fifth) {
        // Example: concat("a", 1, "b", 2, "c") gives "a1b2c". A null at any position appears as
        // "null".
        return String.valueOf(first) + second + third + fourth + fifth;
    }

    public static String concatStringIntChar(String first, int second, char third) {
        return first + second + third;
    }

    public static String concatStrings(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concatThree(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String joinStrings(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String joinUrl(Object baseUrl, Object path) {
        return String.valueOf(baseUrl) + path;
    }

    /** Builds the key under which a saved file's flag is kept: the prefix followed by its name. */
    public static String hashOf(Object prefix, Object name) {
        // Plain concatenation with no digest: hashOf("saved_", "clip.mp4") gives "saved_clip.mp4".
        return String.valueOf(prefix) + name;
    }

    public static String buildMessage(Object first, Object second, Object third, Object fourth, Object fifth) {
        // buildMessage, formatMessage, joinMessage and describeFailure all return the five-part
        // concat unchanged.
        return concat(first, second, third, fourth, fifth);
    }

    public static String formatMessage(Object first, Object second, Object third, Object fourth, Object fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    public static String joinMessage(Object first, Object second, Object third, Object fourth, Object fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    public static String describeFailure(Object first, Object second, Object third, Object fourth, Object fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    public static String wrapText(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String appendValue(String prefix, Object value, char end) {
        // Example: appendValue("(", 3, ')') gives "(3)".
        return prefix + value + end;
    }

    // a count or number followed by its unit or suffix

    public static String withSuffix(Object value, String suffix) {
        // This and the five helpers after it all return String.valueOf(value) followed by the
        // second part: withSuffix(12, "%") gives "12%".
        return String.valueOf(value) + suffix;
    }

    public static String formatWithUnit(Object value, String unit) {
        return String.valueOf(value) + unit;
    }

    public static String formatCount(Object value, String suffix) {
        return String.valueOf(value) + suffix;
    }

    public static String formatPercent(Object value, String percent) {
        return String.valueOf(value) + percent;
    }

    public static String joinNumber(Object value, String unit) {
        return String.valueOf(value) + unit;
    }

    public static String joinWithCount(Object count, String text) {
        return String.valueOf(count) + text;
    }

    // builders: the parts appended to the builder given

    public static String appendAll(StringBuilder builder, Object first, Object second) {
        // Like concat(StringBuilder, ...), this leaves the added text in the caller's builder.
        return builder.append(first).append(second).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, Object end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, Object end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value, Object end) {
        return builder.append(value).append(end).toString();
    }

    public static String finish(StringBuilder builder, Object value, Object end) {
        return builder.append(value).append(end).toString();
    }

    public static String m(StringBuilder builder, Object value, Object end) {
        return builder.append(value).append(end).toString();
    }

    public static StringBuilder builderOf(String start, String next) {
        // Returns the builder itself rather than a String, so the caller can keep appending before
        // calling toString.
        return new StringBuilder(start).append(next);
    }

    public static StringBuilder startBuilder(String start, String next) {
        return new StringBuilder(start).append(next);
    }

    // substrings

    /** text without its last count characters, from start on. */
    public static String dropLast(int count, int start, String text) {
        // Example: dropLast(2, 1, "abcdef") is substring(1, 4), which gives "bcd". It throws
        // StringIndexOutOfBoundsException when count exceeds the length or start passes length -
        // count.
        return text.substring(start, text.length() - count);
    }

    public static String dropChars(int count, int start, String text) {
        // Same computation as dropLast.
        return text.substring(start, text.length() - count);
    }

    /** text without its first start and its last end characters. */
    public static String trimEnds(int start, int end, String text) {
        // Example: trimEnds(1, 1, "[x]") gives "x". It throws when start + end exceeds the text's
        // length.
        return text.substring(start, text.length() - end);
    }

    public static String tokenName(Object token) {
        // A null token gives the text "null", not null.
        return String.valueOf(token);
    }

    public static boolean isNullOrEmpty(String text) {
        // Returns true for null or a zero-length string. A string of spaces counts as non-empty.
        return text == null || text.length() == 0;
    }

    /** Puts value as a JSON string under key; returns what the key held before. */
    public static Object putString(String value, String key, Map map) {
        // The map is raw, so any key or value type compiles. The old value returned is null when
        // the key was absent.
        return map.put(key, JsonElementKt.JsonPrimitive(value));
    }

    // log lines

    public static void logSerializationFailure(String message, Throwable e, LogCategory category) {
        // The arguments are passed on in a different order: category first, then message, then
        // cause. Every log helper down to addErrorLog makes this same error call.
        Logger5.error(category, message, e);
    }

    public static void logSerializationError(String message, Throwable e, LogCategory category) {
        Logger5.error(category, message, e);
    }

    public static void logArgumentFailure(String message, Throwable e, LogCategory category) {
        Logger5.error(category, message, e);
    }

    public static void logArgumentError(String message, Throwable e, LogCategory category) {
        Logger5.error(category, message, e);
    }

    public static void logIllegalArgument(String message, Throwable e, LogCategory category) {
        Logger5.error(category, message, e);
    }

    public static void logError(String message, Throwable e, LogCategory category) {
        Logger5.error(category, message, e);
    }

    public static void logException(String message, Throwable e, LogCategory category) {
        Logger5.error(category, message, e);
    }

    public static void logFailure(String message, Throwable e, LogCategory category) {
        Logger5.error(category, message, e);
    }

    public static void addErrorLog(String message, Throwable e, LogCategory category) {
        Logger5.error(category, message, e);
    }

    public static void addWarnLog(String message, Throwable e, LogCategory category) {
        // This and the logWarning overload below log at warn level instead of error.
        Logger5.warn(category, message, e);
    }

    public static void logWarning(String message, Throwable e, LogCategory category) {
        Logger5.warn(category, message, e);
    }

    /** prefix + value under a plain logcat tag. */
    public static int logWarning(String prefix, Object value, String tag) {
        // Log.w returns the number of bytes written. A null value prints as "null" in the line.
        return Log.w(tag, prefix + value);
    }

    public static int w(String prefix, Object value, String tag) {
        return Log.w(tag, prefix + value);
    }

    public static int logDebug(String prefix, Object value, String tag) {
        // Same as logWarning, but at debug level.
        return Log.d(tag, prefix + value);
    }

    // files

    public static boolean fileExists(String path) {
        // A null path gives false without touching the file system. An existing directory also
        // counts, since File.exists does not check the kind of entry.
        return path != null && new File(path).exists();
    }

    public static boolean isLocalPath(String path) {
        // isLocalPath, isLocalFile, isUsablePath and isVideoPath all return fileExists unchanged,
        // so none of them looks at the extension or content.
        return fileExists(path);
    }

    public static boolean isLocalFile(String path) {
        return fileExists(path);
    }

    public static boolean isUsablePath(String path) {
        return fileExists(path);
    }

    public static boolean isVideoPath(String path) {
        return fileExists(path);
    }

    /** The MD5 of the text (UTF-8), as lowercase hex. */
    public static String md5Hex(String text) {
        // An MD5 digest is 16 bytes, so the result is always 32 characters. For byte 0xA5, b >> 4
        // sign-extends to 0xFA, and masking with 0xf keeps 0xA, so that byte becomes "a5".
        byte[] digest = digest(text);
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    /** The MD5 of the text (UTF-8). */
    public static byte[] digest(String text) {
        try {
            // A new MessageDigest is created on each call, so concurrent callers never share one.
            // The checked NoSuchAlgorithmException is rethrown unchecked, since Java platforms
            // must provide MD5.
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The digest of the file's content with the named algorithm (e.g. "SHA-256"). */
    public static byte[] digest(File file, String algorithm) throws IOException {
        // try-with-resources closes the stream even when reading or digesting throws.
        try (InputStream in = new FileInputStream(file)) {
            return digest(in, algorithm);
        }
    }

    /** The digest of the stream's remaining bytes, read to its end, with the named algorithm. */
    public static byte[] digest(InputStream in, String algorithm) throws IOException {
        MessageDigest md;
        try {
            // An unknown algorithm name surfaces as IllegalStateException wrapping
            // NoSuchAlgorithmException.
            md = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        // Reads in 8 KB chunks, so large files are never held in memory whole. The loop ends only
        // when read returns -1, and the stream is left open for its owner to close.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            md.update(buffer, 0, n);
        }
        return md.digest();
    }

    /** The bytes as lowercase hex, two digits a byte (e.g. a SHA-256 digest as 64 characters). */
    public static String toHex(byte[] bytes) {
        // Same nibble encoding as md5Hex. An empty array gives an empty string, and a null array
        // throws NullPointerException.
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    /** A float view of the buffer in the device's byte order (for GL vertex data). */
    public static FloatBuffer asFloatBuffer(ByteBuffer buffer) {
        // order() changes the byte order of the buffer passed in, not just of the view. The float
        // view starts at the buffer's current position and holds remaining / 4 floats.
        return buffer.order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    // composable slots

    /** Calls the slot's content with its change bits; endNode closes the layout node it sits in. */
    public static void renderSlot(int changed, ComposableLambdaImpl slot, Composer composer, boolean endNode) {
        // The content runs before endNode, so anything it emits lands inside the node. endNode
        // must match a startNode the caller already made.
        slot.invoke(composer, changed);
        if (endNode) {
            composer.endNode();
        }
    }

    /** Calls a Box's content in the Box scope; endNode closes the Box's layout node. */
    public static void boxContent(int changed, ComposableLambdaImpl content, Composer composer, boolean endNode) {
        // BoxScopeInstance is passed as the receiver, which gives the content Box scope modifiers
        // such as align.
        content.invoke(BoxScopeInstance.INSTANCE, composer, changed);
        if (endNode) {
            composer.endNode();
        }
    }
}
