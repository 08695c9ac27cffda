/*
 * Holds five options copied from a builder and defines value equality and hashing over them.
 */
package unnamed;

import java.util.Arrays;

public final class StreamConfig {

    public final PrimaryOption primary;
    public final Boolean enabled;
    public final ScheduleOption schedule;
    public final BoundOption lower;
    public final BoundOption upper;

    public StreamConfig(StreamConfigBuilder builder) {
        // Each builder field is cast to its target type, so a builder holding a different type
        // fails here with a ClassCastException.
        this.primary = (PrimaryOption) builder.primary;
        this.enabled = (Boolean) builder.enabled;
        this.schedule = (ScheduleOption) builder.schedule;
        this.lower = (BoundOption) builder.lower;
        this.upper = (BoundOption) builder.upper;
    }

    @Override
    public boolean equals(Object object) {
        if (object != this) {
            if (!(object instanceof StreamConfig)) {
                return false;
            } else {
                StreamConfig other = (StreamConfig)object;
                // Equality covers exactly the five fields that hashCode also uses, so equal
                // configs always hash alike.
                return BundleSafeTypes.equalsSafe(this.primary, other.primary) && BundleSafeTypes.equalsSafe((Object)null, (Object)null) && BundleSafeTypes.equalsSafe(this.enabled, other.enabled) && BundleSafeTypes.equalsSafe((Object)null, (Object)null) && BundleSafeTypes.equalsSafe(this.schedule, other.schedule) && BundleSafeTypes.equalsSafe(this.lower, other.lower) && BundleSafeTypes.equalsSafe(this.upper, other.upper);
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        BoundOption lower = this.lower;
        BoundOption upper = this.upper;
        // The null slots hold fixed positions in the array and so affect the hash; changing their
        // number or position changes every hash value while equality stays the same.
        return Arrays.hashCode(new Object[]{this.primary, (Object)null, this.enabled, (Object)null, this.schedule, lower, upper});
    }
}
