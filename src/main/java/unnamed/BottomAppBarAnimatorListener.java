/*
 * Relays the end of an animation to BottomAppBar.E, passing the menu view, position and animate
 * flag captured at construction, but only if the animation was not cancelled first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final ActionMenuView actionMenuView;
    public final boolean animate;
    public final BottomAppBar bottomAppBar;
    /**
     * Set by onAnimationCancel. The framework also calls onAnimationEnd after a cancel, so this
     * flag is what stops the call below.
     */
    public boolean cancelled;
    public final int position;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int i, boolean z) {
        this.bottomAppBar = bottomAppBar;
        this.actionMenuView = actionMenuView;
        this.position = i;
        this.animate = z;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // The flag is never reset, so once cancelled this listener never calls E.
        if (!this.cancelled) {
            this.bottomAppBar.E(this.actionMenuView, this.position, this.animate, false);
        }
    }
}
