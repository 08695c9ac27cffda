/*
 * Static helpers that call newer EdgeEffect methods and fall back to older behaviour when the call
 * throws, such as on platform versions that lack those methods.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat2 {
    public static EdgeEffect create(Context context, AttributeSet attrs) {
        try {
            EdgeEffect effect = new EdgeEffect(context, attrs);
            return effect;
        } catch (Throwable t) {
            return new EdgeEffect(context);
        }
    }

    public static float getDistanceCompat(EdgeEffect edgeEffect) {
        try {
            float distance = edgeEffect.getDistance();
            return distance;
        } catch (Throwable t) {
            // Reports no stretch when the distance cannot be read.
            return 0.0F;
        }
    }

    public static float onPullCompat(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            float consumed = edgeEffect.onPullDistance(deltaDistance, displacement);
            return consumed;
        } catch (Throwable t) {
            // The fallback still applies the pull through onPull but reports 0 as the consumed
            // distance.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0F;
        }
    }
}
