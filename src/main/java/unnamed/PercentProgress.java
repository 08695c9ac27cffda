/*
 * Progress result carrying a percent; equality and hashing use only percent, and toString gives
 * text such as "Progress(percent=42)".
 */
package unnamed;

public final class PercentProgress extends ApiResult {
    public final int percent;

    public PercentProgress(int percent) {
        super(0);
        this.percent = percent;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.percent);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when it is the same object or another PercentProgress with the same percent; other
        // types, null included, are unequal.
        if (this != other) {
            if (other instanceof PercentProgress) {
                return this.percent == ((PercentProgress) other).percent;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendWithSuffix(new StringBuilder("Progress(percent="), this.percent, ')');
    }
}
