/*
 * Describes an AttachedNode by four references. create builds a fresh node from them, and update
 * moves an existing node onto them and re-points the coordinator's back-links at that node. Two
 * elements are equal only when all four references are the identical objects, and hashCode
 * combines the same four fields.
 */
package unnamed

public class AttachedNodeElement(
    private val coordinator: TaggedHolder,
    private val scope: Scope2,
    private val layout: BackgroundSuspendAction,
    private val focus: MultiActionFunction
) : AbstractSessionHolder() {

    override fun create(): ModifierNode {
        return AttachedNode(coordinator, scope, layout, focus)
    }

    override fun update(node: ModifierNode) {
        val attachedNode = node as AttachedNode
        // Clears the old coordinator's link first, so it no longer points at a node it has just
        // lost.
        attachedNode.coordinator.first = null
        attachedNode.coordinator = coordinator
        coordinator.first = attachedNode
        // The new coordinator takes over the node's current attach state instead of starting out
        // detached.
        coordinator.second = if (attachedNode.attached) AttachState.Attached else AttachState.Detached
        attachedNode.scope = scope
        attachedNode.layout = layout
        attachedNode.focus = focus
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachedNodeElement) return false

        if (this.coordinator !== other.coordinator) return false
        if (scope !== other.scope) return false
        if (layout !== other.layout) return false
        return focus === other.focus
    }

    override fun hashCode(): Int {
        var result = coordinator.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + layout.hashCode()
        result = 31 * result + focus.hashCode()
        return result
    }
}
