/*
 * Classifies the char or surrogate pair at a String index by Unicode code point. codePointAt joins
 * a high and a low surrogate into one code point. emojiWidth and isCjkCharAt read the index the
 * same way, then test the result against fixed ranges in isEmojiCodePoint and isCjkCodePoint.
 * Callers must pass an index inside the string.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.CharCategory;

public abstract class TextWidthUtils {

    /**
     * Holds the seven Kotlin CharCategory punctuation values, kept in a raw Set.
     */
    public static final Set punctuationCategories = SetsKt.setOf(new CharCategory[]{CharCategory.CONNECTOR_PUNCTUATION, CharCategory.DASH_PUNCTUATION, CharCategory.START_PUNCTUATION, CharCategory.END_PUNCTUATION, CharCategory.INITIAL_QUOTE_PUNCTUATION, CharCategory.FINAL_QUOTE_PUNCTUATION, CharCategory.OTHER_PUNCTUATION});

    /**
     * Returns the joined code point only when idx starts a valid pair; a lone surrogate comes back
     * as its own char value.
     */
    public static final int codePointAt(String text, int idx) {
        char head = text.charAt(idx);
        if (Character.isHighSurrogate(head) && idx + 1 < text.length()) {
            char tail = text.charAt(idx + 1);
            if (Character.isLowSurrogate(tail)) {
                return Character.toCodePoint(head, tail);
            }
        }
        return head;
    }

    // Number of chars taken by the emoji at index, or 0 if there is none.
    public static final int emojiWidth(int index, String text) {
        char head = text.charAt(index);
        if (Character.isHighSurrogate(head) && index + 1 < text.length()) {
            char tail = text.charAt(index + 1);
            if (Character.isLowSurrogate(tail)) {
                if (isEmojiCodePoint(codePointAt(text, index))) {
                    // A pair always takes two chars, so the caller can step past the whole emoji.
                    return 2;
                }
                return 0;
            }
        }

        // Single chars land here; lone surrogates lie outside every emoji range and give 0.
        return isEmojiCodePoint(head) ? 1 : 0;
    }

    public static final boolean isCjkCharAt(int index, String text) {
        char head = text.charAt(index);
        if (Character.isHighSurrogate(head) && index + 1 < text.length()) {
            char tail = text.charAt(index + 1);
            if (Character.isLowSurrogate(tail)) {
                return isCjkCodePoint(codePointAt(text, index));
            }
        }
        // These bounds equal the first five ranges of isCjkCodePoint; the ranges from 131072 up
        // can be reached only through a surrogate pair.
        char ch = head;
        return ('一' <= ch && ch < 40960) || ('぀' <= ch && ch < 12448) || ('゠' <= ch && ch < 12544) || ('가' <= ch && ch < '\ud7b0') || ('＀' <= ch && ch < 65520);
    }

    public static final boolean isCjkCodePoint(int codePoint) {
        return (19968 <= codePoint && 40960 > codePoint) || (12352 <= codePoint && 12448 > codePoint) || (12448 <= codePoint && 12544 > codePoint) || (44032 <= codePoint && 55216 > codePoint) || (65280 <= codePoint && 65520 > codePoint) || (131072 <= codePoint && 173792 > codePoint) || (173824 <= codePoint && 177984 > codePoint) || (177984 <= codePoint && 178208 > codePoint);
    }

    /**
     * Ranges are half-open: 9730 falls in 9728 to 10176 and is true, while 10176 matches no range
     * and is false.
     */
    public static final boolean isEmojiCodePoint(int codePoint) {
        if (127744 <= codePoint && 129792 > codePoint) {
            return true;
        } else if (9728 <= codePoint && 10176 > codePoint) {
            return true;
        } else if (65024 <= codePoint && 65040 > codePoint) {
            return true;
        } else if (129280 <= codePoint && 129536 > codePoint) {
            return true;
        } else if (8986 <= codePoint && 8988 > codePoint) {
            return true;
        } else if (9193 <= codePoint && 9211 > codePoint) {
            return true;
        }
        return 127462 <= codePoint && 127488 > codePoint;
    }
}
