/*
 * Immutable path segment for a straight line to the point (x, y), with kind 3 passed to its base
 * class.
 */
package unnamed;

public final class LineToSegment extends PathSegment {

    public final float x;
    public final float y;

    public LineToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineToSegment)) {
            return false;
        }

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals consistent with Float.hashCode.
        if (Float.compare(x, ((LineToSegment) other).x) != 0) {
            return false;
        }

        return Float.compare(y, ((LineToSegment) other).y) == 0;
    }

    @Override
    public int hashCode() {
        int i = Float.hashCode(x) * 31;
        i += Float.hashCode(y);
        return i;
    }

    @Override
    public String toString() {
        return "LineTo(x=" + x + ", y=" + y + ')';
    }
}
