/*
 * Holds a text size and reports fixed zero font size, alignment, line spacing and letter spacing
 * alongside it.
 */
package unnamed;

public final class TextSizeStyle {
    public final double textSize;

    public TextSizeStyle(double textSize) {
        this.textSize = textSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextSizeStyle) {
                TextSizeStyle statStyle = (TextSizeStyle) obj;
                // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0; the later checks
                // compare constants and always pass, so equality rests on textSize alone.
                if (Double.compare(this.textSize, statStyle.textSize) == 0) {
                    if (Double.compare(0.0, 0.0) != 0) {
                        return false;
                    }

                    if (Double.compare(0.0, 0.0) == 0) {
                        return Double.compare(0.0, 0.0) == 0;
                    } else {
                        return false;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // textSize is the only varying input; the other terms are fixed 0.0 and 0 values, mixed in
        // with a multiplier of 31.
        int result = ObfuscationHelpers.hashDouble(
            HashUtils.mixInt(
                0,
                    ObfuscationHelpers.hashDouble(
                        Double.hashCode(this.textSize) * 31,
                            31,
                    0.0),
                31),
            31,
        0.0);
        return Double.hashCode(0.0) + result;
    }

    @Override
    public final String toString() {
        // A textSize of 14.0 prints TextStyle(textSize=14.0, fontSize=0.0, alignment=0,
        // lineSpacing=0.0, letterSpacing=0.0).
        StringBuilder stringBuilder = new StringBuilder("TextStyle(textSize=").append(this.textSize).append(", fontSize=");
        double fontSize = 0.0D;
        StringBuilder builder = stringBuilder.append(fontSize).append(", alignment=");
        int alignment = 0;
        return builder.append(alignment).append(", lineSpacing=").append(fontSize).append(", letterSpacing=").append(fontSize).
                append(')').toString();
    }
}
