/*
 * CoordinatorLayout behavior that keeps an offset on its child across layouts. Each onLayoutChild
 * lays the child out and creates a ViewOffsetHelper2 for it on first use. It then records the
 * laid-out position, reapplies the stored offsets, and applies and clears any nonzero
 * pendingOffset.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorBehavior {
    public ViewOffsetHelper2 offsetHelper;
    /**
     * A nonzero value is applied as the top offset at the next layout and then reset to 0.
     */
    public int pendingOffset = 0;

    public ViewOffsetBehavior(int ignored) {
        super();
    }

    public ViewOffsetBehavior() {
    }

    public final int getTopAndBottomOffset() {
        ViewOffsetHelper2 helper = this.offsetHelper;
        // Returns 0 until the first layout creates the helper.
        return helper != null ? helper.topOffset : 0;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Layout runs first so the top and left recorded below are the positions from this pass.
        this.layoutChild(parent, child, layoutDirection);
        ViewOffsetHelper2 helper = this.offsetHelper;
        if (helper == null) {
            helper = new ViewOffsetHelper2(child);
            this.offsetHelper = helper;
        }

        // Records this pass's top and left, then reapplies the offsets.
        View view = helper.view;
        helper.layoutTopOffset = view.getTop();
        helper.layoutLeftOffset = view.getLeft();
        this.offsetHelper.applyOffsets();
        int offset = this.pendingOffset;
        if (offset != 0) {
            this.offsetHelper.setTopOffset(offset);
            this.pendingOffset = 0;
        }

        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.p(layoutDirection, child);
    }
}
