/*
 * Immutable value holding a lifetime free count and a per-count free duration, with equality,
 * hashing and text output based on both fields.
 */
package unnamed;

public final class FreeTier5 {
    public final int lifetimeFreeCount;
    public final int perCountFreeDuration;

    public FreeTier5(int lifetimeFreeCount, int perCountFreeDuration) {
        this.lifetimeFreeCount = lifetimeFreeCount;
        this.perCountFreeDuration = perCountFreeDuration;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof FreeTier5)) {
            return false;
        }
        FreeTier5 freeTier = (FreeTier5) p1;
        // Both ints must match for equality. Comparing the count first skips the duration check
        // when the counts differ.
        if (lifetimeFreeCount != freeTier.lifetimeFreeCount) {
            return false;
        }
        return
                perCountFreeDuration == freeTier.perCountFreeDuration;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the values (2, 30) hash to 2 * 31 + 30 = 92.
        return
                (Integer.hashCode(lifetimeFreeCount) * 31) + Integer.hashCode(perCountFreeDuration);
    }

    @Override
    public final String toString() {
        // Joins the two ints between the fixed "FreeTier(" label pieces.
        return
                ConversionUtils.concatWithInts(lifetimeFreeCount, perCountFreeDuration, "FreeTier(lifetimeFreeCount=", ", perCountFreeDuration=", ")");
    }
}
