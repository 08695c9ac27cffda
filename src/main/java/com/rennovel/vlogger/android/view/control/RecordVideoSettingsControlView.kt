/*
 * A settings panel for video recording built as a FrameLayout. It inflates one layout, checks that
 * every required child exists, and gathers the children into a FilterPanelBinding that the rest of
 * the class works through. The constructor attaches listener objects to each radio group, switch,
 * slider and button, and handles the scroll-edge indicators. Callers then push state in through
 * the setters and the select and apply methods. Each of those methods first clears the matching
 * listener-enabled flag whenever it is about to check a radio button itself, so the flags and the
 * buttons' checked states are kept together.
 */
package com.rennovel.vlogger.android.view.control

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.entity.VirtualBackgroundSettings
import com.rennovel.vlogger.android.tedit.model.AspectRatio
import com.rennovel.vlogger.android.tedit.model.Background
import com.rennovel.vlogger.android.view.CheckBoxCompat
import com.rennovel.vlogger.android.view.CheckGroup

import unnamed.ActionDispatcher7
import unnamed.AnimatorUpdateDispatcher
import unnamed.ClickListenerWrapper
import unnamed.CompoundCheckListener
import unnamed.ControlHolder
import unnamed.CountdownOption
import unnamed.FilterPanelBinding
import unnamed.FrameRate
import unnamed.LayoutChangeCallback
import unnamed.RecordVideoSettingsListener
import unnamed.ScrollChangeListener
import unnamed.SliderChangeListener
import unnamed.TabOption
import unnamed.TaggedBuffer
import unnamed.ViewClickHandler
import unnamed.ViewFinder

/**
 * The panel is usable only from code, through the two-argument constructor, which inflates the
 * whole layout and so must run on the UI thread.
 */
