/*
 * Starts drag detection on a pointer input scope and hands five mutable states to a
 * DragGestureBlock, which the gesture code drives. The constructor stores its parameters in order,
 * so the first argument becomes dragStart whatever its parameter name says.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final MutableValue dragStart;
    public final MutableValue dragEnd;
    public final MutableValue scaleState;
    public final MutableValue offsetState;
    public final MutableValue boundsState;

    public PointerDragHandler(MutableValue offsetState, MutableValue mutableState, MutableValue axisMode, MutableValue startValue, MutableValue endValue) {
        this.dragStart = offsetState;
        this.dragEnd = mutableState;
        this.scaleState = axisMode;
        this.offsetState = startValue;
        this.boundsState = endValue;
    }

    @Override
    public final Object invoke(CacheHeaderMarker cacheHeaderMarker, Continuation continuation) {
        Object detectDrag = PointerGestures.detectDrag(cacheHeaderMarker, new DragGestureBlock(this.dragStart, cacheHeaderMarker, this.dragEnd, this.scaleState, this.offsetState, this.boundsState), continuation);
        // When detectDrag suspends, the suspension marker is passed through. Otherwise detection
        // has finished and Unit is returned.
        return detectDrag == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? detectDrag : Unit.INSTANCE;
    }
}
