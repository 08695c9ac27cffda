/*
 * Modifier element that creates a LayoutModifierImpl node holding the given three-argument block,
 * and puts the block back onto an existing node on update.
 */
package unnamed

internal class Function3NodeElement(val block: Function3<*, *, *, *>) : AbstractSessionHolder() {

    override fun create(): ModifierNode {
        val node = LayoutModifierImpl()
        node.measureBlock = block
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Function3NodeElement) {
            return false
        }
        // Identity comparison, so a newly created lambda with the same body counts as a different
        // element.
        return block === other.block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }

    override fun update(node: ModifierNode) {
        (node as LayoutModifierImpl).measureBlock = block
    }
}
