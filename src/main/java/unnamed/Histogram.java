/*
 * Tracks count, min, max, an integer running mean and a running sum of squared deviations for int
 * samples, and derives a population standard deviation from them. addValue updates every field in
 * one pass for each sample. Equality, hashing and the string form use count, max, min, mean and
 * std, but not sumOfSqrs.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class Histogram {
    public static final HistogramCompanion Companion = new HistogramCompanion();
    public int count;
    public int max;
    public int min;
    public int mean;
    public double std;
    public double sumOfSqrs;

    public Histogram() {
        this.count = 0;
        this.max = 0;
        // min starts at Integer.MAX_VALUE so that the first sample always becomes the minimum.
        this.min = Integer.MAX_VALUE;
        this.mean = Integer.MIN_VALUE;
        this.std = 0.0;
    }

    public final void addValue(int value) {
        int oldMin = this.min;
        this.min = Math.min(oldMin, value);
        this.max = Math.max(this.max, value);

        int newCount = this.count + 1;
        this.count = newCount;

        // Running mean and sum of squared deviations (Welford), in integer steps
        int oldMean = this.mean;
        // Integer division truncates toward zero. For example, with samples 4 then 5 the mean
        // stays 4, because (5-4)/2 is 0; sumOfSqrs becomes 1*1 = 1, and std becomes sqrt(1/2),
        // about 0.707.
        this.mean = (value - oldMean) / newCount + oldMean;
        int newDelta = value - this.mean;

        double newSumOfSqrs = this.sumOfSqrs + (double) ((value - oldMean) * newDelta);
        this.sumOfSqrs = newSumOfSqrs;

        // std stays 0 until there are two samples. It divides by count, not by count minus 1.
        if (this.count >= 2) {
            this.std = Math.sqrt(newSumOfSqrs / (double) this.count);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Histogram)) {
            return false;
        }
        Histogram ds = (Histogram) other;
        if (this.count != ds.count || this.max != ds.max || this.min != ds.min || this.mean != ds.mean) {
            return false;
        }
        return Double.compare(this.std, ds.std) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order that equals compares them. sumOfSqrs is left out,
        // which keeps hashing consistent with equals.
        int countHash = Integer.hashCode(this.count) * 31;
        int withMax = HashUtils.combineHash(this.max, countHash);
        int withMin = HashUtils.combineHash(this.min, withMax);
        int withMean = HashUtils.combineHash(this.mean, withMin);
        return Double.hashCode(this.std) + withMean;
    }

    @Override
    public final String toString() {
        return "LightDataSet(count=" + this.count + ", max=" + this.max + ", min=" + this.min + ", mean=" + this.mean + ", std=" + this.std + ")";
    }

    // Leaves every field at its JVM default
    public Histogram(int flags) {}
}
