/*
 * Stores distinct ints, with keys[i] and the i-th control byte describing the same slot. A control
 * byte below 128 marks a full slot and holds the low seven bits (hash2) of the key's spread hash;
 * 128 marks an empty slot, 254 a deleted one and 255 the end sentinel. add and remove probe from
 * hash1 one group at a time, confirm each byte match against keys, and stop at a group that
 * contains an empty byte. remove only marks slots deleted. add reuses deleted slots through
 * findInsertSlot and, once growthLeft runs out, either compacts the table in place or grows it via
 * allocate.
 */
package unnamed;

import kotlin.collections.ArraysKt;

// Open-addressing int set: one control byte per slot, probed eight slots at a time.
public final class IntHashSet extends IntScatterSet {

    /**
     * Number of empty (128) slots that add may still fill before it must rebuild. allocate and the
     * in-place rehash set it to growthLimit(mask) minus size, add lowers it only when it fills an
     * empty slot, and deletions leave it unchanged.
     */
    public int growthLeft;

    public IntHashSet() {
        this(6);
    }

    public IntHashSet(int i) {

        this.control = ItemKeyHolder.EMPTY_CONTROL;
        this.keys = EmptyArrays.EMPTY_INT_ARRAY;

        // A negative capacity is reported, and then `throw null` raises a NullPointerException;
        // zero passes and is sized by capacityFor.
        if (!(i >= 0)) {
            Logger3.report("Capacity must be a positive value.");
            throw null;
        }
        allocate(ItemKeyHolder.capacityFor(i));
    }

