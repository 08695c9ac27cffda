/*
 * A path segment that holds a relative line offset dx, dy, with value equality and a hash of dx's
 * hash * 31 + dy's hash. The constructor passes 3 to PathSegment.
 */
package unnamed;

public final class RelativeLineTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo relativeLineTo = (RelativeLineTo) other;
        // Unlike ==, Float.compare treats NaN as equal to NaN and treats 0.0f and -0.0f as
        // different.
        if (Float.compare(this.dx, relativeLineTo.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, relativeLineTo.dy) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    public final String toString() {
        return StringBuilderHelpers.appendAndBuild(new StringBuilder("RelativeLineTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
    }
}
