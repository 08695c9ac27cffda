/*
 * Shows a panel for the teleprompter script display settings: font size, text background alpha,
 * line spacing, text color, scroll speed and the AI or non-AI mode. A caller hands in a
 * ScriptPromptSettings.FontSettings through setScriptPromptSettings. Every user edit then changes
 * that object in place and reports it to the listener as a SpeedChangedEvent, ModeChangedEvent or
 * FontSettingsChangedEvent. Refreshing the controls from code sends no events: slider listeners
 * act only on user input, and the color listener is removed while the radio group is updated. A
 * mode change asks the user to confirm while the camera is recording or paused, unless
 * setModeWithoutAsking is used.
 */
package com.rennovel.vlogger.android.view.control

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.graphics.toColorInt
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.entity.ScriptPromptSettings
import com.rennovel.vlogger.android.entity.TeleprompterMode
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import unnamed.CameraFragment
import unnamed.CameraModeSwitchChecker
import unnamed.ClickListenerWrapper
import unnamed.FontSettingsChangedEvent
import unnamed.ModeChangedEvent
import unnamed.ModeSwitchChecker
import unnamed.RecordState
import unnamed.ScriptSettingsBinding
import unnamed.ScriptSettingsControlListener
import unnamed.SpeedChangedEvent
import kotlin.math.roundToInt

/**
 * 稿词设置
 */
