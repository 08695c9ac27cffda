/*
 * Five shared static objects (two Android interpolators and three wt5 instances) plus float and
 * int interpolation helpers; lerpClamped maps an input range onto an output range and hands the
 * fraction to lerp.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class Interpolators2
{
    public static final wt5 easeInInterpolator;
    public static final wt5 easeOutInterpolator;
    public static final DecelerateInterpolator decelerateInterpolator;
    public static final LinearInterpolator linearInterpolator;
    public static final wt5 overshootInterpolator;

    static {
        linearInterpolator = new LinearInterpolator();
        easeInInterpolator = new wt5((byte)1);
        easeOutInterpolator = new wt5((byte)0);
        overshootInterpolator = new wt5(wt5.e);
        decelerateInterpolator = new DecelerateInterpolator();
    }

    public static float lerp(final float mix, final float mix2, final float n) {
        // Passes mix2, mix, n and mix to ExceptionFactory.mix in that order.
        return ExceptionFactory.mix(mix2, mix, n, mix);
    }

    public static float lerpClamped(float mix, float mix2, float mix3, float mix4, float n) {
        // Inputs at or beyond either end return that end's value unchanged, so the division below
        // never runs when mix3 equals mix4. Example: mix3 10, mix4 20, n 15 passes the fraction
        // 0.5 to lerp.
        if (n <= mix3) {
            return mix;
        }
        if (n >= mix4) {
            return mix2;
        }
        return lerp(mix, mix2, (n - mix3) / (mix4 - mix3));
    }

    public static int lerpInt(final float fraction, final int start, final int end) {
        // Rounds the scaled difference before adding start: fraction 0.25, start 10, end 30 gives
        // round(5.0) + 10 = 15; fraction is not clamped, so 1.5 gives 40.
        return Math.round(fraction * (end - start)) + start;
    }
}
