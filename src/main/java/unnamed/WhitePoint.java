/*
 * Holds a white point as CIE xy chromaticity and converts it to XYZ with Y scaled to 1. The class
 * is immutable and uses value equality. equals compares coordinates with Float.compare, and
 * hashCode uses the same two coordinates, so equal points always have equal hashes.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * X = x / y and Z = (1 - x - y) / y with Y fixed at 1; for example, x = 0.25 and y = 0.5 give
     * [0.5, 1, 0.5], and y = 0 gives infinite or NaN entries under float division.
     */
    public final float[] toXyz() {
        float x = this.x;
        float y = this.y;
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.x, whitePoint.x) != 0) {
            return false;
        }
        return Float.compare(this.y, whitePoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: hash(x) * 31 + hash(y).
        int result = Float.hashCode(this.x) * 31;
        return Float.hashCode(this.y) + result;
    }

    @Override
    public final String toString() {
        return ExceptionFactory.appendAndBuild(new StringBuilder("WhitePoint(x=").append(this.x).append(""), this.y, ')');
    }
}
