/*
 * Immutable value holding a crop rectangle as four floats: left, top, width and height. It
 * provides field-wise equality, a combined hash and a readable text form.
 */
package unnamed;

public final class CropRect {
    public final float left;

    public final float top;

    public final float width;

    public final float height;

    public CropRect(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropRect)) {
            return false;
        }
        CropRect cropRect = (CropRect) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.left, cropRect.left) != 0 || Float.compare(this.top, cropRect.top) != 0 || Float.compare(this.width, cropRect.width) != 0 || Float.compare(this.height, cropRect.height) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds left, then top, then width through combineFloat with 31 and adds the hash of
        // height. It uses the same four fields as equals.
        return Float.hashCode(this.height) + HashUtils.combineFloat(this.width, HashUtils.combineFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "AiCoverImageCropRect(left=" + this.left + ", top=" + this.top + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
