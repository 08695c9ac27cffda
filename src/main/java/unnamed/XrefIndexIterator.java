/*
 * Iterates the object numbers named by a PDF cross-reference stream's /Index array, read as (first
 * number, count) pairs. The constructor turns the pairs into parallel start and exclusive-end
 * arrays and primes the cursor on the first range. next walks numbers up to each end and then
 * jumps to the next start. For example, /Index [10 3 20 2] gives starts {10, 20} and ends {13,
 * 22}, yielding 10, 11, 12, 20, 21.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class XrefIndexIterator implements Iterator {
    public final long[] rangeEnds;
    public final long[] rangeStarts;
    public long currentRangeEnd;
    public int rangeIndex;
    public long nextNumber;
    public long totalEnd;

    public XrefIndexIterator(SpanSource spanSource) {
        rangeIndex = 0;
        currentRangeEnd = 0L;
        nextNumber = 0L;
        totalEnd = 0L;
        ArrayList entries = spanSource.items;
        int i = 0;
        // Sized to half the entry count, so an odd trailing number is read but never stored.
        this.rangeStarts = new long[entries.size() / 2];
        this.rangeEnds = new long[entries.size() / 2];
        Iterator it = entries.iterator();
        long start = 0;
        // The /Index array holds pairs of (first object number, object count)
        while (it.hasNext()) {
            FormatResult startEntry = (FormatResult) it.next();
            if (!(startEntry instanceof CosInteger)) {
                ParseErrors.fail("Xref stream must have integer in /Index array");
                throw null;
            }
            start = ((CosInteger) startEntry).value;
            if (it.hasNext()) {
                FormatResult countEntry = (FormatResult) it.next();
                if (!(countEntry instanceof CosInteger)) {
                    ParseErrors.fail("Xref stream must have integer in /Index array");
                    throw null;
                }
                long count = ((CosInteger) countEntry).value;
                this.rangeStarts[i] = start;
                this.rangeEnds[i] = start + count;
                i++;
            }
        }
        long[] starts = this.rangeStarts;
        // An empty /Index leaves zero-length arrays, so this read throws
        // ArrayIndexOutOfBoundsException.
        this.nextNumber = starts[0];
        this.currentRangeEnd = this.rangeEnds[0];
        // hasNext stops at the end of the last stored pair, which is found through i.
        this.totalEnd = this.rangeEnds[i - 1];
    }

    @Override
    public final boolean hasNext() {
        return this.nextNumber < this.totalEnd;
    }

    @Override
    public final Long next() {
        long current = this.nextNumber;
        if (current < this.totalEnd) {
            if (current < this.currentRangeEnd) {
                this.nextNumber = 1 + current;
                return Long.valueOf(current);
            }
            // Reached when current equals the end of the current range, such as 13 in the example.
            // The cursor moves to range 1, returns 20 and leaves 21 as the next number.
            int i = this.rangeIndex + 1;
            this.rangeIndex = i;
            long rangeStart = this.rangeStarts[i];
            this.nextNumber = rangeStart;
            this.currentRangeEnd = this.rangeEnds[i];
            this.nextNumber = 1 + rangeStart;
            return Long.valueOf(rangeStart);
        }
        // Past the last end, control goes to InsetsApplier.throwNoSuchElement and no number is
        // returned.
        InsetsApplier.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
