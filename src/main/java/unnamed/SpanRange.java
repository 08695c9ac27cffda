/*
 * A half-open range [start, end) tied to a value. It is built from explicit offsets, a structure
 * element or a matched pair, and ordered by start alone.
 */
package unnamed;

public final class SpanRange implements Comparable {
    public final int start;
    public final int end;
    public final Object value;

    public SpanRange(StructureBlock block, int start, int end) {
        this.start = start;
        this.end = end;
        this.value = block;
    }

    public SpanRange(StructureElement element) {
        this.start = element.token.offset;
        this.end = element.endOffset();
        this.value = element;
    }

    public SpanRange(MatchPair pair) {
        this.start = pair.opening.token.offset;
        // The +1 puts the closing token inside the range: an opening at 3 and a closing at 9 give
        // [3; 10).
        this.end = pair.closing.token.offset + 1;
        this.value = pair;
    }

    @Override
    public final int compareTo(Object obj) {
        SpanRange span = (SpanRange) obj;
        // Ends are ignored, so two spans with equal starts compare as 0.
        return Integer.compare(this.start, span.start);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Structure [");
        sb.append(this.start);
        sb.append("; ");
        sb.append(this.end);
        sb.append("): ");
        sb.append(this.value);
        return sb.toString();
    }
}
