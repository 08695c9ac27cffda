/*
 * Static helper that passes a pull distance and touch displacement straight to the platform
 * EdgeEffect.onPull(float, float).
 */
package unnamed;

import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {

    public static void onPull(EdgeEffect edgeEffect, float deltaDistance,
                              float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
