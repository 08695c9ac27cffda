/*
 * Modifier element that creates a TouchScrollNode from a NodeState and a NodeMode and later pushes
 * those inputs into an existing node. equals and hashCode over the same two inputs decide whether
 * two elements match.
 */
package unnamed

internal class NodeElement(
    private val node: NodeState,
    private val mode: NodeMode
) : AbstractSessionHolder() {

    override fun create(): ModifierNode {
        return TouchScrollNode(this.node, this.mode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is NodeElement) return false

        // Node state is compared with equals, but mode only by reference identity.
        return this.node == other.node && this.mode === other.mode
    }

    override fun hashCode(): Int {
        var result = this.node.hashCode()
        result = (result * 31) + this.mode.hashCode()
        // These two constant booleans add the same amount to every hash, so only node and mode
        // tell elements apart.
        result = (result * 31) + false.hashCode()
        result = (result * 31) + true.hashCode()
        return result
    }

    override fun update(target: ModifierNode) {
        // Update existing node
        val node = target as TouchScrollNode
        node.pointerState = this.mode
        // Mode is always copied, but the delegate is invalidated only when the scope changed or
        // needsOverlay was still false.
        if (node.pointerScope != this.node || !node.needsOverlay) {
            node.pointerScope = this.node
            node.needsOverlay = true
            node.delegate.invalidate()
        }
    }
}
