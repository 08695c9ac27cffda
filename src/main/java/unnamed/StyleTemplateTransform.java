/*
 * Immutable scale-and-rotation value with field-by-field equality.
 */
package unnamed;

public final class StyleTemplateTransform {
    public final double scaleX;
    public final double scaleY;
    public final double rotationDegrees;

    public StyleTemplateTransform(double scaleX, double scaleY, double rotationDegrees) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotationDegrees = rotationDegrees;
    }
    /**
     * Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
     */
    @Override public final boolean equals(Object other) { return this == other || (other instanceof StyleTemplateTransform && Double.compare(this.scaleX, ((StyleTemplateTransform)other).scaleX) == 0 && Double.compare(this.scaleY, ((StyleTemplateTransform)other).scaleY) == 0 && Double.compare(this.rotationDegrees, ((StyleTemplateTransform)other).rotationDegrees) == 0); }
    @Override public final int hashCode() {
        // Starts from 31 * hash(scaleX), folds scaleY in through HashUtils.combine, then adds the
        // hash of rotationDegrees.
        int hash = HashUtils.combine(this.scaleY, Double.hashCode(this.scaleX) * 31, 31);
        return Double.hashCode(this.rotationDegrees) + hash;
    }
    @Override public final String toString() {
        return "StyleTemplateTransform(scaleX=" + this.scaleX + ", scaleY=" + this.scaleY + ", rotationDegrees=" + this.rotationDegrees + ")";
    }
}
