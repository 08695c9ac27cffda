/*
 * RecyclerView smooth scroller that prefers start alignment on both axes. The scroll ends with the
 * target item flush against the list's leading edge, rather than stopping once the item is merely
 * visible.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller of LinearLayoutManagerWithScrollTop: it scrolls until the target item's start
 * lines up with the start of the list, in either orientation.
 */
public final class TopLinearSmoothScroller extends LinearSmoothScroller {

    public TopLinearSmoothScroller(LinearLayoutManager layoutManager, Context context, byte kind) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
