/*
 * Immutable value holding a monthly free duration. Equality, hash code and string form all depend
 * only on that int, so two instances with the same duration are interchangeable as map keys.
 */
package unnamed;

public final class SvipTier3 {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SvipTier3)) {
            return false;
        }
        SvipTier3 other2 = (SvipTier3) other;
        return this.monthlyFreeDuration == other2.monthlyFreeDuration;
    }

    public final int monthlyFreeDuration;

    public SvipTier3(int i) {
        this.monthlyFreeDuration = i;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.monthlyFreeDuration);
    }

    @Override
    public final String toString() {
        return ConversionUtils.wrap(this.monthlyFreeDuration, "SvipTier(monthlyFreeDuration=", ")");
    }
}
