/*
 * Computes an alpha value for a timestamp from a start time and an optional fade-out start, using
 * fade durations and finalAlpha.
 */
package unnamed;

public final class FadeEnvelope {
    public short fadeInDuration;
    public int fadeOutDuration;
    public short holdDuration;
    public long startTime;
    public long endTime;
    public long fadeOutStart;
    public float startAlpha;
    public float endAlpha;
    public float finalAlpha;

    public final float alphaAt(long j) {
        long j2 = this.startTime;
        if (j < j2) {
            return 0.0f;
        }
        long j3 = this.fadeOutStart;
        // A negative fadeOutStart turns the fade-out branch off.
        if (j3 >= 0 && j >= j3) {
            return (FlingController.clamp(((float) (j - j3)) / this.fadeOutDuration, 0.0f, 1.0f) * this.finalAlpha) + (1.0f - this.finalAlpha);
        }
        // Alpha ramps up over fadeInDuration but is scaled to at most 0.5. Halfway through the
        // fade-in it gives 0.25.
        return FlingController.clamp(((float) (j - j2)) / this.fadeInDuration, 0.0f, 1.0f) * 0.5f;
    }
}
