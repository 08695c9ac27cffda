package unnamed;

public final class SurfaceSizeEffect extends wx9 {
    public final ImageResource source;

    public SurfaceSizeEffect(ImageResource source) {
        this.source = source;
    }

    // Packs width and height as float bits into one long; NaN when the source reports no size.
    @Override
    public final long h() {
        ImageResource source = this.source;
        int width = source.getWidth();
        float intrinsicWidth = width > 0 ? width : Float.NaN;
        int height = source.getHeight();
        float intrinsicHeight = height > 0 ? height : Float.NaN;
        // Width goes in the high 32 bits and height in the low 32. For example, 100x50 packs
        // floatToRawIntBits(100f) << 32 | floatToRawIntBits(50f). Raw bits keep the NaN pattern
        // intact.
        long widthBits = Float.floatToRawIntBits(intrinsicWidth);
        return Float.floatToRawIntBits(intrinsicHeight) & 0xffffffffL | widthBits << 32;
    }

    // Scales the canvas so the source fills the drawing area, then draws it.
    @Override
    public final void i(v15 scope) {
        ImageResource source = this.source;
        int width = source.getWidth();
        float scaleY = 1.0F;
        // scope.c() is unpacked the same way. For a 200-wide target and a 100-wide source, scaleX
        // is 2. A non-positive source dimension leaves that axis at 1.
        float scaleX = width > 0 ? Float.intBitsToFloat((int) (scope.c() >> 32)) / width : 1.0F;
        int height = source.getHeight();
        if (height > 0) {
            scaleY = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) / height;
        }
        qh3 context = scope.u0();
        long previousSize = context.x();
        context.r().q();
        try {
            ((SharedHelper) context.b).applyScaledTranslation(scaleX, scaleY, 0L);
            source.setCanvas(CanvasUtils.getCanvas(scope.u0().r()));
        } finally {
            // Runs even if drawing throws, so the state saved before scaling is always put back.
            CameraHelpers.resetAndSeek(context, previousSize);
        }
    }
}
