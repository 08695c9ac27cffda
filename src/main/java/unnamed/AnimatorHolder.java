/*
 * Shared AnimationTarget that forwards animateTo and stop to its own ExoPlaybackController,
 * rejecting a null target with NullPointerException first.
 */
package unnamed;

public final class AnimatorHolder implements AnimationTarget {
    public static final AnimatorHolder INSTANCE = new AnimatorHolder();
    public final ExoPlaybackController animator = new ExoPlaybackController();

    @Override
    public final void animateTo(Object target, float value) {
        target.getClass();
        this.animator.animateTo(target, value);
    }

    @Override
    public final void stop() {
        this.animator.stop();
    }
}
