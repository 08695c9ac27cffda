/*
 * A mutable map builder over a persistent trie map. Every edit replaces node with the trie's
 * returned root and passes this builder along, and size changes go through setSize. build
 * publishes a PersistentMap and reuses the current one when the root is unchanged. A null key
 * hashes as 0.
 */
package unnamed

import kotlin.collections.AbstractMutableMap

open class PersistentHashMapBuilder2(persistentMap: PersistentMap) : AbstractMutableMap<Any?, Any?>() {
    var persistentMap: PersistentMap = persistentMap
    /**
     * The ownership token is replaced each time build publishes a new map.
     */
    var ownership: PlatformUtils = PlatformUtils(23)
    var node: TrieMapEntry = persistentMap.root
    var sizeValue: Int = persistentMap.size
    var previousValue: Any? = null
    var modCount: Int = 0

    /**
     * When no edit changed the root, the same map instance is returned. Otherwise a new map is
     * created from the current root and size, and it becomes the builder's base for later builds.
     */
    open fun build(): PersistentMap {
        val newRoot = node
        val map = if (newRoot == persistentMap.root) {
            persistentMap
        } else {
            ownership = PlatformUtils(23)
            PersistentMap(node, size)
        }
        persistentMap = map
        return map
    }

    open fun buildCopy(): PersistentMap = build()

    /**
     * Every size change bumps modCount, so it counts size changes rather than edits that keep the
     * size the same.
     */
    fun setSize(value: Int) {
        sizeValue = value
        modCount++
    }

    final override fun clear() {
        node = TrieMapEntry.EMPTY
        setSize(0)
    }

    final override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = MapView(this, 0) as MutableSet<MutableMap.MutableEntry<Any?, Any?>>

    final override val keys: MutableSet<Any?>
        get() = MapView(this, 1) as MutableSet<Any?>

    final override fun put(key: Any?, value: Any?): Any? {
        // previousValue is cleared first, so put returns null unless the trie call stores an old
        // value into it during the call.
        previousValue = null
        node = node.put((key?.hashCode() ?: 0), key, value, 0, this)
        return previousValue
    }

    final override fun putAll(from: Map<out Any?, Any?>) {
        // A persistent map or another builder is merged node-to-node. Any other map goes through
        // the per-entry default putAll.
        val map = (from as? PersistentMap) ?: ((from as? PersistentHashMapBuilder2)?.build())
        if (map != null) {
            val bm = DeltaCounter()
            bm.count = 0
            val oldSize = size
            this.node = node.putAll(map.root, 0, bm, this)
            // bm.count counts keys already present. Example: old size 3, incoming size 4 with 2
            // shared keys gives 3 + 4 - 2 = 5.
            val newSize = oldSize + map.size - bm.count
            if (oldSize != newSize) {
                setSize(newSize)
            }
        } else {
            super.putAll(from)
        }
    }

    override fun remove(key: Any?): Any? {
        previousValue = null
        val newNode = node.remove((key?.hashCode() ?: 0), key, 0, this)
        // An empty result from the trie is replaced by the EMPTY node, so node is never null.
        node = newNode ?: TrieMapEntry.EMPTY
        return previousValue
    }

    final override fun remove(key: Any?, value: Any?): Boolean {
        val size2 = size
        val newNode = node.removeIfMapped((key?.hashCode() ?: 0), key, value, 0, this)
        node = newNode ?: TrieMapEntry.EMPTY
        // A removal is detected only by a change in size, which relies on the trie call updating
        // the size through this builder.
        return size2 != size
    }

    final override val size: Int
        get() = sizeValue

    final override val values: MutableCollection<Any?>
        get() = MapValuesView(this, 1)

    override fun containsKey(key: Any?): Boolean = node.containsKey((key?.hashCode() ?: 0), 0, key)

    override fun get(key: Any?): Any? = node.get((key?.hashCode() ?: 0), 0, key)
}
