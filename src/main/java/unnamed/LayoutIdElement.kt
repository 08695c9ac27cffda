/*
 * Modifier element that creates a LayoutIdNode carrying its id and, on update, writes the new id
 * into the existing node. Equality and hashing use only layoutId, so elements with the same id
 * compare equal.
 */
package unnamed

private class LayoutIdElement(
    val layoutId: String
) : AbstractSessionHolder() {
    override fun create(): ModifierNode = LayoutIdNode().apply { layoutId = this@LayoutIdElement.layoutId }

    /**
     * The cast throws ClassCastException if handed a node that is not a LayoutIdNode.
     */
    override fun update(node: ModifierNode) {
        (node as LayoutIdNode).layoutId = layoutId
    }

    override fun hashCode(): Int = layoutId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutIdElement) return false

        return layoutId == other.layoutId
    }

    override fun toString(): String = "LayoutIdElement(layoutId=$layoutId)"
}
