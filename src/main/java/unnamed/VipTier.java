/*
 * Immutable value holding a lifetime free count and a per-count free duration, compared, hashed
 * and printed by both fields.
 */
package unnamed;

public final class VipTier {
    public final int lifetimeFreeCount;
    public final int perCountFreeDuration;

    public VipTier(int lifetimeFreeCount, int perCountFreeDuration) {
        this.lifetimeFreeCount = lifetimeFreeCount;
        this.perCountFreeDuration = perCountFreeDuration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VipTier)) {
            return false;
        }
        VipTier other = (VipTier) o;
        if (lifetimeFreeCount != other.lifetimeFreeCount) {
            return false;
        }
        return perCountFreeDuration == other.perCountFreeDuration;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * lifetimeFreeCount + perCountFreeDuration; for example, (3, 60) gives 93
        // + 60 = 153. Equal tiers always hash alike.
        int result = Integer.hashCode(lifetimeFreeCount) * 31;
        return Integer.hashCode(perCountFreeDuration) + result;
    }

    @Override
    public final String toString() {
        // Joins the two counts with the three literal pieces around them.
        return StringConcat.joinInts(lifetimeFreeCount, perCountFreeDuration, "VipTier(lifetimeFreeCount=", ", perCountFreeDuration=", ")");
    }
}
