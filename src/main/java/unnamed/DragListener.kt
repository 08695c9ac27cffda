/*
 * Feeds platform drag events into a tree of drag nodes rooted at rootNode. On a drag start it
 * resets targets across the tree, records whether any node accepted, and lets every node in
 * interestedNodes resume. Location, drop, enter and exit events go straight to the root. The end
 * event traverses the tree and then empties interestedNodes.
 */
package unnamed

import android.view.DragEvent
import android.view.View
import kotlin.jvm.internal.Ref

class DragListener(
    dragStarter: DragStartHandler?
) : View.OnDragListener, TaskEntry {
    val rootNode: LinkedNode2
    val interestedNodes: NodeSet
    val modifier: DragNodeElement

    init {
        val node = LinkedNode2()
        node.timestamp = 0L
        rootNode = node
        interestedNodes = NodeSet(0)
        modifier = DragNodeElement(this)
    }

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val dragEvent = TaggedWrapper(6, event)
        // Actions 1 to 6 are DragEvent's STARTED, LOCATION, DROP, ENDED, ENTERED and EXITED.
        return when (event.action) {
            1 -> {
                val booleanRef = Ref.BooleanRef()
                val traversal = DragTargetResetTraversal(dragEvent, rootNode, booleanRef)
                // Descendants are visited only when the root's own visit returns
                // ContinueTraversal.
                if (traversal.invoke(rootNode) == TraversalResult.ContinueTraversal) {
                    NodeTraversal.traverseDescendants(rootNode, traversal)
                }
                val accepted = booleanRef.element
                val iterator = NodeSetIterator(interestedNodes)
                while (iterator.hasNext()) {
                    (iterator.next() as LinkedNode2).resumeBranch(dragEvent)
                }
                accepted
            }
            2 -> {
                rootNode.updateTarget(dragEvent)
                false
            }
            3 -> {
                // Only the drop result is returned, and the other non-start actions always report
                // false.
                rootNode.removeSource(dragEvent)
            }
            4 -> {
                val endTraversal = DispatchLambda12(14, dragEvent)
                if (endTraversal.invoke(rootNode) == TraversalResult.ContinueTraversal) {
                    NodeTraversal.traverseDescendants(rootNode, endTraversal)
                }
                // Cleared after the end traversal so the next drag starts with no interested
                // nodes.
                interestedNodes.clear()
                false
            }
            5 -> {
                rootNode.pauseBranch(dragEvent)
                false
            }
            6 -> {
                rootNode.stopBranch(dragEvent)
                false
            }
            else -> {
                false
            }
        }
    }
}
