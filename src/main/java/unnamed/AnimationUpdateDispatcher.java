/*
 * Routes each animation frame to one of six targets, chosen by a kind byte fixed when the listener
 * is built. Depending on the kind, it resizes a control panel's height, passes a float to a bottom
 * sheet's shape drawable, fades a fast scroller, stores a progress fraction, scrolls a tab strip,
 * or passes a float to a text input layout. The target is cast inside each case, so the kind and
 * the target's type must agree, or the frame fails with a ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovel.vlogger.android.view.control.ARControlView;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Kinds 0 to 4 select their own cases; any other value falls through to the text input layout
     * branch.
     */
    public final byte kind;
    public final Object target;

    public AnimationUpdateDispatcher(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        byte k = this.kind;
        Object obj = this.target;
        switch (k) {
            case 0:
                int value = (int) animator.getAnimatedValue();

                // Case 0 needs an animator that produces ints, because the animated value is
                // unboxed as an int.
                ArControlPanel binding = ((ARControlView) obj).binding;

                ViewGroup.MarginLayoutParams params = (ConstraintLayoutParams) binding.view.getLayoutParams();
                ((ViewGroup.LayoutParams) params).height = value;
                // The params are set again after the height changes, so the view requests a new
                // layout; changing the height field alone would not re-measure the view.
                binding.view.setLayoutParams(params);
                break;
            case 1:
                float progress = (float) animator.getAnimatedValue();
                BottomSheetBehavior behavior = (BottomSheetBehavior) obj;

                MaterialShapeDrawable drawable = behavior.i;
                // With no shape drawable the frame is dropped.
                if (drawable != null) {
                    drawable.n(progress);
                    break;
                }
                break;
            case 2:
                float f = (float) animator.getAnimatedValue();

                FastScroller fastScroller = (FastScroller) obj;

                // Maps a fraction from 0 to 1 onto alpha 0 to 255, truncating toward zero: 0.5
                // gives 127. The recycler view is invalidated so the new alpha is drawn.
                int alpha = (int) (f * 255);
                fastScroller.verticalThumbDrawable.setAlpha(alpha);
                fastScroller.verticalTrackDrawable.setAlpha(alpha);
                fastScroller.recyclerView.invalidate();
                break;
            case 3:
                ProgressState2 progressState = (ProgressState2) obj;
                // Stores the animator's fraction, not its animated value, so the stored progress
                // does not depend on the value range the animator was given.
                float fraction = animator.getAnimatedFraction();
                progressState.progress = fraction;
                break;
            case 4:
                int scrollPos = (int) animator.getAnimatedValue();

                TabLayout tabLayout = (TabLayout) obj;

                // Scrolls horizontally only; the y offset is always 0.
                tabLayout.scrollTo(scrollPos, 0);
                break;
            default:
                float progress2 = (float) animator.getAnimatedValue();

                TextInputLayout inputLayout = (TextInputLayout) obj;

                inputLayout.I1.l(progress2);
                break;
        }
    }
}
