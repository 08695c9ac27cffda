/*
 * A path segment holding one relative horizontal offset dx, and it passes 3 to the PathSegment
 * constructor. equals uses Float.compare and hashCode uses Float.hashCode, so both treat NaN as
 * equal to itself and 0.0f as different from -0.0f.
 */
package unnamed;

public final class RelativeHorizontalTo extends PathSegment {

    public final float dx;

    public RelativeHorizontalTo(final float n) {
        super(3);
        this.dx = n;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeHorizontalTo)) {
            return false;
        }
        final RelativeHorizontalTo relativeHorizontalTo = (RelativeHorizontalTo)o;
        return Float.compare(this.dx, relativeHorizontalTo.dx) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("RelativeHorizontalTo(dx=");
        return ExceptionFactory.appendFloatAndChar(sb, this.dx, ')');
    }
}
