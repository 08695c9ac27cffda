/*
 * Platform EdgeEffect that records a density from the given Context when it is created. It sets
 * pullDistance back to zero on every absorb, pull and release before handing off to the
 * superclass.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class DampedEdgeEffect extends EdgeEffect {
    public final float density;
    public float pullDistance;

    public DampedEdgeEffect(Context context) {
        super(context);
        // The density comes from SubtitleDefaults.createDensity for this context; the 1.0f factor
        // leaves it unchanged.
        this.density = SubtitleDefaults.createDensity(context).density * 1.0f;
    }

    @Override
    public final void onAbsorb(int i) {
        this.pullDistance = 0.0f;
        super.onAbsorb(i);
    }

    @Override
    public final void onPull(float f) {
        this.pullDistance = 0.0f;
        super.onPull(f);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override
    public final void onPull(float f, float f2) {
        this.pullDistance = 0.0f;
        super.onPull(f, f2);
    }
}
