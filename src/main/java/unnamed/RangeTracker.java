/*
 * Records the latest raw bounds and maps them to start and end, swapping the two when reversed is
 * set.
 */
package unnamed;

public final class RangeTracker {
    public boolean reversed;
    public int start;
    public int end;
    public int rawStart;
    public int rawEnd;
    public boolean hasRange;
    public int reserved1;
    public int reserved2;

    /**
     * Integer.MIN_VALUE leaves that bound unchanged. For example, with reversed set,
     * updateRange(2, 8) gives start 8 and end 2.
     */
    public final void updateRange(int rawStart, int rawEnd) {
        this.rawStart = rawStart;
        this.rawEnd = rawEnd;
        this.hasRange = true;

        // Integer.MIN_VALUE marks an unset bound
        if (this.reversed) {
            if (rawEnd != Integer.MIN_VALUE) {
                this.start = rawEnd;
            }
            if (rawStart != Integer.MIN_VALUE) {
                this.end = rawStart;
            }
        } else {
            if (rawStart != Integer.MIN_VALUE) {
                this.start = rawStart;         
            }
            if (rawEnd != Integer.MIN_VALUE) {
                this.end = rawEnd;
            }
        }
    }
}
