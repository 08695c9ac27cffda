/*
 * Keeps a view's top edge at its recorded layout top plus topOffset, and its left edge at the
 * recorded layout left, by shifting it with offset calls rather than a new layout.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper2 {
    public int layoutLeftOffset;
    public int layoutTopOffset;
    public final View view;
    public int topOffset = 0;

    public ViewOffsetHelper2(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        // For example a layout top of 10, a current top of 25 and a topOffset of 5 give a shift of
        // -10, which leaves the top at 15.
        int top = this.topOffset - (this.view.getTop() - this.layoutTopOffset);
        WeakHashMap weakHashMap = ViewCompat2.tagMap;
        this.view.offsetTopAndBottom(top);
        this.view.offsetLeftAndRight(0 - (this.view.getLeft() - this.layoutLeftOffset));
    }

    public final boolean setTopOffset(int i) {
        if (this.topOffset != i) {
            this.topOffset = i;
            applyOffsets();
            return true;
        }
        return false;
    }
}
