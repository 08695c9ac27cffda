/*
 * A value holder for a points amount. Equality and hashing depend only on that amount.
 */
package unnamed;

public final class PointsUsage implements UsageSource{

    public final int pointsUsage;

    public PointsUsage(int pointsUsage) {
        this.pointsUsage = pointsUsage;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
                return true;
        }
        if (!(object instanceof PointsUsage)) {
            return false;
        }
        return this.pointsUsage == ((PointsUsage)object).pointsUsage;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so 120 hashes to 120 and equal amounts give
        // equal hashes.
        return Integer.hashCode(this.pointsUsage);
    }

    public final String toString() {
        return ConversionUtils.concatAround(this.pointsUsage,"Points(pointsUsage=",")");
    }
}
