/*
 * Iterates the keys of a TrieMapBuilder and allows removal during iteration. next records the key
 * it returns. remove deletes that key from the builder and, when more keys follow, calls initPath
 * to rebuild the path from the new root down to the next key, since removal can reshape the trie.
 * expectedModCount detects changes made outside this iterator and is resynchronized after each of
 * its own removals.
 */
package unnamed

open class PersistentHashMapMutableIterator<K, V>(
    val map: TrieMapBuilder<K, V>,
    path: Array<TrieNodeIterator<K, V>>
) : TriePathIterator<K, V>(map.node, path), MutableIterator<K> {
    var lastIteratedKey: Any? = null
    var canRemove = false
    var expectedModCount: Int = map.modCount

    /**
     * Each level uses the hash segment for shift pathIndex*5, so level 2 uses shift 10. Level 7,
     * at shift 35, exceeds 30 and instead scans a collision buffer two slots at a time (key, then
     * value) until it reaches the key.
     */
    fun initPath(
        keyHash: Int,
        node: TrieMapNode<K, V>,
        key: Any?,
        pathIndex: Int
    ) {
        val shift = pathIndex * 5
        if (shift > 30) {
            // Past the deepest level keys sit in a collision node; scan it pair by pair
            path[pathIndex].apply {
                this.keys = node.buffer
                this.size = node.buffer.size
                this.index = 0
                while (path[pathIndex].keys[path[pathIndex].index] != key) {
                    path[pathIndex].index += 2
                }
            }
            this.index = pathIndex
            return
        }

        val bitmapPosition = 1 shl Logger4.indexSegment(keyHash, shift)
        // The key sits directly in this node, so the path ends here; size counts two slots per
        // entry.
        if (node.hasEntryAt(bitmapPosition)) {
            val keyIndex = node.entryKeyIndex(bitmapPosition)
            path[pathIndex].apply {
                this.keys = node.buffer
                this.size = Integer.bitCount(node.bitmap) * 2
                this.index = keyIndex
            }
            this.index = pathIndex
            return
        }

        // Otherwise the key lies in a child node, so recurse one level deeper.
        val nodeIndex = node.nodeIndex(bitmapPosition)
        val targetNode = node.nodeAtIndex(nodeIndex)
        path[pathIndex].apply {
            this.keys = node.buffer
            this.size = Integer.bitCount(node.bitmap) * 2
            this.index = nodeIndex
        }
        initPath(keyHash, targetNode, key, pathIndex + 1)
    }

    final override fun next(): K {
        if (map.modCount != expectedModCount) {
            ErrorReporter2.throwConcurrentModification()
        }
        if (!hasNextFlag) {
            Preconditions2.throwNoSuchElement()
        }
        // Captures the key before super.next advances, so remove knows what to delete.
        val current = path[index]
        lastIteratedKey = current.keys[current.index]
        canRemove = true
        return super.next()
    }

    @Suppress("UNCHECKED_CAST")
    final override fun remove() {
        // Only one remove is allowed per next; a second call, or one before any next, throws
        // illegal state.
        if (canRemove) {
            val hasNext = hasNextFlag
            if (hasNext) {
                if (!hasNext) {
                    Preconditions2.throwNoSuchElement()
                }
                val current = path[index]
                val key = current.keys[current.index]
                map.remove(lastIteratedKey as K)
                // Rebuild the path so iteration continues from the key that was next
                initPath(key?.hashCode() ?: 0, map.node, key, 0)
            } else {
                map.remove(lastIteratedKey as K)
            }
            lastIteratedKey = null
            canRemove = false
            expectedModCount = map.modCount
            return
        }
        CoroutineHelper.throwIllegalState()
    }
}
