/*
 * Hands out reusable slots from a growable array under a lock. When requested, it mirrors the
 * number of slots in use into a shared IntStateFlow. acquireSlot and releaseSlot change size and
 * nextIndex inside synchronized(this). They touch the flow and any waiting continuations only
 * after leaving the lock. Subclasses can replace createSlot and createSlotArray; by default both
 * use ScanSession.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SlotPool {
    public SlotBase[] slots;
    public int size;
    public int nextIndex;
    public IntStateFlow sharedFlow;

    public final SlotBase acquireSlot() {
        SlotBase slot;
        IntStateFlow flow;
        synchronized (this) {
            SlotBase[] slots = this.slots;
            if (slots == null) {
                slots = this.createSlotArray();
                this.slots = slots;
            } else if (this.size >= slots.length) {
                slots = this.slots = (SlotBase[]) Arrays.copyOf(slots, slots.length * 2);
            }

            int nextIndex = this.nextIndex;
            // Scan round-robin for a free slot, creating missing ones on the way
            do {
                slot = slots[nextIndex];
                if (slot == null) {
                    slot = this.createSlot();
                    slots[nextIndex] = slot;
                }
                nextIndex++;
                if (nextIndex >= slots.length) {
                    nextIndex = 0;
                }
            } while (!slot.tryAcquire(this));

            this.nextIndex = nextIndex;
            this.size += 1;
            flow = this.sharedFlow;
        }

        if (flow != null) {
            flow.increment(1);
        }

        return slot;
    }

    public SlotBase createSlot() {
        return new ScanSession();
    }

    public SlotBase[] createSlotArray() {
        return new ScanSession[2];
    }

    public final void releaseSlot(final SlotBase slotBase) {
        IntStateFlow sharedFlow;
        Continuation[] takeWaiters;
        synchronized (this) {
            this.size -= 1;
            sharedFlow = this.sharedFlow;
            // Once the last slot is released, the next scan restarts from index 0.
            if (this.size == 0) {
                this.nextIndex = 0;
            }
            slotBase.getClass();
            takeWaiters = slotBase.takeWaiters(this);
        }
        // Continuations returned by takeWaiters are resumed outside the lock, and null entries are
        // skipped.
        for (int i = 0; i < takeWaiters.length; i++) {
            final Continuation continuation = takeWaiters[i];
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
        if (sharedFlow != null) {
            sharedFlow.increment(-1);
        }
    }

    public final IntStateFlow getOrCreateFlow() {
        synchronized (this) {
            IntStateFlow intStateFlow = this.sharedFlow;
            if (intStateFlow == null) {
                // The new flow is seeded with the current size under the same lock, so later +1
                // and -1 increments stay in step with size.
                intStateFlow = new IntStateFlow(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
                intStateFlow.setValue(this.size);
                this.sharedFlow = intStateFlow;
            }
            return intStateFlow;
        }
    }
}
