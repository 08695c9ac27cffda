package unnamed;

import java.util.Map;

/**
 * Shared string-builder and escape helpers: attribute/entry quoting, value append,
 * region comparison, and JSON/XML escape passes.
 */
public final class StringEscapes {

    private StringEscapes() {}

    /** Appends {@code "value"}. Equivalent to {@code sb.append('"').append(value).append('"')}. */
    public static StringBuilder appendQuoted(StringBuilder sb, Object value) {
        sb.append('"').append(value).append('"');
        return sb;
    }

    /** Appends {@code name="value"}. */
    public static StringBuilder appendAttribute(StringBuilder sb, String name, Object value) {
        sb.append(name).append('=').append('"').append(value).append('"');
        return sb;
    }

    /** Appends {@code key="value"} for a map entry; pairs with {@link #appendAttribute}. */
    public static StringBuilder appendEntry(StringBuilder sb, Map.Entry<String, String> entry) {
        appendAttribute(sb, entry.getKey(), entry.getValue());
        return sb;
    }

    /**
     * Appends the common primitive/String/{@link StringWritable} values directly via the
     * primitive {@code append} overloads. Returns {@code true} if handled, otherwise
     * the caller must take its own path.
     */
    public static boolean appendValue(StringBuilder sb, Object value) {
        // Null appends "null", as StringBuilder.append(String) does. StringWritable is tested
        // before CharSequence, so a type that is both writes itself through appendTo.
        if (value == null || value instanceof String) {
            sb.append((String) value);
        } else if (value instanceof StringWritable) {
            ((StringWritable) value).appendTo(sb);
        } else if (value instanceof CharSequence) {
            sb.append((CharSequence) value);
        } else if (value instanceof Integer) {
            sb.append(((Integer) value).intValue());
        } else if (value instanceof Long) {
            sb.append(((Long) value).longValue());
        } else if (value instanceof Double) {
            sb.append(((Double) value).doubleValue());
        } else if (value instanceof Boolean) {
            sb.append(((Boolean) value).booleanValue());
        } else if (value instanceof Character) {
            sb.append(((Character) value).charValue());
        } else if (value instanceof Short) {
            // Short and Byte widen to the int overload, so they print as plain decimals.
            sb.append(((Short) value).shortValue());
        } else if (value instanceof Float) {
            sb.append(((Float) value).floatValue());
        } else if (value instanceof Byte) {
            sb.append(((Byte) value).byteValue());
        } else {
            return false;
        }
        return true;
    }

    /**
     * {@link #appendValue} with a full fallback: anything it does not handle
     * falls back to {@code sb.append(Object)}.
     */
    public static void appendObject(StringBuilder sb, Object value) {
        if (!appendValue(sb, value)) {
            // append(Object) goes through String.valueOf, so the value's toString decides the
            // text.
            sb.append(value);
        }
    }

    /**
     * Region comparison taking CharSequence arguments; returns true if the region
     * [thisOffset, thisOffset+len) of {@code s} matches the region [otherOffset, otherOffset+len)
     * of {@code other}.
     */
    public static boolean regionMatches(
            CharSequence s,
            int thisOffset,
            int len,
            CharSequence other,
            int otherOffset,
            int otherLen) {
        // Regions of different lengths never match. No bounds check happens here: offsets past
        // either sequence fail inside charAt.
        if (len != otherLen) return false;
        for (int i = 0; i < otherLen; ++i)
            if (s.charAt(i + thisOffset) != other.charAt(i + otherOffset)) return false;
        return true;
    }

    /**
     * Case-insensitive region comparison taking CharSequence arguments; returns
     * true if the region [thisOffset, thisOffset+len) of {@code s} matches the region
     * [otherOffset, otherOffset+len) of {@code other}.
     */
    public static boolean regionMatchesIgnoreCase(
            CharSequence s,
            int thisOffset,
            int len,
            CharSequence other,
            int otherOffset,
            int otherLen) {
        if (len != otherLen) return false;
        for (int i = 0; i < otherLen; ++i)
            if (Character.toLowerCase(s.charAt(i + thisOffset))
                    != Character.toLowerCase(other.charAt(i + otherOffset))) return false;
        return true;
    }

    /**
     * Sets the char at {@code pos} to {@code c} and prepends a {@code \} :
     * {@code 'n'} becomes {@code \n}.
     *
     * @param sb string builder whose char array will be updated
     * @param pos position of the character to replace (NOT the backslash)
     * @param c the symbol to place after the backslash
     * @return position just before the backslash written into {@code sb}
     */
    private static int replaceWithEscape(StringBuilder sb, int pos, char c) {
        sb.setCharAt(pos, c);
        sb.setCharAt(pos - 1, '\\');
        return pos - 2;
    }

