/*
 * Converts a packed color between color spaces through XYZ: transform splits the color into
 * components, turns them into XYZ with the space held in target, optionally multiplies them by a
 * per-axis scale, and lets connector produce the output color, passing the space held in source.
 * The intent constructor fills these fields crosswise: source gets the destination space, target
 * the prepared origin and connector the prepared destination.
 */
package unnamed;

public class ColorTransform {
    public final ColorSpace2 source;
    public final ColorSpace2 target;
    public final ColorSpace2 connector;
    public final float[] scale;

    public ColorTransform(ColorSpace2 source, ColorSpace2 target, int intent) {
        this(target, prepareSpace(source), prepareSpace(target), scaleFor(source, target, intent));
    }

    public ColorTransform(ColorSpace2 source, ColorSpace2 target, ColorSpace2 connector, float[] scale) {
        this.source = source;
        this.target = target;
        this.connector = connector;
        this.scale = scale;
    }

    /**
     * Spaces whose model matches the constant also tested in scaleFor are replaced by
     * BundleSafeTypes.adapt; all others pass through.
     */
    private static ColorSpace2 prepareSpace(ColorSpace2 space) {
        if (ColorModelUtil.isSame(space.model, 12884901888L)) {
            return BundleSafeTypes.adapt(space);
        }
        return space;
    }

    private static float[] scaleFor(ColorSpace2 source, ColorSpace2 target, int intent) {
        float[] result = null;
        if (intent == 3) {
            boolean sourceRgb = ColorModelUtil.isSame(source.model, 12884901888L);
            boolean targetRgb = ColorModelUtil.isSame(target.model, 12884901888L);
            // A scale exists only for intent 3 when exactly one of the two models matches;
            // otherwise null means no scaling.
            if ((!sourceRgb || !targetRgb) && (sourceRgb || targetRgb)) {
                ColorSpace2 rgbSource = (sourceRgb) ? source : target;
                WhitePointSpec whitePointRGB = ((RgbSpace) rgbSource).whitePoint;
                float[] adaptedS = ProtoTextUtil.WHITE_POINT_D50_XYZ;
                if (sourceRgb) {
                    adaptedS = whitePointRGB.toXyz();
                }
                float[] adaptedT = ProtoTextUtil.WHITE_POINT_D50_XYZ;
                if (targetRgb) {
                    adaptedT = whitePointRGB.toXyz();
                }
                // Each axis is the origin-side value over the destination-side one, the matching
                // side using its own white point and the other the D50 constant. Example: an X of
                // 0.9 against a D50 X of 1.0 gives 0.9 when the origin matches and about 1.11 when
                // the destination does.
                result = new float[]{adaptedS[0] / adaptedT[0], adaptedS[1] / adaptedT[1], adaptedS[2] / adaptedT[2]};
            }
        }
        return result;
    }

    public long transform(long color) {
        float r = ColorValue.red(color);
        float g = ColorValue.green(color);
        float b = ColorValue.blue(color);
        float alpha = ColorValue.alpha(color);

        long xyz = this.target.toXyzPacked(r, g, b);
        // X and Y come out of one packed long as float bits, high then low 32 bits, while Z comes
        // from a separate toLuminance call.
        int x = (int) (xyz >> 32);
        float adaptedX = Float.intBitsToFloat(x);
        int y = (int) (xyz & 0xFFFFFFFFL);
        float adaptedY = Float.intBitsToFloat(y);
        float adaptedZ = this.target.toLuminance(r, g, b);

        if (this.scale != null) {
            adaptedX *= this.scale[0];
            adaptedY *= this.scale[1];
            adaptedZ *= this.scale[2];
        }
        return this.connector.convertTo(adaptedX, adaptedY, adaptedZ, alpha, this.source);
    }
}
