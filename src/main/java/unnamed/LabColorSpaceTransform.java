/*
 * Converts packed colors between two RGB spaces. The constructor precomputes one 3x3 matrix from
 * linear source RGB to linear target RGB. transform decodes each channel with the source eotf,
 * applies that matrix, and re-encodes with the target oetf. When the two white points differ, each
 * side that is not already at D50 is adapted to D50 with the Bradford matrix before the two sides
 * are combined.
 */
package unnamed;

public final class LabColorSpaceTransform extends ColorTransform {
    public final RgbSpace source2;
    public final RgbSpace target2;
    public final float[] matrix;

    public LabColorSpaceTransform(RgbSpace source, RgbSpace target) {
        super(target, source, target, null);
        this.source2 = source;
        this.target2 = target;
        float[] bradford = (float[]) AvatarHolder.BRADFORD.value;
        i7f whitePoint = source.whitePoint;
        float[] sourceTransform = source.transform;
        i7f whitePoint2 = target.whitePoint;
        float[] targetInverse = target.inverseTransform;
        float[] result;
        // When the white points match, the source transform and the target inverse are combined
        // directly, with no adaptation step.
        if (BundleSafeTypes.areWhitePointsEqual(whitePoint, whitePoint2)) {
            result = BundleSafeTypes.multiply3x3(targetInverse, sourceTransform);
        } else {
            float[] sourceXyz = whitePoint.a();
            float[] targetXyz = whitePoint2.a();
            i7f d50 = ProtoTextUtil.WHITE_POINT_D50;
            // adapt both sides to the D50 reference white (XYZ 0.964212, 1.0, 0.825188)
            float[] adaptedSource = !BundleSafeTypes.areWhitePointsEqual(whitePoint, d50)
                    ? BundleSafeTypes.multiply3x3(BundleSafeTypes.multiplyAdaptation(bradford, sourceXyz, new float[]{0.964212F, 1.0F, 0.825188F}), sourceTransform)
                    : sourceTransform;
            // The target side needs the inverse of its adapted forward transform, so it is
            // inverted after adaptation; a target already at D50 uses its stored inverse.
            result = BundleSafeTypes.multiply3x3(!BundleSafeTypes.areWhitePointsEqual(whitePoint2, d50)
                    ? BundleSafeTypes.invert3x3(BundleSafeTypes.multiply3x3(BundleSafeTypes.multiplyAdaptation(bradford, targetXyz, new float[]{0.964212F, 1.0F, 0.825188F}), target.transform))
                    : targetInverse, adaptedSource);
        }
        this.matrix = result;
    }

    @Override
    public final long transform(long color) {
        float red = PackedColor.red(color);
        float green = PackedColor.green(color);
        float blue = PackedColor.blue(color);
        float alpha = PackedColor.alpha(color);
        float fA = (float) this.source2.eotf.apply(red);
        float fA2 = (float) this.source2.eotf.apply(green);
        float fA3 = (float) this.source2.eotf.apply(blue);
        // The matrix is read column-major: elements 0, 3 and 6 weight red, green and blue for the
        // output red channel. Alpha passes through unchanged.
        float[] fArr = this.matrix;
        return ColorFactory.create((float) this.target2.oetf.apply(fArr[0] * fA + fArr[3] * fA2 + fArr[6] * fA3), (float) this.target2.oetf.apply(fArr[1] * fA + fArr[4] * fA2 + fArr[7] * fA3), (float) this.target2.oetf.apply(fArr[2] * fA + fArr[5] * fA2 + fArr[8] * fA3), alpha, this.target2);
    }
}
