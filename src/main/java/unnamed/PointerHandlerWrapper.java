/*
 * Pointer input handler that starts one of two gesture detectors, chosen by kind, using the
 * function and the two objects it captured.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PointerHandlerWrapper implements PointerInputEventHandler {
    public final Function block;
    public final byte kind;
    public final Object second;
    public final Object third;

    public PointerHandlerWrapper(Function function, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.block = function;
        this.second = obj;
        this.third = obj2;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(CacheHeaderMarker cacheHeaderMarker, Continuation continuation) {
        // Kind 0 casts second to Function0, block to Function0 (passed twice) and third to
        // Function1. Any other kind casts block to Function2, second to StyleColorSelection and
        // third to MutableState2, so captures that don't match the kind fail with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Object objE = GestureRunner.detectGestures(cacheHeaderMarker, new ScopedLambda((Function0) this.second, (byte) 16), (Function0) this.block, (Function0) this.block, new ComposeActionLambda3((Function1) this.third, (byte) 6), continuation);
                // A suspended result from the detector is returned unchanged; otherwise the
                // handler completes with Unit.
                return objE == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objE : Unit.INSTANCE;
            default:
                Object objD = CoroutineHelpers.detectTaps(cacheHeaderMarker, null, null, new ActionLambda4((Function2) this.block, (StyleColorSelection) this.second, (MutableState2) this.third, (byte) 26), continuation, 7);
                return objD == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objD : Unit.INSTANCE;
        }
    }
}
