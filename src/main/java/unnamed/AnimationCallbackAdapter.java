/*
 * Adapts Animatable2's animation callback to an AnimationEvents object, forwarding each start and
 * end event, with its drawable, to onStart and onEnd.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final AnimationEvents callback;

    public AnimationCallbackAdapter(AnimationEvents callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        callback.onEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        callback.onStart(drawable);
    }
}
