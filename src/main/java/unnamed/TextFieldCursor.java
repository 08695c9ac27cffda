/*
 * Moves a text field cursor over a snapshot of its text and selection taken in the constructor,
 * using an optional text layout for line, word and vertical moves. Move methods store their result
 * through setSelection into the mutable packed selection; getCursorOffset reads its low 32 bits,
 * and the text never changes. Offsets from the selection pass through offsetMapping.r before
 * layout queries, and layout results pass through offsetMapping.o before being returned or stored.
 * Horizontal moves clear cachedX on the shared horizontalPosition, while getVerticalOffset fills
 * and reuses it, so a run of vertical moves keeps one x.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class TextFieldCursor {
    public final AnnotatedString initialText;
    public final long initialSelection;
    public final ScrollEventData textLayout;
    public final OffsetMapping offsetMapping;
    /**
     * The caller's object is kept by reference, so a cachedX set here outlives this cursor and is
     * seen by any other built with the same object.
     */
    public final SelectionState2 horizontalPosition;
    public final ItemValue textFieldState;
    public final ItemDetail layoutResult;
    /**
     * Starts as initialSelection; the only state the moves change.
     */
    public long selection;
    public final AnnotatedString currentText;

    public TextFieldCursor(ItemValue textFieldState, OffsetMapping offsetMapping, ItemDetail layoutResult, SelectionState2 horizontalPosition) {
        AnnotatedString text = textFieldState.text;
        long selection = textFieldState.selection;
        // Without a layoutResult, textLayout stays null, and the layout-based methods then return
        // null or treat the text as left-to-right.
        ScrollEventData textLayout = layoutResult != null ? layoutResult.layout : null;
        this.initialText = text;
        this.initialSelection = selection;
        this.textLayout = textLayout;
        this.offsetMapping = offsetMapping;
        this.horizontalPosition = horizontalPosition;
        this.selection = this.initialSelection;
        this.currentText = this.initialText;
        this.textFieldState = textFieldState;
        this.layoutResult = layoutResult;
    }

    public final boolean isLeftToRight() {
        ScrollEventData scrollEventData;
        scrollEventData = this.textLayout;
        // With no layout the comparison is null != Rtl, so the cursor counts as left-to-right.
        return (scrollEventData != null ? scrollEventData.getDirection(getCursorOffset()) : null) != TextDirection.Rtl;
    }

    public final void moveToPreviousBoundary() {
        this.horizontalPosition.cachedX = null;
        // Empty text leaves the selection as it was, though cachedX is still cleared.
        if (this.currentText.b.length() > 0) {
            int lineStart = RemovalUtilsKt.findLineStart(this.currentText.b, TextRange.f(this.selection));
            // If the cursor already sits on the found start and is not at 0, the search restarts
            // one character earlier, so repeated calls keep moving back.
            if (lineStart == TextRange.f(this.selection) && lineStart != 0) {
                lineStart = RemovalUtilsKt.findLineStart(this.currentText.b, lineStart - 1);
            }
            setSelection(lineStart, lineStart);
        }
    }

    public final void moveToNextWordStart() {
        this.horizontalPosition.cachedX = null;
        if (this.currentText.b.length() > 0) {
            int min = TextRange.e(this.selection);
            AnnotatedString annotatedString = this.currentText;
            int findLineEnd = RemovalUtilsKt.findLineEnd(annotatedString.b, min);
            // Mirrors the backward case: already at the found end and not at the text length, the
            // search restarts one past it.
            if (findLineEnd == TextRange.e(this.selection) && findLineEnd != annotatedString.b.length()) {
                findLineEnd = RemovalUtilsKt.findLineEnd(annotatedString.b, findLineEnd + 1);
            }
            setSelection(findLineEnd, findLineEnd);
        }
    }

    public final void moveToPreviousWordStart() {
        this.horizontalPosition.cachedX = null;
        if (this.currentText.b.length() > 0) {
            long range = this.selection;
            int marker = TextRange.c;
            int previousCharacterBoundary = AiFeatureScreensKt.previousCharacterBoundary((int) (range & 0xFFFFFFFFL), this.currentText.b);
            // A -1 result leaves the selection unchanged.
            if (previousCharacterBoundary == -1) {
                return;
            }
            setSelection(previousCharacterBoundary, previousCharacterBoundary);
        }
    }

    public final void moveRightByWord() {
        this.horizontalPosition.cachedX = null;
        if (this.currentText.b.length() > 0) {
            boolean isLeftToRight = isLeftToRight();
            AnnotatedString annotatedString = this.currentText;
            // Left-to-right text steps to the next character boundary of the low half;
            // right-to-left text calls moveToPreviousWordStart instead, since rightward is
            // backward there.
            if (isLeftToRight) {
                this.horizontalPosition.cachedX = null;
                if (annotatedString.b.length() > 0) {
                    long range = this.selection;
                    int marker = TextRange.c;
                    int nextCharacterBoundary = AiFeatureScreensKt.nextCharacterBoundary((int) (range & 0xFFFFFFFFL), annotatedString.b);
                    if (nextCharacterBoundary != -1) {
                        setSelection(nextCharacterBoundary, nextCharacterBoundary);
                        return;
                    }
                    return;
                }
                return;
            }
            moveToPreviousWordStart();
        }
    }

    public final Integer findLineStart() {
        ScrollEventData scrollEventData = this.textLayout;
        if (scrollEventData != null) {
            ParagraphLayout paragraphLayout = scrollEventData.paragraphLayout;
            // Maps the TextRange.e end through r, finds its layout line, takes getLineEnd(line,
            // true) and maps that back through o.
            return Integer.valueOf(this.offsetMapping.o(paragraphLayout.getLineEnd(paragraphLayout.getLineForOffset(this.offsetMapping.r(TextRange.e(this.selection))), true)));
        }
        return null;
    }

    public final Integer findLineEnd() {
        ScrollEventData scrollEventData = this.textLayout;
        if (scrollEventData != null) {
            // Uses the TextRange.f end and getLineStart of its line, mapped back through o.
            return Integer.valueOf(this.offsetMapping.o(scrollEventData.getLineStart(scrollEventData.paragraphLayout.getLineForOffset(this.offsetMapping.r(TextRange.f(this.selection))))));
        }
        return null;
    }

    public final Integer getNextWordOffset() {
        ScrollEventData scrollEventData = this.textLayout;
        if (scrollEventData != null) {
            int offset = getCursorOffset();
            // Step forward until the word boundary ends past the current offset.
            while (true) {
                AnnotatedString text = this.initialText;
                int result;
                // Past the end it returns the initialText length unmapped; since each retry adds
                // one to offset, this also bounds the loop.
                if (offset >= text.b.length()) {
                    result = text.b.length();
                } else {
                    // coerceAtMost keeps the query on the last character. If the boundary's
                    // low-half end is not past offset, the query moves one on; e.g. from 2, an end
                    // of 2 moves it to 3, and an end of 5 there returns o(5).
                    long wordBoundary = scrollEventData.getWordBoundary(RangesKt.coerceAtMost(offset, this.currentText.b.length() - 1));
                    int marker = TextRange.c;
                    int end = (int) (wordBoundary & 0xFFFFFFFFL);
                    if (end <= offset) {
                        offset++;
                        continue;
                    }
                    result = this.offsetMapping.o(end);
                }
                return result;
            }
        }
        return null;
    }

    public final Integer getPreviousWordOffset() {
        ScrollEventData scrollEventData = this.textLayout;
        if (scrollEventData != null) {
            int offset = getCursorOffset();
            // Step backward until the word boundary starts before the current offset.
            while (true) {
                int result;
                // At or below 0 the result is 0; otherwise the high-half start must lie below
                // offset or the query steps back one, so the loop ends by 0 at the latest.
                if (offset <= 0) {
                    result = 0;
                } else {
                    long wordBoundary = scrollEventData.getWordBoundary(RangesKt.coerceAtMost(offset, this.currentText.b.length() - 1));
                    int marker = TextRange.c;
                    int start = (int) (wordBoundary >> 32);
                    if (start >= offset) {
                        offset--;
                        continue;
                    }
                    result = this.offsetMapping.o(start);
                }
                return result;
            }
        }
        return null;
    }

    public final void extendSelectionToLineEnd() {
        if (this.currentText.b.length() > 0) {
            long initial = this.initialSelection;
            int marker = TextRange.c;
            // Pairs the high half of initialSelection with the low half of the current selection,
            // so the constructor-time other end survives later moves.
            this.selection = ProgressBarKt.heightIn((int) (initial >> 32), (int) (this.selection & 0xFFFFFFFFL));
        }
    }

    public final int getCursorOffset() {
        long range = this.selection;
        int marker = TextRange.c;
        // Only the low 32 bits count as the cursor, mapped through r.
        return this.offsetMapping.r((int) (range & 0xFFFFFFFFL));
    }

    public final int getVerticalOffset(ScrollEventData textLayout, int lines) {
        int cursorOffset = getCursorOffset();
        SelectionState2 selectionState2 = this.horizontalPosition;
        // Only the first vertical move after a horizontal one records x from the cursor rect's
        // left; later ones reuse it so the column holds across short lines.
        if (selectionState2.cachedX == null) {
            selectionState2.cachedX = Float.valueOf(textLayout.getCursorRect(cursorOffset).left);
        }
        ParagraphLayout paragraphLayout = textLayout.paragraphLayout;
        int line = paragraphLayout.getLineForOffset(cursorOffset) + lines;
        if (line < 0) {
            return 0;
        }
        if (line >= paragraphLayout.lineCount) {
            return this.currentText.b.length();
        }
        // The point sits 1 above the line bottom so it stays on the target line. If cachedX is at
        // or past the line's right edge (LTR) or left edge (RTL), the result is getLineEnd(line,
        // true), unmapped.
        float y = paragraphLayout.getLineBottom(line) - 1.0f;
        float floatValue = selectionState2.cachedX.floatValue();
        // The position packs x into the high and y into the low 32 bits.
        return ((!isLeftToRight() || floatValue < textLayout.getLineRight(line)) && (isLeftToRight() || floatValue > textLayout.getLineLeft(line))) ? this.offsetMapping.o(paragraphLayout.getOffsetForPosition((Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(selectionState2.cachedX.floatValue())) << 32))) : paragraphLayout.getLineEnd(line, true);
    }

    /**
     * Moves by whole visible heights: the height is the low 32 bits of getSize() read as a float,
     * from decorationCoordinates.v(innerCoordinates, true), or FloatRect.Zero when either
     * coordinates or that result is null. It starts from textFieldState.selection, not the mutable
     * one, and keeps x; e.g. top 100, height 400, pages -1 give y -300.
     */
    public final int getVerticalOffsetAt(ItemDetail itemDetail, int pages) {
        FloatRect floatRect;
        LayoutCoordinates layoutCoordinates = itemDetail.innerCoordinates;
        ScrollEventData scrollEventData = itemDetail.layout;
        if (layoutCoordinates != null) {
            LayoutCoordinates layoutCoordinates2 = itemDetail.decorationCoordinates;
            FloatRect v = layoutCoordinates2 != null ? layoutCoordinates2.v(layoutCoordinates, true) : null;
            if (v == null) {
                v = FloatRect.Zero;
            }
            floatRect = v;
        } else {
            floatRect = FloatRect.Zero;
        }
        ItemValue itemValue = this.textFieldState;
        long range = itemValue.selection;
        int marker = TextRange.c;
        FloatRect cursorRect = scrollEventData.getCursorRect(this.offsetMapping.r((int) (range & 0xFFFFFFFFL)));
        float x = cursorRect.left;
        float top = cursorRect.top;
        return this.offsetMapping.o(scrollEventData.paragraphLayout.getOffsetForPosition((Float.floatToRawIntBits(top + (Float.intBitsToFloat((int) (floatRect.getSize() & 4294967295L)) * pages)) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32)));
    }

    public final void selectWord() {
        this.horizontalPosition.cachedX = null;
        if (this.currentText.b.length() > 0) {
            // Left-to-right text goes to moveToPreviousWordStart; right-to-left text steps to the
            // next character boundary, mirroring moveRightByWord.
            if (isLeftToRight()) {
                moveToPreviousWordStart();
                return;
            }
            this.horizontalPosition.cachedX = null;
            if (this.currentText.b.length() > 0) {
                long range = this.selection;
                int marker = TextRange.c;
                int nextCharacterBoundary = AiFeatureScreensKt.nextCharacterBoundary((int) (range & 0xFFFFFFFFL), this.currentText.b);
                if (nextCharacterBoundary != -1) {
                    setSelection(nextCharacterBoundary, nextCharacterBoundary);
                }
            }
        }
    }

    public final void moveToLineStart() {
        this.horizontalPosition.cachedX = null;
        if (this.currentText.b.length() > 0) {
            // Moves to findLineStart's result, the getLineEnd of the current line; without a
            // layout nothing moves.
            Integer findLineStart = findLineStart();
            if (findLineStart != null) {
                int intValue = findLineStart.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    public final void moveToLineEnd() {
        this.horizontalPosition.cachedX = null;
        if (this.currentText.b.length() > 0) {
            // Moves to findLineEnd's result, the getLineStart of the line holding the TextRange.f
            // end.
            Integer findLineEnd = findLineEnd();
            if (findLineEnd != null) {
                int intValue = findLineEnd.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    public final List<Object> mapSelectedNodes(Function1<? super TextFieldCursor, ? extends Object> commandFactory) {
        FileEventListener fileEventListener;
        // When TextRange.c holds, commandFactory decides: a non-null result becomes a one-element
        // list, null gives null. Otherwise the list is a CommitTextCommand from an empty string
        // and 0, then a SelectionCommand with TextRange.f on both ends.
        if (TextRange.c(this.selection)) {
            fileEventListener = (FileEventListener) commandFactory.invoke(this);
            if (fileEventListener != null) {
                return CollectionsKt.listOf(fileEventListener);
            }
            return null;
        }
        return CollectionsKt.listOf(new CommitTextCommand("", 0), new SelectionCommand(TextRange.f(this.selection), TextRange.f(this.selection)));
    }

    public final void setSelection(int start, int end) {
        // Both ends pass through heightIn; every move passes the same offset twice.
        this.selection = ProgressBarKt.heightIn(start, end);
    }
}
