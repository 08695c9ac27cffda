/*
 * Immutable crop rectangle given by its left and top corner plus width and height, with value
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class CoverCropRect {
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public CoverCropRect(float left, float top, float width, float height) {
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
        if (!(obj instanceof CoverCropRect)) {
            return false;
        }
        CoverCropRect coverCropRect = (CoverCropRect) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with Float.hashCode, so equal rectangles hash alike.
        if (Float.compare(this.left, coverCropRect.left) == 0 && Float.compare(this.top, coverCropRect.top) == 0 && Float.compare(this.width, coverCropRect.width) == 0 && Float.compare(this.height, coverCropRect.height) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the four fields in the same order that equals checks them.
        int hash = Float.hashCode(this.left) * 31;
        int withTop = HashUtils.addFloatHash(this.top, hash, 31);
        int withWidth = HashUtils.addFloatHash(this.width, withTop, 31);
        return Float.hashCode(this.height) + withWidth;
    }

    @Override
    public final String toString() {
        return "AiCoverCropRect(left=" + this.left + ", top=" + this.top + ", width=" + this.width + ", height=" + this.height + ')';
    }
}
