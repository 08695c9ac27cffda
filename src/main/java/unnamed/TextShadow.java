package unnamed;

import kotlin.ULong;

public final class TextShadow {
    public final float offsetX;
    public final float offsetY;
    public final long color;

    public TextShadow(float offsetX, float offsetY, long color) {
        this.color = color;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextShadow)) {
                return false;
            }
            else {
                TextShadow textShadow = (TextShadow) obj;
                int superColor = ColorValue.DEFAULT_FLAGS;
                if (!ULong.equals_impl0(this.color, textShadow.color)) {
                    return false;
                }
                if (!oz4.b(this.offsetX, textShadow.offsetX)) {
                    return false;
                }
                if (!oz4.b(this.offsetY, textShadow.offsetY)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final int hashCode() {
        int superColor = ColorValue.DEFAULT_FLAGS;
        int i = ULong.hashCode_impl(this.color) * 31;
        int combined = HashUtils.addFloatHash(this.offsetX, i, 31);
        return Float.hashCode(this.offsetY) + combined;
    }

    public final String toString() {
        String colorText = ColorValue.toStringImpl(this.color);
        String offsetXText = oz4.c(this.offsetX);
        String offsetYText = oz4.c(this.offsetY);
        return HashUtils.concatThree(CameraHelpers.buildFiveStrings("Shadow(color=",
                colorText, ", offsetX=",
                offsetXText, ", offsetY="),
                offsetYText, ")");
    }
}
