package unnamed

/**
 * Items placed from [startIndex], each indexed by its id together with its running offset.
 */
class ChunkRangeIndex(
    val startIndex: Int,
    val items: ArrayList<ChunkItem>,
) {
    /** id -> (item index, running offset, size). */
    val offsetIndex: IntObjectMap2 = IntObjectMap2().apply {
        // The offsets accumulate: sizes 3, 5, 2 get starts 0, 3, 8.
        var acc = 0
        items.forEachIndexed { i, item ->
            put(item.id, ChunkSlot(i, acc, item.size))
            acc += item.size
        }
    }

    /**
     * The grouping is built on first access, and duplicate ids share one list.
     */
    val lazyIndex: Lazy<Any?> = lazy { items.groupBy { it.id } }
    var cursor = 0
    val entries: ArrayList<Any?> = ArrayList()

    init {
        if (startIndex < 0) {
            Preconditions.fail("Invalid start index")
        }
    }

    /**
     * Sets the size of the block stored under [sourceValue] to [newSize] and shifts every other block
     * starting at or after it by the change. Returns false if there is no such block.
     */
    fun shiftOffsets(sourceValue: Int, newSize: Int): Boolean {
        // The ChunkSlot is changed in place, so anything holding it sees the new size.
        val id = offsetIndex.get(sourceValue) as ChunkSlot? ?: return false
        val start = id.start
        val amount = newSize - id.size
        id.size = newSize
        if (amount == 0) {
            return true
        }

        // Walk every occupied slot of the map's metadata groups.
        val values = offsetIndex.values
        val metadata = offsetIndex.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var group = 0
            while (true) {
                var slot = metadata[group]
                // Skip groups whose eight control bytes hold no full slot.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Each group has 8 slots except the final one, which has 7.
                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        // A control byte below 0x80 marks a full slot.
                        if ((slot and 0xFFL) < 0x80L) {
                            val v = values[(group shl 3) + j] as ChunkSlot
                            // Blocks at or after start move, but the resized block keeps its
                            // start: resizing the block at 3 from 5 to 7 moves the block at 8 to
                            // 10.
                            if (v.start >= start && v != id) {
                                val adjusted = v.start + amount
                                // A move that would make a start negative is skipped, and that
                                // start stays as it was.
                                if (adjusted >= 0) {
                                    v.start = adjusted
                                }
                            }
                        }
                        slot = slot shr 8
                    }
                    // A count below 8 means the final group was just scanned.
                    if (count != 8) {
                        return true
                    }
                }
                if (group == lastIndex) {
                    return true
                }
                group++
            }
        }
        return true
    }
}
