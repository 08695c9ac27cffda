/*
 * A pointer-input handler that, on each invocation, runs one pointer-event loop built from its
 * eight stored fields plus a new MagnifierHolder. It then reports completion or suspension back to
 * the coroutine caller.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PointerInputHandler2 implements PointerInputEventHandler
{
    public final FrameSource2 dragState;
    public final TimestampedRange scrollState;
    public final TrackingState pressState;
    public final c44 touchSlop;
    public final MutableValue stateHolder;
    public final AnimatableValueState velocityTracker;
    public final MeterHolder scope;
    public final float threshold;

    public PointerInputHandler2(final FrameSource2 dragState, final TimestampedRange scrollState, final TrackingState pressState, final c44 touchSlop, final MutableValue stateHolder, final AnimatableValueState velocityTracker, final MeterHolder scope, final float threshold) {
        this.dragState = dragState;
        this.scrollState = scrollState;
        this.pressState = pressState;
        this.touchSlop = touchSlop;
        this.stateHolder = stateHolder;
        this.velocityTracker = velocityTracker;
        this.scope = scope;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(final CacheHeaderMarker cacheHeaderMarker, final Continuation continuation) {
        // The scope is cast to PointerInputNode, so any other scope type throws
        // ClassCastException. A fresh PlaybackMeterLoop is made per call, so no loop state carries
        // over between invocations.
        final Object result = ((PointerInputNode)cacheHeaderMarker).awaitPointerEventScope(new PlaybackMeterLoop(this.dragState, this.scrollState, this.pressState, new MagnifierHolder((byte)26), this.touchSlop, this.stateHolder, this.velocityTracker, this.scope, this.threshold, null), continuation);
        // If the loop suspends, the marker is returned unchanged so the coroutine machinery can
        // resume it later; otherwise completion is reported as Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
