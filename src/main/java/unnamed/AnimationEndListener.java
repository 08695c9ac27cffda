/*
 * Animator listener that records which edge a minimized teleprompter has reached when its
 * animation ends. It ignores start, repeat and cancel callbacks.
 */
package unnamed;

import android.animation.Animator;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final boolean reversed;
    public final MinimizedTeleprompterController stateHolder;

    public AnimationEndListener(boolean reversed, MinimizedTeleprompterController stateHolder) {
        this.reversed = reversed;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // A reversed run ends at START and a forward run ends at END.
        TeleprompterEdge newState = this.reversed ? TeleprompterEdge.START : TeleprompterEdge.END;
        this.stateHolder.setState(newState);
    }
}
