/*
 * On each animation frame, sets the side sheet's outer margin to a value interpolated between
 * startMargin and 0 by the animator's fraction. It then requests a layout of siblingView so the
 * new margin is applied.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final int startMargin;
    public final View siblingView;

    public SideSheetAnimationListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int startMargin, View view) {
        this.behavior = sideSheetBehavior;
        this.layoutParams = marginLayoutParams;
        this.startMargin = startMargin;
        this.siblingView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = SideSheetBehavior.x;
        this.behavior.sheetDelegate.setOuterMargin(this.layoutParams, MathUtils.lerp(valueAnimator.getAnimatedFraction(), this.startMargin, 0));
        // Without this layout request, the margin change would not show until some later layout
        // pass.
        this.siblingView.requestLayout();
    }
}
