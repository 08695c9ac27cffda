/*
 * Walks a 32-way trie of nested arrays in both directions. It keeps in path one node per level,
 * from the root at path[0] down to the current leaf at path[depth - 1]. next and previous change
 * index, then moveUpTo rebuilds through fillPath only the levels whose part of the index changed.
 * While index equals size, the path stays on the last element's leaf and atEnd marks this.
 */
package unnamed

class ListTrieIterator<E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    var depth: Int
) : ListIteratorBase(index, size) {

    var path: Array<Any?> = arrayOfNulls(depth)

    var atEnd: Boolean = index == size

    init {
        // When positioned at the end, the path points at the last element's leaf.
        path[0] = root
        // For example, with size 40 and a start index of 40, the path is built for index 39.
        val rootIndex = index - if (atEnd) 1 else 0
        fillPath(rootIndex, 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun currentElement(): E {
        // 31: mask of the index within a 32-element leaf
        val leafIndex = index and 31
        val leaf = path[depth - 1]
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Array<E of kotlinx.collections.immutable.implementations.immutableList.TrieIterator>")
        return (leaf as Array<E>)[leafIndex]
    }

    @Suppress("UNCHECKED_CAST")
    fun fillPath(index: Int, startingMax: Int) {
        var level = startingMax
        // 5 bits of the index per trie level
        var shift = (depth - level) * 5
        while (level < depth) {
            val prevBlock = path[level - 1]
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Array<kotlin.Any?>")
            path[level] = (prevBlock as Array<Any?>)[CameraCharacteristicsReader.indexSegment(index, shift)]
            shift -= 5
            level++
        }
    }

    fun moveUpTo(mask: Int) {
        var shift = 0
        // With depth 2, when next moves from 31 to 32, only the lowest segment matches 0, so shift
        // ends at 5 and fillPath(32, 1) replaces only the leaf.
        while (CameraCharacteristicsReader.indexSegment(index, shift) == mask) {
            shift += 5
        }
        if (shift > 0) {
            fillPath(index, depth - shift / 5)
        }
    }

    override fun next(): E {
        if (hasNext()) {
            val res = currentElement()
            index++

            if (index == size) {
                atEnd = true
            } else {
                moveUpTo(0)
            }

            return res
        } else {
            throw NoSuchElementException()
        }
    }

    override fun previous(): E {
        if (hasPrevious()) {
            index--
            if (atEnd) {
                atEnd = false
                return currentElement()
            } else {
                moveUpTo(31)
                return currentElement()
            }
        } else {
            throw NoSuchElementException()
        }
    }
}
