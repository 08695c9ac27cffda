/*
 * Converts between sp and dp using two paired tables, where fromSpValues[i] corresponds to
 * toDpValues[i]. Each direction calls interpolate with the input, a source table and a target
 * table; the other direction swaps the two tables. equals and hashCode compare the arrays by
 * content.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverterImpl implements FontScale {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverterImpl(float[] fromSpValues, float[] toDpValues) {
        // Arrays with mismatched lengths or no entries are rejected. If the logger call returned,
        // throw null would still end construction with a NullPointerException.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            Logger3.throwIllegalArgument("Array lengths must match and be nonzero");
            throw null;
        }
        // The arrays are stored by reference, not copied, so a caller that mutates them later
        // changes the conversions, equals and hashCode.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float convertDpToSp(float f) {
        return ImageSourceUtils.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertSpToDp(float f) {
        return ImageSourceUtils.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof FontScaleConverterImpl)) {
                FontScaleConverterImpl fontScaleConverterImpl = (FontScaleConverterImpl) obj;
                float[] otherFrom = fontScaleConverterImpl.fromSpValues;
                float[] ownFrom = this.fromSpValues;
                if (Arrays.equals(ownFrom, otherFrom) && Arrays.equals(this.toDpValues, fontScaleConverterImpl.toDpValues)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This equals 31 times the hash of fromSpValues plus the hash of toDpValues, which keeps
        // it consistent with equals comparing both arrays by content.
        return Arrays.hashCode(this.toDpValues) + ((Arrays.hashCode(this.fromSpValues) + 0) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.fromSpValues);
        arrays.getClass();
        String arrays2 = Arrays.toString(this.toDpValues);
        arrays2.getClass();
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + "}";
    }
}
