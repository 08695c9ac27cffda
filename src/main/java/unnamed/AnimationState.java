/*
 * Mutable record of one-dimensional animation progress: value, start and initial velocity vectors,
 * elapsed progress and durations in nanoseconds, the spec and a completion flag. toString prints
 * all of these.
 */
package unnamed;

public final class AnimationState {
    public float value;
    public AnimationVector1D initialVelocity;
    /**
     * start is final and begins at 0.0, while initialVelocity can be reassigned or left null.
     */
    public final AnimationVector1D start = new AnimationVector1D(0.0F);
    public long progressNanos;
    public ViewPagerAdapterHandle animationSpec;
    public boolean isComplete;
    public long durationNanos;
    public long animationSpecDuration;

    public final String toString() {
        return "progress nanos: " + this.progressNanos +
                ", animationSpec: " + this.animationSpec +
                ", isComplete: " + this.isComplete + ", value: " +
                this.value + ", start: " +
                this.start + ", initialVelocity: " +
                this.initialVelocity + ", durationNanos: " +
                this.durationNanos + ", animationSpecDuration: " +
                this.animationSpecDuration;
    }
}
