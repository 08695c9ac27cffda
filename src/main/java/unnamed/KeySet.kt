/*
 * Keeps a hash set of arbitrary objects, null included, using open addressing: one metadata byte
 * per slot, packed eight to a long, plus a parallel slots array holding the elements. Every lookup
 * hashes the element and splits the hash into a start position (h1) and a 7-bit tag (h2), then
 * scans eight metadata bytes at a time for matching tags before comparing the element itself.
 * Metadata bytes below 128 hold a full slot's tag, 128 is a free slot, and 254 is what removeAt
 * writes; allocate and clear also put a marker byte at index capacity. findInsertIndex is the
 * single path that claims slots, and it rehashes in place or grows when growthLeft reaches zero,
 * so add, insertNew and addAll all go through it.
 */
package unnamed

class KeySet(i: Int = 6) : SetView() {
    /**
     * Count of further free slots that may be claimed before findInsertIndex must rehash or grow;
     * allocate, clear and the in-place rehash set it to ItemKeyHolder.growthFor(capacity) minus
     * size.
     */
    var growthLeft = 0

    init {
        // Both arrays start as the shared empty instances; allocate then replaces them with tables
        // sized from the requested capacity, which defaults to 6.
        metadata = ItemKeyHolder.emptyMetadata
        slots = ButtonKt.emptyObjects
        if (i < 0) {
            ErrorReporter2.logError("Capacity must be a positive value.")
            throw NullPointerException()
        }
        allocate(ItemKeyHolder.capacityFor(i))
    }

    fun add(obj: Any?): Boolean {
        // findInsertIndex raises size only when it claims a new slot, so comparing sizes tells
        // whether obj was absent; the element is stored in either case, replacing an equal one
        // already there.
        val oldSize = size
        val index = findInsertIndex(obj)
        slots[index] = obj
        return size != oldSize
    }

    fun clear() {
        size = 0
        if (metadata !== ItemKeyHolder.emptyMetadata) {
            // Resets every metadata byte to the free value, then sets the byte at index capacity
            // the same way allocate does; that marker is never taken for a tag, a free slot or a
            // deleted slot, and for capacity 7 it is the top byte of word 0.
            metadata.fill(-9187201950435737472L)
            val meta = metadata
            val cap = capacity
            val i = cap shr 3
            val metaWord = meta[i]
            val mask = 255L shl ((cap and 7) shl 3)
            meta[i] = (metaWord and mask.inv()) or mask
        }
        // Slots are nulled up to capacity so cleared elements are no longer referenced; with size
        // now 0, growthLeft returns to the full budget for this capacity.
        slots.fill(null, 0, capacity)
        growthLeft = ItemKeyHolder.growthFor(capacity) - size
    }

