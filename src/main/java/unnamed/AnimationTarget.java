/*
 * Describes something that can be animated toward a new value with a duration scale, and stopped.
 * The static helpers forward to those two methods; animateToDefault uses a scale of 1.0 when the
 * mask has bit 2 set, and no other bit changes anything.
 */
package unnamed;

public interface AnimationTarget {
    AnimationTargetCompanion Companion = AnimationTargetCompanion.INSTANCE;

    static void stopDefault(AnimationTarget animationTarget) {
        animationTarget.stop();
    }

    static void animateToDefault(AnimationTarget animationTarget, Object value, float scale, int mask) {
        // bit 2 of the mask means the scale was left out
        if ((mask & 2) != 0) {
            scale = 1.0f;
        }
        animationTarget.animateTo(value, scale);
    }

    void animateTo(Object newValue, float durationScale);

    void stop();
}
