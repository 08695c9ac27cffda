/*
 * Holds a clock and a per-Priority map of ConfigValue entries and turns them into retry delays.
 * computeDelay grows the delay by powers of three per attempt, then clamps it between the time
 * left until a target and the entry's maxAllowedDelay. equals, hashCode and toString cover both
 * fields.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {
    
    public final ThreadFactory2 clock;
    public final HashMap values;

    public SchedulerConfig(ThreadFactory2 thread, HashMap values) {
        this.clock = thread;
        this.values = values;
    }

    /**
     * priority must have an entry in values, or configValue is null and reading delta throws.
     * Example: delta 1000 and numAttempts 3 give factor log(10000)/log(2000), about 1.21, times 9
     * times 1000, about 10905, before clamping. For numAttempts 1 the log of 0 makes the factor 1,
     * giving delta itself.
     */
    public final long computeDelay(Priority priority, long time, int numAttempts) {
        long tmp = time - this.clock.nowMillis();
        Object value = values.get(priority);
        ConfigValue configValue = (ConfigValue) value;
        long min = tmp;
        tmp = configValue.delta;
        // A delta of 1 or less is treated as 2 inside the logarithm only; the final product still
        // uses the real delta.
        long max = tmp > 1L ? tmp : 2L;
        tmp = numAttempts - 1L;
        double tmp2 = Math.log(10000.0)/Math.log(max * tmp);
        double nonZero = Math.max(1.0, tmp2);
        max = tmp;
        // Exponential backoff, bounded below by the remaining time and above by the configured maximum
        tmp = (long) (nonZero * (Math.pow(3.0, max) * configValue.delta));
        tmp = Math.max(tmp, min);
        tmp = Math.min(tmp, configValue.maxAllowedDelay);
        return tmp;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) z = true;
        else {
            boolean equals;
            if (!(obj instanceof SchedulerConfig)) equals = false;
            else {
                SchedulerConfig that = (SchedulerConfig)obj;
                ThreadFactory2 thread = that.clock;
                equals = this.clock.equals(thread) && this.values.equals(that.values);
            }
            z = equals;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines clock and values with the 1000003 multiplier, so equal configs hash alike.
        return (clock.hashCode() ^ 1000003) * 1000003 ^ values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock +
                ", values=" + this.values + "}";
    }
}
