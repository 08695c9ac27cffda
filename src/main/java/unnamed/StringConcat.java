/*
 * Builds strings from parts in the order given. Most methods use the + operator; the varargs and
 * around forms go through ConversionUtils. join and concatFive only forward to concat. wrapChar
 * returns an open builder so the caller can append more before finishing it, for instance with
 * finishWithInt. In the + forms a null part prints as "null".
 */
package unnamed;

/**
 * The string building that R8 outlined from string templates and concatenations across the app: each
 * member builds the text of its parts in the order its callers list them (a prefix, the value, a suffix).
 */
public final class StringConcat {

    private StringConcat() {
    }

    /** The parts one after another, e.g. concat(rowTag, "_row_delete_", itemId). */
    public static String concat(Object... parts) {
        return ConversionUtils.concat(parts);
    }

    /** The parts one after another, e.g. join(file.getName(), ".restore."). */
    public static String join(Object... parts) {
        // Works the same as concat. The varargs array is passed straight through, not wrapped in
        // another array.
        return concat(parts);
    }

    /** The five parts one after another. */
    public static String concatFive(Object a, Object b, Object c, Object d, Object e) {
        return concat(a, b, c, d, e);
    }

    /** prefix followed by value, e.g. plus("resource:", id). */
    public static String plus(String prefix, Object value) {
        return prefix + value;
    }

    /** value followed by suffix, e.g. withSuffix(12, "dp"). */
    public static String withSuffix(Object value, String suffix) {
        return value + suffix;
    }

    /** number followed by its unit, e.g. joinNumber(30, "点"). */
    public static String joinNumber(Object number, String unit) {
        return number + unit;
    }

    /** prefix followed by value, e.g. the "0" before a single-digit minute. */
    public static String concatIntString(int value, String prefix) {
        // The prefix goes first even though it is the second argument: (5, "0") gives "05".
        return prefix + value;
    }

    /** prefix, value, suffix. */
    public static String concatAround(Object value, String prefix, String suffix) {
        return ConversionUtils.concatAround(value, prefix, suffix);
    }

    /** prefix, number, suffix. */
    public static String wrapNumber(Object number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** prefix, value, suffix, left open in a builder for the caller to finish. */
    public static StringBuilder wrapChar(Object value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Finishes sb with value and then suffix. */
    public static String finishWithInt(StringBuilder sb, String suffix, int value) {
        // The value is appended before the suffix even though it is listed after it: a builder
        // holding "w=" with (")", 3) ends as "w=3)".
        return sb.append(value).append(suffix).toString();
    }

    /** prefix1, first, prefix2, second, suffix: a toString of two int fields. */
    public static String joinInts(int first, int second, String prefix1, String prefix2, String suffix) {
        // (2, 5, "P(a=", ", b=", ")") gives "P(a=2, b=5)".
        return prefix1 + first + prefix2 + second + suffix;
    }
}
