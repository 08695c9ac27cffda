/*
 * Creates and refreshes an AlignmentModifierNode from an alignment config and a visibility flag.
 * create builds a new node and update writes the same two values into an existing one.
 */
package unnamed

private class ParameterizedNodeElement(
    val config: AlignmentSpec,
    val enabled: Boolean,
    val callback: Function1<*, Unit>,
) : AbstractSessionHolder() {

    override fun create(): AlignmentModifierNode {
        val node = AlignmentModifierNode()
        node.alignment = config
        node.visible = enabled
        return node
    }

    override fun update(node: ModifierNode) {
        // The cast assumes that the node passed in is the one create produced, and it throws
        // otherwise.
        val node = node as AlignmentModifierNode
        node.alignment = config
        node.visible = enabled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParameterizedNodeElement) return false
        return config == other.config && enabled == other.enabled
    }

    /**
     * This hash is built from the same two fields that equals compares, so the two stay
     * consistent.
     */
    override fun hashCode(): Int {
        return config.hashCode() * 31 + enabled.hashCode()
    }
}
