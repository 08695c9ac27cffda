/*
 * Page-change callback for a ViewPager2, with behavior chosen by kind. Kind 0 keeps the pager's
 * current item in step with scrolling and selection, and any other kind clears focus from the
 * pager when a page is selected.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerPageListener extends PageChangeCallback {
    public final byte kind;
    public final ViewPager2 pager;

    public PagerPageListener(ViewPager2 viewPager2, byte b) {
        this.kind = b;
        this.pager = viewPager2;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        switch (this.kind) {
            case 0:
                // State 0 is the idle scroll state, so the current item is refreshed only once
                // scrolling has settled.
                if (i == 0) {
                    this.pager.updateCurrentItem();
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.kind) {
            case 0:
                ViewPager2 viewPager2 = this.pager;
                // The accessibility provider is notified only on an actual change, so selecting
                // the page that is already current does nothing.
                if (viewPager2.mCurrentItem != i) {
                    viewPager2.mCurrentItem = i;
                    viewPager2.mAccessibilityProvider.onSetNewCurrentItem();
                    return;
                }
                return;
            default:
                ViewPager2 focusPager = this.pager;
                focusPager.clearFocus();
                // clearing focus did not succeed, move it backward
                if (focusPager.hasFocus()) {
                    focusPager.mRecyclerView.requestFocus(2);
                    return;
                }
                return;
        }
    }
}
