/*
 * Turns handwriting gesture results into editor commands sent through a dispatcher. One helper
 * commits a gesture's fallback text. The other can widen a packed range across neighbouring
 * breakable spaces, then sends one batch edit built from the range's end offset and its length.
 */
package unnamed;

import android.view.inputmethod.HandwritingGesture;

public abstract class HandwritingGestures {
    /**
     * Returns 3 and sends nothing when the gesture has no fallback text. Otherwise it commits the
     * text with a second argument of 1 and returns 5.
     */
    public static int handleFallbackText(HandwritingGesture handwritingGesture, ActionDispatcher7 actionDispatcher7) {
        String fallbackText = handwritingGesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        actionDispatcher7.invoke(new CommitTextCommand(fallbackText, 1));
        return 5;
    }

    public static void expandToWordBoundary(long range, AnnotatedString annotatedString, boolean expand, ActionDispatcher7 actionDispatcher7) {
        if (expand) {
            int stable = TextRange.STABLE;
            // The range packs start in the high 32 bits and end in the low 32 bits; e.g. start 3
            // and end 7 is (3 << 32) | 7.
            int start = (int) (range >> 32);
            int end = (int) (range & 4294967295L);
            // At the text edges the neighbour code points default to 10, the newline code point,
            // so the tests below still have a value to check.
            int codePointBefore = start > 0 ? Character.codePointBefore(annotatedString, start) : 10;
            int codePointAt = end < annotatedString.text.length() ? Character.codePointAt(annotatedString, end) : 10;
            // With breakable spaces just before the range and whitespace or punctuation just after
            // it, start walks back over those spaces and stops at 0. For example, if the two code
            // points before start 5 are breakable spaces and the one before them is not, start
            // becomes 3.
            if (ItemRowKt.isBreakableSpace(codePointBefore) && (ItemRowKt.isWhitespaceChar(codePointAt) || ItemRowKt.isPunctuation(codePointAt))) {
                do {
                    start -= Character.charCount(codePointBefore);
                    if (start == 0) {
                        break;
                    } else {
                        codePointBefore = Character.codePointBefore(annotatedString, start);
                    }
                } while (ItemRowKt.isBreakableSpace(codePointBefore));
                range = BindConflictDialogs.packRange(start, end);
            } else if (ItemRowKt.isBreakableSpace(codePointAt) && (ItemRowKt.isWhitespaceChar(codePointBefore) || ItemRowKt.isPunctuation(codePointBefore))) {
                while (true) {
                    end += Character.charCount(codePointAt);
                    if (end == annotatedString.text.length() || !ItemRowKt.isBreakableSpace(Character.codePointAt(annotatedString, end))) {
                        break;
                    } else {
                        codePointAt = Character.codePointAt(annotatedString, end);
                    }
                }
                range = BindConflictDialogs.packRange(start, end);
            }
        }
        // Both range arguments of the first command take the low 32 bits, the end offset, so the
        // empty range sits at the end of the possibly widened range. The second command gets the
        // range length and 0.
        actionDispatcher7.invoke(new BatchEditCommand(new FileEventListener[]{new EmptyRange2((int) (range & 4294967295L), (int) (range & 4294967295L)), new TextRange2(TextRange.getLength(range), 0)}));
    }
}
