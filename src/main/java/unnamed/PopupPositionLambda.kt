/*
 * A no-argument callback that, when run, asks the popup layout's position provider to place the
 * content against the anchor bounds and window size, storing the result in the shared long
 * reference.
 */
package unnamed

import androidx.compose.ui.window.PopupLayout
import kotlin.jvm.internal.Ref

class PopupPositionLambda(
    private val popupOffsetRef: Ref.LongRef,
    private val popupLayout: PopupLayout,
    private val anchorRect: BoundsRect,
    private val windowSize: Long,
    private val popupContentSize: Long,
) : () -> Unit {
    override fun invoke() {
        popupOffsetRef.element = popupLayout.positionProvider.calculatePosition(
            anchorRect,
            windowSize,
            popupLayout.parentLayoutDirection,
            popupContentSize
        )
    }
}
