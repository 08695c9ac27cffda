/*
 * A path segment that moves to the point (x, y), passing 3 to PathSegment. Equality uses
 * Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class MoveTo extends PathSegment {
    public final float x;
    public final float y;

    public MoveTo(float argX, float argY) {
        super(3);
        x = argX;
        y = argY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MoveTo)) return false;

        MoveTo moveTo = (MoveTo) obj;
        if (Float.compare(x, moveTo.x) != 0) return false;
        return Float.compare(y, moveTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times x's hash plus y's hash.
        return Float.hashCode(y) + (Float.hashCode(x) * 31);
    }

    @Override
    public final String toString() {
        return ErrorUtils.appendFloatAndClose(new StringBuilder("MoveTo(x=").append(x).append(", y="), y, ')');
    }
}
