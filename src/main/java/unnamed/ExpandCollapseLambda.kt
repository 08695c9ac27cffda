/*
 * Suspend lambda that animates the controller from holder: variant 0 goes to Expanded if that
 * anchor exists, else to Collapsed; every other variant goes to Collapsed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ExpandCollapseLambda(
    val variant: Byte,
    val holder: ControllerHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val controller = holder.controller
        if (variant == 0.toByte()) {
            // Expand when an expanded anchor exists, otherwise fall back to collapsed.
            val anchorsState = controller.anchorsState()
            val expanded = ExpandState.Expanded
            val target = if (!anchorsState.anchors.containsKey(expanded)) ExpandState.Collapsed else expanded
            // Passing the drag tracker's current velocity lets the animation start at the speed of
            // the gesture.
            ComposeHelpers4.animateTo(controller, target, controller.dragTracker.velocity())
        } else {
            ComposeHelpers4.animateTo(controller, ExpandState.Collapsed, controller.dragTracker.velocity())
        }
    }
}
