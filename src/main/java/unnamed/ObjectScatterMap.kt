/*
 * Maps any keys, null included (hashed as 0), to values using three parallel arrays from
 * PackedData: control bytes packed eight per long, plus keys and values indexed by slot. findIndex
 * is the core: it probes for a key and, when the key is absent, claims a slot, updating _size and
 * growthLeft, and first rehashes in place or grows once the growth budget is spent. put writes
 * through findIndex. getValue probes the same way, but it removes the entry it finds and returns
 * that value. Control byte 128 marks an empty slot, 254 a deleted one and 255 the sentinel; a full
 * slot holds its 7 low hash bits, 0–127.
 */
package unnamed

// Open-addressing hash map: one control byte per slot, probed a group of 8 slots at a time.
class ObjectScatterMap(capacity: Int = 6) : PackedData() {
    /**
     * Counts the EMPTY slots that may still be filled before a rehash or grow is needed; taking a
     * DELETED slot does not use it up, and removeAt gives nothing back.
     */
    var growthLeft: Int = 0

    /**
     * Starts on the empty placeholder arrays that allocateArrays then replaces; a negative
     * capacity is reported and thrown as NullPointerException before anything is allocated.
     */
    init {
        controlBytes = ItemKeyHolder.EMPTY_GROUPS
        keys = AnalyticsTracker.EMPTY_VALUES
        values = AnalyticsTracker.EMPTY_VALUES
        if (capacity < 0) {
            Logger3.reportError("Capacity must be a positive value.")
            throw NullPointerException()
        }
        // allocateArrays raises any positive result below 7 to 7, while 0 leaves the map on the
        // placeholders.
        allocateArrays(ItemKeyHolder.tableSizeFor(capacity))
    }

    fun clear() {
        _size = 0
        // The placeholder array assigned in init is never written; in a real table every byte
        // becomes 128 (EMPTY), so DELETED marks are dropped as well.
        if (controlBytes !== ItemKeyHolder.EMPTY_GROUPS) {
            controlBytes.fill(-9187201950435737472L)
            // Sentinel byte after the last slot
            val l = 255L shl ((capacity and 7) shl 3)
            // For capacity 7 the shift is 56, so the sentinel is the top byte of long 0, which is
            // byte 7.
            controlBytes[capacity shr 3] = (controlBytes[capacity shr 3] and l.inv()) or l
        }
        keys.fill(null, 0, capacity)
        values.fill(null, 0, capacity)

        // With _size back at 0, the full growth budget is restored.
        growthLeft = ItemKeyHolder.growthLimit(capacity) - _size
    }

    /**
     * The caller must pass a slot that holds an entry; the size drops by one but growthLeft stays
     * the same, because the slot turns DELETED rather than EMPTY and probe chains that run through
     * it stay intact.
     */
    fun removeAt(index: Int): Any? {
        _size -= 1
        val metadata = controlBytes
        val cap = capacity
        val groupIndex = index shr 3
        val shift = (index and 7) shl 3
        // Mark the slot as DELETED and keep the mirrored group in sync
        val word = (metadata[groupIndex] and (255L shl shift).inv()) or (254L shl shift)
        metadata[groupIndex] = word
        // Rewrites the same word at the mirror position: with capacity 15, index 3 gives (12 + 7)
        // shr 3 = 2, the long that mirrors bytes 0–7 after the sentinel, while index 10 gives (3 +
        // 7) shr 3 = 1, its own long again.
        metadata[(((index - 7) and cap) + (cap and 7)) shr 3] = word
        keys[index] = null
        return values[index].also {
            values[index] = null
        }
    }

    /**
     * An existing key keeps its slot and gets the new value; otherwise findIndex has already
     * claimed and counted a slot and returns its index inverted, as a negative number.
     */
    fun put(key: Any?, value: Any?) {
        var index = findIndex(key)
        if (index < 0) {
            index = index.inv()
        }
        keys[index] = key
        values[index] = value
    }

