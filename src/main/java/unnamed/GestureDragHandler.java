/*
 * Processes one drag-and-zoom step from two packed offsets, a zoom factor and a fourth float that
 * is only type-checked. Each step cancels and clears the pending end job, relaunches the
 * animation's start job if needed, marks the frame source as dragged, increments the drag counter,
 * rescales and may fling. All of this state lives in objects passed in at construction and is
 * changed in place.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class GestureDragHandler implements Function4 {
    public final TimestampedRange jobs;
    public final AnimatableValueState animation;
    public final c44 scope;
    public final FrameSource2 frameSource;
    public final DragCounter dragCounter;
    public final float scaleFactor;

    public GestureDragHandler(TimestampedRange timestampedRange, AnimatableValueState animatableValueState, c44 scope, FrameSource2 frameSource2, DragCounter dragCounter, float scaleFactor) {
        this.jobs = timestampedRange;
        this.animation = animatableValueState;
        this.scope = scope;
        this.frameSource = frameSource2;
        this.dragCounter = dragCounter;
        this.scaleFactor = scaleFactor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        y79 offset = (y79) obj;
        y79 offset2 = (y79) obj2;
        float floatValue2 = (Float) obj3;
        ((Float) obj4).getClass();
        TimestampedRange timestampedRange = this.jobs;
        JobHandle jobHandle = timestampedRange.end;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        timestampedRange.end = null;
        AnimatableValueState animatableValueState = this.animation;
        if (animatableValueState.isRunning()) {
            JobHandle jobHandle2 = timestampedRange.start;
            // A new start job is launched only when none exists or the previous one is no longer
            // active, so repeated steps during one animation do not stack jobs.
            if (jobHandle2 == null || !jobHandle2.isActive()) {
                timestampedRange.start = CoroutineStarter.startUndispatched(this.scope, null, new ResumableTask(animatableValueState, null, (byte) 0), 3);
            }
        }
        FrameSource2 frameSource2 = this.frameSource;
        frameSource2.pendingValue = null;
        ((oec) frameSource2.draggedState).setValue(Boolean.TRUE);
        this.dragCounter.count++;
        // A factor of exactly 1 leaves the scale alone; otherwise the product is clamped to
        // 0.016666668..1000, e.g. scale 2 with factor 1.5 gives 3, and scale 900 with factor 2
        // gives 1000.
        if (floatValue2 != 1.0f) {
            AnimatedValue animatedValue = frameSource2.scale;
            animatedValue.setFloat(RangesKt.coerceIn(animatedValue.getFloat() * floatValue2, 0.016666668f, 1000.0f));
        }
        // The upper 32 bits of the packed pair hold the horizontal component.
        if (Math.abs(Float.intBitsToFloat((int) (offset2.a >> 32))) > 0.5f) {
            // The horizontal move is divided by scaleFactor, e.g. 10 with scaleFactor 2 flings at
            // 5; moves of 0.5 or less in either direction skip the fling.
            frameSource2.fling(Float.intBitsToFloat((int) (offset2.a >> 32)) / this.scaleFactor);
        }
        return Unit.INSTANCE;
    }
}
