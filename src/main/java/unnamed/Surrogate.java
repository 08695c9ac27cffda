/*
 * Serializable four-float rectangle (left, top, right, bottom), with a plain constructor and a
 * constructor that also takes a seen-fields mask.
 */
package unnamed;

@SerializableAnnotation
public final class Surrogate {

    public static final SurrogateCompanion Companion = new SurrogateCompanion();
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Surrogate(float left, float top, float right, float bottom, int seenFields) {
        // Bits 0 to 3 of seenFields stand for left, top, right and bottom, and a clear bit sets
        // that side to 0.0f. For example, mask 5 keeps left and right and zeroes top and bottom.
        if ((seenFields & 1) == 0) {
            this.left = 0.0f;
        } else {
            this.left = left;
        }
        if ((seenFields & 2) == 0) {
            this.top = 0.0f;
        } else {
            this.top = top;
        }
        if ((seenFields & 4) == 0) {
            this.right = 0.0f;
        } else {
            this.right = right;
        }
        if ((seenFields & 8) == 0) {
            this.bottom = 0.0f;
        } else {
            this.bottom = bottom;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Surrogate)) {
            return false;
        }
        Surrogate surrogate = (Surrogate) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.left, surrogate.left) == 0 && Float.compare(this.top, surrogate.top) == 0 && Float.compare(this.right, surrogate.right) == 0 && Float.compare(this.bottom, surrogate.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + HashUtils.hashFloat(this.right, HashUtils.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return ErrorUtils.appendFloatAndChar(new StringBuilder("Surrogate(left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom="), this.bottom, ')');
    }

    public Surrogate(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
