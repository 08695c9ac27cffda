/*
 * A path segment holding a single x coordinate, with value equality on that coordinate.
 */
package unnamed;

public final class HorizontalTo extends PathSegment {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalTo)) {
            return false;
        } else {
            HorizontalTo segment = (HorizontalTo)other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Float.hashCode below, so equal objects share a hash.
            return Float.compare(this.x, segment.x) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x);
    }

    @Override
    public final String toString() {
        // The prefix is completed by appendFloatAndChar with x and a closing ')'.
        return ExceptionFactory.appendFloatAndChar(new StringBuilder("HorizontalTo(x="), this.x, ')');
    }
}
