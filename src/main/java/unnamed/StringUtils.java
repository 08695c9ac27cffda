/*
 * Static string helpers: null-tolerant emptiness and blankness checks, concatenation, joining,
 * truncation, repetition, quoting, splitting and locale-independent case conversion. concat and
 * repeat borrow a per-thread StringBuilder from builderCache. They reset its length in a finally
 * block, so the buffer is empty for the next use on that thread even when appending throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public final class StringUtils {
    public static final String EMPTY = "";
    private static final String EMPTY_PLACEHOLDER = "";
    private static final ThreadLocal<StringBuilder> builderCache = ThreadLocal.withInitial(new SupplierLambda((byte) 29));
    public static final String[] EMPTY_ARRAY = new String[0];
    public static final String LINE_SEPARATOR = PropertyLookup.getInstance().getString("line.separator", "\n");

    private StringUtils() {
    }

    public static String concat(String str, String other) {
        // When either side is null or empty the other is returned as-is. So concat(null, null) and
        // concat("", null) are both null.
        if (isEmpty(str)) {
            return other;
        }
        if (isEmpty(other)) {
            return str;
        }
        StringBuilder sb = builderCache.get();
        try {
            sb.append(str);
            sb.append(other);
            return sb.toString();
        } finally {
            sb.setLength(0);
        }
    }

    public static String wrapInDoubleQuotes(String str) {
        return ObfuscationHelpers.concatStringCharString("\"", '\"', str);
    }

    public static boolean isBlank(String str) {
        // Null, empty and whitespace-only strings are blank; Character.isWhitespace decides, so
        // "\t\n" counts as blank.
        if (str == null || str.isEmpty()) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static boolean isNotEmpty(CharSequence charSequence) {
        return !isEmpty(charSequence);
    }

    public static String join(Iterable<?> iterable, char c) {
        if (iterable == null) {
            return null;
        }
        return join(iterable.iterator(), c);
    }

    public static String join(Iterator<?> it, char c) {
        if (it == null) {
            return null;
        }
        // An empty iterator gives "". A single element gives its string form, with null as "".
        // Otherwise elements are joined by c, with nulls left as empty slots: [a, null, b] with
        // ',' gives "a,,b".
        if (!it.hasNext()) {
            return "";
        }
        Object first = it.next();
        if (!it.hasNext()) {
            return Objects.toString(first, "");
        }
        StringBuilder sb = new StringBuilder(256);
        if (first != null) {
            sb.append(first);
        }
        while (it.hasNext()) {
            sb.append(c);
            Object next = it.next();
            if (next != null) {
                sb.append(next);
            }
        }
        return sb.toString();
    }

    public static String truncate(String str, int length) {
        if (str == null) {
            return null;
        }
        // A negative length yields ""; otherwise at most length chars are kept, e.g. ("hello", 3)
        // gives "hel".
        if (length < 0) {
            return "";
        }
        if (str.length() <= length) {
            return str;
        }
        return str.substring(0, length);
    }

    public static String wrapInSingleQuotes(String str) {
        return ObfuscationHelpers.concatStringCharString("'", '\'', str);
    }

    public static String repeat(final String str, final int count) {
        // A null str throws NullPointerException with message "str".
        Objects.requireNonNull(str, "str");
        // A negative count goes to ErrorReporter2.negativeArgument, and null is returned if that
        // call returns. A count of 0 yields "".
        if (count < 0) {
            ErrorReporter2.negativeArgument("count");
            return null;
        }
        StringBuilder sb = builderCache.get();
        try {
            for (int i = 0; i < count; i++) {
                sb.append(str);
            }
            return sb.toString();
        } finally {
            sb.setLength(0);
        }
    }

    public static String[] splitChars(String str) {
        // Splitting on the empty pattern gives one string per char: "abc" gives [a, b, c], ""
        // gives [""], and null gives an empty array.
        return str != null ? str.split("") : new String[0];
    }

    public static String toLowerCaseRoot(String str) {
        // Locale.ROOT keeps the result independent of the default locale; null input throws.
        return str.toLowerCase(Locale.ROOT);
    }

    public static String toUpperCaseRoot(String str) {
        return str.toUpperCase(Locale.ROOT);
    }

    public static String trimToNull(String str) {
        // Trims, then maps both null and an empty result to null: "  " gives null and " a " gives
        // "a".
        String trimmed = str == null ? null : str.trim();
        return isEmpty(trimmed) ? null : trimmed;
    }
}
