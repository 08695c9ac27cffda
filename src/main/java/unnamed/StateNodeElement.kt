/*
 * Produces AttachableNode instances tied to a DispatcherHolder and moves them between holders'
 * targets. Equality and hashing depend on the holder alone.
 */
package unnamed

internal class StateNodeElement(
    private val state: DispatcherHolder?
) : AbstractSessionHolder() {

    override fun create(): ModifierNode {
        return AttachableNode().apply { parent = state }
    }

    override fun update(modifierNode: ModifierNode) {
        val node = modifierNode as AttachableNode
        // Detaching from the previous parent's target before attaching to the new one keeps the
        // node with a single target, and a null holder leaves it detached.
        node.parent?.target?.detach(node)
        state?.target?.attach(node)
        node.parent = state
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateNodeElement) return false
        if (state != other.state) return false
        return true
    }

    override fun hashCode(): Int = state.hashCode()
}
