/*
 * Value type for an export size: integer width and height plus a float scale. equals, hashCode and
 * toString all use all three fields.
 */
package unnamed;

public final class ExportVideoSize {

    public final int width;
    public final int height;
    public final float scale;

    public ExportVideoSize(float scale, int width, int height) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ExportVideoSize)) {
            return false;
        }

        ExportVideoSize other = (ExportVideoSize) obj;

        if (this.width != other.width) {
            return false;
        }

        if (this.height != other.height) {
            return false;
        }

        // Float.compare treats NaN as equal to NaN and separates 0.0f from -0.0f, unlike ==. This
        // keeps equals consistent with Float.hashCode.
        return Float.compare(this.scale, other.scale) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from width times 31, folds in height through HashUtils.combine with factor 31,
        // then adds the scale hash.
        int result = Integer.hashCode(this.width) * 31;
        result = HashUtils.combine(this.height, result, 31);
        return Float.hashCode(this.scale) + result;
    }

    @Override
    public final String toString() {
        // The three labels and a closing parenthesis are joined around the field values, giving
        // text in data-class style.
        String base = ConversionUtils.concatWithInts(this.width, this.height, "ExportVideoSize(width=", ", height=", ", scale=");
        return ConversionUtils.concatAround(this.scale, base, ")");
    }
}
