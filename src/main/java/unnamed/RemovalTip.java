/*
 * Tip kinds are static nested subclasses of an abstract base, so callers tell them apart by type
 * and read their public final fields. Each constructor only stores its arguments, without any
 * range checks.
 */
package unnamed;

/**
 * Quota tip shown on the AI removal panel: what the clip will use up, or how many points it lacks.
 */
public abstract class RemovalTip {

    /** Free uses left; shown when they cover the clip. */
    public static final class FreeTimes extends RemovalTip {
        public final int count;

        public FreeTimes(int count) {
            this.count = count;
        }
    }

    /** Monthly duration left (a kotlin.time.Duration); shown when it covers the clip. */
    public static final class MonthlyDuration extends RemovalTip {
        /**
         * The long is kotlin.time.Duration's packed raw value, not a plain count of milliseconds.
         */
        public final long duration;

        public MonthlyDuration(long duration) {
            this.duration = duration;
        }
    }

    /** The quota of quotaType does not cover the clip; points is the price of the shortfall. */
    public static final class Insufficient extends RemovalTip {
        public final QuotaType quotaType;
        public final int points;

        public Insufficient(QuotaType quotaType, int points) {
            this.quotaType = quotaType;
            this.points = points;
        }
    }
}
