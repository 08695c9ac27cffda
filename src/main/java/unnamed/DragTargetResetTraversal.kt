/*
 * Visits LinkedNode2 nodes in a tree traversal at the start of a drag and drop session. Detached
 * nodes have their whole subtree skipped. Attached nodes must arrive with a null activeTarget, and
 * traversal then goes on.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class DragTargetResetTraversal(
        wrapper: TaggedWrapper,
        node: LinkedNode2,
        @JvmField val flag: Ref.BooleanRef
) : Lambda<TraversalResult>(1), Function1<LinkedNode2, TraversalResult> {

    override fun invoke(target: LinkedNode2): TraversalResult {
        if (!target.isAttached) {
            return TraversalResult.SkipSubtreeAndContinueTraversal
        } else {
            // A target still holding an activeTarget is reported through
            // ExceptionHelpers.throwIllegalState instead of being overwritten.
            if (target.activeTarget != null) {
                ExceptionHelpers.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session")
            }

            target.activeTarget = null
            flag.element = flag.element
            return TraversalResult.ContinueTraversal
        }
    }
}
