/*
 * Immutable value object for an arc path segment: two ellipse radii, a rotation angle theta, two
 * flags and the arc start point. It passes the constant 3 to the PathSegment constructor. equals,
 * hashCode and toString all cover the same seven fields, so two arcs with equal field values
 * behave the same as map or set keys.
 */
package unnamed;

public final class ArcTo extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    /**
     * Compares floats with Float.compare rather than ==, so NaN equals NaN and 0.0f differs from
     * -0.0f. This matches the Float.hashCode values used in hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ArcTo)) {
            return false;
        }

        if(Float.compare(this.horizontalEllipseRadius, ((ArcTo)other).horizontalEllipseRadius) != 0) {
            return false;
        }

        if(Float.compare(this.verticalEllipseRadius, ((ArcTo)other).verticalEllipseRadius) != 0) {
            return false;
        }

        if(Float.compare(this.theta, ((ArcTo)other).theta) != 0) {
            return false;
        }

        if(this.isMoreThanHalf != ((ArcTo)other).isMoreThanHalf) {
            return false;
        }

        if(this.isPositiveArc != ((ArcTo)other).isPositiveArc) {
            return false;
        }

        if(Float.compare(this.arcStartX, ((ArcTo)other).arcStartX) != 0) {
            return false;
        }

        return Float.compare(this.arcStartY, ((ArcTo)other).arcStartY) == 0;
    }

    /**
     * Folds the fields in declaration order through helper calls with factor 0x1F, starting with
     * horizontalEllipseRadius, then adds the hash of arcStartY. It reads exactly the fields that
     * equals compares.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.arcStartY) + ObfuscationHelpers.mixFloat(this.arcStartX, HashMixer.mixBoolean(HashMixer.mixBoolean(ObfuscationHelpers.mixFloat(this.theta, ObfuscationHelpers.mixFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 0x1F, 0x1F), 0x1F), 0x1F, this.isMoreThanHalf), 0x1F, this.isPositiveArc), 0x1F);
    }

    /**
     * Prints every field by name in declaration order and closes the last value with ')'.
     */
    @Override
    public final String toString() {
        return ValueWriter.appendAndClose(new StringBuilder("ArcTo(horizontalEllipseRadius=").append(this.horizontalEllipseRadius).append(", verticalEllipseRadius=")
            .append(this.verticalEllipseRadius).append(", theta=").append(this.theta).append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=")
            .append(this.isPositiveArc).append(", arcStartX=").append(this.arcStartX).append(", arcStartY="), this.arcStartY, ')');
    }
}
