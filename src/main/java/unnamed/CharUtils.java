/*
 * Character helpers: one measures how many chars the code point at an index takes, the other tests
 * whether a string holds nothing but whitespace and punctuation.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.CharCategory;
import kotlin.text.CharsKt;

public abstract class CharUtils {
    public static final Set PUNCTUATION_CATEGORIES = SetsKt.setOf(new CharCategory[]{CharCategory.CONNECTOR_PUNCTUATION, CharCategory.DASH_PUNCTUATION, CharCategory.START_PUNCTUATION, CharCategory.END_PUNCTUATION, CharCategory.INITIAL_QUOTE_PUNCTUATION, CharCategory.FINAL_QUOTE_PUNCTUATION, CharCategory.OTHER_PUNCTUATION});

    public static int charWidthAt(int i, String str) {
        str.getClass();
        // A high surrogate followed by a low surrogate is one code point of width 2. A lone high
        // surrogate, or one at the last index, counts as 1.
        return Character.isHighSurrogate(str.charAt(i)) && i + 1 < str.length() && Character.isLowSurrogate(str.charAt(i + 1)) ? 2 : 1;
    }

    public static boolean isBlankOrPunctuation(String str) {
        for (int i = 0; i < str.length(); i++) {
            char cCharAt = str.charAt(i);
            if (!CharsKt.isWhitespace(cCharAt) && !PUNCTUATION_CATEGORIES.contains(CharsKt.getCategory(cCharAt))) {
                return false;
            }
        }
        // An empty string has no offending char, so it also returns true.
        return true;
    }
}
