/*
 * An immutable width and height pair with value equality. equals compares both ints, and hashCode
 * is width * 31 + height, so (2, 3) hashes to 65 and equal pairs hash alike.
 */
package unnamed;

public final class ImageDimensions {

    public final int width;

    public final int height;

    public ImageDimensions(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageDimensions)) {
            return false;
        }
        final ImageDimensions imageDimensions = (ImageDimensions)o;
        return this.width == imageDimensions.width && this.height == imageDimensions.height;
    }
    public final int hashCode() {

        return Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height);
    }

    public final String toString() {

        return ConversionUtils.concatWithInts(this.width, this.height, "ImageDimensions(width=", ", height=", ")");
    }
}
