/*
 * Pointer input handler that runs a block against a state holder inside the pointer scope. Which
 * ValueUpdater variant it uses depends on the constructor called. The result is either the
 * suspension marker or Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class SuspendingPointerHandler implements PointerInputEventHandler {
    public final byte kind;
    public final Function1 block;
    public final MutableState2 scope;

    /**
     * Putting the state first selects kind 0, which uses ValueUpdater variant 3.
     */
    public SuspendingPointerHandler(MutableState2 scope, Function1 block) {
        this.kind = 0;
        this.scope = scope;
        this.block = block;
    }

    /**
     * Putting the block first selects kind 1, which uses variant 5, so swapping the arguments
     * changes behaviour.
     */
    public SuspendingPointerHandler(Function1 block, MutableState2 scope) {
        this.kind = 1;
        this.block = block;
        this.scope = scope;
    }

    @Override
    public final Object invoke(CacheHeaderMarker pointerScope, Continuation continuation) {
        byte kind = this.kind;
        MutableState2 scope = this.scope;
        Function1 block = this.block;
        if (kind != 0) {
            Object result = CoroutineHelpers.runInScope(pointerScope, null, null, new ValueUpdater(block, scope, (byte) 5), continuation, 7);
            // A suspended call passes the marker up so the caller suspends; otherwise the handler
            // completes with Unit.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
        Object result2 = CoroutineHelpers.runInScope(pointerScope, null, null, new ValueUpdater(scope, block, (byte) 3), continuation, 7);
        return result2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result2 : Unit.INSTANCE;
    }
}
