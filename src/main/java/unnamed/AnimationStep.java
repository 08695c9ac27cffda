/*
 * Base for one timed animation step: it holds a type code, an optional interpolator, a duration
 * and a raw progress value that callers set. getInterpolatedProgress passes the raw progress
 * through the interpolator, or returns it unchanged when there is none; progress 0.5 with no
 * interpolator gives 0.5. getWeight returns 1 unless a subclass overrides it.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimationStep {
    public final Interpolator interpolator;
    public final long duration;
    public final int type;
    public float progress;

    public AnimationStep(int type, Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public float getWeight() {
        return 1.0f;
    }

    public long getDuration() {
        return this.duration;
    }

    public float getInterpolatedProgress() {
        float value = this.progress;
        TimeInterpolator timeInterpolator = this.interpolator;
        if (timeInterpolator != null) {
            value = timeInterpolator.getInterpolation(value);
        }
        return value;
    }

    public int getType() {
        return this.type;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
