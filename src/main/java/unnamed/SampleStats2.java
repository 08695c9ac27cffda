/*
 * Holds timing statistics as public mutable fields: start time, sample count, model, preview and
 * maximum sample nanoseconds. equals, hashCode and toString all cover the same five fields, so two
 * instances with equal fields are equal and hash the same.
 */
package unnamed;

public final class SampleStats2 {
    public long maxSampleNanos;
    public long modelNanos;
    public long previewNanos;
    public int samples;
    public long startedAtNs;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SampleStats2)) {
            return false;
        }

        SampleStats2 that = (SampleStats2) other;
        // Fields are compared one at a time, and the first mismatch returns false without checking
        // the rest.
        if (this.startedAtNs != that.startedAtNs) {
            return false;
        }
        if (this.samples != that.samples) {
            return false;
        }
        if (this.modelNanos != that.modelNanos) {
            return false;
        }
        if (this.previewNanos != that.previewNanos) {
            return false;
        }
        return this.maxSampleNanos == that.maxSampleNanos;
    }

    @Override
    public final int hashCode() {
        // The start-time hash is multiplied by 31. samples, modelNanos and previewNanos are then
        // folded in through HashUtils.hashInt with 31, and the maxSampleNanos hash is added last.
        // Because the fields are mutable, changing any of them after the object is placed in a
        // hash set changes its hash.
        int result = Long.hashCode(this.startedAtNs) * 31;
        int combined = HashUtils.hashInt(this.previewNanos, HashUtils.hashInt(this.modelNanos, HashUtils.hashInt(this.samples, result, 31), 31), 31);
        return Long.hashCode(this.maxSampleNanos) + combined;
    }

    @Override
    public final String toString() {
        long startedAtNs = this.startedAtNs;
        int samples = this.samples;
        long modelNanos = this.modelNanos;
        long previewNanos = this.previewNanos;
        long maxSampleNanos = this.maxSampleNanos;
        StringBuilder sb = new StringBuilder("Stats(startedAtNs=");
        sb.append(startedAtNs);
        sb.append(", samples=");
        sb.append(samples);
        Strings.appendStringLongString(sb, ", modelNanos=", modelNanos, ", previewNanos=");
        sb.append(previewNanos);
        return ConversionUtils.appendStringLongString(sb, ", maxSampleNanos=", maxSampleNanos, ")");
    }
}
