/*
 * Modifier element that creates a BoundNode carrying its key with enabled set, and on update
 * rewrites those two fields on the existing node.
 */
package unnamed

/** Element that creates and updates a [BoundNode] bound to [key]. */
private class BoundNodeElement(
    private val key: NodeKey,
    private val block: Function1<Any?, Any?>,
) : AbstractSessionHolder() {

    override fun create(): ModifierNode = BoundNode(0).apply {
        this.key = this@BoundNodeElement.key
        this.enabled = true
    }

    override fun update(node: ModifierNode) {
        (node as BoundNode).apply {
            key = this@BoundNodeElement.key
            enabled = true
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? BoundNodeElement ?: return false
        // Keys are compared by identity, so two elements holding equal but distinct key objects
        // count as different.
        return key === otherModifier.key
    }

    override fun hashCode(): Int =
        (key.hashCode() * 31) + true.hashCode()
}
