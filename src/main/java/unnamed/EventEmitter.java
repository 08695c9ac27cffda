/*
 * Sends signals into one shared events channel, either by suspending through emit or without
 * waiting through tryEmit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class EventEmitter {
    public final EventChannel events = FlowFactory.create(0, 16, BufferOverflow.DROP_OLDEST, 1);

    public final Object emit(ChannelSignal channelSignal, Continuation continuation) {
        Object send = this.events.send(channelSignal, continuation);
        // Returns the suspension marker so the caller suspends; otherwise the send has finished
        // and Unit is returned.
        return send == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? send : Unit.INSTANCE;
    }

    public final void tryEmit(ChannelSignal channelSignal) {
        this.events.trySend(channelSignal);
    }
}
