/*
 * Adapts a platform WindowInsetsAnimation to the AnimationStep type. Every overridden getter reads
 * from the wrapped animation and setFraction writes through to it, so the values passed to the
 * super constructor are not what these methods report.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends AnimationStep {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation windowInsetsAnimation) {
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    @Override // unnamed.AnimationStep
    public final float getAlpha() {
        return this.animation.getAlpha();
    }

    @Override // unnamed.AnimationStep
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override // unnamed.AnimationStep
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    @Override // unnamed.AnimationStep
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override // unnamed.AnimationStep
    public final void setFraction(float fraction) {
        // The fraction is stored on the wrapped animation, and getInterpolatedFraction reads it
        // back through that animation.
        this.animation.setFraction(fraction);
    }
}
