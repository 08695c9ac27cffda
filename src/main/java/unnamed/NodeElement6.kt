/*
 * Modifier element that creates and updates a ToggleAutofillNode from its six constructor values,
 * always passing false and null for two of the node's parameters. update assigns toggleState only
 * when direction is a different instance and invalidates semantics in that case. It then always
 * passes the remaining values to the node's own update. equals compares direction and onClick by
 * identity and the other values with equals.
 */
package unnamed

internal class NodeElement6(
    private val direction: Direction,
    private val shape: ComposeState?,
    private val interactionSource: HandlerFactory?,
    private val enabled: Boolean,
    private val colors: SemanticsConfig,
    private val onClick: () -> Unit
) : AbstractSessionHolder() {
    /**
     * The new node's toggleState is set right after construction because the constructor takes no
     * direction.
     */
    override fun create(): ModifierNode = ToggleAutofillNode(shape, interactionSource, false, enabled, null, colors, onClick).also {
        it.toggleState = direction
    }

    override fun update(node: ModifierNode) {
        val toggleNode = node as ToggleAutofillNode
        // Semantics are invalidated only when the direction instance actually changes, so repeated
        // updates with the same direction cause no extra invalidation.
        if (toggleNode.toggleState !== direction) {
            toggleNode.toggleState = direction
            NodeInvalidation.invalidateSemantics(toggleNode)
        }
        toggleNode.update(shape, interactionSource, false, enabled, null, colors, onClick)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class can be equal; a subclass instance never is.
        if (other == null || this::class != other::class) return false

        other as NodeElement6

        if (direction !== other.direction) return false
        if (shape != other.shape) return false
        if (interactionSource != other.interactionSource) return false
        if (enabled != other.enabled) return false
        if (colors != other.colors) return false
        if (onClick !== other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = direction.hashCode()
        result = 31 * result + (shape?.hashCode() ?: 0)
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        // The constant false is mixed in to match the fixed argument passed to the node.
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + colors.value.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }
}
