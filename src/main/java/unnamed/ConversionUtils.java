package unnamed;

/**
 * Shared string helpers the app's toString and message code call.
 */
public final class ConversionUtils {
    private ConversionUtils() {
    }

    /**
     * Joins two ints between three text parts: prefix + first + middle + second + suffix, e.g.
     * "Size(width=" 1080 ", height=" 1920 ")".
     */
    public static String concatWithInts(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
