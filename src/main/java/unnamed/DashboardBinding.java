/*
 * Holds the views of a dashboard layout so callers reach them as fields instead of looking them up
 * by id. The constructor only stores the references it is given, and getRoot hands back the
 * ConstraintLayout that contains both the bar and the pager.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of activity_dashboard (kind 0) and activity_guest_dashboard (kind 1): both hold the
 * Compose bottom bar and the page ViewPager2.
 */
public final class DashboardBinding implements ViewBinding {
    /**
     * Tells the two layouts apart, 0 or 1 as listed above; the constructor stores any byte
     * unchecked, so callers that branch on it decide what another value means.
     */
    public final byte kind;
    public final ConstraintLayout rootView;
    public final ComposeView composeBottomBar;
    public final ViewPager2 viewPagerHomeActivity;

    public DashboardBinding(ConstraintLayout rootView, ComposeView composeBottomBar, ViewPager2 viewPagerHomeActivity, byte kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.composeBottomBar = composeBottomBar;
        this.viewPagerHomeActivity = viewPagerHomeActivity;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
