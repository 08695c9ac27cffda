/*
 * Modifier element that creates a BlockGraphicsLayerModifier holding a layer block and, on update,
 * moves the new block into the existing node. Equality compares the block by reference, so passing
 * a fresh lambda instance each time counts as a change and triggers update.
 */
package unnamed

internal class FunctionNodeElement(
    private val block: (BlockGraphicsLayerModifier) -> Unit
) : AbstractSessionHolder() {

    override fun create(): ModifierNode {
        return BlockGraphicsLayerModifier(this.block)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FunctionNodeElement) {
            return false
        }
        return this.block === other.block
    }

    override fun hashCode(): Int {
        return this.block.hashCode()
    }

    override fun update(node: ModifierNode) {
        val node = node as BlockGraphicsLayerModifier
        node.block = this.block
        // A node that is not attached only stores the block; the layer is reconfigured only while
        // attached.
        if (node.node.isAttached) {
            val globalCoordinator = ModifierNodeHelper.requireCoordinator(node, 2).wrappedCoordinator
            if (globalCoordinator != null) {
                globalCoordinator.setLayerBlock(node.block, true)
            }
        }
    }
}
