/*
 * Describes a pixel-offset modifier that builds or updates an OffsetPxModifierNode carrying the
 * offset function, with rtlAware always set to true.
 */
package unnamed

internal class OffsetPxModifierElement(
    @JvmField val offset: Function1<*, *>,
    marker: ModifierMarker?,
) : ModifierElement() {
    override fun create(): ElementNode {
        val node = OffsetPxModifierNode()
        node.offset = offset
        node.rtlAware = true
        return node
    }

    override fun update(node: ElementNode) {
        val offsetNode = node as OffsetPxModifierNode
        // Relayout is requested only when the offset function is a different instance or the node
        // was not yet rtlAware, so reusing the same function leaves layout alone.
        if (offsetNode.offset !== offset || !offsetNode.rtlAware) {
            ModifierNodeHelper.requireLayoutNode(offsetNode).requestRelayout(false)
        }
        offsetNode.offset = offset
        offsetNode.rtlAware = true
    }

    override fun hashCode(): Int = offset.hashCode() * 31 + true.hashCode()

    /**
     * Equality uses identity of the offset function, matching the identity check in update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? OffsetPxModifierElement
        return element != null && offset === element.offset
    }

    override fun toString(): String = "OffsetPxModifier(offset=$offset, rtlAware=true)"
}
