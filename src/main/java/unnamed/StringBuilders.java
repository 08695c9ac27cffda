package unnamed;

/**
 * Shared StringBuilder helpers the app's toString code calls.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * Appends value and the closing character to sb and returns the text, e.g. "Size(width=" 3 ')'
     * gives "Size(width=3)".
     */
    public static String appendAndClose(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** Appends value and then the closing text to sb and returns the text, e.g. "Hsv(value=" 0.5 ")". */
    public static String appendFloatAndText(StringBuilder sb, float value, String end) {
        return sb.append(value).append(end).toString();
    }

    /** Appends value and then the closing text to sb and returns the text. */
    public static String appendBooleanAndClose(StringBuilder sb, boolean value, String end) {
        return sb.append(value).append(end).toString();
    }

    /** Appends value and then the closing text to sb and returns the text (the text comes first among the arguments). */
    public static String appendAndClose(StringBuilder sb, String end, int value) {
        return sb.append(value).append(end).toString();
    }
}
