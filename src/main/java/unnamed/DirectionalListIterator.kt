/*
 * Walks a mutable list in one of two index conventions chosen by direction. With any nonzero
 * value, index is the cursor itself. With 0, index sits one below the cursor, at the last element
 * passed. Every method branches on that byte, so nextIndex and previousIndex report the same
 * positions in both modes.
 */
package unnamed

class DirectionalListIterator(
    val list: MutableList<Any?>,
    startIndex: Int,
    val direction: Byte
) : MutableListIterator<Any?> {

    /**
     * For startIndex 2, direction 1 gives index 2 and direction 0 gives 1, and next() returns
     * list[2] either way.
     */
    var index: Int = if (direction.toInt() == 1) startIndex else startIndex - 1
    /**
     * Only the nonzero mode writes lastIndex, in next and previous, and set() reads it only in
     * that mode.
     */
    private var lastIndex = -1

    override fun add(element: Any?) {
        when (direction.toInt()) {
            0 -> list.add(++index, element)
            else -> {
                list.add(index, element)
                index++
            }
        }
    }

    override fun hasNext(): Boolean {
        return when (direction.toInt()) {
            0 -> index < list.size - 1
            else -> index < list.size
        }
    }

    override fun hasPrevious(): Boolean {
        return when (direction.toInt()) {
            0 -> index >= 0
            else -> index > 0
        }
    }

    override fun next(): Any? {
        return when (direction.toInt()) {
            0 -> list[++index]
            else -> list[index++].also { lastIndex = index - 1 }
        }
    }

    override fun nextIndex(): Int {
        return when (direction.toInt()) {
            0 -> index + 1
            else -> index
        }
    }

    override fun previous(): Any? {
        return when (direction.toInt()) {
            0 -> list[index--]
            else -> list[--index].also { lastIndex = index }
        }
    }

    override fun previousIndex(): Int {
        return when (direction.toInt()) {
            0 -> index
            else -> index - 1
        }
    }

    override fun remove() {
        when (direction.toInt()) {
            0 -> {
                list.removeAt(index)
                index--
            }
            else -> list.removeAt(--index)
        }
    }

    override fun set(element: Any?) {
        list[if (direction.toInt() == 0) index else lastIndex] = element
    }
}
