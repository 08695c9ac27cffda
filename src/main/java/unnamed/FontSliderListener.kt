/*
 * Routes slider changes from ScriptSettingsView to the setting chosen by type: 0 is font size, 1
 * is background alpha, 2 is line spacing, and any other value goes to the speed handler. For the
 * first three, only changes made by the user update the label, store the integer in
 * scriptPromptSettings and notify scriptSettingsListener, each with its own wrapper.
 */
package unnamed

import com.google.android.material.slider.Slider
import com.rennovel.vlogger.android.view.control.ScriptSettingsView

class FontSliderListener(
    val view: ScriptSettingsView,
    val type: Byte
) : SliderChangeListener3 {
    /**
     * This is the untyped entry point; it casts the source to Slider, so any other object throws
     * ClassCastException.
     */
    override fun onValueChange(o: Any, f: Float, z: Boolean) {
        when (type.toInt()) {
            0, 1, 2 -> onSliderChanged(o as Slider, f, z)
            else -> ScriptSettingsView.onSpeedSliderChanged(view, o as Slider, f, z)
        }
    }

    override fun onSliderChanged(slider: Slider, value: Float, fromUser: Boolean) {
        when (type.toInt()) {
            0 -> {
                // Changes made in code are ignored. A user value of 14.7 shows and stores 14,
                // because toInt truncates.
                if (fromUser) {
                    view.binding.fontSizeText.text = value.toInt().toString()
                    view.scriptPromptSettings.fontSize = value.toInt()
                    view.scriptSettingsListener?.onFontSettingChanged(IndexHolder(view.scriptPromptSettings.fontSize))
                }
            }

            1 -> {
                if (fromUser) {
                    view.binding.backgroundAlphaText.text = value.toInt().toString()
                    view.scriptPromptSettings.backgroundAlpha = value.toInt()
                    view.scriptSettingsListener?.onFontSettingChanged(CountedValue(view.scriptPromptSettings.backgroundAlpha))
                }
            }

            2 -> {
                if (fromUser) {
                    view.binding.lineSpaceText.text = value.toInt().toString()
                    view.scriptPromptSettings.lineSpace = value.toInt()
                    view.scriptSettingsListener?.onFontSettingChanged(RetryableFailure(view.scriptPromptSettings.lineSpace))
                }
            }

            else -> ScriptSettingsView.onSpeedSliderChanged(
                view,
                slider,
                value,
                fromUser
            )
        }
    }
}
