/*
 * Value holder for an integer point count and one kind of ValueKind. Equality, hashing and
 * printing depend only on points: two PointsValue(5) are equal and print as Points(points=5).
 */
package unnamed;

public final class PointsValue implements ValueKind {

    public final int points;

    public PointsValue(int points) {
        this.points = points;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointsValue value)) {
            return false;
        }
        return this.points == value.points;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.points);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Points(points=");
        sb.append(this.points);
        sb.append(")");
        return sb.toString();
    }
}