    /**
     * Escape quotes, backslashes and control characters within {@code sb} starting at {@code pos}.
     *
     * @param sb consumed string builder whose char array will be updated
     * @param pos position to start escaping from
     */
    public static void escapeJson(StringBuilder sb, int pos) {
        /* Perform two passes, one to count how much the string grows and a second to actually
         * perform the replacements in place, working backwards from the end. */

        // First pass to count how much the string is truly expanding
        int controlCharCount = 0;
        for (int i = pos; i < sb.length(); i++) {
            char c = sb.charAt(i);
            switch (c) {
                case '\b':
                case '\t':
                case '\n':
                case '\f':
                case '\r':
                case '\"':
                case '\\':
                    controlCharCount++;
                    break;
                default:
                    if (Character.isISOControl(c)) controlCharCount += 5;
            }
        }

        // oldLen is the read index over the original chars; i is the write index in the grown
        // buffer. Writing from the end means no char is overwritten before it is read.
        int oldLen = sb.length() - 1;
        int oldEnd = sb.length();
        sb.setLength(oldEnd + controlCharCount);
        /* Walk backwards over the old characters, writing each one or its escape sequence
         * into the grown buffer. */
        for (int i = sb.length() - 1; i > oldLen; oldLen--) {
            char c = sb.charAt(oldLen);
            switch (c) {
                case '\b':
                    i = replaceWithEscape(sb, i, 'b');
                    break;
                case '\t':
                    i = replaceWithEscape(sb, i, 't');
                    break;
                case '\n':
                    i = replaceWithEscape(sb, i, 'n');
                    break;
                case '\f':
                    i = replaceWithEscape(sb, i, 'f');
                    break;
                case '\r':
                    i = replaceWithEscape(sb, i, 'r');
                    break;
                case '\"':
                case '\\':
                    i = replaceWithEscape(sb, i, c);
                    break;
                default:
                    if (Character.isISOControl(c)) {
                        // Break down byte by bunch of 4 bits as hex characters
                        sb.setCharAt(i, HexDigits.toHexChar(c & 0xf));
                        sb.setCharAt(i - 1, HexDigits.toHexChar((c & 0xf0) >> 4));
                        sb.setCharAt(i - 2, '0');
                        sb.setCharAt(i - 3, '0');
                        sb.setCharAt(i - 4, 'u');
                        sb.setCharAt(i - 5, '\\');
                        i -= 6;
                    } else {
                        sb.setCharAt(i, c);
                        i--;
                    }
            }
        }
    }

    /**
     * Escape XML metadata in-place in a {@code StringBuilder} from {@code pos}.
     *
     * <p>Escape {@code "} into {@code &quot;} , {@code <} into {@code &lt;} ,
     * {@code >} into {@code &gt;} , {@code &} into {@code &amp;} , and {@code '}
     * into {@code &apos;}, all starting from {@code pos}.
     */
    public static void escapeXml(StringBuilder sb, int pos) {
        int charsLen = 0;

        // Read the characters and measure how much the string grows
        for (int i = pos; i < sb.length(); i++) {
            // Growth per char equals entity length minus one: &quot; and &apos; add 5, &amp; adds
            // 4, &lt; and &gt; add 3. For example, a<b grows by 3 to a&lt;b.
            char c = sb.charAt(i);
            switch (c) {
                case '\"':
                case '\'':
                    charsLen += 5;
                    break;
                case '<':
                case '>':
                    charsLen += 3;
                    break;
                case '&':
                    charsLen += 4;
                    break;
                default:
                    // Other characters keep their size
            }
        }

        int oldLen = sb.length() - 1;
        int oldEnd = sb.length();
        sb.setLength(oldEnd + charsLen);
        // Replace old characters with growth reserved above
        for (int i = sb.length() - 1; i > oldLen; i--) {
            char c = sb.charAt(oldLen);
            switch (c) {
                case '\"':
                    sb.setCharAt(i, ';');
                    sb.setCharAt(i - 1, 't');
                    sb.setCharAt(i - 2, 'o');
                    sb.setCharAt(i - 3, 'u');
                    sb.setCharAt(i - 4, 'q');
                    sb.setCharAt(i - 5, '&');
                    i -= 5;
                    break;
                case '\'':
                    sb.setCharAt(i, ';');
                    sb.setCharAt(i - 1, 's');
                    sb.setCharAt(i - 2, 'o');
                    sb.setCharAt(i - 3, 'p');
                    sb.setCharAt(i - 4, 'a');
                    sb.setCharAt(i - 5, '&');
                    i -= 5;
                    break;
                case '&':
                    sb.setCharAt(i, ';');
                    sb.setCharAt(i - 1, 'p');
                    sb.setCharAt(i - 2, 'm');
                    sb.setCharAt(i - 3, 'a');
                    sb.setCharAt(i - 4, '&');
                    i -= 4;
                    break;
                case '<':
                    sb.setCharAt(i, ';');
                    sb.setCharAt(i - 1, 't');
                    sb.setCharAt(i - 2, 'l');
                    sb.setCharAt(i - 3, '&');
                    i -= 3;
                    break;
                case '>':
                    sb.setCharAt(i, ';');
                    sb.setCharAt(i - 1, 't');
                    sb.setCharAt(i - 2, 'g');
                    sb.setCharAt(i - 3, '&');
                    i -= 3;
                    break;
                default:
                    sb.setCharAt(i, c);
            }
            oldLen--;
        }
    }

    /**
     * Ensure the underlying char array isn't too big and that its capacity is trimmed out.
     *
     * @param sb string builder instance to truncate
     * @param maxLength max capacity allowed before strict truncation
     */
    public static void truncateBuilder(
            StringBuilder sb, int maxLength) {
        // Acts only when the capacity exceeds maxLength; a null builder is ignored.
        if (sb != null && sb.capacity() > maxLength) {
            sb.setLength(maxLength);
            sb.trimToSize();
        }
    }
}
