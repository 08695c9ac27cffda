/*
 * Exposes a PersistentMap as a read-only set whose meaning depends on kind. ENTRY_SET_KIND (0)
 * treats members as Map.Entry values, and any other byte treats them as keys. Both kinds report
 * the map's size.
 */
package unnamed

import kotlin.collections.AbstractSet

/**
 * A view over a [PersistentMap] that can have an entry set or a key set.
 */
@Suppress("EqualsOrHashCode")
internal class MapView6<K, V>(private val map: PersistentMap<K, V>, private val kind: Byte) : AbstractSet<Any?>(), SizedMapView {

    companion object {
        const val ENTRY_SET_KIND: Byte = 0
    }

    override val size: Int
        get() = when (kind) {
            ENTRY_SET_KIND -> map.size
            else -> map.size
        }

    override fun contains(element: Any?): Boolean {
        return when (kind) {
            ENTRY_SET_KIND -> {
                if (element !is Map.Entry<*, *>) return false
                val value = map[element.key]
                // A null lookup needs containsKey to tell a stored null from an absent key: for
                // {a→null}, entry (a, null) is contained but (b, null) is not.
                if (value != null) {
                    value == element.value
                } else {
                    element.value == null && map.containsKey(element.key)
                }
            }

            else -> map.containsKey(element)
        }
    }

    override fun iterator(): Iterator<Any?> = when (kind) {
        // Both kinds walk map.root through eight EntryIterator slots and differ only in the
        // argument given to each slot.
        ENTRY_SET_KIND -> ContextualArray(map.root, Array<NodeIterator>(8) { EntryIterator(0) })
        else -> ContextualArray(map.root, Array<NodeIterator>(8) { EntryIterator(1) })
    }
}
