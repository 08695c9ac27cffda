/*
 * A value holding a rotation in degrees and its pivot point, with equality, hashing and text over
 * all three floats.
 */
package unnamed;

public final class TitleDrawRotation {
    public final float degrees;
    public final float pivotX;
    public final float pivotY;

    public TitleDrawRotation(float degrees, float pivotX, float pivotY) {
        this.degrees = degrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TitleDrawRotation)) {
            return false;
        } else {
            TitleDrawRotation rotation = (TitleDrawRotation)other;
            // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, in line with the
            // Float.hashCode used below.
            if (Float.compare(this.degrees, rotation.degrees) != 0) {
                return false;
            } else if (Float.compare(this.pivotX, rotation.pivotX) != 0) {
                return false;
            } else {
                return Float.compare(this.pivotY, rotation.pivotY) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // degrees is multiplied by 31, pivotX is combined in by combineFloat, and pivotY's hash is
        // added last.
        int hash = Float.hashCode(this.degrees) * 31;
        hash = HashUtils.combineFloat(this.pivotX, hash, 31);
        return Float.hashCode(this.pivotY) + hash;
    }

    @Override
    public final String toString() {
        // The builder already holds the degrees and pivotX parts, and appendFloatAndText adds
        // pivotY and the closing ")".
        return CameraHelpers.appendFloatAndText((new StringBuilder("TitleDrawRotation(degrees=")).append(this.degrees).append(", pivotX=").append(this.pivotX).append(", pivotY="),
               this.pivotY,
                              ")");
    }
}
