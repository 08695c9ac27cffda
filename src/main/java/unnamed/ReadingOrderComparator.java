/*
 * Orders accessibility nodes for reading by their bounds: top edge first, then left, then bottom,
 * then right, with the two horizontal comparisons reversed when rightToLeft is set.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingOrderComparator implements Comparator {
    /**
     * These scratch rectangles are reused on every compare, so one comparator must not serve two
     * sorts that run at the same time.
     */
    public final Rect firstBounds = new Rect();
    public final Rect secondBounds = new Rect();
    public final boolean rightToLeft;
    public final AppHelper boundsSource;

    public ReadingOrderComparator(boolean rightToLeft, AppHelper boundsSource) {
        this.rightToLeft = rightToLeft;
        this.boundsSource = boundsSource;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Throws NullPointerException if boundsSource is null.
        this.boundsSource.getClass();
        AccessibilityNodeWrapper firstNode = (AccessibilityNodeWrapper) first;
        Rect firstBounds = this.firstBounds;
        firstNode.getBounds(firstBounds);
        AccessibilityNodeWrapper secondNode = (AccessibilityNodeWrapper) second;
        Rect secondBounds = this.secondBounds;
        secondNode.getBounds(secondBounds);
        int compare = Intrinsics.compare(firstBounds.top, secondBounds.top);
        if (compare != 0) {
            return compare;
        }
        int compare2 = Intrinsics.compare(firstBounds.left, secondBounds.left);
        if (compare2 != 0) {
            // Example: with equal tops and lefts of 0 and 50, the first node sorts first
            // left-to-right but second when rightToLeft is set.
            return this.rightToLeft ? -compare2 : compare2;
        }
        int compare3 = Intrinsics.compare(firstBounds.bottom, secondBounds.bottom);
        if (compare3 != 0) {
            return compare3;
        }
        int compare4 = Intrinsics.compare(firstBounds.right, secondBounds.right);
        return compare4 != 0 ? this.rightToLeft ? -compare4 : compare4 : compare4;
    }
}
