/*
 * Splits a word list into index ranges by counting visible characters, measured as trimmed text
 * plus punctuation. A non-positive limit or an empty list yields an empty list. Otherwise the
 * final range always ends at words.size().
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class TextChunker {
    public static List splitIntoChunks(int maxVisibleChars, ArrayList words) {
        List list;
        if (!(maxVisibleChars <= 0) && !words.isEmpty()) {
            ArrayList chunks = new ArrayList();
            int currentVisibleCount = 0;
            int start = 0;
            int index = 0;
            for (Object item : words) {
                int nextIndex = index + 1;
                // throwIndexOverflow fires if the counter has wrapped past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                LineSplitWord wordToken = (LineSplitWord) item;
                // Text " hello " with punct "," counts as 5 + 1 = 6.
                int visibleLength = StringsKt.trim((CharSequence) wordToken.text).toString().length() + wordToken.punct.length();
                // Splits only while exactly one chunk has not yet been emitted
                if (index > start && chunks.size() != 1 && currentVisibleCount + visibleLength > maxVisibleChars) {
                    // Limit 10 with word counts 6, 6, 6: the second word splits off [0, 1); the
                    // third word is not split because one chunk exists, so the result is [0, 1),
                    // [1, 3).
                    chunks.add(new IndexRange(start, index));
                    currentVisibleCount = 0;
                    start = index;
                }
                currentVisibleCount += visibleLength;
                index = nextIndex;
            }
            chunks.add(new IndexRange(start, words.size()));
            return chunks;
        } else {
            list = CollectionsKt.emptyList();

        }
        return list;
    }
}
