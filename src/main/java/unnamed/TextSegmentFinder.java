/*
 * Adapts an Android SegmentFinder to a TextLayout by passing each of the four boundary queries,
 * offset unchanged, to the matching TextLayout method and returning its result.
 */
package unnamed;

import android.text.SegmentFinder;

public final class TextSegmentFinder extends SegmentFinder {
    public final TextLayout layout;

    public TextSegmentFinder(TextLayout textLayout) {
        layout = textLayout;
    }

    @Override
    public int nextEndBoundary(int offset) {
        return layout.findNextEnd(offset);
    }

    @Override
    public int nextStartBoundary(int offset) {
        return layout.findNextStart(offset);
    }

    @Override
    public int previousEndBoundary(int offset) {
        return layout.findPrevEnd(offset);
    }

    @Override
    public int previousStartBoundary(int offset) {
        return layout.findPrevStart(offset);
    }
}
