/*
 * Walks a persistent vector in both directions, reading the first rootSize elements through a
 * TrieIterator over the vector's root and the rest directly from its tail. Each call first
 * compares expectedModCount with the vector's modCount, so a change made outside this iterator
 * fails fast. The add, remove and set calls write through to the vector, record its new modCount
 * and reposition or rebuild the trie iterator, so later reads see the new structure.
 */
package unnamed

internal class PersistentVectorIterator3<T>(
    private val vector: PersistentVector<T>,
    index: Int,
) : ListIteratorBase<T>(1.toByte(), index, vector.size), MutableListIterator<T> {

    private var trieIterator: TrieIterator<T>? = null
    private var expectedModCount: Int = vector.modCount
    /**
     * Index returned by the last next or previous call; it is reset to -1 after add or remove, so
     * remove and set throw until the cursor moves again.
     */
    private var lastIterated: Int = -1

    init {
        updateTrieIterator()
    }

    private fun checkModification() {
        if (expectedModCount != vector.modCount) ErrorReporter2.concurrentModification()
    }

    override fun add(element: T) {
        checkModification()
        vector.add(index, element)
        index++
        size = vector.size
        expectedModCount = vector.modCount
        lastIterated = -1
        updateTrieIterator()
    }

    // Brings the trie iterator in line with the vector's current root, size and height.
    fun updateTrieIterator() {
        val root = vector.root
        if (root == null) {
            trieIterator = null
            return
        }

        // Rounds size minus one down to a multiple of 32: with 70 elements the trie covers indices
        // 0..63 and the tail holds the other 6.
        val rootSize = (vector.size - 1) and 0b11111.inv()
        val correctedIndex = index.coerceAtMost(rootSize)
        // Each trie level uses 5 bits of shift, so a shift of 5 gives a height of 2.
        val height = vector.shift / 5 + 1

        val previous = trieIterator
        if (previous == null) {
            trieIterator = TrieIterator(root, correctedIndex, rootSize, height)
        } else {
            previous.index = correctedIndex
            previous.endIndex = rootSize
            previous.height = height
            var path = previous.path
            if (path.size < height) {
                path = arrayOfNulls(height)
                previous.path = path
            }
            path[0] = root
            val previousIsPathResetIndex = if (correctedIndex == rootSize) 1 else 0
            previous.rootIsPath = previousIsPathResetIndex != 0
            previous.reset(correctedIndex - previousIsPathResetIndex, 1)
        }
    }

    override fun next(): T {
        checkModification()
        if (!hasNext()) IteratorErrors.noSuchElement()
        lastIterated = index
        // A null trie iterator means every element is in the tail, so the cursor index reads it
        // directly.
        val trieIterator = trieIterator ?: run {
            val tail = vector.tail
            val index = index
            this.index++
            return tail[index]
        }
        return if (trieIterator.hasNext()) {
            index++
            trieIterator.next()
        } else {
            val tail = vector.tail
            val index = index
            this.index++
            tail[index - trieIterator.endIndex]
        }
    }

    override fun previous(): T {
        checkModification()
        if (!hasPrevious()) IteratorErrors.noSuchElement()
        lastIterated = index - 1

        val trieIterator = trieIterator ?: run {
            val tail = vector.tail
            index--
            return tail[index]
        }

        val i = index
        val rootSize = trieIterator.endIndex
        // Past the trie, tail slots are offset by rootSize: index 66 with rootSize 64 steps back
        // to 65 and returns tail[1].
        if (i > rootSize) {
            val tail = vector.tail
            return tail[--index - rootSize]
        } else {
            --index
            return trieIterator.previous()
        }
    }

    override fun remove() {
        checkModification()
        if (lastIterated == -1) ErrorThrowers.throwIllegalState()
        vector.removeAt(lastIterated)
        // After next, the removed slot is behind the cursor, so the cursor steps back onto it;
        // after previous, the cursor already sits there.
        if (lastIterated < index) index = lastIterated
        size = vector.size
        expectedModCount = vector.modCount
        lastIterated = -1
        updateTrieIterator()
    }

    override fun set(element: T) {
        checkModification()
        if (lastIterated == -1) ErrorThrowers.throwIllegalState()
        vector.set(lastIterated, element)
        expectedModCount = vector.modCount
        updateTrieIterator()
    }

}