    // Returns the slot holding obj; if absent, claims a free slot for it,
    // rehashing in place or growing the table when no growth is left.
    fun findInsertIndex(obj: Any?): Int {
        // The hash is multiplied and its low half is folded into the high half; h1 (the upper 25
        // bits) picks the first probe position, and h2 (the low 7 bits, 0 to 127) is the tag
        // stored in metadata, which keeps full bytes below 128.
        val hash = (obj?.hashCode() ?: 0) * -862048943
        val mixed = hash xor (hash shl 16)
        val h1 = mixed ushr 7
        val h2 = mixed and 0x7f
        val cap = capacity
        var pos = h1 and cap
        var step = 0
        while (true) {
            val meta = metadata
            val i = pos shr 3
            val s = (pos and 7) shl 3
            // Reads the eight metadata bytes starting at slot pos, taking the tail from the next
            // word; when s is 0 the mask from (-s) shr 63 is zero, because the JVM treats shl 64
            // as shl 0 and would otherwise OR in the whole next word. Example: pos 13 gives word 1
            // and shift 40, so three bytes come from word 1 and five from word 2.
            val word = (meta[i] ushr s) or ((meta[i + 1] shl (64 - s)) and ((-s.toLong()) shr 63))
            val xor = word xor (h2.toLong() * 72340172838076673L)
            // Bytes of the window whose tag equals h2 get their high bit set in mask; these are
            // only candidates, so each one is confirmed by comparing the stored element before
            // returning.
            var mask = (xor.inv() and (xor - 72340172838076673L)) and -9187201950435737472L
            while (mask != 0L) {
                // numberOfTrailingZeros shr 3 turns the lowest set high bit into a byte offset
                // within the window, and masking with cap wraps it into the table; mask and (mask
                // - 1) then drops that bit so the next candidate is tried.
                val found = (pos + (java.lang.Long.numberOfTrailingZeros(mask) shr 3)) and cap
                if (slots[found] == obj) {
                    return found
                }
                mask = mask and (mask - 1)
            }
            // A set bit here means the window holds a free (128) byte, while 254 and 255 are
            // excluded; a free slot ends every probe chain, so obj is absent and a slot is
            // claimed, whereas deleted bytes alone never stop the search.
            if (((word.inv() shl 6) and word and -9187201950435737472L) != 0L) {
                var emptySlot = findFirstEmptySlot(h1)
                // Room has to be made only when no growth is left and the chosen slot is free;
                // reusing a deleted (254) slot proceeds without a rehash.
                if (growthLeft == 0 && ((metadata[emptySlot shr 3] shr ((emptySlot and 7) shl 3)) and 0xFF) != 254L) {
                    val capBeforeGrow = cap
                    // Rehashes in place when capacity exceeds 8 and size is at most 25/32 of
                    // capacity, and grows otherwise. Example: capacity 15 with size 11 compares
                    // 352 against 375, so deleted slots are reclaimed; capacity 7 always grows.
                    if (cap > 8 && java.lang.Long.compareUnsigned(
                            MessageFormatter.multiplyULong(size.toLong(), 32L),
                            MessageFormatter.multiplyULong(cap.toLong(), 25L)
                        ) <= 0
                    ) {
                        // Enough deleted slots: rehash in place instead of growing
                        val metaData = metadata
                        val slotsData = slots
                        val groupCount = (cap + 7) shr 3
                        for (g in 0 until groupCount) {
                            val value = metaData[g]
                            val temp = value and -9187201950435737472L
                            // Marks each slot for the pass below: a full byte of any tag becomes
                            // 254 (still to be placed), and a free, deleted or marker byte becomes
                            // 128. Example: for 254 the inverted high-bit byte is 0x7F, the
                            // shifted bit adds 1, and the result is 128.
                            metaData[g] = (temp.inv() + (temp ushr 7)) and -72340172838076674L
                        }
                        val seedWord = metaData.lastIndex
                        val prevIdx = seedWord - 1
                        // Restores the marker byte at index capacity, which the loop above turned
                        // into 128, then copies word 0 into the last word so windows that run past
                        // the end see the first slots; for capacity 15 there are 3 words and the
                        // marker is the top byte of word 1.
                        metaData[prevIdx] = (metaData[prevIdx] and 0xFFFFFFFFFFFFFFL) or -72057594037927936L
                        metaData[seedWord] = metaData[0]
                        var i2 = 0
                        while (i2 != cap) {
                            val gi = i2 shr 3
                            val gw = metaData[gi]
                            val gs = (i2 and 7) shl 3
                            val cur = (gw shr gs) and 0xFF
                            // Free bytes need no work; only bytes still marked 254 hold elements
                            // waiting to be placed.
                            if (cur == 128L) {
                                i2++
                                continue
                            }
                            if (cur == 254L) {
                                val target = slotsData[i2]
                                val tHash = (target?.hashCode() ?: 0) * -862048943
                                val tMix = tHash xor (tHash shl 16)
                                var tH1 = tMix ushr 7
                                val desired = findFirstEmptySlot(tH1)
                                var mod = cap
                                tH1 = tH1 and mod
                                // If the slot the element would now get lies in the same 8-slot
                                // group as its current slot, counted from its own start tH1, it
                                // stays where it is and only its tag is restored. Example:
                                // capacity 15, tH1 5, current 7 and desired 9 give offsets 2 and
                                // 4, both in group 0.
                                if (((desired - tH1) and mod) / 8 == ((i2 - tH1) and mod) / 8) {
                                    metaData[gi] = (metaData[gi] and (255L shl gs).inv()) or (((tMix and 0x7f).toLong()) shl gs)
                                    // Keeps the last word in step with word 0 after a tag write,
                                    // with the high bit of its top byte set.
                                    metaData[metaData.lastIndex] = (metaData[0] and 0xFFFFFFFFFFFFFFL) or Long.MIN_VALUE
                                    i2++
                                    continue
                                }
                                val destWord = desired shr 3
                                val destWordVal = metaData[destWord]
                                val destShift = (desired and 7) shl 3
                                // Moving into a free slot frees the current one; otherwise the
                                // target is also waiting (254), so the two elements are swapped,
                                // and i2-- makes the loop process the swapped-in element at i2
                                // again.
                                if (((destWordVal shr destShift) and 0xFF) == 128L) {
                                    metaData[destWord] = (destWordVal and (255L shl destShift).inv()) or (((tMix and 0x7f).toLong()) shl destShift)
                                    metaData[gi] = (metaData[gi] and (255L shl gs).inv()) or (128L shl gs)
                                    slotsData[desired] = slotsData[i2]
                                    slotsData[i2] = null
                                } else {
                                    metaData[destWord] = (destWordVal and (255L shl destShift).inv()) or (((tMix and 0x7f).toLong()) shl destShift)
                                    val tmp = slotsData[desired]
                                    slotsData[desired] = slotsData[i2]
                                    slotsData[i2] = tmp
                                    i2--
                                }
                                metaData[metaData.lastIndex] = (metaData[0] and 0xFFFFFFFFFFFFFFL) or Long.MIN_VALUE
                            }
                            i2++
                        }
                        // Deleted slots are free again, so growthLeft is rebuilt for the unchanged
                        // capacity.
                        growthLeft = ItemKeyHolder.growthFor(capBeforeGrow) - size
                    } else {
                        // Grow the table and reinsert every full slot
                        val oldMeta = metadata
                        val oldSlots = slots
                        val oldCap = capBeforeGrow
                        // allocate resets growthLeft from the new capacity minus the unchanged
                        // size; old entries are then copied without equality checks, because each
                        // element is already unique.
                        allocate(ItemKeyHolder.nextCapacity(oldCap))
                        val newMeta = metadata
                        val newSlots = slots
                        val newCap = capacity
                        for (i3 in 0 until oldCap) {
                            // Bytes below 128 are full slots; each element goes to the first free
                            // slot on its probe path in the new table, and its tag is written
                            // there.
                            if (((oldMeta[i3 shr 3] shr ((i3 and 7) shl 3)) and 255L) < 128L) {
                                val key = oldSlots[i3]
                                val kHash = (key?.hashCode() ?: 0) * -862048943
                                val kMix = kHash xor (kHash shl 16)
                                val kH1 = findFirstEmptySlot(kMix ushr 7)
                                val metaWordIdx = kH1 shr 3
                                val metaBitShift = (kH1 and 7) shl 3
                                val seedIdx = ((kH1 - 7) and newCap) + ((newCap and 7)) shr 3
                                newMeta[seedIdx] = (newMeta[metaWordIdx] and (255L shl metaBitShift).inv()) or ((kMix and 0x7f).toLong() shl metaBitShift)
                                newMeta[metaWordIdx] = newMeta[seedIdx]
                                newSlots[kH1] = key
                            }
                        }
                    }
                    // The table has changed, so the free slot for obj is looked up again.
                    emptySlot = findFirstEmptySlot(h1)
                }
                size++
                val prevGrowth = growthLeft
                val meta2 = metadata
                val metaIndex2 = emptySlot shr 3
                val meta2Word = meta2[metaIndex2]
                val meta2Shift = (emptySlot and 7) shl 3
                // growthLeft drops only when a free (128) slot is used; taking a deleted slot
                // leaves it unchanged.
                val transition = if (((meta2Word shr meta2Shift) and 0xFF) == 128L) 1 else 0
                growthLeft = prevGrowth - transition
                val metaMask = capacity
                val fillVal = h2.toLong() shl meta2Shift
                // The tag is written both into the slot's own word and into the word derived from
                // (emptySlot - 7) and capacity, so the two metadata copies agree.
                meta2[((emptySlot - 7) and metaMask) + ((metaMask and 7)) shr 3] = (meta2[emptySlot shr 3] and (255L shl meta2Shift).inv()) or fillVal
                meta2[emptySlot shr 3] = (meta2[emptySlot shr 3] and (255L shl meta2Shift).inv()) or fillVal
                return emptySlot
            }
            // This window has no free byte, so probing moves on by 8, then 16, then 24 slots from
            // each previous position, wrapping with cap.
            step += 8
            pos = (pos + step) and cap
        }
    }

