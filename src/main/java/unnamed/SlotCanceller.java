/*
 * Cancels one entry held in an EventChannel's slot array at a given sequence. Under the channel's
 * lock, it does nothing if the sequence is already behind the head or if the slot now holds
 * another entry. Otherwise it empties the slot and calls cleanupTail.
 */
package unnamed;

import kotlin.Unit;

public final class SlotCanceller implements Cancelable {

    public final EventChannel queue;
    public final long sequence;
    public final Object value;
    public final Continuation2 continuation;

    public SlotCanceller(EventChannel queue, long sequence, Object value, Continuation2 continuation) {
        this.queue = queue;
        this.sequence = sequence;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public final void cancel() {
        EventChannel queue = this.queue;
        synchronized (queue) {
            if (this.sequence < queue.head()) {
                return;
            }
            Object[] slots = queue.buffer;
            slots.getClass();
            // Only clear the slot if it still holds this entry.
            if (slots[((int) this.sequence) & (slots.length - 1)] != this) {
                return;
            }
            ChannelKt.setSlot(slots, this.sequence, ChannelKt.EMPTY_SLOT);
            this.queue.cleanupTail();
            Unit unit = Unit.INSTANCE;
        }
    }
}
