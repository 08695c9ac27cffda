/*
 * Builds and refreshes a ScrollableNode from four values: create makes a new node from them, and
 * update copies them onto an existing node. equals and hashCode compare the same four values, with
 * the callback compared by identity.
 */
package unnamed

import kotlin.jvm.functions.Function0

private class DraggableElement(
    private val onDragStart: Function0<Unit>,
    private val dragState: BgReplaceViewModel,
    private val orientation: Orientation,
    private val enabled: Boolean,
) : ModifierNode<ScrollableNode>() {
    override fun create(): ScrollableNode {
        return ScrollableNode(
            onDragStart,
            dragState,
            orientation,
            enabled,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraggableElement) return false
        // The callback is compared by identity
        return onDragStart === other.onDragStart &&
            dragState == other.dragState &&
            orientation == other.orientation &&
            enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = onDragStart.hashCode() * 31
        result = (dragState.hashCode() + result) * 31
        val withEnabled = hashWithBoolean((orientation.hashCode() + result) * 31, 31, enabled)
        return false.hashCode() + withEnabled
    }

    /**
     * The callback and drag state are always reassigned. An orientation change only invalidates
     * the node, while an enabled change also calls onEnabledChanged before invalidating, so a
     * change to both invalidates the node twice.
     */
    override fun update(node: ScrollableNode) {
        node.onDragStart = onDragStart
        node.dragState = dragState
        if (node.orientation != orientation) {
            node.orientation = orientation
            invalidateNode(node)
        }
        if (node.enabled == enabled) return
        node.enabled = enabled
        node.onEnabledChanged()
        invalidateNode(node)
    }
}
