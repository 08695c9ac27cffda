/*
 * LinearLayoutManager for a ViewPager2. It sizes the extra layout space from the pager's offscreen
 * page limit and answers requests to bring a child rectangle on screen with false, without calling
 * super.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 viewPager;

    public ViewPagerLayoutManager(ViewPager2 viewPager2) {
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        super(1);
        this.viewPager = viewPager2;
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerState state, int[] extraSpace) {
        ViewPager2 viewPager2 = this.viewPager;
        int offscreenPageLimit = viewPager2.getOffscreenPageLimit();
        // -1 is ViewPager2's default-limit value, which falls back to the parent's own extra-space
        // calculation.
        if (offscreenPageLimit == -1) {
            super.calculateExtraLayoutSpace(state, extraSpace);
            return;
        }
        // Both ends get page size times limit; for example, page size 1080 and limit 2 give 2160
        // before and after.
        int pageSize = viewPager2.getPageSize() * offscreenPageLimit;
        extraSpace[0] = pageSize;
        extraSpace[1] = pageSize;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(RecyclerView.Recycler recycler, RecyclerState state, NodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(recycler, state, info);
        // The provider is checked for null only after super has filled the node info.
        this.viewPager.mAccessibilityProvider.getClass();
    }

    @Override
    public final boolean performAccessibilityAction(RecyclerView.Recycler recycler, RecyclerState state, int action, Bundle bundle) {
        // Here the null check on the provider runs before the action is passed to super.
        this.viewPager.mAccessibilityProvider.getClass();
        return super.performAccessibilityAction(recycler, state, action, bundle);
    }

    @Override
    public final boolean requestChildRectangleOnScreen(RecyclerView recyclerView, View view, Rect rect, boolean immediate, boolean focusedChildVisible) {
        return false;
    }
}
