/*
 * Immutable shadow description made of a packed color, a packed offset and a blur radius, with
 * value equality, hashing and a readable text form. DEFAULT is built through the mask constructor
 * with mask 7.
 */
package unnamed;

import kotlin.ULong;

public final class ShadowStyle2 {
    public static final ShadowStyle2 DEFAULT = new ShadowStyle2(0L, 7);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowStyle2(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    public ShadowStyle2(long color, int mask) {
        // Mask bit 1 replaces the color with ColorFactory.of(4278190080L), and bit 4 sets the blur
        // to 0 instead of 6. The offset is always 0, and bit 2 changes nothing here. So mask 7
        // gives that color, zero offset and zero blur.
        this((mask & 1) != 0 ? ColorFactory.of(4278190080L) : color, 0L, (mask & 4) != 0 ? 0.0f : 6.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShadowStyle2) {
                ShadowStyle2 shadowStyle2 = (ShadowStyle2) obj;
                int defaultInt = ColorValue.DEFAULT_INT;
                if (ULong.equals_impl0(this.color, shadowStyle2.color) && OffsetUtils.equalsPacked(this.offset, shadowStyle2.offset)) {
                    if (this.blurRadius == shadowStyle2.blurRadius) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int defaultInt = ColorValue.DEFAULT_INT;
        // Mixes the color hash, the packed offset and the blur radius hash, the same three fields
        // that equals compares.
        int combined = ViewUtils.combineHash(ULong.hashCode_impl(this.color) * 31, 31, this.offset);
        return Float.hashCode(this.blurRadius) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        sb.append((Object) ColorValue.format(this.color));
        sb.append(", offset=");
        sb.append((Object) OffsetUtils.describe(this.offset));
        sb.append(", blurRadius=");
        return ErrorUtils.appendAndBuild(sb, this.blurRadius, ')');
    }
}