    /**
     * Returns true after inserting, or false when element is already present. In that case
     * keys[slot] is rewritten with the same value and size stays the same, which is what the final
     * size comparison detects.
     */
    public final boolean add(int element) {
        int previousSize = this.size;
        // hash1 (spread >>> 7) picks the first probe position. hash2 (the low 7 bits) is what full
        // control bytes store, so a byte comparison rules out most non-matching slots before keys
        // is read.
        int hash = Integer.hashCode(element) * -862048943;
        int spreadHash = hash ^ hash << 16;
        int hash1 = spreadHash >>> 7;
        int hash2 = spreadHash & 0x7f;
        int mask = this.mask;
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] control = this.control;
            int groupIndex = probeOffset >> 3;
            int bitOffset = (probeOffset & 7) << 3;
            long shifted = control[groupIndex] >>> bitOffset;
            // A group is the eight control bytes that start at probeOffset, which need not be
            // word-aligned. For example, probeOffset 13 gives groupIndex 1 and bitOffset 40, so
            // slots 13–15 come from the top three bytes of word 1 and the next five slots from
            // word 2. The -(long)bitOffset >> 63 mask is all ones when bitOffset > 0 and zero when
            // it is 0. That drops the second word at offset 0, where Java would treat a shift by
            // 64 as a shift by 0.
            long group = -(long) bitOffset >> 63 & control[groupIndex + 1] << 64 - bitOffset | shifted;
            long h2 = hash2;
            long xored = group ^ h2 * 72340172838076673L;
            // Each byte of matches whose high bit is set marks a candidate slot equal to hash2.
            // Candidates are checked against keys in ascending slot order, and the lowest set bit
            // is cleared after each miss.
            long matches = xored - 72340172838076673L & ~xored & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & mask;
                    if (this.keys[slot] != element) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // no empty slot in this group: continue probing
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // The condition above is true when no byte in the group is 128. It keeps
                        // bytes that have the high bit set and bit 1 clear, which excludes deleted
                        // 254 and sentinel 255, so deleted slots never end a search. The step
                        // grows by eight each round (+8, +16, +24 … modulo mask).
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    // Reaching this point means element is absent. The insert position is the
                    // first empty or deleted slot along the same probe sequence, which can lie in
                    // an earlier group.
                    slot = findInsertSlot(hash1);
                    // A rebuild is needed only when no growth is left and the chosen slot is not
                    // deleted (254); reusing a deleted slot does not use up an empty one.
                    if (this.growthLeft == 0 && (this.control[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                        // The table is rehashed in place rather than grown when it has more than
                        // eight slots and size*32 <= mask*25, that is, at most 25/32 full. For
                        // mask 15 this allows size up to 11 (11*32 = 352 <= 375, while 12*32 = 384
                        // > 375).
                        if (this.mask > 8 && Long.compareUnsigned(ViewUtils.multiplyULong(this.size, 32L), ViewUtils.multiplyULong(this.mask, 25L)) <= 0) {
                            // reclaim deleted slots in place
                            long[] metadata = this.control;
                            int capacity = this.mask;
                            int[] elements = this.keys;
                            int groupCount = capacity + 7 >> 3;
                            for (int word = 0; word < groupCount; word++) {
                                long fullBits = metadata[word] & 0x8080808080808080L;
                                // Each byte is rewritten inside its own word. Bytes with the high
                                // bit set (empty, deleted, sentinel) become 128, and full bytes
                                // become 254, which marks every stored element as still to be
                                // placed. The per-byte sums never carry into a neighbouring byte.
                                metadata[word] = 0xfefefefefefefefeL & ~fullBits + (fullBits >>> 7);
                            }
                            int lastIndex = ArraysKt.getLastIndex(metadata);
                            int beforeLast = lastIndex - 1;
                            // Puts 255 back in the top byte of the second-to-last word, then makes
                            // the last word a copy of word 0 so that group reads past the end see
                            // the first slots.
                            metadata[beforeLast] = metadata[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                            metadata[lastIndex] = metadata[0];
                            int index = 0;
                            while (index != capacity) {
                                int wordIndex = index >> 3;
                                long currentWord = metadata[wordIndex];
                                int byteShift = (index & 7) << 3;
                                long slotControl = currentWord >> byteShift & 0xffL;
                                // Only bytes equal to 254, which hold elements not yet placed, are
                                // processed; all other slots are skipped.
                                if (slotControl == 128L || slotControl != 254L) {
                                    index++;
                                    continue;
                                }
                                int elementHash = Integer.hashCode(elements[index]) * -862048943;
                                int elementSpread = elementHash ^ elementHash << 16;
                                int elementHash1 = elementSpread >>> 7;
                                int target = findInsertSlot(elementHash1);
                                int probeStart = elementHash1 & capacity;
                                // If the free slot found for the element lies in the same
                                // eight-slot group as its current slot, counted from its probe
                                // start, the element stays where it is and only its hash2 byte is
                                // written back. Example: mask 15, probeStart 2, index 5, target 3
                                // gives (3-2&15)/8 = 0 and (5-2&15)/8 = 0, so the element stays.
                                if ((target - probeStart & capacity) / 8 == (index - probeStart & capacity) / 8) {
                                    metadata[wordIndex] = (long) (elementSpread & 0x7f) << byteShift | metadata[wordIndex] & ~(255L << byteShift);
                                    // Every control write here is followed by refreshing the last
                                    // word from word 0 with its top byte set to 128, which keeps
                                    // that trailing copy current.
                                    metadata[ArraysKt.getLastIndex(metadata)] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    index++;
                                    continue;
                                }
                                int targetIndex = target >> 3;
                                long targetWord = metadata[targetIndex];
                                int targetShift = (target & 7) << 3;
                                // If the target is empty, the key moves there and its old slot is
                                // marked empty. If the target is still 254, it holds another
                                // unplaced key, so the two keys are swapped.
                                if ((targetWord >> targetShift & 0xffL) == 128L) {
                                    metadata[targetIndex] = ~(255L << targetShift) & targetWord | (long) (elementSpread & 0x7f) << targetShift;
                                    metadata[wordIndex] = metadata[wordIndex] & ~(255L << byteShift) | 128L << byteShift;
                                    elements[target] = elements[index];
                                    elements[index] = 0;
                                } else {
                                    metadata[targetIndex] = ~(255L << targetShift) & targetWord | (long) (elementSpread & 0x7f) << targetShift;
                                    int swapped = elements[target];
                                    elements[target] = elements[index];
                                    elements[index] = swapped;
                                    // Cancels the index++ below, so this slot is examined again
                                    // with the key it just received.
                                    index--;
                                }
                                metadata[ArraysKt.getLastIndex(metadata)] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                index++;
                            }
                            // No deleted slots remain, so the growth budget is recomputed from the
                            // limit minus the live count.
                            this.growthLeft = ItemKeyHolder.growthLimit(this.mask) - this.size;
                        } else {
                            // grow and rehash every element
                            int nextCapacity = ItemKeyHolder.nextCapacity(this.mask);
                            long[] oldControl = this.control;
                            int[] oldKeys = this.keys;
                            int oldCapacity = this.mask;
                            // allocate replaces control and keys and resets growthLeft from the
                            // new mask and the unchanged size, so the copy loop does not adjust
                            // it. The old arrays stay in locals for the copy.
                            allocate(nextCapacity);
                            long[] newControl = this.control;
                            int[] newKeys = this.keys;
                            int newMask = this.mask;
                            for (int index = 0; index < oldCapacity; index++) {
                                // Bytes below 128 are full slots. Each key is placed again from
                                // its recomputed hash, because hash1 & mask changes with the new
                                // mask.
                                if ((oldControl[index >> 3] >> ((index & 7) << 3) & 0xffL) < 128L) {
                                    int key = oldKeys[index];
                                    int keyHash = Integer.hashCode(key) * -862048943;
                                    int keySpread = keyHash ^ keyHash << 16;
                                    int target = findInsertSlot(keySpread >>> 7);
                                    int targetIndex = target >> 3;
                                    int targetShift = (target & 7) << 3;
                                    // The chained assignment updates the slot's word and also
                                    // stores it at the index computed from (target - 7) & mask.
                                    // With mask 15, slot 2 gives (2-7&15)+7 = 18, which is word 2,
                                    // the trailing word; slot 9 gives 9, which is word 1, its own
                                    // word.
                                    newControl[(target - 7 & newMask) + (newMask & 7) >> 3] = newControl[targetIndex] = newControl[targetIndex] & ~(255L << targetShift)
                                            | (long) (keySpread & 0x7f) << targetShift;
                                    newKeys[target] = key;
                                }
                            }
                        }
                        // The table was rebuilt, so the insert slot is looked up again; the slot
                        // found earlier no longer applies.
                        slot = findInsertSlot(hash1);
                    }
                    this.size++;
                    int growthLeft = this.growthLeft;
                    long[] currentControl = this.control;
                    int slotIndex = slot >> 3;
                    long slotWord = currentControl[slotIndex];
                    int slotShift = (slot & 7) << 3;
                    // growthLeft drops only when an empty (128) slot is filled; filling a deleted
                    // (254) slot leaves it as it is.
                    this.growthLeft = growthLeft - ((slotWord >> slotShift & 0xffL) == 128L ? 1 : 0);
                    int currentMask = this.mask;
                    // Writes hash2 into the slot's control byte and updates the mirrored word in
                    // the same way as the grow loop.
                    currentControl[(slot - 7 & currentMask) + (currentMask & 7) >> 3] = currentControl[slotIndex] = slotWord & ~(255L << slotShift) | h2 << slotShift;
                }
                // Reached both after an insert and after finding an equal key; the return value
                // compares size with its value on entry.
                this.keys[slot] = element;
                return this.size != previousSize;
            }
        }
    }

    /**
     * Returns the first empty or deleted slot on hash1's probe sequence. The mask keeps bytes that
     * have the high bit set and bit 0 clear, which means 128 or 254, never the 255 sentinel. The
     * loop ends only when such a slot exists along the sequence.
     */
    public final int findInsertSlot(int hash1) {
        int mask = this.mask;
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] control = this.control;
            int groupIndex = probeOffset >> 3;
            int bitOffset = (probeOffset & 7) << 3;
            long shifted = control[groupIndex] >>> bitOffset;
            long group = control[groupIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | shifted;
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                return probeOffset + (Long.numberOfTrailingZeros(available) >> 3) & mask;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & mask;
        }
    }

    /**
     * A non-positive request gives mask 0 and the shared empty control array; otherwise mask is at
     * least 7. control holds (mask + 15 & ~7) >> 3 words: mask 15 gives 3 words, two for slots
     * 0–15 and one more that unaligned group reads can run into. Every byte starts at the fill
     * value, keys gets mask entries, and growthLeft is recomputed from the current size.
     */
    public final void allocate(int capacity) {
        int newCapacity;
        if (capacity > 0) {
            newCapacity = Math.max(7, ItemKeyHolder.capacityBits(capacity));
        } else {
            newCapacity = 0;
        }
        this.mask = newCapacity;
        long[] control;
        if (newCapacity == 0) {
            control = ItemKeyHolder.EMPTY_CONTROL;
        } else {
            control = new long[(newCapacity + 15 & ~7) >> 3];
            ArraysKt.w(control, -9187201950435737472L);
        }
        this.control = control;
        // The sentinel sits at byte index mask; for mask 15 that is word 1, shift 56, its top
        // byte.
        int index = newCapacity >> 3;
        long word = control[index];
        // sentinel byte after the last slot
        long sentinel = 255L << ((newCapacity & 7) << 3);
        control[index] = word & ~sentinel | sentinel;
        this.growthLeft = ItemKeyHolder.growthLimit(this.mask) - this.size;
        this.keys = new int[newCapacity];
    }

    /**
     * Uses the same probe as add. A matching key ends in eraseSlot and true, while reaching a
     * group with an empty byte ends in false and leaves the table unchanged.
     */
    public final boolean remove(int element) {
        int hash = Integer.hashCode(element) * -862048943;
        int spreadHash = hash ^ hash << 16;
        int hash2 = spreadHash & 0x7f;
        int mask = this.mask;
        int probeOffset = spreadHash >>> 7 & mask;
        boolean removed = false;
        int probeIndex = 0;
        while (true) {
            long[] control = this.control;
            int groupIndex = probeOffset >> 3;
            int bitOffset = (probeOffset & 7) << 3;
            long shifted = control[groupIndex] >>> bitOffset;
            long group = control[groupIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | shifted;
            long xored = hash2 * 72340172838076673L ^ group;
            long matches = ~xored & xored - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & mask;
                    if (this.keys[slot] != element) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    removed = true;
                }
                if (removed) {
                    eraseSlot(slot);
                }
                return removed;
            }
        }
    }

    /**
     * Marks the slot deleted (254) rather than empty, so the probe sequences of keys placed beyond
     * it still run past it. keys[slot] and growthLeft are left unchanged, and add can reuse the
     * slot through findInsertSlot.
     */
    public final void eraseSlot(int slot) {
        this.size--;
        long[] control = this.control;
        int mask = this.mask;
        int index = slot >> 3;
        int bitOffset = (slot & 7) << 3;
        control[(slot - 7 & mask) + (mask & 7) >> 3] = control[index] = control[index] & ~(255L << bitOffset) | 254L << bitOffset;
    }
}