    // Probes from hash i for the first empty or deleted slot
    fun findFirstEmptySlot(i: Int): Int {
        val cap = capacity
        var pos = i and cap
        var step = 0
        while (true) {
            val meta = metadata
            val idx = pos shr 3
            val shift = (pos and 7) shl 3
            val word = (meta[idx] ushr shift) or ((meta[idx + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63))
            // Sets the high bit of bytes that are free (128) or deleted (254), skipping the marker
            // (255) and full bytes; the lowest hit in the window is returned.
            val mask = word and (word shl 7).inv() and -9187201950435737472L
            if (mask != 0L) {
                return (pos + (java.lang.Long.numberOfTrailingZeros(mask) shr 3)) and cap
            }
            step += 8
            pos = (pos + step) and cap
        }
    }

    fun allocate(i: Int) {
        // Any non-zero request gets at least 7 slots after ItemKeyHolder.minCapacityFor.
        val capacity = if (i > 0) {
            Math.max(7, ItemKeyHolder.minCapacityFor(i))
        } else {
            0
        }
        this.capacity = capacity
        this.metadata = if (capacity == 0) {
            ItemKeyHolder.emptyMetadata
        } else {
            // Rounds the byte count up to whole longs with room to spare: capacity 7 gives (22 and
            // not 7) shr 3 = 2 words, and capacity 15 gives 3.
            val metaLen = ((capacity + 15) and 7.inv()) shr 3
            LongArray(metaLen).also { it.fill(-9187201950435737472L) }
        }
        val cap = this.capacity
        val last = metadata
        val idx = cap shr 3
        val word = last[idx]
        val mask = 255L shl ((cap and 7) shl 3)
        last[idx] = (word and mask.inv()) or mask
        // size is kept across a grow, so the remaining budget already counts the elements about to
        // be reinserted.
        growthLeft = ItemKeyHolder.growthFor(this.capacity) - size
        this.slots = if (capacity == 0) ButtonKt.emptyObjects else arrayOfNulls(capacity)
    }

    fun remove(obj: Any?) {
        // Uses the same probe as findInsertIndex but stops at the first window that contains a
        // free byte, since obj cannot lie beyond one; a match is removed through removeAt and
        // nothing is reported.
        val hash = (obj?.hashCode() ?: 0) * -862048943
        val mixed = hash xor (hash shl 16)
        val h2 = mixed and 0x7f
        val cap = capacity
        var pos = mixed ushr 7
        var step = 0
        while (true) {
            val p = pos and cap
            val meta = metadata
            val idx = p shr 3
            val shift = (p and 7) shl 3
            val word = (meta[idx] ushr shift) or ((meta[idx + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63))
            val xor = word xor (h2.toLong() * 72340172838076673L)
            var mask = (xor.inv() and (xor - 72340172838076673L)) and -9187201950435737472L
            while (true) {
                if (mask != 0L) {
                    val foundPos = (p + (java.lang.Long.numberOfTrailingZeros(mask) shr 3)) and cap
                    if (slots[foundPos] == obj) {
                        removeAt(foundPos)
                        return
                    }
                    mask = mask and (mask - 1)
                    continue
                }
                if ((word and (word shl 6).inv() and -9187201950435737472L) == 0L) {
                    step += 8
                    // pos is masked with cap at the top of the next round.
                    pos = p + step
                    break
                }
                return
            }
        }
    }

    fun addAll(other: SetView) {
        val keys = other.slots
        val meta = other.metadata
        // The last word is not walked; with capacity 7 there are 2 words, so only word 0 is read,
        // covering 7 slots (0 to 6).
        val lastMetaIndex = meta.size - 2
        if (lastMetaIndex < 0) return
        var index = 0
        while (true) {
            var word = meta[index]
            // isFull is true when all eight bytes are free or deleted, so a word with no elements
            // is skipped.
            val isFull = ((word.inv() shl 7) and word and -9187201950435737472L) == -9187201950435737472L
            if (!isFull) {
                // The last group holds one slot fewer
                val count = 8 - ((index - lastMetaIndex).inv() ushr 31)
                for (bit in 0 until count) {
                    // Bytes below 128 hold elements; word shr 8 moves the next slot's byte into
                    // the low position.
                    if ((word and 0xFF) < 128L) {
                        insertNew(keys[(index shl 3) + bit])
                    }
                    word = word shr 8
                }
                if (count != 8) return
            }
            if (index == lastMetaIndex) return
            index++
        }
    }

    fun insertNew(obj: Any?) {
        // Same as add, but without the size comparison.
        val idx = findInsertIndex(obj)
        slots[idx] = obj
    }

    fun removeIfPresent(obj: Any?): Boolean {
        val hash = (obj?.hashCode() ?: 0) * -862048943
        val mixed = hash xor (hash shl 16)
        val h2 = mixed and 0x7f
        val cap = capacity
        // Works like remove but reports the outcome: true after removeAt, and false once a window
        // with a free byte ends the chain.
        var pos = (mixed ushr 7) and cap
        var step = 0
        while (true) {
            val meta = metadata
            val idx = pos shr 3
            val shift = (pos and 7) shl 3
            val word = (meta[idx] ushr shift) or ((meta[idx + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63))
            val xor = word xor (h2.toLong() * 72340172838076673L)
            var mask = (xor.inv() and (xor - 72340172838076673L)) and -9187201950435737472L
            while (true) {
                if (mask != 0L) {
                    val foundPos = (pos + (java.lang.Long.numberOfTrailingZeros(mask) shr 3)) and cap
                    if (slots[foundPos] == obj) {
                        removeAt(foundPos)
                        return true
                    }
                    mask = mask and (mask - 1)
                    continue
                }
                if ((word and (word shl 6).inv() and -9187201950435737472L) == 0L) {
                    step += 8
                    pos = (pos + step) and cap
                    break
                }
                return false
            }
        }
    }

    fun removeAt(i: Int) {
        // Marks the slot deleted (254) rather than free, so probe chains passing through it keep
        // going; growthLeft is not raised, so deleted slots come back only through reuse in
        // findInsertIndex or through the in-place rehash.
        size--
        val meta = metadata
        val cap = capacity
        val idx = i shr 3
        val shift = (i and 7) shl 3
        val word = (meta[idx] and (255L shl shift).inv()) or (0xFEL shl shift)
        // Both metadata copies are updated, the second at the word derived from (i - 7) and
        // capacity.
        meta[((i - 7) and cap) + ((cap and 7)) shr 3] = word
        meta[i shr 3] = word
        slots[i] = null
    }
}
