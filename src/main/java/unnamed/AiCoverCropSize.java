/*
 * Immutable pair of float width and height with value equality, so two sizes with the same
 * dimensions compare and hash alike.
 */
package unnamed;

public final class AiCoverCropSize {
    public final float width;
    public final float height;

    public AiCoverCropSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiCoverCropSize)) {
            return false;
        }
        AiCoverCropSize aiCoverCropSize = (AiCoverCropSize) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which matches how Float.hashCode treats them below.
        if (Float.compare(this.width, aiCoverCropSize.width) != 0) {
            return false;
        }
        return Float.compare(this.height, aiCoverCropSize.height) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.height) + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "AiCoverCropSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
