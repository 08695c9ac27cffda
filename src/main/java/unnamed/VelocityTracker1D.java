/*
 * Estimates velocity along one axis from timestamped samples kept in a 20-slot ring buffer.
 * addDataPoint writes each sample into the next slot, overwriting the oldest one.
 * calculateVelocity walks back from the newest sample and collects values and times relative to
 * it. The result comes either from a least-squares fit (ordinal 0) or from a kinetic-energy
 * impulse estimate (ordinal 1); it is then scaled by 1000 and clamped to plus or minus
 * maximumVelocity. Differential mode treats each sample as a displacement rather than a position
 * and only works with the impulse strategy.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class VelocityTracker1D {
    public final boolean differential;
    public int index;
    public final VelocityStrategy strategy;
    public final int degree;
    /**
     * Slots stay null until first written and are then reused in place, so the buffer allocates at
     * most 20 sample objects.
     */
    public final TimedSample[] samples = new TimedSample[20];
    public final float[] positions = new float[20];
    public final float[] timeDeltas = new float[20];
    /**
     * Output buffer for the least-squares fit, overwritten on every calculation.
     */
    public final float[] coefficients = new float[3];

    public VelocityTracker1D(boolean differential, VelocityStrategy strategy) {
        this.differential = differential;
        this.strategy = strategy;
        // A differential axis combined with Lsq2 is rejected: reportError is called, and throw
        // null raises a NullPointerException if it returns.
        if (differential && strategy.equals(VelocityStrategy.Lsq2)) {
            Logger3.reportError("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        int ordinal = strategy.ordinal();
        int i;
        // degree is the minimum number of collected samples calculateVelocity needs before it
        // computes anything: 3 for ordinal 0 and 2 for ordinal 1; any other ordinal is rejected
        // the same way.
        if (ordinal == 0) {
            i = 3;
        } else if (ordinal == 1) {
            i = 2;
        } else {
            Logger3.reportError();
            throw null;
        }
        this.degree = i;
    }

    public VelocityTracker1D() {
        this(false, VelocityStrategy.Lsq2);
    }

    /**
     * The int argument is ignored; this constructor always builds a differential Impulse tracker.
     */
    public VelocityTracker1D(int differentialFlag) {
        this(true, VelocityStrategy.Impulse);
    }

    public final void addDataPoint(long timeMillis, float dataPoint) {
        // index is advanced before the write, so it always points at the newest sample. Starting
        // from 0, the first point lands in slot 1, and after slot 19 the next one wraps to slot 0.
        int i = (this.index + 1) % 20;
        this.index = i;
        TimedSample sample = this.samples[i];
        if (sample == null) {
            sample = new TimedSample();
            sample.time = timeMillis;
            sample.value = dataPoint;
            this.samples[i] = sample;
            return;
        }
        sample.time = timeMillis;
        sample.value = dataPoint;
    }

    public final float calculateVelocity(float maximumVelocity) {
        // A maximum that is zero, negative or NaN is passed to ArgumentErrors.report, and the
        // method goes on.
        if (!(maximumVelocity > 0.0f)) {
            ArgumentErrors.report("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        int i = this.index;
        TimedSample[] samples = this.samples;
        TimedSample newest = samples[i];
        float velocity;
        if (newest != null) {
            int count = 0;
            TimedSample previous = newest;
            VelocityStrategy strategy;
            float[] positions;
            float[] timeDeltas;
            boolean differential;
            // Walk the ring buffer from newest to oldest until a sample is too old or too far apart
            do {
                TimedSample sample = samples[i];
                differential = this.differential;
                strategy = this.strategy;
                positions = this.positions;
                timeDeltas = this.timeDeltas;
                if (sample == null) {
                    break;
                }
                long newestTime = newest.time;
                long sampleTime = sample.time;
                // age is measured from the newest sample and gap from the previous reference. For
                // example, samples at 1000, 980 and 890 stop at 890, because its age of 110 is
                // over 100.
                float age = newestTime - sampleTime;
                float gap = Math.abs(sampleTime - previous.time);
                // In the non-differential Impulse case the reference stays the newest sample, so
                // gap equals age and the 40 limit binds first; otherwise gap compares neighbouring
                // samples.
                previous = strategy != VelocityStrategy.Lsq2 && !differential ? newest : sample;
                if (age > 100.0f || gap > 40.0f) {
                    break;
                }
                positions[count] = sample.value;
                // Times are stored as non-positive offsets: the newest sample is at 0 and older
                // ones are negative.
                timeDeltas[count] = -age;
                // Steps back one slot, wrapping from 0 to 19.
                i = (i == 0 ? 20 : i) - 1;
            } while (++count < 20);
            // With fewer kept samples than degree, the velocity is 0.
            if (count >= this.degree) {
                int ordinal = strategy.ordinal();
                float result;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Logger3.reportError();
                        return 0.0f;
                    }
                    // Impulse strategy: accumulate kinetic energy between consecutive samples
                    int last = count - 1;
                    float currentTime = timeDeltas[last];
                    int j = last;
                    float work = 0.0f;
                    while (j > 0) {
                        int prev = j - 1;
                        float prevTime = timeDeltas[prev];
                        // Steps with equal timestamps are skipped, which avoids dividing by zero.
                        if (currentTime != prevTime) {
                            // j moves from the oldest sample toward the newest, so numerator and
                            // denominator are both negated and the result is newer minus older. In
                            // differential mode the newer sample's value alone is the
                            // displacement.
                            float currentVelocity = (differential ? -positions[prev] : positions[j] - positions[prev]) / (currentTime - prevTime);
                            // work holds signed kinetic energy; signum(work) times sqrt(2|work|)
                            // gives the current velocity, and adding |v| times (v minus that
                            // velocity) moves the energy toward the new segment's value.
                            float delta = currentVelocity - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                            work += Math.abs(currentVelocity) * delta;
                            // The oldest segment's energy is halved. Example: positions 0, 10 and
                            // 20 at times -20, -10 and 0 give v = 1 and work 0.5, then v = 1 and
                            // delta 0; the result is sqrt(1) = 1, which becomes 1000 after
                            // scaling.
                            if (j == last) {
                                work *= 0.5f;
                            }
                        }
                        j--;
                        currentTime = prevTime;
                    }
                    result = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                } else {
                    result = 0.0f;
                    try {
                        float[] coefficients = this.coefficients;
                        CaptionUtils2.fitLeastSquares(timeDeltas, positions, count, coefficients);
                        // The fit's second coefficient is taken as the velocity; if the fit throws
                        // IllegalArgumentException, result stays 0.
                        result = coefficients[1];
                    } catch (IllegalArgumentException e) {
                    }
                }
                // For millisecond timestamps, multiplying by 1000 turns units per millisecond into
                // units per second.
                velocity = result * 1000.0f;
            } else {
                velocity = 0.0f;
            }
        } else {
            velocity = 0.0f;
        }
        // Zero and NaN both return 0; any other value is clamped to the range from
        // -maximumVelocity to maximumVelocity.
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            return 0.0f;
        }
        if (velocity > 0.0f) {
            return RangesKt.coerceAtMost(velocity, maximumVelocity);
        }
        return RangesKt.coerceAtLeast(velocity, -maximumVelocity);
    }
}
