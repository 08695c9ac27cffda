/*
 * Immutable path segment holding two coordinate pairs, (x1, y1) and (x2, y2), with value equality,
 * matching hashing and readable text.
 */
package unnamed;

public final class QuadToCommand extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadToCommand(float x1, float y1, float x2, float y2) {
        // Passes 1 to PathSegment's constructor.
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuadToCommand)) return false;
        QuadToCommand that = (QuadToCommand) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with Float.hashCode.
        if (Float.compare(this.x1, that.x1) != 0) return false;
        if (Float.compare(this.y1, that.y1) != 0) return false;
        if (Float.compare(this.x2, that.x2) != 0) return false;
        return Float.compare(this.y2, that.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from x1 times 31, folds in y1 and x2 through HashUtils.hashFloat, then
        // adds y2's hash.
        int h = Float.hashCode(this.x1) * 31;
        h = HashUtils.hashFloat(this.y1, h, 31);
        h = HashUtils.hashFloat(this.x2, h, 31);
        h = Float.hashCode(this.y2) + h;
        return h;
    }

    @Override
    public final String toString() {
        // appendClosing receives the builder, y2 and ')' to finish text that starts "QuadTo(x1=".
        return ExceptionFactory.appendClosing(new StringBuilder("QuadTo(x1=").append(this.x1).append(", y1=").append(this.y1).append(", x2=").append(this.x2).append(", y2="), this.y2, ')');
    }
}
