/*
 * Immutable path segment holding four float offsets and passing 1 to its superclass. Equality,
 * hashing and the text form all use the four offsets in the order dx1, dy1, dx2, dy2.
 */
package unnamed;

public final class RelativeQuadTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo relativeQuadTo = (RelativeQuadTo) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which agrees
        // with Float.hashCode.
        return Float.compare(this.dx1, relativeQuadTo.dx1) == 0 && Float.compare(this.dy1, relativeQuadTo.dy1) == 0 && Float.compare(this.dx2, relativeQuadTo.dx2) == 0 && Float.compare(this.dy2, relativeQuadTo.dy2) == 0;
    }

    public final int hashCode() {
        // The hash of dx1 is scaled by 31, then dy1 and dx2 are folded in through
        // HashUtils.combine with 31, and the hash of dy2 is added last.
        return Float.hashCode(this.dy2) + HashUtils.combine(this.dx2, HashUtils.combine(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeQuadTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        // Appends dy2 and the closing parenthesis in one call.
        return Outlines.appendFloatAndChar(sb, this.dy2, ')');
    }
}
