/*
 * Animator listener for one side of an item change animation. The mode byte picks the side of the
 * change record: 0 finishes the old item and any other value the new one. When the animation ends,
 * the listener detaches itself, resets the view's alpha and translation, and reports the item
 * finished. It then removes the item from the animator's running change list and asks the animator
 * to check whether all work is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Only 0 is tested; every other value takes the new-item branch.
     */
    public final byte mode;

    public final ItemChangeAnimator itemAnimator;

    public final ChangeRecord changeRecord;

    public final ViewPropertyAnimator animator;

    public final View view;

    public ItemAnimatorListener(ItemChangeAnimator itemAnimator, ChangeRecord changeRecord, ViewPropertyAnimator animator, View view, byte mode) {
        super();
        this.mode = mode;
        this.itemAnimator = itemAnimator;
        this.changeRecord = changeRecord;
        this.animator = animator;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        byte b = this.mode;
        ChangeRecord changeRecord = this.changeRecord;
        ItemChangeAnimator itemChangeAnimator = this.itemAnimator;
        View view = this.view;
        ViewPropertyAnimator viewPropertyAnimator = this.animator;
        switch (b) {
            case 0:
                // The listener is cleared first so it does not fire again if the same
                // ViewPropertyAnimator is reused for this view.
                viewPropertyAnimator.setListener(null);
                // Resets the view to full alpha and zero offset so it is shown in its plain state
                // after the animation.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                itemChangeAnimator.dispatchFinished(changeRecord.oldItem);
                itemChangeAnimator.changeAnimations.remove(changeRecord.oldItem);
                // Called after the removal so the check already sees this item gone.
                itemChangeAnimator.finishIfDone();
                return;
            default:
                viewPropertyAnimator.setListener(null);
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                itemChangeAnimator.dispatchFinished(changeRecord.newItem);
                itemChangeAnimator.changeAnimations.remove(changeRecord.newItem);
                itemChangeAnimator.finishIfDone();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        byte b = this.mode;
        ItemChangeAnimator itemChangeAnimator = this.itemAnimator;
        switch (b) {
            case 0:
                // Only a null check on the animator; nothing else happens when the animation
                // starts.
                itemChangeAnimator.getClass();
                return;
            default:
                itemChangeAnimator.getClass();
                return;
        }
    }
}
