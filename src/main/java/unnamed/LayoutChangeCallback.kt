/*
 * Runs one of several reactions to a view's layout, chosen by the kind byte, and casts target to
 * the type that kind expects. A target of the wrong type throws ClassCastException. Most branches
 * unregister the listener on their first call, so they act once after the first layout. Kind 3
 * stays registered until the view has a non-empty size. Kinds 2 and 6 never unregister, so they
 * run again after every layout.
 */
package unnamed

import android.view.View
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.view.ARModelView
import com.rennovel.vlogger.android.view.control.BeautyControlView
import com.rennovel.vlogger.android.view.control.RecordVideoSettingsControlView
import com.rennovel.vlogger.android.view.control.TitleView
import kotlin.coroutines.Continuation

/**
 * Each value of kind pairs with one target type; any value above 7 falls through to the default
 * branch, which expects a no-argument function.
 */
class LayoutChangeCallback(val kind: Byte, val target: Any) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0x0.toByte() -> {
                // Kind = 0: Handle layout change for ARModelView
                val view = target as ARModelView
                // Removed before the stored x, y and rotation are applied, so later layouts do not
                // apply them again.
                view.removeOnLayoutChangeListener(this)
                view.x = view.posX
                view.y = view.posY
                view.rotation = view.rotationAngle
            }

            0x1.toByte() -> {
                // Kind = 1: Handle layout change for BeautyControlView
                view!!.removeOnLayoutChangeListener(this)
                val binding = (target as BeautyControlView).binding
                // Example: checkGroup 800 wide, scrollFilters 300 wide and scrollX 0 gives back
                // GONE and close VISIBLE, because 0 is less than 800 - 300 = 500.
                binding.imageBack.visibility =
                    if (binding.scrollFilters.scrollX > 0) View.VISIBLE else View.GONE
                binding.imageClose.visibility =
                    if (binding.scrollFilters.scrollX < (binding.checkGroup.width - binding.scrollFilters.width)) View.VISIBLE else View.GONE
            }

            0x2.toByte() -> {
                // Kind = 2: Handle layout change for SizeUpdater
                val sizeUpdater = target as SizeUpdater
                // Runs with the view's current width and height on every layout, because this
                // branch keeps the listener.
                sizeUpdater.update(sizeUpdater.view.width, sizeUpdater.view.height, true)
            }

            0x3.toByte() -> {
                // Kind = 3: Resume the waiting continuation once the view has a non-empty size
                if ((view?.width ?: 0) > 0 && (view?.height ?: 0) > 0) {
                    view?.removeOnLayoutChangeListener(this)
                    val continuation = target as Continuation<Unit>
                    continuation.resumeWith(Result.success(Unit))
                }
            }

            0x4.toByte() -> {
                // Kind = 4: Handle layout change for RecordVideoSettingsControlView
                view!!.removeOnLayoutChangeListener(this)
                val binding = (target as RecordVideoSettingsControlView).binding
                // Same rule as kind 1: the left arrow shows once scrolled past the start, and the
                // right arrow shows while scrollX is below contentView width minus scrollView
                // width.
                binding.leftArrow.visibility =
                    if (binding.scrollView.scrollX > 0) View.VISIBLE else View.GONE
                binding.rightArrow.visibility =
                    if (binding.scrollView.scrollX < (binding.contentView.width - binding.scrollView.width)) View.VISIBLE else View.GONE
            }

            0x5.toByte() -> {
                // Kind = 5: Handle layout change for TitleView
                val titleView = target as TitleView
                titleView.removeOnLayoutChangeListener(this)
                titleView.x = titleView.positionX
                titleView.y = titleView.positionY
                titleView.rotation = titleView.rotationAngle
            }

            0x6.toByte() -> {
                // Kind = 6: Handle layout change for ScreenPositionTracker
                val tracker = target as ScreenPositionTracker
                val location = IntArray(2)
                // The listener is kept, so screenX and windowFrame are refreshed after each
                // layout; a null view throws here.
                view!!.getLocationOnScreen(location)
                tracker.screenX = location[0]
                view.getWindowVisibleDisplayFrame(tracker.windowFrame)
            }

            0x7.toByte() -> {
                // Kind = 7: Show the quick edit handler of VideoPlayerActivity
                view!!.removeOnLayoutChangeListener(this)
                (target as VideoPlayerActivity).apply {
                    quickEditHandler.show()
                }
            }

            else -> {
                // Default case: Execute a callback
                view!!.removeOnLayoutChangeListener(this)
                (target as Function0<Unit>).invoke()
            }
        }
    }
}
