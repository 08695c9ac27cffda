/*
 * A single listener class dispatches on type. Type 0 writes the slider value to a quick-edit label
 * and the view model's record info, marks the model modified and sends the info's fraction to a
 * level listener. Type 1 turns a 0 to 100 value into a fraction for the owner screen and its
 * virtual background view. Any other type keeps a duration of at least 5. Every branch acts only
 * on user changes.
 */
package unnamed

import android.widget.TextView
import com.google.android.material.slider.Slider
import com.rennovel.vlogger.android.view.control.RecordVideoSettingsControlView
import com.rennovel.vlogger.android.view.control.VirtualBackgroundControlView

class SliderChangeListener(val type: Byte, val target: Any) :
    SliderChangeListener3 {

    override fun onValueChange(slider: Any, value: Float, fromUser: Boolean) {
        // The untyped slider is cast and forwarded, so both entry points run the same logic.
        onSliderChanged(slider as Slider, value, fromUser)
    }

    override fun onSliderChanged(slider: Slider, value: Float, fromUser: Boolean) {
        when (type.toInt()) {
            0 -> {
                val handler = target as QuickEditHandler
                if (fromUser) {
                    // The value is truncated toward zero, so 7.9 is stored and shown as 7.
                    val counterText = value.toInt()
                    handler.views.valueLabel.text = counterText.toString()
                    val videoPlayerViewModel = handler.viewModel
                    val info = videoPlayerViewModel.state.recordVideoInfo
                    info.level = counterText
                    videoPlayerViewModel.isModified = true
                    val fraction = info.levelFraction()
                    val listener = videoPlayerViewModel.levelListener
                    if (listener != null) {
                        listener.onLevel(fraction)
                    }
                }
            }
            1 -> {
                val view = target as RecordVideoSettingsControlView
                if (fromUser) {
                    val alpha = value.toInt()
                    val holder = view.listener
                    if (holder != null) {
                        // For example, 45 becomes 0.45. Nothing is applied when no listener is
                        // attached.
                        val fraction = alpha / 100.0f
                        val screen = (holder as ControlListenerAdapter).owner
                        screen.applyLevel(fraction)
                        (screen.viewBinding().virtualBackgroundView as VirtualBackgroundControlView).updateLevel(fraction)
                    }
                }
            }
            else -> {
                val npe1 = target as VideoRecordFragment
                if (fromUser) {
                    val duration = value
                    // A value below 5 is pushed back to 5 and the label shows "5". A programmatic
                    // value change reaches listeners with fromUser false, so this branch does not
                    // run again.
                    if (duration < 5.0f) {
                        var binding = npe1.binding
                        // The binding is read and null-checked twice, and each check throws the
                        // same error as reading an unset lateinit property.
                        if (binding == null) throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                        (binding.slider as Slider).value = 5.0f
                        binding = npe1.binding
                        if (binding == null) throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                        (binding.valueText as TextView).text = 5.toString()
                    } else {
                        val binding = npe1.binding
                        if (binding == null) throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                        (binding.valueText as TextView).text = duration.toString()
                    }
                }
            }
        }
    }

}
