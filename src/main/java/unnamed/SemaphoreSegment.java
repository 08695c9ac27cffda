/*
 * Queue segment holding a fixed number of atomically updated slots. It is built from an id, a
 * neighbouring segment and an int, all handed to its base class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends PointerCountedSegment {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        // Both the slot array length and getSize come from SLOTS_PER_SEGMENT, so every valid index
        // lies within the array.
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SLOTS_PER_SEGMENT);
    }

    @Override // unnamed.PointerCountedSegment
    public final int getSize() {
        return SemaphoreConstants.SLOTS_PER_SEGMENT;
    }

    @Override // unnamed.PointerCountedSegment
    public final void cleanSlot(int i, CoroutineContext coroutineContext) {
        // Cleaning a slot overwrites it with TAKEN_MARKER first, then calls addPointer on the base
        // class.
        this.slots.set(i, SemaphoreConstants.TAKEN_MARKER);
        addPointer();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.segmentId + ", hashCode=" + hashCode() + ']';
    }
}
