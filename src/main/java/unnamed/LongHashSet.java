package unnamed;

/**
 * Basic implementation of a set for primitive longs.
 *
 * <p>Keys are kept in an open-addressing table whose control bytes are scanned in groups of 8.
 */
public abstract class LongHashSet {
    /**
     * Each control long packs 8 one-byte slot states. The state of slot i is byte i & 7 of
     * control[i >> 3], and a byte below 0x80 marks an occupied slot whose key is in slots[i].
     */
    public long[] control;
    public long[] slots;
    public int mask, size;

    public final boolean contains(long key) {
        // Scrambles the hash before it is split into a tag and a start position.
        int hash = Long.hashCode(key) * -862048943;
        hash = hash ^ (hash << 16);

        // The low 7 bits are the tag compared against control bytes. The masked bits above them
        // give the first slot to probe, always in 0..mask.
        int h2 = hash & 0x7F;
        int h1 = (hash >>> 7) & mask;

        for (int probeOffset = 0; ; ) {
            // read the 8 control bytes starting at h1; they may span two longs
            int index = h1 >> 3;
            int shift = (h1 & 7) << 3;
            // Java shifts a long by the count mod 64, so with shift 0 the term control[index + 1]
            // << 64 would not vanish. The sign-extended mask, 0 when shift is 0 and all ones
            // otherwise, drops it. Reading index + 1 needs one more control long past the group.
            long group = ((control[index + 1] << (64 - shift)) & (-(long) shift >> 63)) | (control[index] >>> shift);
            // Multiplying by 0x0101010101010101 copies the tag into all 8 bytes, so after the XOR
            // each matching byte is zero.
            long g = group ^ (h2 * 72340172838076673L);

            long m = ~g & (g - 72340172838076673L) & 0x8080808080808080L; // highest bit in each byte is set when found match

            // The zero-byte test can also flag a byte next to a real zero, so every candidate is
            // checked against the stored key.
            while (m != 0) { // any matches?
                // The position of the lowest flagged byte is the offset from h1, and masking wraps
                // past the end of the table.
                int slotPlusOne = ((Long.numberOfTrailingZeros(m) >> 3) + h1) & mask;

                if (slots[slotPlusOne] == key) return true;

                m &= (m - 1); // remove lowest set bit and iterate again
            }

            // A byte counts as empty when bit 7 is set and bit 1 is clear. Other bytes with bit 7
            // set do not end the search.
            if ((group & (~group << 6) & 0x8080808080808080L) != 0) {
                return false; // the group holds an empty slot, so the key is absent
            }

            // Steps grow by 8 each round. For example, from h1 = 5 the next groups start at 13, 29
            // and 53 before masking. The loop ends only on a match or an empty byte, so at least
            // one empty slot must remain.
            probeOffset += 8;
            h1 = ((h1 + probeOffset) & mask);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LongHashSet)) return false;
        LongHashSet that = (LongHashSet) o;

        // With equal sizes, finding every key of this set in the other is enough for equality.
        if (that.size != size) return false;

        final long[] m = slots;
        final long[] c = control;

        for (int i = 0, size = c.length - 2; i <= size; i++) {
            long g = c[i];
            // skip groups whose slots are all empty or deleted
            if ((~g << 7 & g & 0x8080808080808080L) != 0x8080808080808080L) {
                // the last group holds only 7 usable slots
                int len = 8 - (~(i - size) >>> 31);
                for (int j = 0; j < len; j++) {
                    // A control byte below 0x80 marks an occupied slot. Shifting g brings the next
                    // slot's byte into the low position.
                    if (((0xFFL & g) < 0x80L) && !that.contains(m[(i << 3) + j])) return false;
                    g = g >> 8;
                }

                // The shortened group is the last one, so the scan stops there.
                if (len != 8) break;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int h = 0;

        final long[] m = slots;
        final long[] c = control;

        for (int i = 0, size = c.length - 2; i <= size; i++) {
            long g = c[i];

            // skip groups whose slots are all empty or deleted
            if ((~g << 7 & g & 0x8080808080808080L) != 0x8080808080808080L) {
                // ~(i - size) >>> 31 is 1 only when i == size, so len is 7 for the last group and
                // 8 before it.
                int len = 8 - (~(i - size) >>> 31);
                for (int j = 0; j < len; j++) {
                    // A plain sum does not depend on slot order, so sets that are equal under
                    // equals get the same hash whatever their layout.
                    if ((0xFFL & g) < 0x80L) h += Long.hashCode(m[(i << 3) + j]);
                    g = g >> 8;
                }

                if (len != 8) break;
            }
        }

        return h;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("[");

        boolean first = true;

        final long[] m = slots;
        final long[] c = control;

        for (int i = 0, size = c.length - 2; i <= size; i++) {
            long g = c[i];

            // skip groups whose slots are all empty or deleted
            if ((~g << 7 & g & 0x8080808080808080L) != 0x8080808080808080L) {
                int len = 8 - (~(i - size) >>> 31);
                for (int j = 0; j < len; j++) {
                    if ((0xFF & g) < 0x80) {
                        long e = m[(i << 3) + j];

                        if (first) {
                            first = false;
                        } else {
                            sb.append(", ");
                        }

                        sb.append(e);
                    }

                    g = g >> 8;
                }

                if (len != 8) break;
            }
        }

        return sb.append(']').toString();
    }
}
