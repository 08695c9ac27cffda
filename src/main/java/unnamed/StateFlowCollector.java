/*
 * Collects signals into a SignalList and publishes a bit mask of which signal kinds it currently
 * holds. Placeholder, child-added and duration signals are added as they arrive, and the four
 * wrapper kinds remove the signal they carry as delegate. Any other kind changes nothing, but
 * every emit still recomputes the mask and writes it to tracker.selectedIndex.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateFlowCollector implements SignalCollector {
    public final SignalList channel;
    public final MutableStateHolder tracker;

    public StateFlowCollector(SignalList channel, MutableStateHolder mutableStateHolder) {
        this.channel = channel;
        this.tracker = mutableStateHolder;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ChannelSignal signal = (ChannelSignal) value;
        if (!(signal instanceof EmptyPlaceholder2) && !(signal instanceof ChildAddedEvent) && !(signal instanceof DurationValue)) {
            if (signal instanceof WrappedDelegate) {
                channel.remove(((WrappedDelegate) signal).delegate);
            } else if (signal instanceof ChildRemovedEvent) {
                channel.remove(((ChildRemovedEvent) signal).delegate);
            } else if (signal instanceof AlternatePayloadWrapper) {
                channel.remove(((AlternatePayloadWrapper) signal).delegate);
            } else if (signal instanceof DelegatingHolder2) {
                channel.remove(((DelegatingHolder2) signal).delegate);
            }
        } else {
            channel.add(signal);
        }

        // Combine the kinds of the signals still held into a bit mask.
        Object[] content = channel.content;
        // Bit 2 marks a placeholder, 1 a child-added event and 4 a duration value; a list holding
        // a child-added event and a duration value yields 1 | 4 = 5, and an empty list yields 0.
        int size = channel.size;
        int i = 0;
        int mask = 0;
        while (i < size) {
            ChannelSignal line = (ChannelSignal) content[i];
            if (line instanceof EmptyPlaceholder2) {
                mask |= 2;
            } else if (line instanceof ChildAddedEvent) {
                mask |= 1;
            } else if (line instanceof DurationValue) {
                mask |= 4;
            }

            i++;
        }

        tracker.selectedIndex.setIntValue(mask);
        return Unit.INSTANCE;
    }
}
