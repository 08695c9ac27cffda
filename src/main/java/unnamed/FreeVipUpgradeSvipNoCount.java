/*
 * An immutable value that implements BuyPoints, holding a points shortfall, free-count figures,
 * free points and a device-type mode. Equality compares all five fields, with mode compared by
 * identity. Hashing folds the fields in declaration order, so objects that are equal hash alike.
 */
package unnamed;

public final class FreeVipUpgradeSvipNoCount implements BuyPoints {
    public final int shortfallPoints;
    public final int allowedFreeCount;
    public final DeviceType mode;
    public final int svipMonthlyFreeCount;
    public final int freePoints;

    public FreeVipUpgradeSvipNoCount(int shortfallPoints, int allowedFreeCount, DeviceType mode,
            int svipMonthlyFreeCount, int freePoints) {
        this.shortfallPoints = shortfallPoints;
        this.allowedFreeCount = allowedFreeCount;
        this.mode = mode;
        this.svipMonthlyFreeCount = svipMonthlyFreeCount;
        this.freePoints = freePoints;
    }

    @Override
    public final boolean equals(Object object) {
        // The same instance is equal at once. Any other type, null included, is unequal.
        if (this != object) {
            if (object instanceof FreeVipUpgradeSvipNoCount) {
                FreeVipUpgradeSvipNoCount other = (FreeVipUpgradeSvipNoCount) object;
                if (this.shortfallPoints == other.shortfallPoints
                        && this.allowedFreeCount == other.allowedFreeCount
                        && this.mode == other.mode
                        && this.svipMonthlyFreeCount == other.svipMonthlyFreeCount
                        && this.freePoints == other.freePoints) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash is multiplied by 31 before each later field joins. mode.hashCode is
        // called directly, so a null mode throws here, while equals and toString accept a null
        // mode.
        int shortfallHash = Integer.hashCode(this.shortfallPoints) * 31;
        int allowedHash = HashUtils.hashStep(this.allowedFreeCount, shortfallHash, 31);
        int modeHash = (this.mode.hashCode() + allowedHash) * 31;
        int svipHash = HashUtils.hashStep(this.svipMonthlyFreeCount, modeHash, 31);
        return Integer.hashCode(this.freePoints) + svipHash;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, for example
        // FreeVipUpgradeSvipNoCount(shortfallPoints=30, allowedFreeCount=1, mode=...,
        // svipMonthlyFreeCount=5, freePoints=10), with mode shown by its own toString.
        StringBuilder builder =
                new StringBuilder("FreeVipUpgradeSvipNoCount(shortfallPoints=")
                        .append(this.shortfallPoints)
                        .append(", allowedFreeCount=")
                        .append(this.allowedFreeCount)
                        .append(", mode=")
                        .append(this.mode)
                        .append(", svipMonthlyFreeCount=")
                        .append(this.svipMonthlyFreeCount)
                        .append(", freePoints=");
        builder.append(this.freePoints);
        builder.append(")");
        return builder.toString();
    }
}
