/*
 * Turns Animatable2 animation events into optional Function0 callbacks: onAnimationStart runs the
 * start action and onAnimationEnd runs the end action. The mode byte picks a switch branch, but
 * every branch in both methods does the same work. So each action runs whenever it is non-null,
 * and a null action is skipped without error.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

public final class AnimatedDrawableCallback extends Animatable2.AnimationCallback
{
    public final Function0 onEndAction;
    public final Function0 onStartAction;
    public final byte mode;
    
    /**
     * The start action comes before the end action in the parameters, the reverse of the field
     * order, so check call sites when adding arguments.
     */
    public AnimatedDrawableCallback(final Function0 onStartAction, final Function0 onEndAction, final byte b) {
        this.mode = b;
        this.onStartAction = onStartAction;
        this.onEndAction = onEndAction;
    }
    
    @Override
    public final void onAnimationEnd(final Drawable drawable) {
        final byte mode = this.mode;
        final Function0 onEndAction = this.onEndAction;
        switch (mode) {
            case 0: {
                // A null action is allowed, so a caller can listen for only the start or only the
                // end of the animation.
                if (onEndAction != null) {
                    onEndAction.invoke();
                }
                return;
            }
            default: {
                if (onEndAction != null) {
                    onEndAction.invoke();
                }
                return;
            }
        }
    }
    
    @Override
    public final void onAnimationStart(final Drawable drawable) {
        final byte mode = this.mode;
        final Function0 onStartAction = this.onStartAction;
        switch (mode) {
            case 0: {
                if (onStartAction != null) {
                    onStartAction.invoke();
                }
                return;
            }
            default: {
                if (onStartAction != null) {
                    onStartAction.invoke();
                }
                return;
            }
        }
    }
}
