/*
 * Walks a trie depth-first, using path as a stack of per-level cursors. In each node buffer, the
 * first size slots hold key/value data and the remaining slots hold child subtrees. Each
 * constructor primes level 0 with the root and then advances to the first level that has data.
 * kind records which advance method next() must call. hasNextFlag becomes false once every level
 * is exhausted.
 */
package unnamed

abstract class TrieIterator<K, V> : Iterator<Any?> {

    // 0 when the path starts at a TrieMapNode, 1 when it starts at a TrieMapEntry
    val kind: Byte

    val path: Array<IteratorBase<Any?>>
    var hasNextFlag: Boolean = true
    /**
     * Level of path whose cursor currently yields data; only the move methods change it.
     */
    var index = 0

    constructor(node: TrieMapEntry<K, V>, path: Array<IteratorBase<Any?>>) {
        this.kind = 1
        this.path = path
        this.hasNextFlag = true
        // Size counts two slots per bitmap bit. For example, a bitmap with three bits set gives
        // size 6, so buffer slots from 6 onward are children.
        this.path[0].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, 0)
        this.index = 0
        moveNext()
    }

    constructor(node: TrieMapNode<K, V>, path: Array<IteratorBase<Any?>>) {
        this.kind = 0
        this.path = path
        this.hasNextFlag = true
        this.path[0].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, 0)
        this.index = 0
        movePrevious()
    }

    open fun moveNext() {
        var idx = index
        val top = path[idx]
        if (top.position < top.size) {
            return
        }

        while (-1 < idx) {
            var leafIndex = descendToLeaf(idx)

            // A -1 while this level still has slots means a deeper child yielded nothing, so this
            // level steps past that child once and retries.
            if (leafIndex == -1) {
                val current = path[idx]
                if (current.position < current.buffer.size) {
                    current.position = current.position + 1
                    leafIndex = descendToLeaf(idx)
                }
            }

            if (leafIndex != -1) {
                index = leafIndex
                return
            }

            // When moving up, the parent's cursor steps past the subtree just finished, and this
            // level is cleared to an empty buffer.
            if (idx > 0) {
                val prev = path[idx - 1]
                prev.position = prev.position + 1
            }

            path[idx].reset(TrieMapEntry.EMPTY.buffer, 0, 0)
            idx -= 1
        }

        hasNextFlag = false
    }

    /**
     * Advances forward in the same way as moveNext, but descends into TrieMapNode children and
     * resets finished levels to TrieMapNode.EMPTY.
     */
    open fun movePrevious() {
        var idx = index
        val top = path[idx]
        if (top.position < top.size) {
            return
        }
        while (-1 < idx) {
            var nextNode = descendToNode(idx)
            if (nextNode == -1) {
                val current = path[idx]
                if (current.position < current.buffer.size) {
                    current.position = current.position + 1
                    nextNode = descendToNode(idx)
                }
            }
            if (nextNode != -1) {
                index = nextNode
                return
            }
            if (idx > 0) {
                val prev = path[idx - 1]
                prev.position = prev.position + 1
            }
            path[idx].reset(TrieMapNode.EMPTY.buffer, 0, 0)
            idx -= 1
        }
        hasNextFlag = false
    }

    /**
     * Returns the first level at or below indexInPath whose cursor has data left, loading each
     * child into the next level on the way. Returns -1 when this level has no child left at its
     * position.
     */
    open fun descendToLeaf(indexInPath: Int): Int {
        val node = path[indexInPath]
        if (node.position < node.size) return indexInPath

        val buf = node.buffer as Array<Any?>
        if (node.position < buf.size) {
            val subtree = buf[node.position] as TrieMapEntry<K, Any?>
            // at the deepest level the whole buffer holds entries
            if (indexInPath == 6) {
                // Because this writes path[indexInPath + 1] from level 6, path needs eight cursors
                // for a tree this deep.
                path[indexInPath + 1].reset(subtree.buffer, subtree.buffer.size, 0)
            } else {
                path[indexInPath + 1].reset(subtree.buffer, Integer.bitCount(subtree.bitmap) * 2, 0)
            }
            return descendToLeaf(indexInPath + 1)
        } else {
            return -1
        }
    }

    open fun descendToNode(indexInPath: Int): Int {
        val currentNode = path[indexInPath]

        if (currentNode.position < currentNode.size) {
            return indexInPath
        }

        val buf = currentNode.buffer as Array<Any?>

        if (currentNode.position < buf.size) {
            val child = buf[currentNode.position] as TrieMapNode<K, V>

            // at the deepest level the whole buffer holds entries
            if (indexInPath == 6) {
                path[indexInPath + 1].reset(child.buffer, child.buffer.size, 0)
            } else {
                path[indexInPath + 1].reset(child.buffer, Integer.bitCount(child.bitmap) * 2, 0)
            }

            return descendToNode(indexInPath + 1)
        }

        return -1
    }

    final override fun hasNext() = hasNextFlag

    /**
     * kind 0 advances with movePrevious and kind 1 with moveNext, matching the constructor that
     * built this iterator.
     */
    override fun next(): Any? {
        when (this.kind.toInt()) {
            0 -> if (hasNextFlag) {
                val result = path[index].next()
                movePrevious()
                return result
            } else {
                Preconditions2.throwNoSuchElement()
                return null
            }
            else -> if (hasNextFlag) {
                val result = path[index].next()
                moveNext()
                return result
            } else {
                Preconditions2.throwNoSuchElement()
                return null
            }
        }
    }
}
