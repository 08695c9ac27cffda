/*
 * Pre-draw listener whose action depends on kind. Kind 0 calls o(0) on a CoordinatorLayout and
 * stays registered. Any other kind removes itself from the view tree observer and then calls c()
 * on a ShimmerLayout, so it runs only once. Both branches return true, so the pending draw goes
 * ahead.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ViewPreDrawListener
implements ViewTreeObserver.OnPreDrawListener {
    public final ViewGroup view;
    public final byte kind;


    public ViewPreDrawListener(ViewGroup viewGroup, byte kind) {
        this.kind = kind;
        this.view = viewGroup;
    }

    @Override
    public final boolean onPreDraw() {
        byte kind = this.kind;
        ViewGroup viewGroup = this.view;
        switch (kind) {
            default: {
                // For this branch the view must be a ShimmerLayout, or the cast fails.
                ShimmerLayout shimmerLayout = (ShimmerLayout)viewGroup;
                shimmerLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                shimmerLayout.c();
                return true;
            }
            // This listener is not removed, so it runs before every draw.
            case 0: {
                ((CoordinatorLayout)viewGroup).o(0);
                return true;
            }
        }
    }
}
