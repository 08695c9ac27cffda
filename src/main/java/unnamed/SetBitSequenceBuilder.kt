package unnamed

/**
 * Yields the elements of the occupied slots of [table], recording each slot index in
 * [cursor] before it is yielded.
 */
fun setBitSequence(table: MapKeySet, cursor: IndexCursor) = sequence {
    val words = table.set.metadata
    // The last metadata word is never scanned; max is the final word index visited.
    val max = words.size - 2
    if (max < 0) {
        return@sequence
    }

    var wordIndex = 0
    while (true) {
        var word = words[wordIndex]

        // Skip the word if none of its eight slots is occupied.
        if (word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // The last word only holds the slots that are left.
            val bytesInWord = 8 - (wordIndex - max).inv().ushr(31)
            // bytesInWord is 8 below max and 7 at max, where 0.inv() ushr 31 gives 1.
            for (byteIndex in 0 until bytesInWord) {
                // A byte below 0x80 marks an occupied slot.
                if (word and 0xffL < 128L) {
                    val entryIndex = (wordIndex shl 3) + byteIndex
                    // This is set before yielding so the consumer sees the current element's slot.
                    cursor.current = entryIndex
                    yield(table.set.elements[entryIndex])
                }
                word = word shr 8
            }
            if (bytesInWord != 8) {
                return@sequence
            }
        }
        if (wordIndex == max) {
            return@sequence
        }
        wordIndex++
    }
}
