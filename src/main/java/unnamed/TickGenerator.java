/*
 * Computes the times, in milliseconds, of the timeline ticks visible around the current position,
 * each a multiple of the step.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.LongRange;

public final class TickGenerator implements Function0 {
    public final FrameSource2 source;
    public final float viewportWidth;
    /**
     * Spacing between ticks in milliseconds; it must be positive.
     */
    public final long stepMs;

    public TickGenerator(FrameSource2 frameSource2, float f, long j) {
        this.source = frameSource2;
        this.viewportWidth = f;
        this.stepMs = j;
    }

    // Tick positions aligned to the step that fall inside the visible window, clamped to [0, limit].
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float f = this.viewportWidth;
        float f2 = f / 2.0f;
        // Half the width on each side is turned into time by the scale: width 400 and scale 100
        // give -2000 and 2000 ms.
        long duration = (long) (((0.0f - f2) / this.source.scale.readFloat()) * 1000.0f);
        long duration2 = (long) (((f - f2) / this.source.scale.readFloat()) * 1000.0f);
        FrameSource2 frameSource2 = this.source;
        LongRange range = new LongRange(Math.max(0L, frameSource2.position.readValue() + duration), frameSource2.position.readValue() + duration2);
        long j = this.stepMs;
        // Rounds the window outward to the step: a window of 3100 to 6900 with step 1000 spans
        // 3000 to 7000.
        long floor = ((long) Math.floor(range.getFirst() / (double) j)) * j;
        long ceil = j * ((long) Math.ceil(range.getLast() / (double) j));
        List list = CollectionsKt.createListBuilder();
        long j2 = this.stepMs;
        if (j2 > 0) {
            long j3 = this.source.limit;
            long progressionLastElement = ProgressionUtilKt.getProgressionLastElement(floor, ceil, j2);
            if (floor <= progressionLastElement) {
                // Stops once past the source limit or at the last aligned tick, and skips negative
                // values.
                while (floor <= j3) {
                    if (floor >= 0) {
                        list.add(Long.valueOf(floor));
                    }
                    if (floor == progressionLastElement) {
                        break;
                    }
                    floor += j2;
                }
            }
            return CollectionsKt.build(list);
        }
        // A non-positive step is reported with its value, and null is returned if that call
        // returns.
        Logger3.fail(ViewUtils.concat(this.stepMs, "Step must be positive, was: ", "."));
        return null;
    }
}
