/*
 * Immutable value holding a box's center, width and height in Dp units, with equality, hashing and
 * text form built from Dp helpers. equals compares the four fields one by one through Dp equality.
 * hashCode seeds with centerX's hash times 31, folds in centerY and then width through
 * HashUtils.combineHash, and adds height's hash last. toString joins the four formatted values in
 * the order centerX, centerY, width, height.
 */
package unnamed;

public final class AabbGeometry {
    public final float centerXDp;
    public final float centerYDp;
    public final float heightDp;
    public final float widthDp;

    /**
     * The constructor takes width before height, while the fields are declared with height first,
     * so callers must pass arguments in constructor order.
     */
    public AabbGeometry(float centerXDp, float centerYDp, float widthDp, float heightDp) {
        this.centerXDp = centerXDp;
        this.centerYDp = centerYDp;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AabbGeometry)) {
            return false;
        }
        AabbGeometry aabbGeometry = (AabbGeometry) obj;
        // All four values must match through Dp equality. Keep hashCode consistent with this
        // if a field is added.
        return ComposeJvm.Dp.equals_impl0(this.centerXDp, aabbGeometry.centerXDp) && ComposeJvm.Dp.equals_impl0(this.centerYDp, aabbGeometry.centerYDp) && ComposeJvm.Dp.equals_impl0(this.widthDp, aabbGeometry.widthDp) && ComposeJvm.Dp.equals_impl0(this.heightDp, aabbGeometry.heightDp);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.heightDp) + HashUtils.combineHash(this.widthDp, HashUtils.combineHash(this.centerYDp, Float.hashCode(this.centerXDp) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String centerX = ComposeJvm.Dp.toString_impl(this.centerXDp);
        String centerY = ComposeJvm.Dp.toString_impl(this.centerYDp);
        String width = ComposeJvm.Dp.toString_impl(this.widthDp);
        String height = ComposeJvm.Dp.toString_impl(this.heightDp);
        return ConversionUtils.appendAndBuild(CameraHelpers.buildFiveStrings("AabbGeometry(centerXDp=", centerX, ", centerYDp=", centerY, ", widthDp="), width, ", heightDp=", height, ")");
    }
}
