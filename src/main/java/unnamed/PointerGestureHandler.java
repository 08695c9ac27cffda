/*
 * Pointer input handler that runs a CleanupAction over the shared state and cancel handle through
 * CoroutineHelpers.runInScope. Kind 0 builds the action with kind 2 and any other kind builds it
 * with kind 3.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PointerGestureHandler implements PointerInputEventHandler {

    public final byte kind;
    public final ResourceHolder3 state;
    /**
     * Both branches use the same state and handle; only the CleanupAction kind differs.
     */
    public final CancelHandle callbacks;

    public PointerGestureHandler(ResourceHolder3 resourceHolder3, CancelHandle cancelHandle, byte b) {
        this.kind = b;
        this.state = resourceHolder3;
        this.callbacks = cancelHandle;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(CacheHeaderMarker cacheHeaderMarker, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object runInScope = CoroutineHelpers.runInScope(cacheHeaderMarker, null, null, new CleanupAction(this.state, this.callbacks, (byte) 2), continuation, 7);
                // Returns the suspension marker unchanged so the caller suspends; any other
                // outcome completes with Unit.
                return runInScope == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? runInScope : Unit.INSTANCE;
            default:
                Object runInScope2 = CoroutineHelpers.runInScope(cacheHeaderMarker, null, null, new CleanupAction(this.state, this.callbacks, (byte) 3), continuation, 7);
                return runInScope2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? runInScope2 : Unit.INSTANCE;
        }
    }
}
