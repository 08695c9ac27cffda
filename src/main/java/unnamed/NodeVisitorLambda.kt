/*
 * Visitor that feeds a layout node's values into an AlignmentTracker: first the valueMap of the
 * node's owner, then each layoutInfo reached through previous, stopping before the handler owner's
 * own layoutInfo.
 */
package unnamed

class NodeVisitorLambda(@JvmField val handler: AlignmentTracker) : (LayoutNode) -> Unit {
    override fun invoke(node: LayoutNode) {
        // Nodes at depth Int.MAX_VALUE contribute nothing.
        if (node.depth == Int.MAX_VALUE) return

        if (node.owner.dirty) node.markDirty()

        val nodeMap = node.owner.valueMap
        for ((line, current) in nodeMap) {
            handler.accumulate(line, current.toInt(), node.layoutInfo)
        }

        // Walk up the chain until the handler's owner, adding each level's values
        var current = node.layoutInfo.previous
        while (current != handler.owner.layoutInfo) {
            for (line in handler.getPropertyMap(current).keys) {
                val value = handler.getPropertyValue(current, line)
                handler.accumulate(line, value, current)
            }

            current = current.previous
        }
    }
}
