/*
 * Immutable pair of ints, remaining and limit, with equals, hashCode and toString all based on
 * both fields.
 */
package unnamed;

public final class VipTodayRemaining implements IconSpec {
    public final int remaining;

    public VipTodayRemaining(int remaining, int limit) {
        this.remaining = remaining;
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipTodayRemaining)) {
            return false;
        }
        VipTodayRemaining vipTodayRemaining = (VipTodayRemaining) obj;
        if (this.remaining != vipTodayRemaining.remaining || this.limit != vipTodayRemaining.limit) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so remaining 3 and limit 5 hash to 3 * 31 + 5 =
        // 98.
        int result = Integer.hashCode(this.remaining) * 31;
        return Integer.hashCode(this.limit) + result;
    }

    @Override
    public final String toString() {
        return Strings.concatWithInts(this.remaining, this.limit, "VipTodayRemaining(remaining=", ", limit=", ")");
    }

    /**
     * Final yet declared after the methods; the constructor sets it along with remaining.
     */
    public final int limit;
}
