/*
 * Value type of two ints, with equality and hashing over both fields and a readable toString.
 */
package unnamed;

public final class SvipTier {
    public final int monthlyFreeCount;
    public final int monthlyFreeDuration;

    public SvipTier(int i, int i2) {
        this.monthlyFreeCount = i;
        this.monthlyFreeDuration = i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SvipTier)) {
            return false;
        }
        SvipTier svipTier = (SvipTier) other;
        return this.monthlyFreeCount == svipTier.monthlyFreeCount && this.monthlyFreeDuration == svipTier.monthlyFreeDuration;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * count + duration; for example, count 2 and duration 60 give 122.
        return Integer.hashCode(this.monthlyFreeDuration) + (Integer.hashCode(this.monthlyFreeCount) * 31);
    }

    @Override
    public final String toString() {
        return ConversionUtils.concatWithInts(this.monthlyFreeCount, this.monthlyFreeDuration, "SvipTier(monthlyFreeCount=", ", monthlyFreeDuration=", ")");
    }
}
