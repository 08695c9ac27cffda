/*
 * Thin static wrappers that cast untyped arguments to AnimatedVectorDrawable and
 * Animatable2.AnimationCallback and forward to the platform callback methods. Passing any other
 * type throws ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;

public abstract class AnimatedVectorDrawableHelper
{

    public static void clearCallbacks(Object drawable)
    {
        ((AnimatedVectorDrawable)drawable).clearAnimationCallbacks();
    }

    public static void registerCallback(Object drawable, Object callback)
    {
        ((AnimatedVectorDrawable)drawable).registerAnimationCallback((Animatable2.AnimationCallback)callback);
    }

    /**
     * Passes through the platform's boolean, which is false when the callback was not registered.
     */
    public static boolean unregisterCallback(Object drawable, Object callback)
    {
        return ((AnimatedVectorDrawable)drawable).unregisterAnimationCallback((Animatable2.AnimationCallback)callback);
    }
}
