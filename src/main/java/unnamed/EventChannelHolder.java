/*
 * Holds a channel made by createChannel(0, 7, null); close() passes Unit.INSTANCE to the channel's
 * b method.
 */
package unnamed;

import kotlin.Unit;

public final class EventChannelHolder implements ScopedResource {
    public final CompletionSignal events = ChannelUtilsKt.createChannel(0, 7, null);

    @Override
    public final void close() {
        this.events.b(Unit.INSTANCE);
    }
}
