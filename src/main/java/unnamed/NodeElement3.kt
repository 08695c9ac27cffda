/*
 * Modifier element that holds a ConstantsHolder. create builds a ModifierNodeImpl with that
 * holder, and update swaps it into an existing node and invalidates that node's layout node.
 * Equality and hashing use only the holder.
 */
package unnamed

class NodeElement3(
    value: ConstantsHolderImpl
) : NodeElement() {
    @JvmField
    val value: ConstantsHolder = value

    override fun create(): Node2 {
        val node = ModifierNodeImpl()
        node.value = this.value
        return node
    }

    override fun equals(other: Any?): Boolean {
        return other is NodeElement3 && other.value == this.value
    }

    override fun hashCode(): Int {
        return this.value.hashCode()
    }

    override fun update(node: Node2) {
        val modifierNode = node as ModifierNodeImpl
        val holder = this.value
        modifierNode.value = holder
        LayoutNodeUtils.requireLayoutNode(modifierNode).invalidate(holder)
    }
}
