/*
 * Immutable value of two longs and a flag set, with equality, hashing and text form over all
 * three.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigValue) {
            ConfigValue config = (ConfigValue) obj;
            // equals and hashCode call methods on flags, so a null flags set throws
            // NullPointerException there.
            if (this.delta == config.delta && this.maxAllowedDelay == config.maxAllowedDelay && this.flags.equals(config.flags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long delta = this.delta;
        long maxAllowedDelay = this.maxAllowedDelay;
        // Each long is folded to an int by xoring its halves, then mixed with 1000003 using int
        // overflow; for delta 1, maxAllowedDelay 0 this is flags.hashCode() ^ (((1 ^ 1000003) *
        // 1000003) * 1000003).
        return this.flags.hashCode() ^ ((((((int) (delta ^ (delta >>> 32))) ^ 1000003) * 1000003) ^ ((int) (maxAllowedDelay ^ (maxAllowedDelay >>> 32)))) * 1000003);
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
