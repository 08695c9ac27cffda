/*
 * Iterates a TransformSpec's nodes from the lower bound toIndex up to the exclusive upper bound
 * fromIndex, casting each node to ModifierNode. The indices it reports are relative to toIndex.
 */
package unnamed

class ReadOnlyListIterator2(
    private val list: TransformSpec,
    index: Int = 0,
    private val toIndex: Int = 0,
    private val fromIndex: Int = list.nodes.size,
) : ListIterator<ModifierNode> {
    private var index: Int = index

    override fun hasNext(): Boolean = index < fromIndex

    override fun hasPrevious(): Boolean = index > toIndex

    override fun next(): ModifierNode {
        return list.nodes.get(index++) as ModifierNode
    }

    override fun nextIndex(): Int {
        return index - toIndex
    }

    override fun previous(): ModifierNode {
        return list.nodes.get(--index) as ModifierNode
    }

    override fun previousIndex(): Int {
        return index - toIndex - 1
    }
}
