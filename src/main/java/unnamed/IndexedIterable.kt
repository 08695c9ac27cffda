/*
 * Iterates a ChunkedTable from a start index under a key, creating a new ChunkIterator on each
 * iterator call. Equality and hashing use only the source, the start index and the key.
 */
package unnamed

class IndexedIterable(
    val source: ChunkedTable,
    val startIndex: Int,
    range: IteratorRange?,
    val keyValue: CountedKey
) : Keyed, Iterable<Any?> {
    override fun equals(other: Any?): Boolean = other is IndexedIterable &&
            other.startIndex == startIndex &&
            other.source == source &&
            other.keyValue == keyValue
    override fun hashCode(): Int = ((startIndex * 31 + source.hashCode()) * 31 + keyValue.hashCode())
    override fun iterator(): Iterator<Any?> = ChunkIterator(source, startIndex, null, keyValue)
}
