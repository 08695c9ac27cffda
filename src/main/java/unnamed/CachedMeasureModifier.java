/*
 * Measures content by taking a frame from the IndexMapper and packing its two offsets into one
 * long size. When a lookahead delegate is set, that size is resolved through it. The result is
 * loaded with the width and height unpacked from that long. cachedSize records the last size
 * outside the RTL branch, and reset sets it back to the unspecified marker.
 */
package unnamed;

public final class CachedMeasureModifier extends AbstractIntrinsicLayout {
    public ComposeCache lookaheadDelegate;
    public MutableValue extraState;
    public TransitionStateHolder measureHost;
    public long cachedSize;

    @Override
    public final void onReset() {
        // Both packed halves set to Int.MIN_VALUE mark the size as unspecified
        this.cachedSize = -9223372034707292160L;
    }

    @Override
    public final ConfigHolder2 measure(ContentLoader contentLoader, IndexMapper indexMapper, long j) {
        MeasuredPlaceable measuredPlaceableFindFrameAt = indexMapper.findFrameAt(j);
        long size;
        if (contentLoader.isRtl()) {
            // In the RTL branch the frame offsets are packed with width in the high 32 bits and
            // height in the low 32 bits, and cachedSize is left untouched; e.g. offsets 100 and 50
            // give (100 << 32) | 50.
            size = (long) measuredPlaceableFindFrameAt.offsetX << 32 | measuredPlaceableFindFrameAt.offsetY & 4294967295L;
        } else {
            ComposeCache composeCache = this.lookaheadDelegate;
            int width = measuredPlaceableFindFrameAt.offsetX;
            if (composeCache == null) {
                size = (long) width << 32 | measuredPlaceableFindFrameAt.offsetY & 4294967295L;
                this.cachedSize = size;
            } else {
                long target = measuredPlaceableFindFrameAt.offsetY & 4294967295L | (long) width << 32;
                PropertyDelegate propertyDelegateResolve = composeCache.resolve(new ValueLookupFunction(this, target, (byte) 0), new ValueLookupFunction(this, target, (byte) 1));
                // getClass throws NullPointerException when measureHost is null, before the
                // resolved value is read.
                this.measureHost.getClass();
                size = ((Size4) propertyDelegateResolve.getValue()).packed;
                this.cachedSize = ((Size4) propertyDelegateResolve.getValue()).packed;
            }
        }
        // Width is recovered by shifting right 32 bits and height by masking the low 32 bits.
        return ContentLoader.loadDefault(contentLoader, (int) (size >> 32), (int) (4294967295L & size), new MeasureResultLambda(this, measuredPlaceableFindFrameAt, size));
    }

    public CachedMeasureModifier(byte b) {
        super(b);
    }
}
