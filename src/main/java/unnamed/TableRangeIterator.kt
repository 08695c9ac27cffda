/*
 * Walks the records of a ChunkedTable from cursor up to end, stepping by the value in slot 3 of
 * each 5-int record, and throws if modCount changes between steps.
 */
package unnamed

internal class TableRangeIterator(
    private val table: ChunkedTable,
    private var cursor: Int,
    private val end: Int
) : Iterator<SpanIterable> {
    
    private val expectedModCount = table.modCount
    
    init {
        if (table.isReadOnly) {
            throwConcurrentModification()
        }
    }
    
    override fun hasNext(): Boolean = cursor < end
    
    override fun next(): SpanIterable {
        if (table.modCount != expectedModCount) {
            throwConcurrentModification()
        }
        
        val index = cursor
        // With cursor 2 and data[13] equal to 4, the next record starts at 6.
        val next = index + table.data[index * 5 + 3]
        cursor = next
        
        return SpanIterable(table, index, expectedModCount)
    }
}
