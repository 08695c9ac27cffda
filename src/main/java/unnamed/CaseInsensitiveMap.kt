/*
 * Presents a LinkedHashMap keyed by CaseInsensitiveKey as a MutableMap of String keys. Every
 * lookup, put and removal wraps the given String in a new CaseInsensitiveKey, so which keys
 * collide is decided by that type's equality, and iteration keeps insertion order.
 */
package unnamed

import java.util.LinkedHashMap

class CaseInsensitiveMap : MutableMap<String, Any> {
    val map: LinkedHashMap<CaseInsensitiveKey, Any> = LinkedHashMap()

    override val size: Int
        get() = map.size

    override fun clear() {
        map.clear()
    }

    override fun containsKey(key: String): Boolean {
        return map.containsKey(CaseInsensitiveKey(key))
    }

    override fun containsValue(value: Any): Boolean {
        return map.containsValue(value)
    }

    override fun get(key: String): Any? {
        return map[CaseInsensitiveKey(key)]
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    /**
     * Entry and key views are MappedSet wrappers over the backing map's sets, built anew on each
     * read.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<String, Any>>
        get() = MappedSet(
            map.entries,
            ViewConverter(1),
            ViewConverter(2)
        ) as MutableSet<MutableMap.MutableEntry<String, Any>>

    override val keys: MutableSet<String>
        get() = MappedSet(map.keys, ViewConverter(3), ViewConverter(4)) as MutableSet<String>

    /**
     * Returns the backing map's own values view, so removals through it reach the map.
     */
    override val values: MutableCollection<Any>
        get() = map.values

    override fun put(key: String, value: Any): Any? {
        return map.put(
            CaseInsensitiveKey(key),
            value
        )
    }

    override fun putAll(from: Map<out String, Any>) {
        from.forEach { (key, value) ->
            map[CaseInsensitiveKey(key)] = value
        }
    }

    override fun remove(key: String): Any? {
        return map.remove(CaseInsensitiveKey(key))
    }

    /**
     * Only another CaseInsensitiveMap can compare equal; a plain Map with the same pairs does not.
     */
    override fun equals(other: Any?): Boolean =
        other is CaseInsensitiveMap &&
                other.map == this.map

    override fun hashCode(): Int =
        map.hashCode()
}
