/*
 * Adapts a channel sender to an emit target, where each emit forwards the value to send.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FlowCollectorAdapter
implements EmitTarget {
    public final SuspendSender target;

    public FlowCollectorAdapter(ChannelCoroutineAdapter channelCoroutineAdapter) {
        this.target = channelCoroutineAdapter;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Object result = this.target.send(object, continuation);
        // The suspension marker is returned unchanged so the caller suspends. Any other send
        // result is discarded and replaced by Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
