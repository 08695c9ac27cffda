/*
 * Appends the last fields and closing text of a toString-style string onto a builder the caller
 * passes in. appendAndClose, appendFloatAndText and appendBooleanAndClose return the finished
 * text. appendStrings and appendInts return nothing, so the caller keeps appending. Every method
 * writes into sb itself, so the builder passed in is changed.
 */
package unnamed;

/**
 * Shared StringBuilder helpers the app's toString code calls.
 */
public final class StringBuilders {
    /**
     * Private so that no instance is made; every member is static.
     */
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
        // The value is still appended before end, even though end comes first in the arguments: sb
        // holding "n=" with (")", 4) gives "n=4)".
        return sb.append(value).append(end).toString();
    }

    /** Appends a value, its trailing label, the next value and the label after it, e.g. "1s" ", b=" "2s" ", c=". */
    public static void appendStrings(StringBuilder sb, String value, String label, String next, String nextLabel) {
        sb.append(value).append(label).append(next).append(nextLabel);
    }

    /** Appends a value, its trailing label, the next value and the label after it, e.g. 1 ", b=" 2 ", c=". */
    public static void appendInts(StringBuilder sb, int value, String label, int next, String nextLabel) {
        sb.append(value).append(label).append(next).append(nextLabel);
    }
}
