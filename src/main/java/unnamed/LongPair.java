/*
 * Mutable holder of two longs; the three-argument constructor ignores its int parameter.
 */
package unnamed;

public final class LongPair {
    public long first;
    public long second;

    public LongPair() {
    }

    public LongPair(long j, long j2, int i) {
        this.first = j;
        this.second = j2;
    }
}
