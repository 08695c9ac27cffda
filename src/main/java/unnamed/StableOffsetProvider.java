/*
 * Computes a content position as the bounding box's top-left, plus an offset read from the time
 * source, plus the alignment of scaleval within zero space; each call stores the offset it used.
 */
package unnamed;

/**
 * Positions content at the last specified offset, falling back to the previous offset while the
 * current one is unspecified.
 */
public final class StableOffsetProvider implements MeasureProvider2 {
    public final ComposeBrush alignment;
    public long lastOffset;
    public final TimeSource2 timeSource;

    public StableOffsetProvider(
            ComposeBrush alignment,
            TimeSource2 timeSource
    ) {
        this.alignment = alignment;
        this.timeSource = timeSource;
        // Starts at zero, so an unspecified first read adds no offset.
        this.lastOffset = 0L;
    }

    @Override
    public final long calculateOffset(
            IntBounds boundingBox,
            long paddingValue,
            LayoutDirection direction,
            long scaleval
    ) {
        long offsetValue = timeSource.read();
        // Packed (NaN, NaN) marks an unspecified offset.
        boolean isOffsetUnspecified = (0x7fffffff7fffffffL & offsetValue) == 9205357640488583168L;
        if (isOffsetUnspecified) {
            offsetValue = lastOffset;
        }
        lastOffset = offsetValue;
        // Aligning within zero space gives a negative share of the size: with a BiasAlignment at
        // bias 0 and a width of 40, x is -20, which centres the content on the point.
        long alignmentValue = alignment.align(
                scaleval,
                0L,
                direction
        );
        return PackedOffset.plus(
                PackedOffset.plus(
                        boundingBox.topLeft(),
                        OffsetUtils.fromPacked(offsetValue)
                ),
                alignmentValue
        );
    }
}
