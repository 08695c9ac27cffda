/*
 * Immutable pair of two free-use counts, set at construction and compared and hashed by both ints
 * together.
 */
package unnamed;

public final class ImageCountLimit implements EquityUpgradeGuideDialogData {
    public final int remainingModelFreeCount;
    public final int svipMonthlyModelFreeCount;

    public ImageCountLimit(int remainingModelFreeCount, int svipMonthlyModelFreeCount) {
        this.remainingModelFreeCount = remainingModelFreeCount;
        this.svipMonthlyModelFreeCount = svipMonthlyModelFreeCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageCountLimit)) {
            return false;
        }
        ImageCountLimit imageCountLimit = (ImageCountLimit) obj;
        return this.remainingModelFreeCount == imageCountLimit.remainingModelFreeCount && this.svipMonthlyModelFreeCount == imageCountLimit.svipMonthlyModelFreeCount;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: (2, 5) hashes to 2 * 31 + 5 = 67. This agrees with
        // equals, which requires both counts to match.
        return Integer.hashCode(this.svipMonthlyModelFreeCount) + (Integer.hashCode(this.remainingModelFreeCount) * 31);
    }

    @Override
    public final String toString() {
        return ConversionUtils.concatWithInts(this.remainingModelFreeCount, this.svipMonthlyModelFreeCount, "ImageCountLimit(remainingModelFreeCount=", ", svipMonthlyModelFreeCount=", ")");
    }
}
