/*
 * Animator listener that shows a fading TextView when the animation starts. When it ends, the
 * listener commits a new state to its FadeOwner, hides the hint view and restores the fading
 * view's translation and alpha.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public final class FadeAnimatorListener2 extends AnimatorListenerAdapter {
    public final byte clearMode;
    public final TextView fadeView;
    public final TextView hintView;
    public final byte newState;
    public final FadeOwner owner;

    /**
     * The ints are narrowed to bytes, so values outside -128..127 wrap; (byte) 300 becomes 44.
     */
    public FadeAnimatorListener2(FadeOwner owner, int newState, TextView hintView, int clearMode, TextView fadeView) {
        super();
        this.owner = owner;
        this.newState = (byte) newState;
        this.hintView = hintView;
        this.clearMode = (byte) clearMode;
        this.fadeView = fadeView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The owner's state and running animator are updated before any view changes.
        this.owner.currentState = this.newState;
        this.owner.runningAnimator = null;
        TextView view = this.hintView;
        if (view != null) {
            view.setVisibility(4);
            if (this.clearMode == 1) {
                // Clears the owner's hintText, which need not be the same view as hintView.
                view = this.owner.hintText;
                if (view != null) {
                    view.setText(null);
                }
            }
        }

        view = this.fadeView;
        if (view != null) {
            view.setTranslationY(0.0F);
            view.setAlpha(1.0F);
        }

    }

    @Override
    public final void onAnimationStart(Animator animator) {
        TextView view = this.fadeView;
        if (view != null) {
            view.setVisibility(0);
            // The view is made visible but starts fully transparent, and onAnimationEnd restores
            // alpha to 1.
            view.setAlpha(0.0F);
        }

    }
}
