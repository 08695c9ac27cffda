/*
 * Holds four mutable float edges plus a type byte that picks how toString prints them. Type 2
 * instances reuse top and right as the upper and lower bounds of a zoom range for resetZoomRatio,
 * and keep the results in left and bottom.
 */
package unnamed;

import java.util.List;

public final class MutableRect {
    public float left;
    public float top;
    public float right;
    public float bottom;
    /**
     * 0 prints a bracketed list, 1 prints a labeled form, and any other value falls back to
     * Object's toString.
     */
    public final byte type;

    public MutableRect(float left, float top, float right, float bottom) {
        this.type = (byte) 0;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Only type 1 zeroes the edges explicitly; other types leave them at the float default of 0.
     */
    public MutableRect(byte t) {
        this.type = t;
        switch (t) {
            case 1:
                this.left = 0.0f;
                this.top = 0.0f;
                this.right = 0.0f;
                this.bottom = 0.0f;
                return;
            default:
                return;
        }
    }

    /**
     * a becomes the range maximum (top) and b the minimum (right). left and bottom stay 0 until
     * resetZoomRatio runs.
     */
    public MutableRect(float a, float b) {
        this.type = (byte) 2;
        this.top = a;
        this.right = b;
    }

    /**
     * The list needs at least four Number elements, read in the order left, top, right, bottom; a
     * shorter list throws on get.
     */
    public MutableRect(List list) {
        this.type = (byte) 0;
        this.left = ((Number) list.get(0)).floatValue();
        this.top = ((Number) list.get(1)).floatValue();
        this.right = ((Number) list.get(2)).floatValue();
        this.bottom = ((Number) list.get(3)).floatValue();
    }

    public float getBottom() {
        return this.bottom;
    }

    public float getTop() {
        return this.top;
    }

    public float getRight() {
        return this.right;
    }

    public float getLeft() {
        return this.left;
    }

    /**
     * The result can end with left above right or top above bottom when the rects don't overlap;
     * isEmpty detects that.
     */
    public void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public boolean isEmpty() {
        float left = this.left;
        float right = this.right;
        // A zero or negative width or height counts as empty.
        return left >= right | this.top >= this.bottom;
    }

    // Sets the zoom ratio (left) to 1.0 and derives the linear zoom (bottom) from the range [right, top].
    public void resetZoomRatio() {
        // Ratio 1.0 must lie within [right, top]. A range of zero width leaves the linear zoom at
        // 0, and a maximum of exactly 1 gives 1.
        if (1.0f <= this.top && 1.0f >= this.right) {
            this.left = 1.0f;
            float f2 = 0.0f;
            if (this.top != this.right) {
                if (1.0f == this.top) {
                    f2 = 1.0f;
                } else if (1.0f != this.right) {
                    // Interpolates in reciprocal space, e.g. right 0.5 and top 4 give (1 - 2) /
                    // (0.25 - 2) ≈ 0.571.
                    f2 = (1.0f - (1.0f / this.right)) / ((1.0f / this.top) - (1.0f / this.right));
                }
            }
            this.bottom = f2;
            return;
        }
        StringBuilder sb = new StringBuilder("Requested zoomRatio ");
        sb.append(1.0f);
        sb.append(" is not within valid range [");
        sb.append(this.right);
        sb.append(" , ");
        sb.append(this.top);
        sb.append("]");
        throw new IllegalArgumentException(sb.toString());
    }

    // The offset packs x in the high 32 bits and y in the low 32 bits as float bits.
    public void translate(long offset) {
        // The arithmetic shift and int cast keep the high 32 bits, which are reread as float bits
        // for x. The same shift moves both edges on each axis, so width and height stay unchanged.
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        this.left += x;
        this.top += y;
        this.right += x;
        this.bottom += y;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                StringBuilder append = new StringBuilder("[").append(this.left);
                append.append(",");
                append.append(this.top);
                append.append(",");
                append.append(this.right);
                append.append(",");
                return CameraHelpers.appendFloatAndText(append, this.bottom, "]");
            case 1:
                return "MutableRect(" + RadioRingHelper.formatFloat(this.left) + ", " + RadioRingHelper.formatFloat(this.top) + ", " + RadioRingHelper.formatFloat(this.right) + ", " + RadioRingHelper.formatFloat(this.bottom) + ")";
            default:
                return super.toString();
        }
    }
}
