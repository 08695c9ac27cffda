/*
 * Builds a mutable map from an x3a snapshot and keeps insertion order by chaining entries through
 * their keys. b is the first key, c the last, and d maps each key to an f08 entry. put appends new
 * keys at the tail and remove relinks the neighbours. build returns the old snapshot when the hash
 * map is unchanged by identity, and a new x3a otherwise.
 */
package unnamed

import kotlin.collections.AbstractMutableMap

internal class y3a<K, V>(
    var a: x3a<K, V>
) : AbstractMutableMap<K, V>(), u3a<K, V> {

    /**
     * The first and last keys start from the snapshot's ends, so the order carries on from the
     * source map.
     */
    var b: Any? = a.a
    var c: Any? = a.b
    val d: e3a<K, f08<V>>

    init {
        // Mutable builder over the snapshot's hash map
        val map = a.c
        val builder = e3a<K, f08<V>>()
        builder.a = map
        builder.b = ahg(23)
        builder.c = map.a
        builder.f = map.size
        d = builder
    }

    override fun remove(key: K, value: V): Boolean {
        val item = d[key] ?: return false
        // Removes only when the stored value equals the given one by equals; a missing key or
        // another value leaves the map unchanged.
        if (item.a != value) return false
        remove(key)
        return true
    }

    override fun build(): v3a<K, V> {
        val newHashMap = d.build()
        a = when {
            // Getting the same map object back means no edits were made, so the old snapshot is
            // reused; the asserts check that the ends were not moved either.
            newHashMap === a.c -> {
                assert(b === a.a)
                assert(c === a.b)
                a
            }
            else -> x3a(b, c, newHashMap)
        }
        return a
    }

    override val size: Int
        get() = d.size

    override fun containsKey(key: K): Boolean = d.containsKey(key)

    override fun get(key: K): V? {
        val entry = d[key]
        return entry?.a
    }

    // Entries are chained through their previous (b) and next (c) keys; os8.d marks both ends.
    override fun put(key: K, value: V): V? {
        val noTransition = os8.d
        val result = d[key]
        return if (result != null) {
            val previous = result.a
            // Updating an existing key keeps its links, so its position stays the same; an
            // identical value instance skips the write, and either way the old value is returned.
            if (previous !== value) {
                d.put(key, f08(value, result.b, result.c))
            }
            previous
        } else if (isEmpty()) {
            // The first key becomes both ends, and both of its links are the end marker.
            b = key
            c = key
            d.put(key, f08(value, noTransition, noTransition))
            null
        } else {
            // Appends at the tail. With keys A and B, put(C, v) rewrites B with next = C, stores C
            // with previous = B, and sets c to C.
            val currentLast = c
            @Suppress("UNCHECKED_CAST")
            val lastEntry = d[currentLast as K]!!
            @Suppress("UNCHECKED_CAST")
            d.put(currentLast as K, f08(lastEntry.a, lastEntry.b, key))
            d.put(key, f08(value, currentLast, noTransition))
            c = key
            null
        }
    }

    override fun remove(key: K): V? {
        val result = d.remove(key) ?: return null
        val nextKey = result.c
        val previousKey = result.b
        val noTransition = os8.d

        // Unlinks by joining the neighbours. Removing B from A, B, C sets A's next to C and C's
        // previous to A. Removing A instead moves b to B.
        if (previousKey !== noTransition) {
            @Suppress("UNCHECKED_CAST")
            val prev = d[previousKey as K]!!
            @Suppress("UNCHECKED_CAST")
            d.put(previousKey as K, f08(prev.a, prev.b, nextKey))
        } else {
            b = nextKey
        }

        if (nextKey !== noTransition) {
            @Suppress("UNCHECKED_CAST")
            val next = d[nextKey as K]!!
            @Suppress("UNCHECKED_CAST")
            d.put(nextKey as K, f08(next.a, previousKey, next.c))
        } else {
            c = previousKey
        }

        return result.a
    }

    override fun clear() {
        d.clear()
        // After clearing, both ends hold the end marker, the same state put checks for through
        // isEmpty.
        c = os8.d
        b = c
    }

    override val keys: MutableSet<K> get() = l3a(this, 1)
    override val values: MutableCollection<V> get() = o3a(this, 2)
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = i3a(this, 1)

    override fun hashCode(): Int = entries.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        if (size != other.size) return false
        // Known map types are compared by matching the hash-map structures directly with a w3a
        // comparator. Any other map passes each of its entries to u4g.a together with this map.
        return when (other) {
            is x3a<*, *> -> d.c.g(other.c.a, w3a.i)
            is y3a<*, *> -> d.c.g(other.d.c, w3a.j)
            is b3a<*, *> -> d.c.g(other.a, w3a.k)
            is e3a<*, *> -> d.c.g(other.c, w3a.l)
            else -> {
                require(size == other.size)
                if (other.isEmpty()) {
                    true
                } else {
                    other.entries.all { u4g.a(this, it) }
                }
            }
        }
    }
}
