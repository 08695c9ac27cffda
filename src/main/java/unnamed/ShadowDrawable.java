/*
 * Abstract Drawable base with two static helpers that, when the flag is set, add (1 − cos 45°),
 * about 0.2929, times a second length to a base size.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable
{
    public static final double SHADOW_COS;

    static {
        SHADOW_COS = Math.cos(Math.toRadians(45.0));
    }

    public static float getShadowOffset(final float n, final float n2, final boolean b) {
        float n3;
        // Example: n 4, n2 10 and flag true give 4 + 2.929 ≈ 6.93; with the flag false, 4 is
        // returned.
        if (b) {
            n3 = (float)((1.0 - ShadowDrawable.SHADOW_COS) * n2 + n);
        }
        else {
            n3 = n;
        }
        return n3;
    }

    public static float getShadowRadius(final float n, final float n2, final boolean b) {
        float n3;
        if (b) {
            // n is scaled by 1.5 first: n 4, n2 10 and flag true give 6 + 2.929 ≈ 8.93; with the
            // flag false the result is 6.
            n3 = (float)((1.0 - ShadowDrawable.SHADOW_COS) * n2 + n * 1.5f);
        }
        else {
            n3 = n * 1.5f;
        }
        return n3;
    }
}
