/*
 * Checks each node in a traversal for one that the owner's drag-and-drop manager has pending and
 * whose bounds contain the drag target's position. The first match is stored in result and stops
 * the walk; without a match, result is left unchanged.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DragTargetFinder(
    val result: Ref.ObjectRef<ModifierNode>,
    val owner: LinkedNode2,
    val dragTarget: TaggedWrapper
) : (ModifierNode) -> TraversalResult {
    override fun invoke(node: ModifierNode): TraversalResult {
        val target = node as LinkedNode2
        if ((LayoutNodeUtils.ownerOf(owner).getDragAndDropManager() as DragListener)
                .pending.contains(target)) {
            if (DropBounds.contains(target, DescriptorFormatter.positionOf(dragTarget))) {
                result.element = node
                return TraversalResult.CancelTraversal
            }
        }
        return TraversalResult.ContinueTraversal
    }
}
