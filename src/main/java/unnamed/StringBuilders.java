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
}
