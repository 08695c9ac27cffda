/*
 * Immutable wrapper around an int point count; its equality, hash and text form depend only on
 * that count.
 */
package unnamed;

public final class PassPoints {
    public final int points;

    public PassPoints(int points) {
        this.points = points;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PassPoints)) {
            return false;
        }
        PassPoints other = (PassPoints) obj;
        // Only another PassPoints with the same count is equal; e.g. PassPoints(3) equals
        // PassPoints(3).
        return this.points == other.points;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.points);
    }

    @Override
    public final String toString() {
        return ConversionUtils.concatAround(this.points, "PassPoints(points=", ")");
    }
}
