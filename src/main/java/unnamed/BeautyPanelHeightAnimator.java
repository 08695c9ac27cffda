/*
 * Resizes the beauty panel on each animation frame by writing the animator's current integer into
 * the panel container's layout height. Once an expanding animation finishes, it also shows the
 * touch image.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.rennovel.vlogger.android.view.control.BeautyControlView;

public final class BeautyPanelHeightAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final BeautyControlView view;
    public final int fromHeight;
    public final int toHeight;

    public BeautyPanelHeightAnimator(BeautyControlView beautyControlView, int i, int i2) {
        this.view = beautyControlView;
        this.fromHeight = i;
        this.toHeight = i2;
    }

    @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int beautyControl$DEFAULT_INDEX = BeautyControlView.DEFAULT_INDEX;
        valueAnimator.getClass();
        Object animatedValue = valueAnimator.getAnimatedValue();
        animatedValue.getClass();
        // The cast needs an animator that produces Integer values; a float animator would throw
        // ClassCastException here.
        int intValue = (Integer)animatedValue;
        BeautyPanelBinding beautyPanelBinding0 = this.view.binding;
        ViewGroup.LayoutParams layoutParams0 = beautyPanelBinding0.panelContainer.getLayoutParams();
        layoutParams0.getClass();
        ViewGroup.MarginLayoutParams constraintLayout$LayoutParams0 = (ConstraintLayoutParams)layoutParams0;
        constraintLayout$LayoutParams0.height = intValue;
        beautyPanelBinding0.panelContainer.setLayoutParams(constraintLayout$LayoutParams0);
        // Only on the final frame of a growth animation, such as 200 to 600, does imageTouch
        // become visible (0 is View.VISIBLE). A shrinking animation leaves it untouched.
        if(UiHelpers.isNearlyEqual(valueAnimator.getAnimatedFraction(), 1.0f) && this.fromHeight < this.toHeight) {
            beautyPanelBinding0.imageTouch.setVisibility(0);
        }
    }
}
