/*
 * Clips and filters a text's tagged annotation ranges to a character window, and tests whether two
 * ranges overlap, where an empty range overlaps another range that starts at the same index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;

public abstract class AnnotatedStringUtils {

    public static final AnnotatedText EMPTY = new AnnotatedText("");

    public static final List filterAnnotatedRange(
            AnnotatedText text, int start, int end, CharSequenceTransform filter) {
        // An empty window gives null rather than an empty list, and so does text with no
        // annotations.
        if (start == end) {
            return null;
        }
        List annotations = text.annotations;
        if (annotations == null) {
            return null;
        }
        // A window covering the whole text needs no clipping, so without a filter the text's own
        // list object is returned; with a filter only the matching ranges are copied.
        if (start == 0 && end >= text.text.length()) {
            if (filter == null) {
                return annotations;
            }
            ArrayList result = new ArrayList<>(annotations.size());
            int rangeCount = annotations.size();
            for (int i = 0; i < rangeCount; i++) {
                Object item = annotations.get(i);
                if (((Boolean) filter.invoke(((TaggedRange) item).item)).booleanValue()) {
                    result.add(item);
                }
            }
            return result;
        }
        ArrayList result = new ArrayList<>(annotations.size());
        int rangeCount = annotations.size();
        for (int i = 0; i < rangeCount; i++) {
            TaggedRange range = (TaggedRange) annotations.get(i);
            if (!(filter == null || ((Boolean) filter.invoke(range.item)).booleanValue())
                    || !rangesOverlap(start, end, range.start, range.end)) {
                continue;
            }
            // Each kept range is clamped into the window and shifted to window-relative offsets:
            // range 2..8 in window 5..10 becomes 0..3.
            int newStart = RangesKt.coerceIn(range.start, start, end) - start;
            int newEnd = RangesKt.coerceIn(range.end, start, end) - start;
            result.add(new TaggedRange(range.tag, newStart, newEnd, range.item));
        }
        return result;
    }

    public static final boolean rangesOverlap(int start, int end, int start2, int end2) {
        // For (3,3,3,5) the first test fails because 3 < 3 is false, but the second holds: the
        // first range is empty and both start at 3.
        return start < end2 & start2 < end
                || (start == end | start2 == end2) & (start == start2);
    }
}
