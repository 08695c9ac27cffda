/*
 * Animator listener that carries a target visibility flag and a callback holder, and records
 * whether its animation was cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {

    public final boolean visible;
    public final TaggedHolder2 callback;

    /**
     * Written only by onAnimationCancel, and nothing here resets it. Once true it stays true for
     * the life of this listener.
     */
    public boolean cancelled;

    public FadeAnimatorListener(AnimationStrategy strategy, boolean visible, TaggedHolder2 callback) {
        this.visible = visible;
        this.callback = callback;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        throw null;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        throw null;
    }

}
