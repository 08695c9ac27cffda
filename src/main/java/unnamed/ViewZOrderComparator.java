/*
 * Compares two views through their layout params. Each view must carry PagerLayoutParams, or the
 * cast fails with ClassCastException.
 */
package unnamed;

import android.view.View;

import java.util.Comparator;

public final class ViewZOrderComparator implements Comparator {
    // Decor views sort after the rest; otherwise views are ordered by position.
    @Override
    public final int compare(Object first, Object second) {
        View view1 = (View)first;
        View view2 = (View)second;
        PagerLayoutParams params1 = (PagerLayoutParams)view1.getLayoutParams();
        PagerLayoutParams params2 = (PagerLayoutParams)view2.getLayoutParams();
        if (params1.isDecor != params2.isDecor) {
            return params1.isDecor ? 1 : -1;
        } else {
            // For example, positions 2 and 5 give -3, so the first view sorts earlier.
            return params1.position - params2.position;
        }
    }
}
