/*
 * Keeps per-stripe free lists of PooledBuffer segments. obtain pops a segment from the stripe
 * chosen by the calling thread's id, or allocates a new one, and recycle pushes a detached,
 * unshared segment back. Each stripe is an AtomicReference to a linked list, and the head's limit
 * holds the running byte total. Swapping in emptyBuffer claims a stripe, so a caller that finds
 * emptyBuffer already there skips the pool instead of waiting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferPool2 {
    public static final AtomicReference[] pool;
    public static final int stripeCount;
    public static final PooledBuffer emptyBuffer;

    public static final PooledBuffer obtain() {
        // stripeCount is a power of two, so masking the thread id always picks a stripe in range;
        // with 8 stripes, thread id 13 maps to 13 & 7 = 5.
        AtomicReference poolSlot = pool[(int) (Thread.currentThread().getId() & (stripeCount - 1L))];
        // The empty buffer marks a slot as locked by another caller.
        PooledBuffer currentHead = (PooledBuffer) poolSlot.getAndSet(emptyBuffer);
        if (currentHead == emptyBuffer) {
            return new PooledBuffer();
        } else if (currentHead == null) {
            poolSlot.set((Object) null);
            return new PooledBuffer();
        } else {
            // Storing the rest of the list also releases the claim. The popped segment's limit is
            // reset because while pooled it held the running total.
            poolSlot.set(currentHead.next);
            currentHead.next = null;
            currentHead.limit = 0;
            return currentHead;
        }
    }

    public static final void recycle(PooledBuffer segment) {
        if (segment.next == null && segment.prev == null) {
            if (!segment.shared) {
                AtomicReference poolSlot = pool[(int) (Thread.currentThread().getId() & (stripeCount - 1L))];
                PooledBuffer headRegion = (PooledBuffer) poolSlot.getAndSet(emptyBuffer);
                // If another caller holds the stripe, the segment is simply not pooled.
                if (headRegion != emptyBuffer) {
                    // The head's limit counts pooled bytes: an empty stripe gives 0, so the new
                    // head gets 8192. After eight pushes the total reaches 65536, so a ninth
                    // segment is dropped and the list is put back untouched.
                    int regionSize = headRegion != null ? headRegion.limit : 0;
                    if (regionSize >= 65536) {
                        poolSlot.set(headRegion);
                    } else {
                        segment.next = headRegion;
                        segment.pos = 0;
                        segment.limit = regionSize + 8192;
                        poolSlot.set(segment);
                    }
                }
            }
        } else {
            Logger3.requireFailed("Failed requirement.");
        }
    }

    static {
        emptyBuffer = new PooledBuffer(new byte[0], 0, 0, false);
        int cpuCount = Runtime.getRuntime().availableProcessors();
        // Rounds the CPU count up to a power of two: 4 CPUs give highestOneBit(7) = 4, and 6 CPUs
        // give highestOneBit(11) = 8.
        stripeCount = Integer.highestOneBit(cpuCount * 2 - 1);
        AtomicReference[] buffers = new AtomicReference[stripeCount];

        for (int i = 0; i < buffers.length; ++i) {
            buffers[i] = new AtomicReference();
        }

        pool = buffers;
    }
}
