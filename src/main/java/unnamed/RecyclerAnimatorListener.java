/*
 * Animator listener that finishes a RecyclerItemAnimator item animation for one holder. The
 * constructor used sets mode: passing the ViewPropertyAnimator before the View gives mode 0, and
 * the reverse order gives mode 1. On end, both modes detach the listener, call
 * dispatchAnimationFinished and dispatchFinishedWhenDone, and drop the holder from a list:
 * removeAnimations for mode 0, addAnimations for mode 1. Mode 0 resets alpha on end; mode 1 resets
 * it on cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class RecyclerAnimatorListener extends AnimatorListenerAdapter {

    public final androidx.recyclerview.widget.j holder;
    public final RecyclerItemAnimator itemAnimator;
    public final ViewPropertyAnimator viewAnimator;
    public final View itemView;
    public final byte mode;

    public RecyclerAnimatorListener(RecyclerItemAnimator animator, androidx.recyclerview.widget.j holder, ViewPropertyAnimator viewAnimator, View itemView) {
        this.mode = 0;
        this.itemAnimator = animator;
        this.holder = holder;
        this.viewAnimator = viewAnimator;
        this.itemView = itemView;
    }

    public RecyclerAnimatorListener(RecyclerItemAnimator animator, androidx.recyclerview.widget.j holder, View itemView, ViewPropertyAnimator viewAnimator) {
        this.mode = 1;
        this.itemAnimator = animator;
        this.holder = holder;
        this.itemView = itemView;
        this.viewAnimator = viewAnimator;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (this.mode == 0) {
            this.itemAnimator.getClass();
        } else {
            this.itemAnimator.getClass();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Mode 1 restores full opacity on cancel so an interrupted animation leaves the view
        // visible; mode 0 defers to the adapter, whose method does nothing.
        if (this.mode == 1) {
            this.itemView.setAlpha(1.0f);
            return;
        }
        super.onAnimationCancel(animation);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        byte mode = this.mode;
        androidx.recyclerview.widget.j holder = this.holder;
        RecyclerItemAnimator animator = this.itemAnimator;
        ViewPropertyAnimator viewAnimator = this.viewAnimator;
        if (mode == 0) {
            // Clearing the listener keeps later animations on the same view's ViewPropertyAnimator
            // from calling this one again.
            viewAnimator.setListener(null);
            this.itemView.setAlpha(1.0f);
            animator.dispatchAnimationFinished(holder);
            animator.removeAnimations.remove(holder);
            animator.dispatchFinishedWhenDone();
        } else {
            viewAnimator.setListener(null);
            animator.dispatchAnimationFinished(holder);
            animator.addAnimations.remove(holder);
            animator.dispatchFinishedWhenDone();
        }
    }
}
