/*
 * Routes a CompoundButton checked change to one of five handlers chosen by kind, each casting
 * target to the type it needs. Kind 0 selects and highlights an AR model view, converts its area
 * into frame coordinates for tracking, toggles tracking with a toast and flags the matching
 * avatar. Kind 1 updates a chip's checkable group and forwards to the chip's own listener. Kind 2
 * records a key as checked or unchecked. Kind 3 selects all script items, and any other kind shows
 * or hides a player slider and its label.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.android.material.slider.Slider
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.tedit.model.Avatar
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.ARModelView
import com.rennovel.vlogger.android.view.control.ARModelControlView
import com.rennovel.vlogger.android.view.dialog.DialogHelper

class CheckedChangeDispatcher2(
    val kind: Byte,
    val target: Any
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, b: Boolean) {
        // A target whose type does not match the kind throws ClassCastException at the cast.
        when (kind.toInt()) {
            0 -> {
                val owner = target as ARModelView
                val listener = owner.listener
                val area = owner.modelBounds
                val avatarId = owner.avatarId
                val holder = listener as TaggedHolder2
                val controlView = holder.primary as ARModelControlView
                val arModelView = controlView.selectedModelView
                // The previously selected view is unhighlighted before the new one takes the
                // selection, so only one stays highlighted.
                if (arModelView != null) {
                    arModelView.setHighlighted(false)
                }
                controlView.selectedModelView = holder.secondary as ARModelView
                (holder.secondary as ARModelView).setHighlighted(true)
                val controlListener = controlView.arModelControlListener as ARModelListenerImpl
                Logger5.e(ArModelEditor.LOG_CATEGORY, "tracking enable with area : %s", area.toString())
                val editor = controlListener.host
                // View height is derived from width and aspect ratio rather than read from the
                // view.
                val viewHeight = editor.viewWidth / editor.aspectRatio()
                val tracking = editor.trackingState()
                // Map the area from view coordinates to frame coordinates
                val centerX = (area.centerX() / editor.viewWidth * editor.frameWidth).toInt()
                val centerY = ((area.centerY() - editor.offsetTop) / viewHeight * editor.frameHeight).toInt()
                val width = (area.width() / editor.viewWidth * editor.frameWidth).toInt()
                val height = (area.height() / viewHeight * editor.frameHeight).toInt()
                tracking.centerX = centerX
                tracking.centerY = centerY
                tracking.width = width
                tracking.height = height
                // The area is stored and marked present on both check and uncheck, and only
                // enabled follows b.
                tracking.hasArea = true
                val trackingState = editor.trackingState()
                trackingState.enabled = b
                val toast = ToastMessage()
                toast.textRes = if (b) R.string.toast_enter_avatar_tracking_mode else R.string.toast_exit_avatar_tracking_mode
                toast.show(editor.getContext())
                val avatars = editor.projectViewModel().avatars()
                var avatar: Avatar? = null
                // Takes the first avatar whose id matches, and leaves every avatar unflagged when
                // none does.
                for (item in avatars) {
                    val candidate = item as Avatar
                    if (candidate.id == avatarId) {
                        avatar = candidate
                        break
                    }
                }
                if (avatar != null) {
                    avatar.markFlagLoaded = b
                }
            }
            1 -> {
                val chip = target as Chip
                val j = chip.j
                if (j != null) {
                    val checker = (j as BlockIterator).delegate as CheckableSelection
                    // check and uncheck report whether the selection changed, and listeners are
                    // notified only then.
                    val flag = if (b) {
                        checker.check(chip)
                    } else {
                        checker.uncheck(chip, checker.selectionRequired)
                    }
                    if (flag) {
                        checker.notifyCheckedChanged()
                    }
                }
                // The chip's own listener is forwarded the same event after the group update.
                val k = chip.i
                if (k != null) {
                    k.onCheckedChanged(button, b)
                }
            }
            2 -> {
                val key = target as Constant.Key
                if (b) {
                    DialogHelper.markChecked(key)
                } else {
                    DialogHelper.markUnchecked(key)
                }
            }
            3 -> {
                val maskScriptFragment = target as MaskScriptFragment
                // Only changes made while the button is pressed count, so programmatic setChecked
                // calls do not trigger select-all.
                if (button.isPressed) {
                    Logger5.e(LogCategory.App, "mark script fragment select all checkbox checked changed : %s", b)
                    maskScriptFragment.scriptViewModel.setAllSelected(b)
                }
            }
            else -> {
                val videoPlayerFragment = target as VideoPlayerFragment
                (videoPlayerFragment.binding.slider as Slider).visibility = if (b) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                (videoPlayerFragment.binding.sliderLabel as TextView).visibility = if (b) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        }
    }
}
