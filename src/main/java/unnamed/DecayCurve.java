/*
 * Derives a SplineSample for an input time from an exponential decay scaled by the product of
 * field$velocity and field$friction. timeFor supplies the logarithmic time term, which sample then
 * exponentiates.
 */
package unnamed;

public final class DecayCurve {

    public float field$velocity;
    public float field$friction;

    public SplineSample sample(float time) {
        double timeSeconds = timeFor(time);
        double decayRate = DecayMath.DECAY_EXPONENT;
        double tInv = timeSeconds / (decayRate - 1.0);

        // Position calculation
        double decayedDistance = Math.exp(decayRate / (decayRate - 1.0) * timeSeconds);
        double normalizedPos = this.field$velocity * this.field$friction;
        float trajectoryDistance = (float) (normalizedPos * decayedDistance);

        long timestampMillis = (long) (Math.exp(tInv) * 1000.0);

        return new SplineSample(time, trajectoryDistance, timestampMillis);
    }

    public double timeFor(float velocity) {
        float[] tmp = SplineData.table;
        float normalizedPeak = this.field$velocity * this.field$friction;
        // A zero velocity gives log(0), which is negative infinity. A product of the two fields
        // that is zero or negative makes the ratio infinite, negative or NaN, so every derived
        // value follows.
        return Math.log((double) (Math.abs(velocity) * 0.35f) / normalizedPeak);
    }
}
