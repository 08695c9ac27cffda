package unnamed

import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.ViewFactoryHolder

/**
 * Callback registered for a [ViewFactoryHolder] and its [LayoutNode].
 *
 * `kind`:
 *  - 0: attaches the holder to the owning [AndroidComposeView]
 *  - 1: lays the holder out
 *  - any other value: lays the holder out and re-dispatches window insets after it moved or resized
 */
class ViewHolderCallback(
    private val holder: ViewFactoryHolder,
    private val node: LayoutNode,
    private val kind: Byte,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val owner = p1 as? AndroidComposeView
                if (owner != null) {
                    // The holder-to-node entry is written before addView and the node-to-holder
                    // entry after it, so either one can be found from the other once attached.
                    owner.androidViewsHandler.holderToLayoutNode[holder] = node
                    owner.androidViewsHandler.addView(holder)
                    owner.androidViewsHandler.layoutNodeToHolder[node] = holder
                    holder.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    ViewAccessibility.setAccessibilityDelegate(
                        holder,
                        AndroidViewAccessibilityDelegate(owner, node, owner)
                    )
                }
                // Make sure the wrapped view is a child of the holder.
                if (holder.view.parent !== holder) {
                    // Skipped when the holder is already the parent, because addView on a view
                    // that already has a parent throws.
                    holder.addView(holder.view)
                }
            }
            1 -> {
                ViewHolderLayout.layoutHolder(holder, node)
            }
            else -> {
                // Unlike the other kinds, this cast throws when the argument is not
                // NodeCoordinates.
                val coordinates = p1 as NodeCoordinates
                ViewHolderLayout.layoutHolder(holder, node)
                (holder.c as AndroidComposeView).G = true
                val location = holder.n
                // The previous screen position is copied out first because getLocationOnScreen
                // overwrites the same array.
                val oldX = location[0]
                val oldY = location[1]
                holder.view.getLocationOnScreen(location)
                val oldSize = holder.o
                val newSize = coordinates.size()
                holder.o = newSize
                val wi = holder.p
                // Insets are re-sent only when some are stored and the position or size changed,
                // so an unmoved, unresized view dispatches nothing.
                if (wi != null &&
                    (oldX != location[0] ||
                        oldY != location[1] ||
                        !SizeValue.sameSize(oldSize, newSize))
                ) {
                    val insets = holder.k(wi).toWindowInsets()
                    if (insets != null) holder.view.dispatchApplyWindowInsets(insets)
                }
            }
        }
        return Unit
    }
}
