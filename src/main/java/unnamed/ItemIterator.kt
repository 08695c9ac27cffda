package unnamed

/**
 * An iterator for removing items and their associated keys from the packed collection.
 */
class ItemIterator(private val list: SparseCollection) : MutableIterator<NavRouteHolder> {

  private var canRemove: Boolean = false
  private var index: Int = -1

  override fun hasNext(): Boolean {
    return index + 1 < list.items.size()
  }

  override fun next(): NavRouteHolder {
    if (!hasNext()) throw NoSuchElementException()
    canRemove = true
    return list.items.valueAt(++index)
  }

  override fun remove() {
    // Only one remove is allowed per next().
    check(canRemove) { "You must call next() before you can remove an element" }
    with(list) {
      // clear the removed item's reference, then mark its slot as deleted
      items.valueAt(index).extra = null
      // Compaction is flagged only when a live slot becomes a tombstone.
      if (items.values[index] !== ResMapper.tombstone) {
        items.values[index] = ResMapper.tombstone
        items.needsCompaction = true
      }
    }
    index--
    canRemove = false
  }
}
