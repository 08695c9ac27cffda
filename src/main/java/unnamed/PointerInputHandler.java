/*
 * Runs one of four pointer-input routines chosen by kind, casting first and second to the types
 * that routine needs. A kind paired with the wrong objects fails with ClassCastException. Each
 * routine is a suspend call that takes the given continuation, and the handler returns the
 * suspension marker when that call suspended and Unit otherwise.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class PointerInputHandler implements PointerInputEventHandler {

    public final Object first;
    public final Object second;
    public final byte kind;

    public PointerInputHandler(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(CacheHeaderMarker scope, Continuation continuation) {
        switch (kind) {
            case 0:
                // Kind 0 runs a mode-change block inside the pointer scope through
                // CoroutineHelpers.runInScope.
                Object p5 = CoroutineHelpers.runInScope(scope, null, null, new ModeChangeLambda((ModeHolder) this.first, (ModeChangeCallback) this.second), continuation, 7);
                return p5 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? p5 : Unit.INSTANCE;
            case 1:
                // Kind 1 runs the drag task inside its own coroutineScope, which returns only
                // after that task and its children complete.
                Object p7 = CoroutineScopesKt.coroutineScope(new SwitchingSuspendLambda(scope, (DragTarget) this.first, (DragConfig) this.second, null, (byte)14), continuation);
                return p7 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? p7 : Unit.INSTANCE;
            case 2:
                Object p3 = CoroutineHelpers.runInScope(scope, null, null, new PointerBlockLambda((Function2)this.first, (MutableValue)this.second, (byte)1), continuation, 7);
                return p3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? p3 : Unit.INSTANCE;
            default:
                TouchScrollNode scrollNode = (TouchScrollNode) this.first;
                SharedHelper pointerHelper = (SharedHelper) this.second;
                // The default kind requires scope to also be a PointerInputNode. It hands the
                // node's channel and the caller's coroutine context to a pointer event loop run
                // under awaitPointerEventScope.
                CompletionSignal channel = scrollNode.channel;
                CoroutineContext context = continuation.getContext();
                Object result = ((PointerInputNode)scope).awaitPointerEventScope(new PointerEventLoop(context, pointerHelper, channel, null, (byte)3), continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }

                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
    }
}
