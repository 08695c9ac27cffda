/*
 * Modifier element that creates a VisibilityNode whose listener is built by factory.create(key)
 * and attached at once. update replaces the listener on an existing node by building a new one,
 * detaching the old one and attaching the new one. equals and hashCode depend only on key and
 * factory.
 */
package unnamed

private class FactoryNodeElement(
    val key: EventEmitter,
    val factory: HandlerFactory,
) : AbstractSessionHolder() {

    override fun create(): ModifierNode {
        val listener = factory.create(key)
        val node = VisibilityNode()
        node.listener = listener
        node.onAttach(listener)
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FactoryNodeElement) {
            return false
        }
        if (key != other.key) {
            return false
        }
        if (factory != other.factory) {
            return false
        }
        return true
    }

    /**
     * Combines key hash times 31 plus factory hash, using the same two fields as equals.
     */
    override fun hashCode(): Int {
        val result = key.hashCode() * 31
        return factory.hashCode() + result
    }

    override fun update(node: ModifierNode) {
        node as VisibilityNode
        val listener = factory.create(key)
        // Detach must get the old listener before the field is overwritten, because after that
        // assignment the old reference is lost.
        node.onDetach(node.listener)
        node.listener = listener
        node.onAttach(listener)
    }
}
