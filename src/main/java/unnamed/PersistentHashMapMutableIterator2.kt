/*
 * Mutable iterator over a persistent hash map builder's trie that allows removal while iterating.
 * next records the key it is about to return and refuses to continue once the builder's mod count
 * differs from its own. remove deletes that key through the builder. If entries remain, it
 * re-walks the changed trie by the next key's hash to rebuild the path stack, so iteration resumes
 * at that key. The expected mod count is then resynchronised so the iterator's own removal does
 * not trip the check.
 */
package unnamed

open class PersistentHashMapMutableIterator2(
    private val map: PersistentHashMapBuilder2,
    path: Array<IteratorBase>
) : TrieNodeBaseIterator(map.node, path), MutableIterator<Any?> {
    private var expectedModCount = map.modCount
    private var lastKey: Any? = null
    private var canRemove = false

    override fun next(): Any? {
        // Any builder change not made through this iterator invalidates it.
        if (map.modCount != expectedModCount) {
            Logger3.reportConcurrentModification()
            return null
        }
        if (!hasNextFlag) {
            InsetsApplier.throwNoSuchElement()
            return null
        }

        val iterator = path[index]
        val key = iterator.buffer[iterator.index]
        lastKey = key
        canRemove = true
        return super.next()
    }

    override fun remove() {
        // remove is allowed once per successful next.
        if (!canRemove) {
            ErrorThrowers.throwIllegalState()
            return
        }
        if (hasNextFlag) {
            if (!hasNextFlag) {
                InsetsApplier.throwNoSuchElement()
                return
            }
            val iterator = path[index]
            // The next key is captured before removal, since removing can reshape the trie under
            // the current path.
            val currentKey = iterator.buffer[iterator.index]
            map.remove(lastKey)
            // Rebuilds the path so that it points at the captured key in the updated trie.
            removeKeyFromNode(currentKey?.hashCode() ?: 0, map.node, currentKey, 0)
        } else {
            map.remove(lastKey)
        }
        lastKey = null
        canRemove = false
        expectedModCount = map.modCount
    }

    fun removeKeyFromNode(
        currentKeyHash: Int,
        node: TrieMapEntry,
        currentKey: Any?,
        shift: Int
    ) {
        // Past the deepest hashed level (shift 7 gives 35 > 30), the node is scanned linearly in
        // steps of 2 until the key is found.
        if (shift * 5 > 30) {
            path[shift].reset(node.buffer, node.buffer.size, 0)
            while (path[shift].buffer[path[shift].index] != currentKey) {
                path[shift].index += 2
            }
            index = shift
            return
        }
        // Each level moves 5 bits further into the hash, e.g. shift 1 passes offset 5.
        val indexSegment = Logger.bitIndex(currentKeyHash, shift * 5)
        val bitpos = 1 shl indexSegment
        if (node.hasEntryAt(bitpos)) {
            val entryIndex = node.entryIndex(bitpos)
            // The key sits directly in this node: point the path here; the entry region spans
            // bitCount(bitmap) * 2 buffer slots.
            path[shift].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, entryIndex)
            index = shift
        } else {
            // Otherwise the key lives under a child node, so record this level and descend with
            // the next shift.
            val nodeIndex = node.nodeIndex(bitpos)
            val child = node.getNode(nodeIndex)
            path[shift].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, nodeIndex)
            removeKeyFromNode(currentKeyHash, child, currentKey, shift + 1)
        }
    }
}
