/*
 * Iterates over one group of a chunked table. It first compares the table's version with the count
 * captured at creation, so a view left stale by later table changes fails.
 */
package unnamed

class SpanIterable(
    val storage: ChunkedTable,
    val startIndex: Int,
    val expectedModCount: Int
) : Keyed, Iterable<Any?> {
    override fun iterator(): Iterator<Any?> {
        val selfArray = storage
        if (selfArray.version != expectedModCount) TableErrors.concurrentModification()
        val vIndex = startIndex
        selfArray.enterGroup(vIndex)
        // Groups take five ints each, and slot 3 gives the end offset, so iteration starts just
        // past the group index and stops at index plus that value.
        return GroupRangeIterator(selfArray, vIndex + 1, vIndex + selfArray.groups[vIndex * 5 + 3])
    }

    override fun equals(other: Any?): Boolean = other is SpanIterable && other.startIndex == startIndex && other.expectedModCount == expectedModCount && other.storage == storage

    override fun hashCode(): Int = storage.hashCode() * 31 + startIndex
}
