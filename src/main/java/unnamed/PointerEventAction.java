/*
 * Pointer-input handler that picks one of five branches from a type byte and runs the wrapped
 * action through a coroutine helper inside the pointer scope. Types 0, 1 and any other byte go
 * through CoroutineHelpers.runInScope with an ActionLambda tagged 6, 7 or 14. Types 2 and 3 go
 * through CoroutineUtils2.runScoped with a SuspendActionLambda or a DelayedInvokeLambda2.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

public final class PointerEventAction implements PointerInputEventHandler {
    public final byte type;
    public final Function0 action;

    public PointerEventAction(Function0 function0, byte b) {
        this.type = b;
        this.action = function0;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(ExportSession exportSession, Continuation continuation) {
        byte b = this.type;
        Function0 function0 = this.action;
        switch (b) {
            case 0:
                Object obj = CoroutineHelpers.runInScope(exportSession, null, null, new ActionLambda(function0, (byte) 6), continuation, 7);
                // COROUTINE_SUSPENDED has to be returned as it is so the caller suspends. A
                // completed result is replaced by Unit.
                return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
            case 1:
                Object objRunInScope = CoroutineHelpers.runInScope(exportSession, null, null, new ActionLambda(function0, (byte) 7), continuation, 7);
                return objRunInScope == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objRunInScope : Unit.INSTANCE;
            case 2:
                Object objRunScoped = CoroutineUtils2.runScoped(exportSession, new SuspendActionLambda(function0, null, (byte) 3), continuation);
                return objRunScoped == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objRunScoped : Unit.INSTANCE;
            case 3:
                Object objRunScoped2 = CoroutineUtils2.runScoped(exportSession, new DelayedInvokeLambda2(function0, null), continuation);
                return objRunScoped2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objRunScoped2 : Unit.INSTANCE;
            default:
                Object obj2 = CoroutineHelpers.runInScope(exportSession, null, null, new ActionLambda(function0, (byte) 14), continuation, 7);
                return obj2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj2 : Unit.INSTANCE;
        }
    }
}
