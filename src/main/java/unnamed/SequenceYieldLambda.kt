package unnamed

import kotlin.sequences.SequenceScope

/**
 * Yields the item of every occupied slot. Each long of [groupBits] packs the control bytes of eight
 * slots; a control byte below 128 marks an occupied slot.
 */
internal suspend fun <T> SequenceScope<T>.yieldSetItems(
    groupBits: LongArray,
    itemAt: (Int) -> T,
) {
    // The final long of groupBits is never scanned, and fewer than two longs yield nothing.
    val lastGroup = groupBits.size - 2
    if (lastGroup < 0) return
    for (group in 0..lastGroup) {
        var bits = groupBits[group]
        // Skip groups whose slots are all empty or deleted
        if ((bits.inv() shl 7) and bits and -0x7f7f7f7f7f7f7f80L == -0x7f7f7f7f7f7f7f80L) {
            continue
        }
        // The last scanned group has 7 slots and every earlier group has 8. With lastGroup 3,
        // group 3 gives 8 - 1 = 7, while group 1 gives 8 - 0 = 8.
        val groupSize = 8 - ((group - lastGroup).inv() ushr 31)
        for (i in 0 until groupSize) {
            // Slot i sits in the low byte once the bits have been shifted i times. A clear high
            // bit means the slot is occupied.
            if (bits and 0xff < 128) {
                // The slot index is group * 8 + i. For example, group 2, i 3 gives 19.
                yield(itemAt((group shl 3) + i))
            }
            bits = bits shr 8
        }
        if (groupSize != 8) {
            break
        }
    }
}

internal suspend fun SequenceScope<IndexedItem>.yieldIndexedItems(
    holder: ByteSetHolder,
) {
    val packed = holder.packed
    yieldSetItems(packed.groupBits) { index ->
        IndexedItem(
            packed.firstValues[index],
            packed.secondValues[index],
            2,
        )
    }
}

internal suspend fun SequenceScope<Any?>.yieldPackedItems(
    holder: ByteSetHolder,
) {
    val packed = holder.packed
    yieldSetItems(packed.groupBits, packed.firstValues::get)
}

internal suspend fun SequenceScope<Any?>.yieldPackedSetItems(
    holder: PackedSetHolder,
) {
    val view = holder.view
    yieldSetItems(view.groupBits, view.values::get)
}

internal suspend fun SequenceScope<Any?>.yieldArrayItems(
    holder: ArrayHolder,
) {
    // This throws ClassCastException unless holder.packed is a PackedTable. Items come from
    // secondValues.
    val packed = holder.packed as PackedTable
    yieldSetItems(packed.groupBits, packed.secondValues::get)
}
