/*
 * Iterator over OrderedMapBuilder that checks modCount on each next and counts visited entries
 * against the map size. It also supports removing the entry it last returned.
 */
package unnamed

import java.util.ConcurrentModificationException

// Walks the map in insertion order by following each entry's link to the key after it.
class PersistentMapIterator(
    var nextKey: Any?,
    val map: OrderedMapBuilder,
) : MutableIterator<EntryItem> {

    var index = 0
    var lastKey: Any? = AppNavigator.kindThree
    var canRemove = false
    var expectedModCount = map.hashMap.modCount

    override fun hasNext(): Boolean {
        return index < map.size
    }

    override fun next(): EntryItem {
        if (map.hashMap.modCount != expectedModCount) {
            return Logger3.throwConcurrentModification()
        } else if (!hasNext()) {
            return InsetsApplier.throwNoSuchElement()
        }

        lastKey = nextKey
        canRemove = true
        index += 1

        // A key that was reached by following a link but is now missing from the hash map means
        // its hash changed after insertion.
        val entryValue = map.hashMap.get(lastKey)
        if (entryValue != null) {
            val entry = entryValue as EntryItem
            nextKey = entry.next
            return entry
        }

        val key = nextKey.toString()
        throw ConcurrentModificationException("Hash code of a key ($key) has changed after it was added to the persistent map.")
    }

    override fun remove() {
        if (!canRemove) {
            return ErrorThrowers.throwIllegalState()
        }
        map.remove(lastKey)
        lastKey = null
        canRemove = false
        // Resyncs with the map's own removal so the next call does not fail. index drops because
        // size shrank: size 3 with index 2 becomes size 2 with index 1.
        expectedModCount = map.hashMap.modCount
        index -= 1
    }
}