    /**
     * Uses the same hash and probe as findIndex, but a hit removes the entry through removeAt and
     * returns the removed value; a miss returns null, which a stored null value also yields.
     */
    fun getValue(key: Any?): Any? {
        var probeOffset = 0
        val hashCode = (key?.hashCode() ?: 0) * -862048943
        val hash = hashCode xor (hashCode shl 16)
        // Seven bits cap h2 at 127, so it can never equal the special control codes 128, 254 or
        // 255.
        val h2 = hash and 0x7f
        val mask = capacity
        var probe = hash ushr 7
        while (true) {
            val index = probe and mask
            val controls = controlBytes
            val slot = index shr 3
            val bitOffset = (index and 7) shl 3
            // Loads the 8 control bytes that start at index, even across two longs: for index 13,
            // slot 1 and bitOffset 40 give long[1] ushr 40 (bytes 13–15) or long[2] shl 24 (bytes
            // 16–20); at bitOffset 0 the mask term is 0, which drops the second long, because
            // Kotlin would treat shl 64 as shl 0.
            val controlWord = (controls[slot] ushr bitOffset) or
                ((controls[slot + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63))
            val match = (h2 * 72340172838076673L) xor controlWord
            // Bytes equal to h2 become zero after the xor, and subtracting and masking sets the
            // top bit of each zero byte; a borrow can also flag the byte just above a true match,
            // and the key comparison filters that out.
            var keyMatches = match.inv() and (match - 72340172838076673L) and -9187201950435737472L
            while (keyMatches != 0L) {
                val bitIndex = keyMatches.countTrailingZeroBits()
                // Each set bit is the top bit of a byte, so bitIndex shr 3 is the slot offset: bit
                // 23 means index + 2.
                val slotIndex = ((bitIndex shr 3) + index) and mask
                if (keys[slotIndex] != key) {
                    // Clears the lowest set bit to try the next candidate.
                    keyMatches = keyMatches and (keyMatches - 1L)
                } else {
                    return if (slotIndex >= 0) removeAt(slotIndex) else null
                }
            }
            // An empty slot in the group ends the probe sequence
            if ((controlWord and (controlWord.inv() shl 6) and -9187201950435737472L) != 0L) {
                return null
            }
            probeOffset += 8
            // The step grows by 8 each round, so groups are visited at offsets 8, 24, 48 and so
            // on; the masking happens at the top of the loop.
            probe = index + probeOffset
        }
    }

    /**
     * Returns the slot of an existing key, or the inverse of a newly claimed slot; on a miss it
     * commits the insertion itself (control byte, _size and growthLeft), so the caller must then
     * fill keys and values at that slot.
     */
    fun findIndex(key: Any?): Int {
        // Spread the hash: the low 7 bits go into the control byte, the rest pick the start slot
        val hashCode = (key?.hashCode() ?: 0) * -862048943
        val hash = hashCode xor (hashCode shl 16)
        val h1 = hash ushr 7
        val h2 = hash and 0x7f
        val mask = capacity
        var index = h1 and mask
        var probeOffset = 0
        while (true) {
            val controls = controlBytes
            val slot = index shr 3
            val bitOffset = (index and 7) shl 3
            val controlWord = (controls[slot] ushr bitOffset) or
                ((controls[slot + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63))
            val h2Long = h2.toLong()
            val match = controlWord xor (h2Long * 72340172838076673L)
            var keyMatches = match.inv() and (match - 72340172838076673L) and -9187201950435737472L
            while (keyMatches != 0L) {
                val bitIndex = keyMatches.countTrailingZeroBits()
                val slotIndex = (index + (bitIndex shr 3)) and mask
                if (keys[slotIndex] != key) {
                    keyMatches = keyMatches and (keyMatches - 1L)
                } else {
                    return slotIndex
                }
            }
            // Reaching an EMPTY slot proves the key is absent, so an insert slot is chosen, which
            // may be an earlier DELETED slot on the probe path.
            if (((controlWord.inv() shl 6) and controlWord and -9187201950435737472L) != 0L) {
                var insertIndex = findInsertSlot(h1)

                // Only claiming an EMPTY slot uses up growth, so a DELETED target skips the rehash
                // even when the budget is zero.
                if (growthLeft == 0 &&
                    ((controlBytes[insertIndex shr 3] shr ((insertIndex and 7) shl 3)) and 255L) != 254L
                ) {

                    // Compares values derived from _size and capacity as unsigned numbers; when
                    // the first does not exceed the second and there are more than 8 slots,
                    // deleted slots are reclaimed in place, otherwise the table is reallocated at
                    // nextCapacity.
                    if (capacity > 8 &&
                        java.lang.Long.compareUnsigned(
                            ReportingEvent.create(_size, 32L),
                            ReportingEvent.create(capacity, 25L),
                        ) <= 0
                    ) {
                        // Rehash in place to reclaim deleted slots without growing
                        val controlBytes = controlBytes
                        val oldCapacity = capacity
                        val keys = keys
                        val values = values
                        // FULL slots become DELETED, DELETED and EMPTY slots become EMPTY
                        for (group in 0 until ((oldCapacity + 7) shr 3)) {
                            val special = controlBytes[group] and -9187201950435737472L
                            // Per byte, with the top-bit mask m: a special byte (m = 0x80) gives
                            // 0x7F + 0x01 = 0x80, then AND 0xFE keeps 0x80; a full byte (m = 0)
                            // gives 0xFF AND 0xFE = 0xFE; no byte carries into the next.
                            controlBytes[group] = -72340172838076674L and (special.inv() + (special ushr 7))
                        }

                        val lastIndex = controlBytes.lastIndex
                        // Restores the sentinel, which the loop above turned EMPTY; with capacity
                        // 15 it is byte 15, the top byte of long 1.
                        controlBytes[lastIndex - 1] =
                            (controlBytes[lastIndex - 1] and 72057594037927935L) or -72057594037927936L

                        controlBytes[lastIndex] = controlBytes[0]

                        var to = 0
                        while (to != oldCapacity) {
                            val groupIndex = to shr 3
                            val shift = (to and 7) shl 3
                            val cg = (controlBytes[groupIndex] shr shift) and 255L

                            // Only slots now marked DELETED, meaning entries that were full before
                            // the reset, are reconsidered.
                            if (cg == 128L || cg != 254L) {
                                to++
                                continue
                            }

                            val oldKey = keys[to]

                            val targetHashCode = (oldKey?.hashCode() ?: 0) * -862048943
                            val targetHash = targetHashCode xor (targetHashCode shl 16)
                            val targetH1 = targetHash ushr 7
                            val nextIndex = findInsertSlot(targetH1)

                            val probeStart = targetH1 and oldCapacity
                            // If the best free slot lies in the same 8-slot probe group as the
                            // current slot, measured from the key's probe start, the entry stays
                            // in place and only its hash byte is written back.
                            if (((nextIndex - probeStart) and oldCapacity) / 8 ==
                                ((to - probeStart) and oldCapacity) / 8
                            ) {
                                controlBytes[groupIndex] = ((targetHash and 0x7f).toLong() shl shift) or
                                    (controlBytes[groupIndex] and (255L shl shift).inv())

                                // slots.control buffer has an extra Group sized region at
                                // the end which is a mirror of the first Group.
                                controlBytes[controlBytes.lastIndex] = controlBytes[0]
                                to++
                                continue
                            }

                            val nextGroup = nextIndex shr 3
                            val nextWord = controlBytes[nextGroup]
                            val nextIndexShift = (nextIndex and 7) shl 3
                            val c = (nextWord shr nextIndexShift) and 255L

                            // An EMPTY target takes the entry, and the old slot becomes EMPTY.
                            if (c == 128L) {
                                controlBytes[nextGroup] = ((255L shl nextIndexShift).inv() and nextWord) or
                                    ((targetHash and 0x7f).toLong() shl nextIndexShift)

                                controlBytes[groupIndex] =
                                    (controlBytes[groupIndex] and (255L shl shift).inv()) or (128L shl shift)

                                keys[nextIndex] = keys[to]
                                keys[to] = null
                                values[nextIndex] = values[to]
                                values[to] = null
                            } else {
                                // Here the target is DELETED, so it still holds an entry that has
                                // not been placed yet; the two entries swap, and the loop revisits
                                // the same slot for the entry that came in.
                                controlBytes[nextGroup] = ((targetHash and 0x7f).toLong() shl nextIndexShift) or
                                    ((255L shl nextIndexShift).inv() and nextWord)

                                val tmpKey = keys[nextIndex]
                                keys[nextIndex] = keys[to]
                                keys[to] = tmpKey

                                val tmpValue = values[nextIndex]
                                values[nextIndex] = values[to]
                                values[to] = tmpValue

                                // Prevent next iteration from moving slots.keys[to]/slots.values[to]
                                // which contain a new entry swapped in during this iteration:
                                to--
                            }
                            controlBytes[controlBytes.lastIndex] = controlBytes[0]
                            to++
                        }

                        // Recomputed because the reset turned DELETED slots back into EMPTY room
                        // for growth.
                        growthLeft = ItemKeyHolder.growthLimit(capacity) - _size
                    } else {
                        val newCapacity = ItemKeyHolder.nextCapacity(capacity)
                        val oldControls = controlBytes
                        val oldKeys = keys
                        val oldValues = values
                        val oldCount = capacity

                        // Replaces all three arrays and recomputes growthLeft from the unchanged
                        // _size; each old full slot (control below 128) is then reinserted by its
                        // hash.
                        allocateArrays(newCapacity)

                        val newControls = controlBytes
                        val newKeys = keys
                        val newValues = values
                        val newCap = capacity
                        for (j in 0 until oldCount) {
                            val control = (oldControls[j shr 3] shr ((j and 7) shl 3)) and 255L
                            if (control < 128L) {
                                val movedKey = oldKeys[j]

                                val movedHashCode = (movedKey?.hashCode() ?: 0) * -862048943
                                val movedHash = movedHashCode xor (movedHashCode shl 16)
                                // findInsertSlot already sees the new control bytes, because
                                // allocateArrays has swapped them in.
                                val newIndex = findInsertSlot(movedHash ushr 7)
                                val newGroup = newIndex shr 3
                                val newShift = (newIndex and 7) shl 3

                                val word = (newControls[newGroup] and (255L shl newShift).inv()) or
                                    ((movedHash and 0x7f).toLong() shl newShift)
                                newControls[newGroup] = word
                                // slots.control buffer has an extra Group sized region at the
                                // end which is a mirror of the first Group.
                                newControls[(((newIndex - 7) and newCap) + (newCap and 7)) shr 3] = word

                                newKeys[newIndex] = movedKey
                                newValues[newIndex] = oldValues[j]
                            }
                        }
                    }

                    // The layout has changed, so the insert slot is looked up again in the rebuilt
                    // table.
                    insertIndex = findInsertSlot(h1)
                }
                _size += 1

                val growth = growthLeft
                val metadata = controlBytes
                val insertGroup = insertIndex shr 3
                val insertWord = metadata[insertGroup]
                val insertShift = (insertIndex and 7) shl 3
                // The budget drops only when an EMPTY slot (128) is taken; reusing a DELETED slot
                // costs nothing.
                growthLeft = growth - (if (((insertWord shr insertShift) and 255L) == 128L) 1 else 0)

                val cap = capacity
                val newWord = (insertWord and (255L shl insertShift).inv()) or (h2Long shl insertShift)
                metadata[insertGroup] = newWord
                // Updates the mirror copy of the group the same way removeAt does.
                metadata[(((insertIndex - 7) and cap) + (cap and 7)) shr 3] = newWord
                return insertIndex.inv()
            }
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    /**
     * Returns the first EMPTY or DELETED slot on the probe path that starts at hash masked by
     * capacity; it writes nothing, and the loop only ends once such a slot exists.
     */
    fun findInsertSlot(hash: Int): Int {
        val mask = capacity
        var index = hash and mask
        var probeOffset = 0
        while (true) {
            val controls = controlBytes
            val slot = index shr 3
            val bitOffset = (index and 7) shl 3
            val controlWord = (controls[slot] ushr bitOffset) or
                ((controls[slot + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63))
            // First EMPTY or DELETED slot of the group
            val emptyMask = controlWord and (controlWord.inv() shl 7) and -9187201950435737472L
            // Per byte, bit 0 of the inverted word shifted left by 7 lands on bit 7, so 128 and
            // 254 are flagged while 255 and full bytes (top bit clear) are not.
            if (emptyMask != 0L) {
                val bitIndex = emptyMask.countTrailingZeroBits()
                val slotIndex = (index + (bitIndex shr 3)) and mask
                return slotIndex
            }
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    /**
     * Sets capacity and fresh arrays but keeps _size, so a caller that grows the table must
     * reinsert the entries itself.
     */
    fun allocateArrays(capacity: Int) {
        this.capacity = if (capacity > 0) {
            maxOf(7, ItemKeyHolder.adjustedCapacity(capacity))
        } else {
            0
        }

        controlBytes = if (this.capacity == 0) {
            ItemKeyHolder.EMPTY_GROUPS
        } else {
            // Room for the slots, the sentinel and an 8-byte mirror group, rounded to whole longs:
            // capacity 7 gives (22 and ~7) shr 3 = 2 longs, and capacity 15 gives 3.
            val longCapacity = ((this.capacity + 15) and 7.inv()) shr 3
            LongArray(longCapacity).also {
                it.fill(-9187201950435737472L)
                val l = 255L shl ((this.capacity and 7) shl 3)
                // Byte 255 at index capacity is never picked by findInsertSlot and does not end a
                // probe.
                it[this.capacity shr 3] = (it[this.capacity shr 3] and l.inv()) or l
            }
        }

        // Uses the current _size, so after a grow the budget already accounts for the entries
        // about to be reinserted.
        growthLeft = ItemKeyHolder.growthLimit(this.capacity) - _size

        keys = if (this.capacity == 0) {
            AnalyticsTracker.EMPTY_VALUES
        } else {
            arrayOfNulls<Any>(this.capacity)
        }
        values = if (this.capacity != 0) {
            arrayOfNulls<Any>(this.capacity)
        } else {
            AnalyticsTracker.EMPTY_VALUES
        }
    }
}
