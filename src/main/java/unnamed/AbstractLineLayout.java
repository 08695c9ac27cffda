/*
 * Builds one line of laid-out items. createLine fetches a line's spans from the line provider and
 * walks them left to right, keeping a running start slot. Each span's width comes from
 * measureWidth, which reads the metrics' widths and offsets arrays, and the run factory turns each
 * span into one item. createLine casts this to ParagraphLineLayout to read its layoutOffset, so it
 * only works on that subclass and throws ClassCastException on any other.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

public abstract class AbstractLineLayout {
    public final PathDataBuilder2 metrics;
    public final LineProvider lineProvider;
    public final RunFactory runFactory;
    public final int lineLimit;
    public final int startIndex;

    public AbstractLineLayout(PathDataBuilder2 pathDataBuilder2, int startIndex, int lineLimit, RunFactory runFactory, LineProvider lineProvider) {
        this.metrics = pathDataBuilder2;
        this.startIndex = startIndex;
        this.lineLimit = lineLimit;
        this.runFactory = runFactory;
        this.lineProvider = lineProvider;
    }

    public final long measureWidth(int i, int i2) {
        PathDataBuilder2 pathDataBuilder2 = this.metrics;
        int[] iArr = (int[]) pathDataBuilder2.widths;
        // A one-slot span takes widths[i] directly. A wider span runs from offsets[i] to the end
        // of its last slot. Example: offsets {0,10,25}, widths {10,15,20}, i=0, n=3 gives 25+20-0
        // = 45.
        int i3 = i2 == 1 ? iArr[i] : (iArr[(i + i2) - 1] + ((int[]) pathDataBuilder2.offsets)[(i + i2) - 1]) - ((int[]) pathDataBuilder2.offsets)[i];
        // Clamping makes the width non-negative before the check below.
        int coerceAtLeast = RangesKt.coerceAtLeast(i3, 0);
        if (coerceAtLeast < 0) {
            Requirements.fail("width must be >= 0");
        }
        return hz3.h(coerceAtLeast, coerceAtLeast, 0, Integer.MAX_VALUE);
    }

    public final SegmentLayout createLine(int i) {
        int i2;
        TaggedBuffer line = this.lineProvider.getLine(i);
        int position = line.position;
        List list = (List) line.data;
        int size = list.size();
        LazyListItem[] lineItemArr = new LazyListItem[size];
        // Empty lines and the line whose end reaches startIndex get 0; every other line gets
        // lineLimit. Example: position 4 with 3 spans and startIndex 7 gives 0.
        if (size == 0 || position + size == this.startIndex) {
            i2 = 0;
        } else {
            i2 = this.lineLimit;
        }
        int i6 = 0;
        for (int i7 = 0; i7 < size; i7++) {
            int packedValue = (int) ((GridSpan) ((List) line.data).get(i7)).packedValue;
            long jMeasureWidth = measureWidth(i6, packedValue);
            LazyListItem lineItemCreateRun = this.runFactory.createRun(position + i7, i6, packedValue, jMeasureWidth, i2);
            // i6 is the running slot index, so each span starts where the previous one ended.
            // Spans of widths 1 and 2 start at slots 0 and 1.
            i6 += packedValue;
            Unit unit = Unit.INSTANCE;
            lineItemArr[i7] = lineItemCreateRun;
        }
        ParagraphLineLayout pq = (ParagraphLineLayout) this;
        return new SegmentLayout(i, lineItemArr, pq.layoutOffset, (List) line.data, i2);
    }
}
