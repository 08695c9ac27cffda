package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable label, position, scale, rotation, alpha and items, plus a new empty extras list for
 * each instance. The constructor resolves each value from its argument or from a fixed default.
 */
public final class TextAttributes {
    public final String label;
    public final float x;
    public final float y;
    public final float z;
    public final float scaleX;
    public final float scaleY;
    public final float rotation;
    public final float alpha;
    public final List items;

    public final ArrayList extras;

    // Each set bit of defaults replaces the matching argument with its default value.
    public TextAttributes(String label, float x, float y, float z, float scaleX, float scaleY, float rotation, float alpha, List items, int defaults) {
        float resolvedScaleX;
        float resolvedScaleY;
        // Bit 256 swaps items for TextSplitter.emptyResult. For example, defaults = 0x130 (304)
        // gives scaleX 1, scaleY 1 and the empty items, and keeps all other arguments.
        List resolvedItems = (defaults & 256) != 0 ? TextSplitter.emptyResult : items;
        ArrayList arrayList = new ArrayList<>();
        // Bit 1 gives an empty label, and bits 2, 4 and 8 zero x, y and z.
        String resolvedLabel = (defaults & 1) != 0 ? "" : label;
        float resolvedRotation = 0.0f;
        float resolvedX = (defaults & 2) != 0 ? 0.0f : x;
        float resolvedY = (defaults & 4) != 0 ? 0.0f : y;
        float resolvedZ = (defaults & 8) != 0 ? 0.0f : z;
        // Bits 16 and 32 default the two scales to 1, not 0.
        if ((defaults & 16) != 0) {
            resolvedScaleX = 1.0f;
        } else {
            resolvedScaleX = scaleX;
        }
        if ((defaults & 32) != 0) {
            resolvedScaleY = 1.0f;
        } else {
            resolvedScaleY = scaleY;
        }
        if ((defaults & 64) == 0) {
            resolvedRotation = rotation;
        }
        // Bit 64 zeroes rotation, and bit 128 makes alpha 0 rather than 1.
        float resolvedAlpha = (defaults & 128) == 0 ? alpha : 0.0f;
        this.label = resolvedLabel;
        this.x = resolvedX;
        this.y = resolvedY;
        this.z = resolvedZ;
        this.scaleX = resolvedScaleX;
        this.scaleY = resolvedScaleY;
        this.rotation = resolvedRotation;
        this.alpha = resolvedAlpha;
        this.items = resolvedItems;
        this.extras = arrayList;
    }
}
