/*
 * Immutable layout value holding an anchor point, a scale, a rotation, a scale mode and a
 * user-positioned flag. It has a defaults constructor, a masked copy, a JSON export and
 * value-based equality.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PackagingLayout {
    public static final ScaleMode defaultScaleMode = ScaleMode.Absolute;
    public final float anchorX;
    public final float anchorY;
    public final float scale;
    public final float rotation;
    public final ScaleMode scaleMode;
    public final boolean userPositioned;

    /**
     * Primary constructor; getClass() on scaleMode makes a null mode fail immediately.
     */
    public PackagingLayout(float anchorX, float anchorY, float scale, float rotation, ScaleMode scaleMode, boolean userPositioned) {
        scaleMode.getClass();
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.scale = scale;
        this.rotation = rotation;
        this.scaleMode = scaleMode;
        this.userPositioned = userPositioned;
    }

    /**
     * Mask constructor: bit 1 sets anchorX to 0.5, 2 sets anchorY to 0.85, 4 sets scale to 1, 8
     * sets rotation to 0 and 32 sets userPositioned to false. scaleMode is always
     * defaultScaleMode, whatever the mask. For example, i = 47 gives (0.5, 0.85, 1.0, 0.0,
     * Absolute, false) regardless of the values passed.
     */
    public PackagingLayout(float anchorX, float anchorY, float scale, float rotation, boolean userPositioned, int i) {
        this(
                (i & 1) != 0 ? 0.5f : anchorX,
                (i & 2) != 0 ? 0.85f : anchorY,
                (i & 4) != 0 ? 1.0f : scale,
                (i & 8) != 0 ? 0.0f : rotation,
                defaultScaleMode,
                (i & 32) != 0 ? false : userPositioned
        );
    }

    /**
     * Copies layout, replacing anchorX, anchorY, scale and rotation with the arguments unless
     * their mask bit (1, 2, 4, 8) is set, in which case the layout's own value is kept. scaleMode
     * and userPositioned always come from layout. For example, mask 14 keeps anchorY, scale and
     * rotation and only replaces anchorX.
     */
    public static PackagingLayout copy(PackagingLayout layout, float anchorX, float anchorY, float scale, float rotation, int i) {
        if ((i & 1) != 0) {
            anchorX = layout.anchorX;
        }
        float f = anchorX;
        if ((i & 2) != 0) {
            anchorY = layout.anchorY;
        }
        float f2 = anchorY;
        if ((i & 4) != 0) {
            scale = layout.scale;
        }
        float f3 = scale;
        if ((i & 8) != 0) {
            rotation = layout.rotation;
        }
        layout.scaleMode.getClass();
        return new PackagingLayout(f, f2, f3, rotation, layout.scaleMode, layout.userPositioned);
    }

    /**
     * Builds an insertion-ordered JSON object with keys anchorX, anchorY, scale, rotation and
     * scaleMode. The mode is written as its value string, and userPositioned is not included.
     */
    public final JsonObject toJsonObject() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        JsonPrimitive jsonPrimitiveB = JsonPrimitives.number(this.anchorX);
        JsonPrimitive put1 = (JsonPrimitive) linkedHashMap.put("anchorX", jsonPrimitiveB);
        jsonPrimitiveB = JsonPrimitives.number(this.anchorY);
        JsonPrimitive put2 = (JsonPrimitive) linkedHashMap.put("anchorY", jsonPrimitiveB);
        jsonPrimitiveB = JsonPrimitives.number(this.scale);
        JsonPrimitive put3 = (JsonPrimitive) linkedHashMap.put("scale", jsonPrimitiveB);
        jsonPrimitiveB = JsonPrimitives.number(this.rotation);
        JsonPrimitive put4 = (JsonPrimitive) linkedHashMap.put("rotation", jsonPrimitiveB);
        ScaleMode scaleMode = this.scaleMode;
        JsonPrimitive put5 = (JsonPrimitive) HashUtils.putString(scaleMode.value, "scaleMode", linkedHashMap);

        JsonObject obj = new JsonObject(linkedHashMap);
        return obj;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PackagingLayout)) {
            return false;
        }
        PackagingLayout other = (PackagingLayout) object;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.anchorX, other.anchorX) != 0 ||
                Float.compare(this.anchorY, other.anchorY) != 0 ||
                Float.compare(this.scale, other.scale) != 0 ||
                Float.compare(this.rotation, other.rotation) != 0 ||
                this.scaleMode != other.scaleMode) {
            return false;
        }
        boolean thisUserPositioned = this.userPositioned;
        return thisUserPositioned == other.userPositioned;
    }

    @Override
    public final int hashCode() {
        // Combines all six fields in declaration order with multiplier 31.
        int h = Float.hashCode(this.anchorX) * 31;
        h = HashUtils.hashFloat(this.anchorY, h, 31);
        h = HashUtils.hashFloat(this.scale, h, 31);
        h = HashUtils.hashFloat(this.rotation, h, 31);
        h = (this.scaleMode.hashCode() + h) * 31;
        h = Boolean.hashCode(this.userPositioned) + h;
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PackagingLayout(anchorX=");
        sb.append(this.anchorX);
        sb.append(", anchorY=");
        sb.append(this.anchorY);
        sb.append(", scale=");
        // appendFloats writes scale, the rotation label and value, then the scaleMode label.
        ErrorUtils.appendFloats(sb, this.scale, ", rotation=", this.rotation, ", scaleMode=");
        sb.append(this.scaleMode);
        sb.append(", userPositioned=");
        sb.append(this.userPositioned);
        sb.append(")");
        return sb.toString();
    }
}
