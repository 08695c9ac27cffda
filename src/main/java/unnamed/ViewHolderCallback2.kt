/*
 * Handles three callbacks for an interop view holder, chosen by the mode byte: detaching the
 * holder from its owner, storing a callback in its q field, and forwarding motion events.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.core.view.ViewCompat

internal class ViewHolderCallback2(
    private val holder: ViewFactoryHolder,
    private val mode: Byte
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val owner = p1 as qh9
                // Only an AndroidComposeView owner gets its views handler cleaned. The holder is
                // removed from the layout and from both holder/layout-node maps, and its
                // accessibility importance is reset to auto. Child views are cleared for any
                // owner.
                if (owner is AndroidComposeView) {
                    owner.androidViewsHandler.removeViewInLayout(holder)
                    val layoutNode = owner.androidViewsHandler.holderToLayoutNode.remove(holder)
                    owner.androidViewsHandler.layoutNodeToHolder.remove(layoutNode)
                    holder.setImportantForAccessibility(ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
                }
                holder.removeAllViewsInLayout()
                return Unit
            }
            1 -> {
                holder.q = p1 as (Any?) -> Any?
                return Unit
            }
            else -> {
                val event = p1 as MotionEvent
                val result = when (event.actionMasked) {
                    // Pointer actions go through dispatchTouchEvent. Any other action, such as
                    // hover or scroll, goes to dispatchGenericMotionEvent, and the boolean it
                    // returns is passed back.
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE,
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE,
                    MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                        holder.dispatchTouchEvent(event)
                    }
                    else -> holder.dispatchGenericMotionEvent(event)
                }
                return result
            }
        }
    }
}
