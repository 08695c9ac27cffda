/*
 * Tracks jobs keyed by integer index together with a min/max index range. cancelAll resets the
 * range to its empty sentinels and clears activeJobs. It then scans pendingJobs slot by slot,
 * cancelling every job in each stored list and removing that entry.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class RequestTracker2 {
    /**
     * Sentinel values: the range counts as empty until both bounds move off MAX_VALUE and
     * MIN_VALUE, which is what hasRange checks.
     */
    public int minIndex = Integer.MAX_VALUE;
    public int maxIndex = Integer.MIN_VALUE;
    public final IntObjectMap2 pendingJobs;
    public final IntObjectMap2 activeJobs;

    public RequestTracker2(AppNavigator navigator) {
        IntObjectMap2 empty = IntObjectMaps.EMPTY;
        this.pendingJobs = new IntObjectMap2();
        new IntHashSet();
        this.activeJobs = new IntObjectMap2();
    }

    public final boolean hasRange() {
        return (this.minIndex != Integer.MAX_VALUE)
                && (this.maxIndex != Integer.MIN_VALUE);
    }

    public final void cancelAll() {
        this.minIndex = Integer.MAX_VALUE;
        this.maxIndex = Integer.MIN_VALUE;
        this.activeJobs.clear();
        IntObjectMap2 intObjectMap2 = this.pendingJobs;
        long[] array = intObjectMap2.metadata;
        // lastIndex is the final group scanned. An array shorter than 2 means nothing is scanned.
        int lastIndex = array.length - 2;
        if (lastIndex >= 0) {
            int n = 0;
            // walk the metadata groups; a control byte below 0x80 marks an occupied slot
            while (true) {
                long n2 = array[n];
                // The masked value equals 0x8080808080808080L only when all eight slots in the
                // group are empty or deleted, so such groups are skipped.
                if ((~n2 << 7 & n2 & 0x8080808080808080L) != 0x8080808080808080L) {
                    // n3 is 8 for every group before lastIndex and 7 for the last. For example,
                    // with lastIndex 3 and n 1, ~(-2) = 1 and 1 >>> 31 = 0, giving 8; with n 3, ~0
                    // = -1 and -1 >>> 31 = 1, giving 7.
                    int n3 = 8 - (~(n - lastIndex) >>> 31);
                    for (int i = 0; i < n3; ++i) {
                        if ((n2 & 0xFFL) < 128L) {
                            // The slot index is the group number times 8 plus the byte position.
                            final int n4 = (n << 3) + i;
                            final int key = intObjectMap2.keys[n4];
                            final List list = (List) intObjectMap2.values[n4];
                            final int size = ((Collection) list).size();
                            for (int k = 0; k < size; ++k) {
                                ((CancellableJob) list.get(k)).cancel();
                            }
                            intObjectMap2.removeValueAt(n4);
                        }
                        // Shifts the next slot's control byte into the low 8 bits.
                        n2 >>= 8;
                    }
                    // Only the last group has n3 below 8, so this ends the scan after it.
                    if (n3 != 8) {
                        return;
                    }
                }
                if (n == lastIndex) {
                    return;
                }
                n++;
            }
        }
    }
}
