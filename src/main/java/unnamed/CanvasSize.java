/*
 * Immutable width and height pair with value-based equality, hashing and text form.
 */
package unnamed;

public final class CanvasSize {
    public final int width;
    public final int height;

    public CanvasSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CanvasSize)) {
            return false;
        }
        final CanvasSize canvasSize = (CanvasSize)o;
        return this.width == canvasSize.width && this.height == canvasSize.height;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * width + height, because Integer.hashCode returns its argument; for example,
        // 1920 x 1080 hashes to 59520 + 1080 = 60600.
        return Integer.hashCode(this.height) + Integer.hashCode(this.width) * 31;
    }

    @Override
    public final String toString() {
        return ConversionUtils.concatWithInts(this.width, this.height, "CanvasSize(width=", ", height=", ")");
    }
}
