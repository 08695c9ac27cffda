/*
 * Value class around one int, with equality, hashing and text form all based on
 * monthlyFreeDuration.
 */
package unnamed;

public final class SvipTier5 {
    public final int monthlyFreeDuration;

    public SvipTier5(int monthlyFreeDuration) {
        super();
        this.monthlyFreeDuration = monthlyFreeDuration;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so a duration of 600 hashes to 600.
        return Integer.hashCode(this.monthlyFreeDuration);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SvipTier5)) return false;
        return this.monthlyFreeDuration == ((SvipTier5) object).monthlyFreeDuration;
    }

    @Override
    public final String toString() {
        return ConversionUtils.concatWithInt(this.monthlyFreeDuration, "SvipTier(monthlyFreeDuration=", ")");
    }
}
