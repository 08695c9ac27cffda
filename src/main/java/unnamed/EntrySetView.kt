/*
 * Presents the entries of a backing map as a mutable set whose size, membership, removal, clearing
 * and iteration all forward to that map. The map's concrete type is chosen from kind again on
 * every call. Adding is refused, so entries only come in through the map itself.
 */
package unnamed

import kotlin.collections.AbstractMutableMap
import kotlin.collections.AbstractMutableSet

// Entry view over a backing map; kind 0 means an e3a backs it, any other kind a y3a.
class EntrySetView(
    val backingMap: AbstractMutableMap<Any?, Any?>,
    val kind: Byte,
) : AbstractMutableSet<Any?>() {
    override val size: Int get() = when (kind.toInt()) {
        0 -> (backingMap as e3a<Any?, Any?>).size
        else -> (backingMap as y3a<Any?, Any?>).size
    }

    override fun contains(element: Any?): Boolean {
        if (element !is Map.Entry<*, *>) return false
        when (kind.toInt()) {
            0 -> {
                val hb = backingMap as e3a<Any?, Any?>
                val stored = hb.get(element.key)
                val veq = if (stored != null) stored == element.value else null
                // A non-null stored value decides membership by equality. A null lookup counts
                // only when the entry's value is null and the key is present, so a key mapped to
                // null matches (k, null) but an absent key matches nothing.
                return veq ?: (element.value == null && hb.containsKey(element.key))
            }
            else -> {
                val sb = backingMap as y3a<Any?, Any?>
                val stored = sb.get(element.key)
                val veq = if (stored != null) stored == element.value else null
                return veq ?: (element.value == null && sb.d.containsKey(element.key))
            }
        }
    }

    override fun add(element: Any?): Boolean = throw UnsupportedOperationException()

    override fun remove(element: Any?): Boolean {
        if (element !is Map.Entry<*, *>) return false
        return when (kind.toInt()) {
            // Passes both key and value, so the removal is tied to the whole pair and not to the
            // key alone.
            0 -> (backingMap as e3a<Any?, Any?>).remove(element.key, element.value)
            else -> (backingMap as y3a<Any?, Any?>).remove(element.key, element.value)
        }
    }

    override fun clear() {
        when (kind.toInt()) {
            0 -> (backingMap as e3a<Any?, Any?>).clear()
            else -> (backingMap as y3a<Any?, Any?>).clear()
        }
    }

    override fun iterator(): MutableIterator<Any?> = when (kind.toInt()) {
        0 -> PairOwner(backingMap as e3a<Any?, Any?>)
        else -> KindedIterator(backingMap as y3a<Any?, Any?>, 0.toByte())
    }
}
