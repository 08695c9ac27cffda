/*
 * Two-argument function whose variant, fixed by the constructor used, chooses between three
 * composable calls and a drag handler. Variants 0, 2 and 3 pass the stored arguments, plus the
 * composer given as the first invoke argument, to FileStatusItem, rangeSelector or rangeSlider.
 * Variant 1 adds each drag delta to dragOffset and turns the total into a millisecond shift. It
 * then moves the start or end of the initial time range, stores the result in dragState and
 * reports it to onRangeChange.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;

public final class GestureInvoker implements Function2 {
    public final byte variant;

    /**
     * The slots first to fourth hold different types in each variant. The casts in invoke must
     * match how each constructor fills them.
     */
    public final Object first;

    public final float value;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public GestureInvoker(dq8 modifier, AudioUploadViewState viewState, GenerateStatus status, float value, Function0 onClick, int changed) {
        this.variant = 0;
        this.first = modifier;
        this.second = viewState;
        this.third = status;
        this.value = value;
        this.fourth = onClick;
    }

    /**
     * pixelsPerUnit goes into value, zoom into fourth, onRangeChange into second and dragOffset
     * into third, matching the reads in variant 1.
     */
    public GestureInvoker(TrimDragState dragState, float pixelsPerUnit, Function0 zoom, Function1 onRangeChange, hec dragOffset) {
        this.variant = 1;
        this.first = dragState;
        this.value = pixelsPerUnit;
        this.fourth = zoom;
        this.second = onRangeChange;
        this.third = dragOffset;
    }

    public GestureInvoker(Function1 onChange, ClosedFloatingPointRange range, ClosedFloatingPointRange bounds, qu8 state, float step, int changed) {
        this.variant = 2;
        this.first = onChange;
        this.second = range;
        this.third = bounds;
        this.fourth = state;
        this.value = step;
    }

    public GestureInvoker(dq8 modifier, float value, ClosedFloatingPointRange range, Function1 onChange, Function0 onFinished, int changed) {
        this.variant = 3;
        this.first = modifier;
        this.value = value;
        this.second = range;
        this.third = onChange;
        this.fourth = onFinished;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ComposeFileStatus.FileStatusItem((dq8) this.first, (AudioUploadViewState) this.second, (GenerateStatus) this.third, this.value, (Function0) this.fourth, (cv3) obj, mng.e(1));
                return Unit.INSTANCE;

            case 1: {
                TrimDragState dragState = (TrimDragState) this.first;
                Function0 zoom = (Function0) this.fourth;
                Function1 onRangeChange = (Function1) this.second;
                hec dragOffset = (hec) this.third;
                k8a change = (k8a) obj;
                y79 delta = (y79) obj2;
                change.a();
                int zero = EditorTimelineKt.ZERO;
                float current = dragOffset.h();
                // The float in the upper 32 bits of delta.a is added to the stored offset. Because
                // of this, offset is the total drag since the offset was last set, not the change
                // in this event.
                dragOffset.i(Float.intBitsToFloat((int) (delta.a >> 32)) + current);
                float offset = dragOffset.h();
                float zoomValue = ((Number) zoom.invoke()).floatValue();
                // Converts the accumulated drag distance into a time shift in milliseconds.
                long shift = MathKt.roundToLong(offset / this.value / zoomValue * 1000.0F);
                // With offset 120, value 60 and zoom 2, the shift is 120 / 60 / 2 * 1000 = 1000
                // ms. The shift is applied to the initial range rather than the last update
                // because offset is already the total drag.
                TimeRange initial = dragState.initialRange;
                TimeRange updated = null;
                // Without an initial range nothing is computed, and onRangeChange is not called.
                if (initial != null) {
                    long end = initial.end;
                    long start = initial.start;
                    boolean draggingStart = dragState.draggingStart;
                    long limit = dragState.limit;
                    if (draggingStart) {
                        // Only the start moves, clamped by clampStart against the initial range;
                        // the end is kept.
                        ClampResult clamped = TrimRangeMath.clampStart(start + shift, initial, null, 24);
                        updated = new TimeRange(clamped.value, end);
                    } else {
                        // Only the end moves, clamped by clampEnd against the initial range and
                        // the drag state's limit; the start is kept.
                        long clampedEnd = TrimRangeMath.clampEnd(end + shift, initial, limit, null, 24);
                        updated = new TimeRange(start, clampedEnd);
                    }
                    dragState.currentRange = updated;
                }
                if (updated != null) {
                    onRangeChange.invoke(updated);
                }
                return Unit.INSTANCE;
            }

            case 2:
                ComposeRenderer.rangeSelector((Function1) this.first, (ClosedFloatingPointRange) this.second, (ClosedFloatingPointRange) this.third, (qu8) this.fourth, this.value, (cv3) obj, mng.e(3073));
                return Unit.INSTANCE;

            default:
                UiDefaults.rangeSlider((dq8) this.first, this.value, (ClosedFloatingPointRange) this.second, (Function1) this.third, (Function0) this.fourth, (cv3) obj, mng.e(391));
                return Unit.INSTANCE;

        }
    }
}
