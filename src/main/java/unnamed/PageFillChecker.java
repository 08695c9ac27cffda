/*
 * Warns when a detached page's layout params are not match_parent in both width and height;
 * attaching does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class PageFillChecker implements ViewAttachListener {
    @Override
    public final void onViewAttached(View view) {
    }

    @Override
    public final void onViewDetached(View view) {
        ViewGroup.MarginLayoutParams large = (ExtendableLayoutParams) view.getLayoutParams();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so any fixed or wrap_content size triggers
        // the warning.
        if (large.width != -1 || large.height != -1) {
            Logger3.warn("Pages must fill the whole ViewPager2 (use match_parent)");
        }
    }
}
