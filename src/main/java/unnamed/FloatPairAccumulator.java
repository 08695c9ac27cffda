/*
 * Sends each timed 2D sample to two one-dimensional velocity trackers, one for each axis.
 */
package unnamed;

public final class FloatPairAccumulator {
    public long lastKey;
    public final VelocityTracker1D xs;
    public final VelocityTracker1D ys;

    public FloatPairAccumulator() {
        VelocityStrategy strategy = VelocityStrategy.Lsq2;
        this.xs = new VelocityTracker1D();
        this.ys = new VelocityTracker1D();
    }

    public final void addSample(long timeMillis, long packedPoint) {
        // The point packs two float bit patterns into one long: the high 32 bits hold x and the
        // low 32 bits hold y.
        this.xs.addDataPoint(timeMillis, Float.intBitsToFloat((int) (packedPoint >> 32)));
        this.ys.addDataPoint(timeMillis, Float.intBitsToFloat((int) (packedPoint & 4294967295L)));
    }
}
