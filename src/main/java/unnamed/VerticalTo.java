/*
 * Path segment holding one y coordinate, passing 3 to the PathSegment constructor.
 */
package unnamed;

public final class VerticalTo extends PathSegment {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalTo)) {
            return false;
        }

        // Float.compare makes NaN equal to itself and 0.0f unequal to -0.0f, and Float.hashCode in
        // hashCode agrees with that.
        return Float.compare(y, ((VerticalTo) obj).y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(y);
    }

    @Override
    public final String toString() {
        return ExceptionFactory.appendFloatAndChar(new StringBuilder("VerticalTo(y="), y, ')');
    }
}
