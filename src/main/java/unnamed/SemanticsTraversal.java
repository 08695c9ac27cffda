/*
 * Walks a semantics tree depth-first from root's children, taking entries from the end of the list
 * as a stack. Nodes that are clipped or whose config has i1c.i are dropped with their subtrees,
 * and nodes with empty root-space bounds are skipped. A node with a y0c.e entry and an i1c.v value
 * above 0 is reported at depth+1 and searched recursively; any other node has its children pushed
 * at the same depth.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class SemanticsTraversal {
    public static final void collectMergedNodes(final ComposeSlotTable root, int depthSoFar, final SuspendFunctionReference onMerged) {
        final ArrayBackedList2 queue = new ArrayBackedList2(new ComposeSlotTable[16]);
        queue.addAllList(queue.size, root.getChildren(false, false));
        while (queue.size != 0) {
            final ComposeSlotTable node = (ComposeSlotTable) queue.removeAt(queue.size - 1);
            if (!CollectionHelpers.isNodeClipped(node) && !node.config.props.contains(i1c.i)) {
                final u39 coordinator = node.getCoordinator();
                if (coordinator == null) {
                    throw ExceptionFactory.illegalState("Expected semantics node to have a coordinator.");
                }
                final da7 rect = BoundsConverter.toIntRect(WeChatBindingHelper.transformBoundsToRoot(coordinator, true));
                // 跳过面积为空的节点
                if (rect.a >= rect.c || rect.b >= rect.d) {
                    continue;
                }
                final Function2 setProgressFn = (Function2) SemanticsAccess.getOrNull(node.config, y0c.e);
                final kwb value = (kwb) SemanticsAccess.getOrNull(node.config, i1c.v);
                // Depth counts only reported ancestors, since unreported nodes pass their children
                // on at depthSoFar.
                final int depth = depthSoFar + 1;
                if (setProgressFn != null && value != null && ((Number) value.b.invoke()).floatValue() > 0.0f) {
                    onMerged.invoke(new NodeWithBounds(node, depth, rect, coordinator));
                    collectMergedNodes(node, depth, onMerged);
                }
                else {
                    queue.addAllList(queue.size, node.getChildren(false, false));
                }
            }
        }
    }

    public static volatile long generation;
    public static OverlayStyle sharedState;
}
