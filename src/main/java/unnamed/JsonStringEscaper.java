/*
 * Writes a string as a quoted literal, replacing characters by looking them up in a table indexed
 * by character code. The static block fills escapeStrings, which appendEscaped reads, and a
 * parallel byte table escapeChars of the same size.
 */
package unnamed;

public abstract class JsonStringEscaper {
    public static final byte[] escapeChars;
    public static final String[] escapeStrings;

    static {
        // 93 slots, so the backslash at 92 is the last index.
        String[] tmpEscapeStrings = new String[93];

        int tmpEscapeChars;
        for (tmpEscapeChars = 0; tmpEscapeChars < 32; ++tmpEscapeChars) {
            // Each control code gets four lowercase hex digits from its 16-bit value; code 31
            // gives "001f".
            char hexDigit = toHexDigit(tmpEscapeChars >> 12);
            char hexDigit2 = toHexDigit(tmpEscapeChars >> 8);
            char hexDigit3 = toHexDigit(tmpEscapeChars >> 4);
            char hexDigit4 = toHexDigit(tmpEscapeChars);
            tmpEscapeStrings[tmpEscapeChars] = "" + hexDigit + hexDigit2 + hexDigit3 + hexDigit4;
        }

        tmpEscapeStrings[34] = "\\\"";
        tmpEscapeStrings[92] = "\\\\";
        // The hex strings for codes 8, 9, 10, 12 and 13 are overwritten here.
        tmpEscapeStrings[9] = "";
        tmpEscapeStrings[8] = "";
        tmpEscapeStrings[10] = "";
        tmpEscapeStrings[13] = "";
        tmpEscapeStrings[12] = "";
        escapeStrings = tmpEscapeStrings;
        byte[] tmpEscapeChars2 = new byte[93];

        // Control codes start at 1, and seven special codes are overwritten below with their own
        // nonzero entries.
        for (int i = 0; i < 32; ++i) {
            tmpEscapeChars2[i] = (byte) 1;
        }

        tmpEscapeChars2[34] = (byte) 34;
        tmpEscapeChars2[92] = (byte) 92;
        tmpEscapeChars2[9] = (byte) 116;
        tmpEscapeChars2[8] = (byte) 98;
        tmpEscapeChars2[10] = (byte) 110;
        tmpEscapeChars2[13] = (byte) 114;
        tmpEscapeChars2[12] = (byte) 102;
        escapeChars = tmpEscapeChars2;
    }

    public static final void appendEscaped(StringBuilder builder, String string) {
        builder.append('\"');
        int lastPos = 0;

        int length = string.length();
        for (int pos = 0; pos < length; ++pos) {
            char c = string.charAt(pos);
            String[] escaped = escapeStrings;
            // Codes 93 and above, and codes whose entry is null, are copied unchanged.
            if (c < escaped.length && escaped[c] != null) {
                // The unescaped run since the last escape is flushed before the replacement. For
                // a"b this appends a, then the escaped quote, and sets lastPos to 2.
                builder.append(string, lastPos, pos);
                builder.append(escaped[c]);
                lastPos = pos + 1;
            }
        }

        // lastPos is nonzero exactly when something was escaped, so either the tail after the last
        // escape or the whole string is appended.
        if (lastPos != 0) {
            builder.append(string, lastPos, string.length());
        } else {
            builder.append(string);
        }

        builder.append('\"');
    }

    public static final char toHexDigit(int value) {
        // Only the low 4 bits count: 0 to 9 add 48 to give '0' to '9', and 10 to 15 add 87 to give
        // 'a' to 'f', so 11 becomes 'b'.
        value &= 15;
        int offset;
        if (value < 10) {
            offset = 48;
        } else {
            offset = 87;
        }

        return (char) (value + offset);
    }
}