class RecordVideoSettingsControlView :
    FrameLayout {

    /**
     * Holds every child view the constructor looked up. All setters and select methods act on the
     * view tree only through this object.
     */
    val binding: FilterPanelBinding
    /**
     * Holds only the most recently started height animation. animateTo ends the previous one
     * before replacing this reference.
     */
    var animator: ValueAnimator? = null

    /**
     * These five flags are public and mutable. A select or apply method sets the matching one to
     * false right before it checks a button itself. Nothing in this class sets a flag back to true
     * after construction.
     */
    var resolutionListenerEnabled = false
    var aspectRatioListenerEnabled = false
    var frameRateListenerEnabled = false
    var countdownListenerEnabled = false
    var blurListenerEnabled = false

    var listener: ControlHolder? = null

    /**
     * Empty until a caller assigns a set. hideDisabledTabs reads it each time it runs, so a set
     * assigned after that call has no effect until the call is made again.
     */
    var disabledTabOptions: Set<TabOption>

    /**
     * DEFAULT_FLAGS is passed as the default style attribute. Inflating with this as root but
     * attachToRoot false still gives the inflated root layout params generated by this
     * FrameLayout, and addView then attaches it as the only direct child.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_FLAGS) {
        val layoutContainer = LayoutInflater.from(context).inflate(R.layout.layout_record_video_settings_control, this, false)
        addView(layoutContainer)

        // Looks up a required child of the inflated layout and fails with its resource name when absent
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T =
            ViewFinder.findById(id, layoutContainer) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + layoutContainer.resources.getResourceName(id)
                )

        // Each lookup throws a NullPointerException naming the missing resource, so a layout
        // without any one of these ids makes construction fail at that line.
        val bluetoothControlHelpButton = requireChild<MaterialButton>(R.id.button_bluetooth_control_help)
        val blurMediumButton = requireChild<RadioButton>(R.id.button_blur_medium)
        val blurStrongButton = requireChild<RadioButton>(R.id.button_blur_strong)
        val blurWeakButton = requireChild<RadioButton>(R.id.button_blur_weak)
        val blurZeroButton = requireChild<RadioButton>(R.id.button_blur_zero)
        val blurButtonGroup = requireChild<RadioGroup>(R.id.buttonGroup_blur)
        // The result is discarded: this call and the similar ones below only enforce that the view
        // exists in the layout.
        requireChild<ConstraintLayout>(R.id.cl_bottom_view)
        val controlPanel = requireChild<ConstraintLayout>(R.id.cl_control_panel)
        val bluetoothControlEnableLayout = requireChild<LinearLayout>(R.id.layout_bluetooth_control_enable)
        val videoFrameRateLayout = requireChild<ConstraintLayout>(R.id.layout_record_video_frame_rate)
        val videoResolutionLayout = requireChild<ConstraintLayout>(R.id.layout_record_video_resolution)
        val countdownTime0Button = requireChild<RadioButton>(R.id.radioButton_countdown_time_0)
        val countdownTime10Button = requireChild<RadioButton>(R.id.radioButton_countdown_time_10)
        val countdownTime15Button = requireChild<RadioButton>(R.id.radioButton_countdown_time_15)
        val countdownTime3Button = requireChild<RadioButton>(R.id.radioButton_countdown_time_3)
        val countdownTime7Button = requireChild<RadioButton>(R.id.radioButton_countdown_time_7)
        val videoAspect1x1Button = requireChild<RadioButton>(R.id.radioButton_video_aspect_1_1)
        val videoAspect16x9Button = requireChild<RadioButton>(R.id.radioButton_video_aspect_16_9)
        val videoAspect3x4Button = requireChild<RadioButton>(R.id.radioButton_video_aspect_3_4)
        val videoAspect4x3Button = requireChild<RadioButton>(R.id.radioButton_video_aspect_4_3)
        val videoAspect6x7Button = requireChild<RadioButton>(R.id.radioButton_video_aspect_6_7)
        val videoAspect7x6Button = requireChild<RadioButton>(R.id.radioButton_video_aspect_7_6)
        val videoAspect9x16Button = requireChild<RadioButton>(R.id.radioButton_video_aspect_9_16)
        val videoFrameRateLowButton = requireChild<RadioButton>(R.id.radioButton_video_frame_rate_low)
        val videoFrameRateNormalButton = requireChild<RadioButton>(R.id.radioButton_video_frame_rate_normal)
        val videoResolution1080Button = requireChild<RadioButton>(R.id.radioButton_video_resolution_1080)
        val videoResolution2kButton = requireChild<RadioButton>(R.id.radioButton_video_resolution_2k)
        val videoResolution4kButton = requireChild<RadioButton>(R.id.radioButton_video_resolution_4k)
        val videoResolution720Button = requireChild<RadioButton>(R.id.radioButton_video_resolution_720)
        val countdownTimeRadioGroup = requireChild<RadioGroup>(R.id.radioGroup_countdown_time)
        val aspectRatioRadioGroup = requireChild<RadioGroup>(R.id.radioGroup_record_video_aspect_ratio)
        val frameRateRadioGroup = requireChild<RadioGroup>(R.id.radioGroup_record_video_frame_rate)
        val resolutionRatioRadioGroup = requireChild<RadioGroup>(R.id.radioGroup_record_video_resolution_ratio)
        val aspectRatioControl = requireChild<CheckBoxCompat>(R.id.record_video_aspect_ratio_control)
        requireChild<CheckBoxCompat>(R.id.record_video_bluetooth_control)
        requireChild<CheckBoxCompat>(R.id.record_video_composition_control)
        val countdownTimeControl = requireChild<CheckBoxCompat>(R.id.record_video_countdown_time_control)
        val frameRateControl = requireChild<CheckBoxCompat>(R.id.record_video_frame_rate_control)
        val mirrorControl = requireChild<CheckBoxCompat>(R.id.record_video_mirror_control)
        val optimizeView = requireChild<ConstraintLayout>(R.id.record_video_optimize)
        val optimizeControl = requireChild<CheckBoxCompat>(R.id.record_video_optimize_control)
        val resolutionRatioControl = requireChild<CheckBoxCompat>(R.id.record_video_resolution_ratio_control)
        val settingsScrollView = requireChild<HorizontalScrollView>(R.id.record_video_settings_control)
        val settingsCheckGroup = requireChild<CheckGroup>(R.id.record_video_settings_control_group)
        requireChild<FrameLayout>(R.id.record_video_settings_scroll_group)
        val scrollLeftIndicator = requireChild<ImageView>(R.id.record_video_settings_scroll_left)
        val scrollRightIndicator = requireChild<ImageView>(R.id.record_video_settings_scroll_right)
        val exposureSlider = requireChild<Slider>(R.id.slider_exposure)
        val bluetoothControlSwitch = requireChild<SwitchMaterial>(R.id.switch_bluetooth_control_enable)
        val gridLineSwitch = requireChild<SwitchMaterial>(R.id.switch_grid_line_enable)
        val mirrorSwitch = requireChild<SwitchMaterial>(R.id.switch_mirror_enable)
        val blurTextView = requireChild<TextView>(R.id.textView_blur)
        requireChild<TextView>(R.id.textView_exposure)
        requireChild<TextView>(R.id.textView_exposure_high)
        requireChild<TextView>(R.id.textView_exposure_low)
        requireChild<TextView>(R.id.textView_video_frame_rate_tip)
        requireChild<TextView>(R.id.textView_video_resolution_tip)
        val closeSettingsView = requireChild<View>(R.id.view_close_record_video_settings)

        // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
        // with a ClassCastException. The arguments are positional and must stay in the order of
        // FilterPanelBinding's constructor parameters.
        binding =
            FilterPanelBinding(
                layoutContainer as ConstraintLayout,
                bluetoothControlHelpButton, blurMediumButton, blurStrongButton, blurWeakButton,
                blurZeroButton, blurButtonGroup, controlPanel, bluetoothControlEnableLayout,
                videoFrameRateLayout, videoResolutionLayout, countdownTime0Button, countdownTime10Button,
                countdownTime15Button, countdownTime3Button, countdownTime7Button, videoAspect1x1Button,
                videoAspect16x9Button, videoAspect3x4Button, videoAspect4x3Button, videoAspect6x7Button,
                videoAspect7x6Button, videoAspect9x16Button, videoFrameRateLowButton, videoFrameRateNormalButton,
                videoResolution1080Button, videoResolution2kButton, videoResolution4kButton, videoResolution720Button,
                countdownTimeRadioGroup, aspectRatioRadioGroup, frameRateRadioGroup, resolutionRatioRadioGroup,
                aspectRatioControl, countdownTimeControl, frameRateControl, mirrorControl, optimizeView,
                optimizeControl, resolutionRatioControl, settingsScrollView, settingsCheckGroup,
                scrollLeftIndicator, scrollRightIndicator, exposureSlider, bluetoothControlSwitch,
                gridLineSwitch, mirrorSwitch, blurTextView, closeSettingsView
            )

        // These four flags become true before their groups get listeners below, while the blur
        // flag is set only at the very end of the constructor.
        resolutionListenerEnabled = true
        aspectRatioListenerEnabled = true
        frameRateListenerEnabled = true
        countdownListenerEnabled = true

        binding.settingsControlGroup.setOnCheckedChangeListener(TaggedBuffer(this))

        binding.settingsControl.setOnScrollChangeListener(
            ScrollChangeListener(
                this, 1
            )
        )

        // A freshly built view has normally not been laid out yet, so the else branch usually
        // runs. The check depends on real widths: with a group width of 900, a scroll view width
        // of 400 and scrollX 0, the left indicator is GONE and the right one is VISIBLE (0 < 500).
        // At scrollX 500 the left one is VISIBLE and the right one is GONE.
        if (binding.settingsControlGroup.isLaidOut && !binding.settingsControlGroup.isLayoutRequested) {
            binding.settingsControlScrollLeft.visibility = if (
                binding.settingsControl.scrollX > 0
            ) View.VISIBLE else View.GONE

            binding.settingsControlScrollRight.visibility =
                if (
                    binding.settingsControl.scrollX < binding.settingsControlGroup.width - binding.settingsControl.width
                ) View.VISIBLE else View.GONE
        } else {
            binding.settingsControlGroup.addOnLayoutChangeListener(
                LayoutChangeCallback(
                    4, this
                )
            )
        }
        // Every radio group shares the RecordVideoSettingsListener class. The integer is what sets
        // the instances apart here: resolution 4, aspect ratio 0, frame rate 2, countdown 1 and
        // blur 3. Changing a number changes which group the instance is tied to.
        binding.resolutionRatioGroup.setOnCheckedChangeListener(
            RecordVideoSettingsListener(this,
                4
            )
        )
        binding.aspectRatioGroup.setOnCheckedChangeListener(
            RecordVideoSettingsListener(this,
                0
            )
        )
        binding.collapseButton.setOnClickListener(
            ViewClickHandler(20,
                this
            )
        )
        binding.gridLineSwitch.setOnCheckedChangeListener(
            CompoundCheckListener(this,
                1
            )
        )
        binding.frameRateGroup.setOnCheckedChangeListener(
            RecordVideoSettingsListener(this,
                2
            )
        )
        binding.countdownGroup.setOnCheckedChangeListener(
            RecordVideoSettingsListener(this,
                1
            )
        )
        binding.bluetoothSwitch.setOnCheckedChangeListener(
            CompoundCheckListener(this,
                0
            )
        )
        binding.bluetoothControlHelp.setOnClickListener(ClickListenerWrapper(ActionDispatcher7(25, this)))
        binding.mirrorSwitch.setOnCheckedChangeListener(
            CompoundCheckListener(this,
                2
            )
        )
        binding.blurGroup.setOnCheckedChangeListener(RecordVideoSettingsListener(this,
            3
        ))
        binding.exposureSlider.E(SliderChangeListener(1, this))
        // A LinkedHashSet keeps insertion order, so hideDisabledTabs visits options in the order
        // they were added.
        this.disabledTabOptions = LinkedHashSet()

        blurListenerEnabled = true
    }

    /**
     * Scales by 100 and truncates toward zero before passing the value to the slider. For example,
     * 0.257 becomes 25.7, then 25, then 25.0f, and -0.509 becomes -50.0f.
     */
    fun setExposure(exposure: Float) {
        binding.exposureSlider.setValue((exposure * 100).toInt().toFloat())
    }

    /**
     * Setting isChecked on a switch whose state actually changes triggers its
     * CompoundCheckListener just like a user toggle. No flag guards this path.
     */
    fun setBluetoothControlChecked(checked: Boolean) {
        binding.bluetoothSwitch.isChecked = checked
    }

    /**
     * This touches only resolution, aspect ratio, exposure and the optimize section. Calling it
     * with true after hideDisabledTabs makes the resolution layout visible again even if
     * CAPTURE_RESOLUTION is disabled, so the order of the two calls matters.
     */
    fun setFeatureVisibleBasedOnRecordMode(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.resolutionLayout.visibility = visibility
        binding.aspectRatioLayout.visibility = visibility
        binding.exposureLayout.visibility = visibility

        binding.optimizeLayout.visibility = visibility
    }

    fun setMirrorChecked(checked: Boolean) {
        binding.mirrorSwitch.isChecked = checked
    }

    fun setGridLineChecked(checked: Boolean) {
        binding.gridLineSwitch.isChecked = checked
    }

    /**
     * The animator runs from the first argument to the second over 150 ms. Ending a running
     * animator first makes it jump to its final value, so the previous animation always finishes
     * before the new one starts.
     */
    fun animateTo(newHeight: Int, oldHeight: Int) {
        if (animator?.isRunning == true) {
            animator?.end()
        }
        animator = ValueAnimator.ofInt(newHeight, oldHeight).setDuration(150)
        animator?.addUpdateListener(AnimatorUpdateDispatcher(4, this))
        animator?.start()
    }

    /**
     * This only hides views and never restores them. FRAME_RATE and SLOW_MOTION_SPEED both hide
     * the same frame rate layout, so disabling either one removes it.
     */
    fun hideDisabledTabs() {
        for (option in disabledTabOptions) {
            when (option) {
                TabOption.CAPTURE_RESOLUTION -> binding.resolutionLayout.visibility = View.GONE
                TabOption.FRAME_RATE -> binding.frameRateLayout.visibility = View.GONE
                TabOption.SLOW_MOTION_SPEED -> binding.frameRateLayout.visibility = View.GONE
                TabOption.COUNTDOWN -> binding.countdownLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The when must cover every CountdownOption for this to compile. Four options are mapped here,
     * although the layout also has a 15-second button.
     */
    fun selectCountdown(countdown: CountdownOption) {
        val button: CompoundButton = when (countdown) {
            CountdownOption.NO_COUNTDOWN -> binding.countdown0
            CountdownOption.COUNTDOWN_3_SEC -> binding.countdown3
            CountdownOption.COUNTDOWN_7_SEC -> binding.countdown7
            CountdownOption.COUNTDOWN_10_SEC -> binding.countdown10
        }

        // Programmatic selection must not be reported back as a user change
        if (!button.isChecked) {
            // The flag is cleared only when a change will really happen. If the button is already
            // checked, the flag keeps its current value and no check event is expected.
            countdownListenerEnabled = false
            button.isChecked = true
        }
    }

    /**
     * This follows the same pattern as selectCountdown, with two frame rates mapped to their two
     * buttons.
     */
    fun selectFrameRate(frameRate: FrameRate) {
        val button: CompoundButton = when (frameRate) {
            FrameRate.FRAME_RATE_NORMAL -> binding.frameRateNormal
            FrameRate.FRAME_RATE_LOW -> binding.frameRateLow
        }

        if (!button.isChecked) {
            frameRateListenerEnabled = false
            button.isChecked = true
        }
    }

    /**
     * The requested strength is read from settings.blurStrength, and the other fields of
     * VirtualBackgroundSettings are ignored here.
     */
    fun applyBlurStrength(settings: VirtualBackgroundSettings) {
        // The flag is cleared only when the requested strength is not already checked.
        val button: CompoundButton = when (settings.blurStrength) {
            Background.BlurEffectStrength.ZERO -> binding.blurZero
            Background.BlurEffectStrength.WEAK -> binding.blurWeak
            Background.BlurEffectStrength.MEDIUM -> binding.blurMedium
            Background.BlurEffectStrength.STRONG -> binding.blurStrong
        }

        if (!button.isChecked) {
            blurListenerEnabled = false
            button.isChecked = true
        }
    }

    companion object {
        /**
         * Zero as the defStyleAttr means no default style attribute is looked up in the theme.
         */
        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun selectAspectRatio(
            control: RecordVideoSettingsControlView,
            aspectRatio: AspectRatio
        ) {
            val binding = control.binding
            val button: CompoundButton = when (aspectRatio) {
                AspectRatio.ASPECT_RATIO_3_4 -> binding.aspect3To4
                AspectRatio.ASPECT_RATIO_4_3 -> binding.aspect4To3
                AspectRatio.ASPECT_RATIO_1_1 -> binding.aspect1To1
                AspectRatio.ASPECT_RATIO_7_6 -> binding.aspect7To6
                AspectRatio.ASPECT_RATIO_6_7 -> binding.aspect6To7
                AspectRatio.ASPECT_RATIO_16_9 -> binding.aspect16To9
                AspectRatio.ASPECT_RATIO_9_16 -> binding.aspect9To16
            }

            // For example, asking for ASPECT_RATIO_16_9 when aspect16To9 is already checked leaves
            // the flag and the group untouched. Asking for ASPECT_RATIO_9_16 in that state clears
            // the flag, then checks aspect9To16.
            if (!button.isChecked) {
                control.aspectRatioListenerEnabled = false
                button.isChecked = true
            }
        }
    }
}
