/*
 * Builds and refreshes a TransitionNode from eight values: create makes a new node and update
 * writes the same values onto an existing one. equals and hashCode compare elements by those
 * values.
 */
package unnamed

private class ViewModifierElement(
    private val source: BlockState,
    private val start: ComposeCache?,
    private val end: ComposeCache?,
    private val padding: ComposeCache?,
    private val style: EnterData,
    private val shape: TransitionHolder,
    private val onClick: () -> Unit,
    private val state: AnimData,
) : NodeElement<ModifierNode>() {

    override fun create(): ModifierNode {
        // Maps start to sizeAnim, end to offsetAnim, padding to paddingAnim, style to enterData,
        // shape to exitData and onClick to isEnabled.
        return TransitionNode(
            transition = source,
            sizeAnim = start,
            offsetAnim = end,
            paddingAnim = padding,
            enterData = style,
            exitData = shape,
            isEnabled = onClick,
            animData = state
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other is ViewModifierElement) {
            // onClick is compared by identity, so a new lambda instance makes two elements unequal
            // even when its code is the same.
            if (other.source == source && other.start == start && other.end == end
                && other.padding == padding && other.style == style && other.shape == shape
                && other.onClick === onClick && other.state == state
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Each step adds the next field's hash and multiplies by 31; a null ComposeCache
        // contributes 0.
        var result = source.hashCode() * 31
        result = (result + (start?.hashCode() ?: 0)) * 31
        result = (result + (end?.hashCode() ?: 0)) * 31
        result = (result + (padding?.hashCode() ?: 0)) * 31
        // style and shape are hashed through their data field, while equals compares the whole
        // objects.
        result = (style.data.hashCode() + result) * 31
        result = (shape.data.hashCode() + result) * 31
        result = (onClick.hashCode() + result) * 31
        return state.hashCode() + result
    }

    override fun update(node: ModifierNode) {
        // The cast throws ClassCastException when the node is not a TransitionNode.
        val transitionNode: TransitionNode = node as TransitionNode
        // Uses the same mapping as create, so an updated node holds the same values as a newly
        // created one.
        transitionNode.transition = source
        transitionNode.sizeAnim = start
        transitionNode.offsetAnim = end
        transitionNode.paddingAnim = padding
        transitionNode.enterData = style
        transitionNode.exitData = shape
        transitionNode.isEnabled = onClick
        transitionNode.animData = state
    }

}
