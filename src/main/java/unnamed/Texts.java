/*
 * Static helpers that build strings by plain Java concatenation. The numeric parameter comes first
 * in each signature but ends up after the prefix in the result.
 */
package unnamed;

/**
 * String-building outlines shared by the callers' messages and keys. The number comes first and
 * is placed after the text before it, as the callers pass it.
 */
public final class Texts {
    private Texts() {
    }

    /** (12L, "size: ") gives "size: 12". */
    public static String withLong(long value, String prefix) {
        return prefix + value;
    }

    /** (3, "Block ", " claimed") gives "Block 3 claimed". */
    public static String withInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** (65, "code: ") gives "code: 65". */
    public static String append(int value, String prefix) {
        return prefix + value;
    }

    /**
     * A null argument appears as the text "null", because Java string concatenation converts it
     * that way instead of failing.
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