class ScriptSettingsView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    /**
     * Inflated in init and attached to this view, so it exists before any other method runs.
     */
    private val binding: ScriptSettingsBinding
    /**
     * Must be set through setScriptPromptSettings before the user touches a slider, color or mode
     * button, because every handler writes into it. Reading it earlier throws
     * UninitializedPropertyAccessException. Only resetSettings replaces it afterwards.
     */
    private lateinit var scriptPromptSettings: ScriptPromptSettings.FontSettings
    private var scriptSettingsListener: ScriptSettingsControlListener? = null
    /**
     * The mode last chosen through setMode. It starts null and setScriptPromptSettings never sets
     * it, so the first setMode call always goes ahead. updateMode reads it with !!.
     */
    private var mode: TeleprompterMode? = null
    /**
     * Used in both directions. setFontSettings finds the radio id for a stored color, and
     * setTextColor scans the entries to find the color for a checked id. A stored color not listed
     * here leaves the radio group as it was.
     */
    private val colorToRadioIdMap = mapOf(
        Color.WHITE to R.id.radioButton_script_text_color_white,
        colorRed to R.id.radioButton_script_text_color_red,
        colorOrange to R.id.radioButton_script_text_color_orange,
        colorYellow to R.id.radioButton_script_text_color_yellow,
        colorGreen to R.id.radioButton_script_text_color_green,
        colorPurple to R.id.radioButton_script_text_color_purple
    )
    /**
     * Unselected mode buttons use the enabled or disabled text color depending on the button's
     * isEnabled at the time it is styled.
     */
    private val disabledTextColor = context.getColor(R.color.white_30)
    private val enabledTextColor = context.getColor(R.color.white_70)
    private val unselectedBackgroundColor = context.getColor(R.color.grey_silver_10)
    private val selectedTextColor = context.getColor(R.color.white)
    private val selectedBackgroundColor = context.getColor(R.color.color_primary)
    /**
     * When non-null, setMode casts it to CameraModeSwitchChecker and its fragment to
     * CameraFragment. Any other object fails that cast.
     */
    var modeSwitchChecker: ModeSwitchChecker? = null

    init {
        binding = ScriptSettingsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // 文字大小调整
        binding.sliderScriptFontSizeSetting.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                // The fromUser check keeps the slider.value assignments in setFontSettings from
                // writing back into the settings and sending events.
                setFontSize(value)
            }
        }
        // 文字背景透明度调整
        binding.sliderScriptBackgroundAlphaSetting.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                setFontBackgroundAlpha(value)
            }
        }
        // 行间距调整
        binding.sliderScriptLineSpaceSetting.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                setFontLineSpace(value)
            }
        }
        // 恢复默认值
        binding.ibSettingsReset.setOnClickListener(ClickListenerWrapper {
            resetSettings()
        })
        // 点击空白处关闭
        binding.root.setOnClickListener(ClickListenerWrapper {
            // Taps that reach the root, outside the inner controls, hide the whole panel.
            isGone = true
        })
        // 字体颜色设置
        binding.radioGroupScriptTextColor.setOnCheckedChangeListener { _, id ->
            setTextColor(id)
        }
        // 隐藏语音控制选项
        binding.textViewScriptSettingVoiceControl.isGone = true
        // AI 模式
        binding.buttonAiMode.setOnClickListener { setMode(TeleprompterMode.MODE_AI) }
        binding.buttonNonAiMode.setOnClickListener { setMode(TeleprompterMode.MODE_NON_AI) }
        // 速度调整
        binding.sliderScriptSpeedSetting.valueFrom = 0f
        // setSpeed gets the slider value rounded to an Int, so 742.6 arrives as 743.
        binding.sliderScriptSpeedSetting.valueTo = 1500f
        binding.sliderScriptSpeedSetting.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                setSpeed(value.roundToInt())
            }
        }
    }

    /**
     * Copies every value from settings into the labels, sliders, mode buttons and color radio
     * group without sending any event. It does not change the mode field, which only setMode sets.
     */
    private fun setFontSettings(settings: ScriptPromptSettings.FontSettings) {
        val fontSize = settings.fontSize
        val fontBackgroundAlpha = settings.backgroundAlpha
        binding.textViewScriptFontSizeSettingValue.text = fontSize.toString()
        binding.textViewScriptBackgroundAlphaSettingValue.text = fontBackgroundAlpha.toString()
        binding.textViewScriptLineSpaceSettingValue.text = settings.lineSpace.toString()
        binding.sliderScriptFontSizeSetting.value = fontSize.toFloat()
        binding.sliderScriptBackgroundAlphaSetting.value = fontBackgroundAlpha.toFloat()
        binding.sliderScriptLineSpaceSetting.value = settings.lineSpace.toFloat()
        styleModeButton(binding.buttonAiMode, settings.mode == TeleprompterMode.MODE_AI)
        styleModeButton(binding.buttonNonAiMode, settings.mode != TeleprompterMode.MODE_AI)
        // Speed controls are shown only for non-AI mode, and only while the mode group is on
        // screen.
        if (binding.groupMode.isVisible) {
            binding.groupVelocity.isVisible = settings.mode != TeleprompterMode.MODE_AI
        }
        binding.sliderScriptSpeedSetting.value = settings.speed.toFloat()
        binding.textViewScriptSpeedSettingValue.text = settings.speed.toString()
        // 设置设置的字体颜色
        settings.textColor.let { color ->
            binding.radioGroupScriptTextColor.apply {
                if (colorToRadioIdMap.containsKey(color)) {
                    // Calling check() with the listener attached would run setTextColor and send a
                    // FontSettingsChangedEvent during a plain refresh. The listener is removed
                    // first and put back right after.
                    setOnCheckedChangeListener(null)
                    check(colorToRadioIdMap[color]!!)
                    setOnCheckedChangeListener { _, id ->
                        setTextColor(id)
                    }
                }
            }
        }
    }

    /**
     * Keeps the given object itself rather than a copy, so later edits from this panel are seen
     * through the caller's reference until resetSettings swaps in a new object.
     */
    fun setScriptPromptSettings(scriptPromptSettings: ScriptPromptSettings.FontSettings) {
        this.scriptPromptSettings = scriptPromptSettings
        setFontSettings(scriptPromptSettings)
    }

    /**
     * The change test uses scriptPromptSettings.speed.
     */
    private fun setSpeed(value: Int) {
        // A drag reports many slider values that round to the same Int. For example, 742.2 and
        // 742.4 both become 742, so the second call sends no event.
        if (this.scriptPromptSettings.speed != value) {
            this.scriptPromptSettings.speed = value
            scriptSettingsListener?.onEvent(SpeedChangedEvent(this.scriptPromptSettings.speed))
            binding.textViewScriptSpeedSettingValue.text = value.toString()
        }
    }

    private fun setMode(value: TeleprompterMode) {
        // Compares against the mode field, not scriptPromptSettings.mode. After a reset, the two
        // still match because the reset keeps the mode.
        if (mode != value) {
            modeSwitchChecker?.let { checker ->
                val defaultSwitch = {
                    mode = value
                    updateMode()
                }
                val fragment = (checker as CameraModeSwitchChecker).fragment as CameraFragment
                // 未在录制且未暂停时直接切换，否则需要确认
                if (!fragment.viewModel.isRecording()
                    && fragment.viewModel.recordState.value != RecordState.Pause
                ) {
                    // Not recording and not paused, so the switch happens at once.
                    defaultSwitch()
                } else {
                    // While recording or paused, the switch waits for the user. The positive
                    // button runs defaultSwitch, and cancelling leaves both mode and settings
                    // unchanged.
                    val tipDialog = DialogHelper.createTipDialog()
                    tipDialog.title = R.string.camera_activity_dialog_title_confirm_switch_mode
                    tipDialog.message = R.string.camera_activity_dialog_message_confirm_switch_mode
                    tipDialog.positiveButton = R.string.camera_activity_dialog_button_confirm_switch
                    tipDialog.positiveListener = { _, _ ->
                        defaultSwitch()
                    }
                    tipDialog.negativeButton = R.string.camera_activity_dialog_button_cancel_switch
                    tipDialog.cancelable = true
                    tipDialog.build().show(fragment.childFragmentManager, null)
                }
            } ?: run {
                // With no checker, which is also the setModeWithoutAsking path, the mode switches
                // with no recording check.
                mode = value
                updateMode()
            }
        }
    }

    /**
     * Needs mode to be set by setMode first, because of the !!. It writes the mode into the
     * settings, sends a ModeChangedEvent and restyles both buttons. Unlike setFontSettings, it
     * sets speed-group visibility whether or not the mode group is visible.
     */
    fun updateMode() {
        scriptPromptSettings.mode = mode!!
        scriptSettingsListener?.onEvent(ModeChangedEvent(scriptPromptSettings.mode))
        binding.groupVelocity.isVisible = mode != TeleprompterMode.MODE_AI
        styleModeButton(binding.buttonAiMode, mode == TeleprompterMode.MODE_AI)
        styleModeButton(binding.buttonNonAiMode, mode != TeleprompterMode.MODE_AI)
    }

    private fun setTextColor(checkedId: Int) {
        // An id with no matching color, such as -1 when the group is cleared, returns without
        // changing anything or sending an event.
        val color = colorToRadioIdMap.entries.firstOrNull { it.value == checkedId }?.key ?: return
        scriptPromptSettings.textColor = color
        scriptSettingsListener?.onEvent(FontSettingsChangedEvent(scriptPromptSettings))
    }

    private fun setFontSize(fontSize: Float) {
        // The slider's float is rounded before it is stored, so 23.5 is stored and shown as 24.
        scriptPromptSettings.fontSize = fontSize.roundToInt()
        binding.textViewScriptFontSizeSettingValue.text = scriptPromptSettings.fontSize.toString()
        scriptSettingsListener?.onEvent(FontSettingsChangedEvent(scriptPromptSettings))
    }

    private fun setFontBackgroundAlpha(fontBackgroundAlpha: Float) {
        scriptPromptSettings.backgroundAlpha = fontBackgroundAlpha.roundToInt()
        binding.textViewScriptBackgroundAlphaSettingValue.text =
            scriptPromptSettings.backgroundAlpha.toString()
        scriptSettingsListener?.onEvent(FontSettingsChangedEvent(scriptPromptSettings))
    }

    private fun setFontLineSpace(fontLineSpace: Float) {
        scriptPromptSettings.lineSpace = fontLineSpace.roundToInt()
        binding.textViewScriptLineSpaceSettingValue.text = scriptPromptSettings.lineSpace.toString()
        scriptSettingsListener?.onEvent(FontSettingsChangedEvent(scriptPromptSettings))
    }

    /**
     * Does nothing before settings are set. It builds default FontSettings but carries over the
     * current mode, so only a FontSettingsChangedEvent is sent. No SpeedChangedEvent is sent even
     * though speed goes back to its default. After this, the caller's original object no longer
     * receives edits.
     */
    fun resetSettings() {
        if (::scriptPromptSettings.isInitialized) {
            val newSettings = ScriptPromptSettings.FontSettings().also { newSettings ->
                newSettings.mode = scriptPromptSettings.mode
            }
            scriptPromptSettings = newSettings
            setFontSettings(scriptPromptSettings)
            scriptSettingsListener?.onEvent(FontSettingsChangedEvent(scriptPromptSettings))
        }
    }

    /**
     * A selected button gets the primary background and white text and icon. An unselected one
     * gets a grey background and a dimmer tint chosen by isEnabled at call time, so changing
     * isEnabled later needs another call here to update the look.
     */
    fun styleModeButton(button: MaterialButton, selected: Boolean) {
        if (selected) {
            button.backgroundTintList =
                ColorStateList.valueOf(selectedBackgroundColor)
            button.iconTint = ColorStateList.valueOf(selectedTextColor)
            button.setTextColor(selectedTextColor)
        } else {
            button.backgroundTintList =
                ColorStateList.valueOf(unselectedBackgroundColor)
            button.iconTint =
                ColorStateList.valueOf(if (button.isEnabled) enabledTextColor else disabledTextColor)
            button.setTextColor(if (button.isEnabled) enabledTextColor else disabledTextColor)
        }
    }

    /**
     * Clearing the checker sends setMode down its no-checker path, which skips the recording
     * confirmation. The finally block restores the checker even if setMode throws.
     */
    fun setModeWithoutAsking(value: TeleprompterMode) {
        val previousChecker = modeSwitchChecker
        modeSwitchChecker = null
        try {
            setMode(value)
        } finally {
            modeSwitchChecker = previousChecker
        }
    }

    fun setScriptSettingsControlListener(scriptSettingsControlListener: ScriptSettingsControlListener?) {
        scriptSettingsListener = scriptSettingsControlListener
    }

    /**
     * 控制语音输入设置是否可用
     */
    fun setVoiceControlSettingsEnabled(enabled: Boolean) {
        // init hides this text view, so this changes only its enabled state, not its visibility.
        binding.textViewScriptSettingVoiceControl.isEnabled = enabled
    }

    /**
     * Palette colors that act as keys in colorToRadioIdMap. Lookups use exact Int equality, so a
     * stored color must match one of these values exactly to select a radio button.
     */
    companion object {
        @ColorInt
        val colorRed = "#EE7E80".toColorInt()

        @ColorInt
        val colorOrange = "#F2AA5D".toColorInt()

        @ColorInt
        val colorYellow = "#F9D949".toColorInt()

        @ColorInt
        val colorGreen = "#85E479".toColorInt()

        @ColorInt
        val colorPurple = "#D66CFB".toColorInt()
    }
}
