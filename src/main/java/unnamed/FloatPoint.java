/*
 * Immutable pair of horizontal and vertical floats whose toString prints them as "(h, v)", for
 * example "(1.5, 2.0)".
 */
package unnamed;

public final class FloatPoint {
    public final float horizontal;
    public final float vertical;

    public FloatPoint(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        sb.append(this.horizontal);
        sb.append(", ");
        return CameraHelpers.appendFloatAndText(sb, this.vertical, ")");
    }
}
