/*
 * Pointer input handler with two modes set by the constructor. Kind 0 runs a ProgressSyncCoroutine
 * in the pointer scope with a callback and three states. Kind 1 runs a PackagingCaptionTask in a
 * coroutine scope with a ProcessingStatusCollector, a StateUpdateLambda over sizeState and a
 * Collector. Both return COROUTINE_SUSPENDED while suspended and Unit when done. updateRotation
 * turns a position along an extent into an angle.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class RotationHandler implements PointerInputEventHandler {
    public final byte kind;
    /**
     * Holds a Function2 in kind 0 and a TaskScope in kind 1; invoke casts by kind.
     */
    public final Object firstArg;
    public final MutableValue angleState;
    /**
     * Holds a MutableValue in kind 0 and an EventEmitter in kind 1.
     */
    public final Object secondArg;
    public final MutableValue sizeState;

    public RotationHandler(Function2 function2, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3) {
        this.kind = (byte) 0;
        this.firstArg = function2;
        this.angleState = mutableValue;
        this.sizeState = mutableValue2;
        this.secondArg = mutableValue3;
    }

    public RotationHandler(TaskScope taskScope, MutableValue mutableValue, EventEmitter eventEmitter, MutableValue mutableValue2) {
        this.kind = (byte) 1;
        this.firstArg = taskScope;
        this.angleState = mutableValue;
        this.secondArg = eventEmitter;
        this.sizeState = mutableValue2;
    }

    /**
     * mutableValue holds the extent. A value that is not positive (including NaN) is replaced by
     * 1. The fraction is clamped to [0, 1] and scaled. With extent 200, f = 50 gives 90, f = 250
     * clamps to 360, which becomes 0, and f = -10 gives 0. The result is stored in mutableValue2
     * and returned.
     */
    public static final float updateRotation(MutableValue mutableValue, MutableValue mutableValue2, float f) {
        Set other = ColorPicker.neutralHexColors;
        float fFloatValue = ((Number) mutableValue.getValue()).floatValue();
        Float f3 = Float.valueOf(fFloatValue);
        if (!(fFloatValue > 0.0f)) {
            f3 = null;
        }
        // Fraction of the extent, mapped to degrees in [0, 360)
        float fRem = RangesKt.coerceIn(f / (f3 != null ? f3.floatValue() : 1.0f), 0.0f, 1.0f) * 360.0f % 360.0f;
        if (fRem < 0.0f) {
            fRem += 360.0f;
        }
        mutableValue2.setValue(Float.valueOf(fRem));
        return fRem;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(CacheHeaderMarker cacheHeaderMarker, Continuation continuation) {
        Object objRunScoped;
        byte b = this.kind;
        Object obj = this.secondArg;
        Object obj2 = this.firstArg;
        switch (b) {
            case 0:
                // The coroutine result becomes Unit unless the coroutine is suspended, in which
                // case the suspension marker is passed up.
                Object objRunScoped2 = CoroutineUtils2.runScoped(cacheHeaderMarker, new ProgressSyncCoroutine((Function2) obj2, this.angleState, this.sizeState, (MutableValue) obj, null, (byte) 0), continuation);
                if (objRunScoped2 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    objRunScoped2 = Unit.INSTANCE;
                }
                if (objRunScoped2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return objRunScoped2;
                }
                return Unit.INSTANCE;
            default:
                ProcessingStatusCollector processingStatusCollector = new ProcessingStatusCollector((TaskScope) obj2, this.angleState, (EventEmitter) obj, null);
                StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(this.sizeState, (byte) 18);
                TaskDispatcher dispatcher = DefaultDispatchers.main;
                Collector collector = new Collector(cacheHeaderMarker);
                // The suspension marker propagates to the caller; any completed result is replaced
                // by Unit.
                Object objCoroutineScope = CoroutineScopesKt.coroutineScope(new PackagingCaptionTask(cacheHeaderMarker, processingStatusCollector, stateUpdateLambda, collector, null), continuation);
                if (objCoroutineScope == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    objRunScoped = objCoroutineScope;
                } else {
                    objRunScoped = Unit.INSTANCE;
                }
                if (objRunScoped == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return objRunScoped;
                }
                return Unit.INSTANCE;
        }
    }
}
