/*
 * Keeps a view in the scene root's overlay while a visibility transition animates it, and removes
 * it when the animation or transition finishes. While the view is shown, originalView stores the
 * overlay view under the save_overlay_view tag; removeOverlay clears that tag and the overlay
 * entry together. hasOverlay records whether that removal is still pending. Reversed playback
 * re-adds the view, and pause and resume take it out and put it back.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.R;

public final class OverlayTransitionListener extends AnimatorListenerAdapter implements TransitionListener {
    public final VisibilityTransition transition;
    /**
     * Starts true, is cleared by removeOverlay and is set again when reversed playback re-adds the
     * view, so a cancel after removal does nothing more.
     */
    public boolean hasOverlay = true;
    public final ViewGroup sceneRoot;
    public final View overlayView;
    public final View originalView;

    @Override
    public final void onAnimationEnd(Animator animator) {
        removeOverlay();
    }

    public OverlayTransitionListener(VisibilityTransition transition, ViewGroup sceneRoot, View overlayView, View originalView) {
        this.transition = transition;
        this.sceneRoot = sceneRoot;
        this.overlayView = overlayView;
        this.originalView = originalView;
    }

    @Override
    public final void onBegin() {
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public final void onTransitionCancel(Transition source) {
        if (hasOverlay) {
            removeOverlay();
        }
    }

    @Override
    public final void onTransitionEnd(Transition source) {
        // Only unregisters this listener; on normal completion the overlay is removed by
        // onAnimationEnd.
        source.removeListener(this);
    }

    @Override
    public final void onTransitionPause(Transition source) {
    }

    public final void removeOverlay() {
        this.originalView.setTag(R.id.save_overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.overlayView);
        hasOverlay = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        // Reversed playback leaves the overlay and the tag in place; only a forward end removes
        // them.
        if (!isReverse) {
            removeOverlay();
        }
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        // Pause takes the view out of the overlay but keeps the tag and hasOverlay, so resume can
        // put it back.
        this.sceneRoot.getOverlay().remove(this.overlayView);
    }

    @Override
    public final void onAnimationResume(Animator animator) {
        View overlayView = this.overlayView;
        // A parentless view is re-added to the overlay; if it already has a parent, the transition
        // is cancelled instead.
        if (overlayView.getParent() == null) {
            OverlayHelper.addToOverlay(overlayView, sceneRoot);
            return;
        }
        transition.cancel();
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean isReverse) {
        // Reversed playback restores the tag and overlay entry that removeOverlay cleared, and
        // sets hasOverlay again.
        if (isReverse) {
            View originalView = this.originalView;
            View overlayView = this.overlayView;
            originalView.setTag(R.id.save_overlay_view, overlayView);
            OverlayHelper.addToOverlay(overlayView, sceneRoot);
            hasOverlay = true;
        }
    }
}
