/*
 * Describes a text shadow by a packed long color and two float offsets. Equality and text output
 * treat the offsets as Dp values and the color as a Compose Color.
 */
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

    /**
     * Color is compared first as raw long bits, and then each offset is compared through Dp
     * equality.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextShadow)) {
                return false;
            }
            else {
                TextShadow textShadow = (TextShadow) obj;
                if (this.color != textShadow.color) {
                    return false;
                }
                if (!ComposeJvm.Dp.equals_impl0(this.offsetX, textShadow.offsetX)) {
                    return false;
                }
                if (!ComposeJvm.Dp.equals_impl0(this.offsetY, textShadow.offsetY)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * For example, the color hash times 31 is combined with offsetX by addFloatHash using
     * multiplier 31, and Float.hashCode(offsetY) is then added.
     */
    public final int hashCode() {
        int i = ComposeJvm.Color.hashCode_impl(this.color) * 31;
        int combined = HashUtils.addFloatHash(this.offsetX, i, 31);
        return Float.hashCode(this.offsetY) + combined;
    }

    /**
     * Produces text like "Shadow(color=…, offsetX=…, offsetY=…)", with the color boxed for its own
     * toString and the offsets formatted as Dp.
     */
    public final String toString() {
        String colorText = ComposeJvm.Color.box_impl(this.color).toString();
        String offsetXText = ComposeJvm.Dp.toString_impl(this.offsetX);
        String offsetYText = ComposeJvm.Dp.toString_impl(this.offsetY);
        return HashUtils.concatThree(CameraHelpers.buildFiveStrings("Shadow(color=",
                colorText, ", offsetX=",
                offsetXText, ", offsetY="),
                offsetYText, ")");
    }
}
