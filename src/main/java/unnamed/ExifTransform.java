/*
 * Value holder pairing a rotation angle in degrees with a horizontal-flip flag, with equality,
 * hashing and text form all derived from both fields.
 */
package unnamed;

public final class ExifTransform {
    public final float rotationDegrees;
    public final boolean flipHorizontal;

    public ExifTransform(float rotationDegrees, boolean flipHorizontal) {
        this.rotationDegrees = rotationDegrees;
        this.flipHorizontal = flipHorizontal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
            // which keeps equals consistent with Float.hashCode.
            return obj instanceof ExifTransform && Float.compare(this.rotationDegrees, ((ExifTransform) obj).rotationDegrees) == 0 && this.flipHorizontal == ((ExifTransform) obj).flipHorizontal;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The float hash is multiplied by 31 and added to the boolean hash.
        return Boolean.hashCode(this.flipHorizontal) + (Float.hashCode(this.rotationDegrees) * 31);
    }

    @Override
    public final String toString() {
        return "ExifTransform(rotationDegrees=" + this.rotationDegrees + ", flipHorizontal=" + this.flipHorizontal + ")";
    }
}
