/*
 * Implements an open-addressing set of long values in the Swiss-table style. control packs one
 * status byte per slot, eight to a long word, and slots holds the values. allocate sizes both
 * arrays, fills the control words and writes an end marker. findSlot then probes groups of eight
 * control bytes, and growthLeft counts the room left under ItemKeyHolder.maxLoadFor.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class LongSwissTable extends LongHashSet {
    public int growthLeft;

    public LongSwissTable(int i) {
        this.control = ItemKeyHolder.EMPTY_CONTROL;
        this.slots = EmptyArrays2.emptyLongs;
        // Zero is accepted; only a negative size reaches the failure.
        if (i < 0) {
            Logger3.fail("Capacity must be a positive value.");
            throw null;
        }
        allocate(ItemKeyHolder.capacityForSize(i));
    }

    // Scans groups of eight control bytes for the first free slot.
    public final int findSlot(int i) {
        int mask = this.mask;
        int index = i & mask;
        int probe = 0;
        while (true) {
            long[] control = this.control;
            int word = index >> 3;
            // For example, index 13 is word 1 with shift 40, so low holds bytes 13 to 15 and the
            // next word supplies bytes 16 to 20.
            int shift = (index & 7) << 3;
            long low = control[word] >>> shift;
            // The term (-(long) shift >> 63) is all ones when shift > 0 and zero when shift is 0.
            // Java takes shift counts mod 64, so without it a shift of 64 would leave the next
            // word unchanged and OR stray bytes into the group.
            long group = ((control[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            // A byte counts as free when its top bit is set and its lowest bit is clear, so the
            // 0xFF end marker never matches.
            long free = group & (~group << 7) & 0x8080808080808080L;
            if (free != 0L) {
                // Trailing zeros divided by 8 give the offset of the first free byte in the group;
                // it is added to the start index and wrapped with mask.
                return (index + (Long.numberOfTrailingZeros(free) >> 3)) & mask;
            }
            probe += 8;
            // The step grows by 8 each round (8, 16, 24 and so on), and the loop only returns once
            // a group holds a free byte.
            index = (index + probe) & mask;
        }
    }

    public final void allocate(int i) {
        int capacity;
        if (i > 0) {
            capacity = Math.max(7, ItemKeyHolder.normalizeCapacity(i));
        } else {
            capacity = 0;
        }
        // mask holds the capacity itself, and findSlot ANDs indexes with it.
        this.mask = capacity;
        long[] control;
        if (capacity == 0) {
            control = ItemKeyHolder.EMPTY_CONTROL;
        } else {
            // Capacity 7 gives (22 & ~7) >> 3 = 2 words: seven slot bytes, the end marker, and a
            // further word so findSlot's read of control[word + 1] stays inside the array.
            control = new long[((capacity + 15) & ~7) >> 3];
            ArraysKt.w(control, -9187201950435737472L);
        }
        this.control = control;
        // Marks the byte after the last slot as the end of the table.
        int word = capacity >> 3;
        long current = control[word];
        // For capacity 7 this is word 0 with shift 56, so the top byte of word 0 becomes 0xFF.
        long sentinel = 255L << ((capacity & 7) << 3);
        control[word] = (current & ~sentinel) | sentinel;
        // The current size is subtracted, so elements already counted reduce the room left in the
        // new table.
        this.growthLeft = ItemKeyHolder.maxLoadFor(this.mask) - this.size;
        this.slots = new long[capacity];
    }
}
