/*
 * Turns a lazily built sequence over either HashTableKeys or MapKeySet into a mutable iterator,
 * and kind records which constructor ran. Both sequence builders are handed this instance along
 * with its source. hasNext and next delegate to the sequence iterator. remove deletes the entry at
 * index from the backing hash table or map that kind selects, then resets index.
 */
package unnamed

import kotlin.sequences.iterator

class SequenceIterator : MutableIterator<Any> {

    val kind: Byte

    val source: Any

    // index of the element returned last, or -1 when there is nothing to remove
    var index: Int

    val iterator: Iterator<Any>

    constructor(source: HashTableKeys) {
        kind = 0
        this.source = source
        index = -1
        iterator = iterator(HashTableKeySequence(source, this, null))
    }

    constructor(source: MapKeySet) {
        kind = 1
        this.source = source
        index = -1
        iterator = iterator(SetBitSequenceBuilder(source, this, null))
    }

    override fun hasNext(): Boolean {
        return iterator.hasNext()
    }

    override fun next(): Any {
        return iterator.next()
    }

    override fun remove() {
        val lastIndex = index
        // Kind 0 means the source is HashTableKeys; any other value is treated as MapKeySet.
        when (kind.toInt()) {
            0 -> {
                if (lastIndex != -1) {
                    val hashTable = (source as HashTableKeys).hashTable
                    hashTable.removeEntryAt(lastIndex)
                    // Setting index back to -1 makes a second remove a no-op until index is set
                    // again.
                    index = -1
                }
            }
            else -> {
                if (lastIndex != -1) {
                    val map = (source as MapKeySet).map
                    map.removeKeyAt(lastIndex)
                    index = -1
                }
            }
        }
    }
}
