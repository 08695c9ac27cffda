/*
 * Mutable list iterator over a PersistentVector. It reads elements in the root part through a trie
 * iterator and the rest directly from the tail array. Each mutation goes through the vector, then
 * refreshes the cached size and modification count and rebuilds the trie iterator at the current
 * index. Every operation first compares the stored modCount with the vector's, so changes made
 * elsewhere get reported.
 */
package unnamed

internal class PersistentVectorIterator2<E>(private val vector: PersistentVector<E>, index: Int) :
  ListIteratorBase<E>(index, vector.size), MutableListIterator<E> {
  private var modCount = vector.modCount()
  /**
   * Index returned by the last next or previous call; -1 means set and remove are not allowed.
   */
  private var lastIndex = -1
  private var trieIterator: ListTrieIterator<E>? = null

  init {
    resetTrieIterator()
  }

  private fun checkForComodification() {
    if (modCount != vector.modCount()) {
      ErrorReporter2.reportConcurrentModification()
    }
  }

  // Points the trie iterator at the current index, reusing it when it already exists.
  private fun resetTrieIterator() {
    val root = vector.root
    if (root == null) {
      trieIterator = null
      return
    }
    // Start index of the tail: size minus one, rounded down to a multiple of 32, so a size of 70
    // gives 64.
    val tailOffset = vector.size.minus(1).and(31.inv())
    val index = index.coerceAtMost(tailOffset)
    // Each trie level takes 5 bits of rootShift, so a shift of 5 yields a height of 2.
    val height = vector.rootShift / 5 + 1
    val currentTrieIterator = trieIterator
    if (currentTrieIterator == null) {
      trieIterator = ListTrieIterator<Any>(root, index, tailOffset, height) as ListTrieIterator<E>?
      return
    }
    currentTrieIterator.index = index
    currentTrieIterator.tailOffset = tailOffset
    currentTrieIterator.depth = height
    if (currentTrieIterator.path.size < height) {
      val path = arrayOfNulls<Any?>(height)
      currentTrieIterator.path = path
    }
    currentTrieIterator.path[0] = root
    // At the tail boundary, the path is filled for the preceding index and the iterator is marked
    // atEnd.
    val atEnd = index == tailOffset
    currentTrieIterator.atEnd = atEnd
    currentTrieIterator.fillPath(index - if (atEnd) 1 else 0, 1)
  }

  override fun add(element: E) {
    checkForComodification()
    vector.add(index, element)
    index++
    size = vector.size
    modCount = vector.modCount()
    lastIndex = -1
    resetTrieIterator()
  }

  override fun next(): E {
    checkForComodification()
    if (!hasNext()) {
      IteratorErrors.throwNoSuchElement()
    }
    lastIndex = index
    val currentTrieIterator = trieIterator
    // No root means every element is in the tail, indexed directly.
    if (currentTrieIterator == null) {
      val tail = vector.tail
      index++
      return tail[lastIndex]
    }
    if (currentTrieIterator.hasNext()) {
      index++
      return currentTrieIterator.next()
    }
    // Past the trie part, the tail is indexed relative to tailOffset.
    val tail2 = vector.tail
    val tailOffset = index
    index = tailOffset + 1
    return tail2[tailOffset - currentTrieIterator.tailOffset]
  }

  override fun previous(): E {
    checkForComodification()
    if (!hasPrevious()) {
      IteratorErrors.throwNoSuchElement()
    }
    lastIndex = index - 1
    val currentTrieIterator = trieIterator
    val result: E
    if (currentTrieIterator == null) {
      val tail = vector.tail
      val i = index - 1
      index = i
      result = tail[i]
    } else {
      val i2 = currentTrieIterator.tailOffset
      val i3 = index
      if (i3 > i2) {
        val tail2 = vector.tail
        val i4 = index - 1
        index = i4
        result = tail2[i4 - currentTrieIterator.tailOffset]
      } else {
        index = i3 - 1
        result = currentTrieIterator.previous()
      }
    }
    return result
  }

  override fun remove() {
    checkForComodification()
    val index = lastIndex
    if (index == -1) {
      ErrorThrowers.throwIllegalState()
    }
    vector.remove(index)
    // When the removed element was before the cursor, as after next, the cursor steps back onto
    // its position.
    if (lastIndex < this.index) {
      this.index = lastIndex
    }
    size = vector.size
    modCount = vector.modCount()
    lastIndex = -1
    resetTrieIterator()
  }

  override fun set(element: E) {
    checkForComodification()
    val index = lastIndex
    if (index == -1) {
      ErrorThrowers.throwIllegalState()
    }
    vector.set(index, element)
    modCount = vector.modCount()
    resetTrieIterator()
  }
}
