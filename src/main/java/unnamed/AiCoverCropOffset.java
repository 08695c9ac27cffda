/*
 * Immutable x/y float pair with value equality, where equals, hashCode and toString all use just
 * the two fields.
 */
package unnamed;

public final class AiCoverCropOffset {

    public final float x;
    public final float y;

    public AiCoverCropOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AiCoverCropOffset)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike == on floats.
        if(Float.compare(this.x, ((AiCoverCropOffset)other).x) != 0) {
            return false;
        }
        return Float.compare(this.y, ((AiCoverCropOffset)other).y) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 × hash(x) + hash(y), which matches the Float.compare equality
        // above.
        return Float.hashCode(this.y) + Float.hashCode(this.x) * 0x1F;
    }

    @Override
    public final String toString() {
        return "AiCoverCropOffset(x=" + this.x + ", y=" + this.y + ")";
    }
}
