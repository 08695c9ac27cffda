/*
 * Works out a layout child's width from the length of the visible time range, measures the child
 * at exactly that width, and reports a size held inside the parent's width constraints. The
 * visible range comes from a shared mutable value and falls back to the whole block's start and
 * end.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Measures a strip whose width follows the visible time range, with padding on both sides.
 */
public final class BufferSizer implements Function3 {
    public final MutableValue visibleRange;
    public final TimelineBlock block;
    public final FrameSource frameSource;
    public final float density;
    public final float padding;

    public BufferSizer(MutableValue mutableValue, TimelineBlock timelineBlock, FrameSource frameSource, float f, float f1) {
        this.visibleRange = mutableValue;
        this.block = timelineBlock;
        this.frameSource = frameSource;
        this.density = f;
        this.padding = f1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentLoader contentLoader = (ContentLoader)obj;
        IndexMapper indexMapper = (IndexMapper)obj2;
        LayoutConstraints constraints = (LayoutConstraints)obj3;
        contentLoader.getClass();
        indexMapper.getClass();
        TimeRange timeRange = (TimeRange)this.visibleRange.getValue();
        if(timeRange == null) {
            timeRange = new TimeRange(this.block.startMs, this.block.endMs);
        }
        // Milliseconds become seconds; for example, a range of 0 to 2000 gives 2.0.
        float f = (timeRange.end - timeRange.start) / 1000.0f;
        float framesWidth = this.frameSource.widthPerSecond.current() * f;
        float density = this.density;
        // At 50 per second and density 2, a 2 s range gives 200 px; the floor of 24 × density (48
        // px here) only applies to very short ranges.
        int contentWidth = RangesKt.coerceAtLeast(MathKt.roundToInt(framesWidth * density), MathKt.roundToInt(24.0f * density));
        // Padding is counted on both sides: padding 8 at density 2 adds 32, giving 232. The total
        // is capped at 0x3FFFF.
        int stripWidth = RangesKt.coerceAtMost(MathKt.roundToInt(this.padding * density) * 2 + contentWidth, 0x3FFFF);
        long packed = constraints.packed;
        MeasuredItem measuredItem = indexMapper.findFrameAt(LayoutConstraints.copyOf(packed, stripWidth, stripWidth, 0, 0, 12));
        // The reported width is stripWidth forced into the incoming min and max width, so the
        // parent can narrow the strip that was measured wider.
        return ContentLoader.loadDefault(contentLoader, RangesKt.coerceIn(stripWidth, LayoutConstraints.minWidthOf(packed), LayoutConstraints.maxWidthOf(packed)), measuredItem.offsetY, new LayerAction(measuredItem, ((byte)3)));
    }
}
