/*
 * Holds one immutable lifetime free duration, from which equality, hashing and the printed form
 * are all derived.
 */
package unnamed;

/**
 * Value holder compared only by lifetimeFreeDuration. Equal durations give equal objects and equal
 * hashes.
 */
public final class VipTier4 {
    public final int lifetimeFreeDuration;

    public VipTier4(int lifetimeFreeDuration) {
        this.lifetimeFreeDuration = lifetimeFreeDuration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and every other type are unequal, since instanceof is false for null.
        if (!(other instanceof VipTier4)) {
            return false;
        }
        VipTier4 that = (VipTier4) other;
        return this.lifetimeFreeDuration == that.lifetimeFreeDuration;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal ints always give equal hashes.
        return Integer.hashCode(this.lifetimeFreeDuration);
    }

    @Override
    public final String toString() {
        return ConversionUtils.concatAround(this.lifetimeFreeDuration, "VipTier(lifetimeFreeDuration=", ")");
    }
}
