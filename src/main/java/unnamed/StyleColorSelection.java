/*
 * Immutable hue, saturation and value triple with a mask-driven copy and value-based equality.
 * copy takes each component from the source when its mask bit is set. Otherwise it uses the hue
 * argument for hue and 1.0f for saturation and value.
 */
package unnamed;

public final class StyleColorSelection {
    public final float hue;
    public final float saturation;
    public final float value;

    public StyleColorSelection(float hue, float saturation, float value) {
        this.hue = hue;
        this.saturation = saturation;
        this.value = value;
    }

    public static StyleColorSelection copy(StyleColorSelection styleColorSelection, float hue, int mask) {
        // Example: mask 1 keeps the source hue and gives saturation 1.0 and value 1.0. Mask 7
        // reproduces the source exactly, and mask 0 gives (hue, 1.0, 1.0).
        float hue2 = (mask & 1) != 0 ? styleColorSelection.hue : hue;
        float saturation = (mask & 2) != 0 ? styleColorSelection.saturation : 1.0f;
        float value = (mask & 4) != 0 ? styleColorSelection.value : 1.0f;
        styleColorSelection.getClass();
        return new StyleColorSelection(hue2, saturation, value);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleColorSelection)) {
            return false;
        }
        StyleColorSelection styleColorSelection = (StyleColorSelection) obj;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches the
        // Float.hashCode calls used below.
        if (Float.compare(this.hue, styleColorSelection.hue) != 0) {
            return false;
        }
        if (Float.compare(this.saturation, styleColorSelection.saturation) != 0) {
            return false;
        }
        if (Float.compare(this.value, styleColorSelection.value) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hue is folded in first, then saturation, then value is added, covering the same three
        // fields that equals compares.
        return Float.hashCode(this.value) + HashUtils.combine(this.saturation, Float.hashCode(this.hue) * 31, 31);
    }

    public final String toString() {
        return StringBuilders.appendFloatAndText(new StringBuilder("StyleColorSelection(hue=").append(this.hue).append(", saturation=").append(this.saturation).append(", value="), this.value, ")");
    }
}
