/*
 * Routes Android animator callbacks to one of three behaviors chosen by a mode byte that is fixed
 * at construction. Mode 0 adds an animator to a Transition2's runningAnimators set on start, and
 * removes it from that set and from a map on end. Mode 1 forwards start, cancel and end to an
 * AnimationCallbacks payload. Any other mode finishes an InsetsAnimation on end by setting its
 * fraction to 1 and dispatching the end to a view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    /**
     * Picks the branch in every callback. The Transition2 constructor always sets 0, and the other
     * constructor takes the value from its caller. The casts in each branch only hold if the
     * payload and target types match the mode.
     */
    public final byte mode;
    public final Object payload;
    public final Object target;

    public AnimatorCallbackAdapter(Transition2 transition2, ArrayBackedMap arrayBackedMap) {
        this.mode = (byte) 0;
        this.target = transition2;
        this.payload = arrayBackedMap;
    }

    public AnimatorCallbackAdapter(Object obj, View view, byte b) {
        this.mode = b;
        this.payload = obj;
        this.target = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        byte b = this.mode;
        switch (b) {
            case 1:
                ((AnimationCallbacks) this.payload).onCancel();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte b = this.mode;
        Object obj = this.target;
        Object obj2 = this.payload;
        switch (b) {
            // The animator is removed from the map given at construction and from the running set
            // that onAnimationStart added it to.
            case 0:
                ((ArrayBackedMap) obj2).remove(animator);
                ((Transition2) obj).runningAnimators.remove(animator);
                return;
            case 1:
                ((AnimationCallbacks) obj2).onEnd();
                return;
            default:
                InsetsAnimation insetsAnimation = (InsetsAnimation) obj2;
                // The fraction is set to 1 before dispatchEnd, so the end is reported for a fully
                // advanced animation.
                insetsAnimation.animation.setFraction(1.0f);
                InsetsAnimationDispatcher.dispatchEnd((View) obj, insetsAnimation);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        byte b = this.mode;
        switch (b) {
            case 0:
                ((Transition2) this.target).runningAnimators.add(animator);
                return;
            case 1:
                ((AnimationCallbacks) this.payload).onStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
