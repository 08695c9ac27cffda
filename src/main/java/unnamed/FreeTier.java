package unnamed;

/**
 * Value type: equality, hash and text form all use both counts.
 */
public final class FreeTier {

    public final int lifetimeFreeCount;

    public final int perCountFreeDuration;

    public FreeTier(int lifetimeFreeCount, int perCountFreeDuration) {
        this.lifetimeFreeCount = lifetimeFreeCount;
        this.perCountFreeDuration = perCountFreeDuration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FreeTier)) {
            return false;
        }

        FreeTier freeTier = (FreeTier) other;

        if (lifetimeFreeCount != (freeTier).lifetimeFreeCount) {
            return false;
        }

        return perCountFreeDuration == (freeTier).perCountFreeDuration;
    }

    @Override
    public final int hashCode() {
        // Example: (1, 2) hashes to 1 * 31 + 2 = 33.
        return (Integer.hashCode(lifetimeFreeCount) * 31 + Integer.hashCode(perCountFreeDuration));
    }

    @Override
    public final String toString() {
        return ConversionUtils.concatWithInts(lifetimeFreeCount, perCountFreeDuration, "FreeTier(lifetimeFreeCount=", ", perCountFreeDuration=", ")");
    }
}
