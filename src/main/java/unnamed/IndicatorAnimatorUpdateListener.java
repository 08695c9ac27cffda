/*
 * Applies each animation frame's value to the clear-text end icon: a nonzero mode sets the icon's
 * X and Y scale, and mode 0 sets its alpha.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.EndIconDelegate;

public final class IndicatorAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte mode;
    public final ClearTextEndIconDelegate owner;

    public IndicatorAnimatorUpdateListener(ClearTextEndIconDelegate owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        EndIconDelegate delegate = this.owner;
        // The animator must produce Float values, otherwise this cast throws.
        float value = (Float) animation.getAnimatedValue();
        if (this.mode != 0) {
            View icon = delegate.endIconView;
            icon.setScaleX(value);
            icon.setScaleY(value);
        }
        else {
            delegate.endIconView.setAlpha(value);
        }
    }
}
