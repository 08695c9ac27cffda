/*
 * Reduces text to a comparison key. It keeps only characters that are neither whitespace nor in
 * one of seven punctuation categories and lower-cases the result. An empty string gives an empty
 * result.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.CharCategory;
import kotlin.text.CharsKt;

public abstract class TextNormalizer {
    /**
     * Symbol categories such as math or currency are not listed, so "a+b" keeps its plus sign and
     * becomes "a+b".
     */
    public static final Set<CharCategory> PUNCTUATION_CATEGORIES = SetsKt.setOf(new CharCategory[] {CharCategory.CONNECTOR_PUNCTUATION, CharCategory.DASH_PUNCTUATION, CharCategory.START_PUNCTUATION, CharCategory.END_PUNCTUATION, CharCategory.INITIAL_QUOTE_PUNCTUATION, CharCategory.FINAL_QUOTE_PUNCTUATION, CharCategory.OTHER_PUNCTUATION});

    // Drops whitespace and punctuation, then lower-cases the rest.
    public static final String normalize(final String text) {
        final StringBuilder stringbuilder = new StringBuilder();

        for(int i = 0; i < text.length(); ++i) {
            final char c = text.charAt(i);
            if (!CharsKt.isWhitespace(c) && !TextNormalizer.PUNCTUATION_CATEGORIES.contains(CharsKt.getCategory(c))) {
                stringbuilder.append(c);
            }
        }

        // Locale.ROOT keeps case mapping independent of the device locale. For example, " Hello,
        // World! " becomes "helloworld".
        final String s = stringbuilder.toString().toLowerCase(Locale.ROOT);
        return s;
    }
}
