/*
 * Orders Size values by area, largest first when descending is set.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    public final boolean descending;

    public SizeAreaComparator(boolean descending) {
        this.descending = descending;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Size size = (Size) obj;
        Size size2 = (Size) obj2;
        // Long math keeps 50000x50000 (2.5 billion) from overflowing int; signum then yields -1, 0
        // or 1.
        int signum = Long.signum(((long) size.getWidth() * size.getHeight()) - ((long) size2.getWidth() * size2.getHeight()));
        return this.descending ? signum * (-1) : signum;
    }
}
