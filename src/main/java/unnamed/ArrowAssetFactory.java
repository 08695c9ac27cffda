/*
 * Builds the outline for a box with a small triangular arrow, or passes through a path that is
 * already built, depending on the kind byte. For kind 0 the value is an arrow spec. The packed
 * size is split into width and height, and an arrow depth and base width of 8 times density are
 * derived. The direction ordinal picks which edge carries the arrow, and the spec's offset, a
 * fraction of width or height, places where the notch starts. Each branch draws one closed polygon
 * and wraps it in a source object.
 */
package unnamed;

public final class ArrowAssetFactory implements TimedAssetFactory {
    // Selects between building an arrow outline and wrapping a ready path
    public final byte kind;
    /**
     * An arrow spec when kind is 0, otherwise a ready path adapter.
     */
    public final Object value;

    @Override
    public final AssetSource create(long l, LayoutDirection layoutDirection, DensityScale densityScale) {
        Object object = this.value;
        byte by = this.kind;
        switch (by) {
            default: {
                return new WrappedSource((AndroidPathAdapter)object);
            }
            case 0: 
        }
        layoutDirection.getClass();
        densityScale.getClass();
        // The long packs the width's float bits in its upper 32 bits and the height's in the lower
        // 32.
        float f = Float.intBitsToFloat((int)((int)(l >> 32)));
        float f2 = Float.intBitsToFloat((int)((int)(l & 0xFFFFFFFFL)));
        Arrow arrow = (Arrow)object;
        float f3 = arrow.offset;
        // Arrow depth f4 and base width f5 are both 8 times density, for example 16 at density 2.
        float f4 = 8.0f * densityScale.getDensity();
        float f5 = 8.0f * densityScale.getDensity();
        switch (arrow.direction.ordinal()) {
            default: {
                // Any other ordinal counts as impossible; the null return is reached only if that
                // call returns.
                Logger3.unreachable();
                return null;
            }
            // Ordinal 1 puts the arrow on the right edge. The body stops f4 short of the width,
            // and the notch starts at offset times height. Example: width 100, height 40, offset
            // 0.5, density 2 gives a body to x=84, a notch from y=20 to 36, and the tip at (100,
            // 28).
            case 1: {
                AndroidPathAdapter androidPathAdapter = PathFactory.create();
                float f6 = f2 * f3;
                androidPathAdapter.moveTo(0.0f, 0.0f);
                androidPathAdapter.lineTo(f - f4, 0.0f);
                androidPathAdapter.lineTo(f - f4, f6);
                androidPathAdapter.lineTo(f, f5 / 2.0f + f6);
                androidPathAdapter.lineTo(f - f4, f6 + f5);
                androidPathAdapter.lineTo(f - f4, f2);
                androidPathAdapter.lineTo(0.0f, f2);
                androidPathAdapter.close();
                return new WrappedSource(androidPathAdapter);
            }
            // Ordinal 3 puts the arrow on the left edge. The body starts at x=f4 and the tip
            // touches x=0, while the notch's y start is offset times the width f.
            case 3: {
                AndroidPathAdapter androidPathAdapter = PathFactory.create();
                float f7 = f * f3;
                androidPathAdapter.moveTo(f4, 0.0f);
                androidPathAdapter.lineTo(f, 0.0f);
                androidPathAdapter.lineTo(f, f2);
                androidPathAdapter.lineTo(f4, f2);
                androidPathAdapter.lineTo(f4, f7 + f5);
                androidPathAdapter.lineTo(0.0f, f5 / 2.0f + f7);
                androidPathAdapter.lineTo(f4, f7);
                androidPathAdapter.close();
                return new WrappedSource(androidPathAdapter);
            }
            // Ordinal 2 puts the arrow on the bottom edge. The body ends f4 above the height, the
            // tip touches y=height, and the notch starts at x = offset times width.
            case 2: {
                AndroidPathAdapter androidPathAdapter = PathFactory.create();
                float f8 = f * f3;
                androidPathAdapter.moveTo(0.0f, 0.0f);
                androidPathAdapter.lineTo(f, 0.0f);
                androidPathAdapter.lineTo(f, f2 - f4);
                androidPathAdapter.lineTo(f8 + f5, f2 - f4);
                androidPathAdapter.lineTo(f5 / 2.0f + f8, f2);
                androidPathAdapter.lineTo(f8, f2 - f4);
                androidPathAdapter.lineTo(0.0f, f2 - f4);
                androidPathAdapter.close();
                return new WrappedSource(androidPathAdapter);
            }
            // Ordinal 0 leaves the switch and draws the top-edge outline below.
            case 0: 
        }
        // Example: width 100, height 40, offset 0.25, density 2. The body starts at y=16, the notch
        // spans x=25 to 41, and the tip is at (33, 0).
        AndroidPathAdapter androidPathAdapter = PathFactory.create();
        float f9 = f3 * f;
        androidPathAdapter.moveTo(0.0f, f4);
        androidPathAdapter.lineTo(f9, f4);
        androidPathAdapter.lineTo(f9 + f5 / 2.0f, 0.0f);
        androidPathAdapter.lineTo(f9 + f5, f4);
        androidPathAdapter.lineTo(f, f4);
        androidPathAdapter.lineTo(f, f2);
        androidPathAdapter.lineTo(0.0f, f2);
        androidPathAdapter.close();
        return new WrappedSource(androidPathAdapter);
    }

    public ArrowAssetFactory(byte by, Object object) {
        this.kind = by;
        this.value = object;
    }

}
