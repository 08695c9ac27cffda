/*
 * Maps a checked radio button to a recording setting and pushes it to the record fragment's view
 * model; the frame rate, countdown and HD resolution choices are also saved to MMKV preferences.
 * Each group ignores its first change and only sets the view's initialized flag for that group, so
 * the check made while the panel is set up causes no update. Every group acts on the view model
 * only when the view has a listener, which is cast to WrapperCallback to reach the fragment, but
 * the blur group logs its analytics event even without one.
 */
package unnamed

import android.widget.RadioGroup
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.PortraitModeClick
import com.rennovel.vlogger.android.tedit.model.AspectRatio
import com.rennovel.vlogger.android.tedit.model.Background
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.control.RecordVideoSettingsControlView
import com.rennovel.vlogger.android.view.control.VirtualBackgroundControlView

/**
 * Handles one radio group of the record settings panel. [settingType] selects the group:
 * 0 aspect ratio, 1 countdown, 2 frame rate, 3 blur strength, anything else resolution.
 */
class RecordVideoSettingsListener(
    private val view: RecordVideoSettingsControlView,
    private val settingType: Byte
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedRadioButtonId: Int) {
        when (settingType.toInt()) {
            2 -> {
                // The first callback for this group only marks it initialized and returns; from
                // the next check on, changes go through.
                if (!view.frameRateInitialized) {
                    view.frameRateInitialized = true
                    return
                }
                view.listener?.let {
                    // Unknown ids fall back to Normal, so only the low button selects Low.
                    val frameRate = when (checkedRadioButtonId) {
                        R.id.radioButton_video_frame_rate_low -> FrameRateChange.Low
                        R.id.radioButton_video_frame_rate_normal -> FrameRateChange.Normal
                        else -> FrameRateChange.Normal
                    }
                    val fragment = (it as WrapperCallback).delegate
                    logDebug(
                        BaseRecordFragment.logTag, "switch frame rate : $frameRate")
                    (fragment.getViewModel().resolutionConfig.frameRate as MutableStateValue).setValue(frameRate)
                    // The choice is saved in its string form under RECORD_FRAME_RATE.
                    MmkvPrefs.putString(Constant.Key.RECORD_FRAME_RATE, frameRate.toString())
                }
            }

            0 -> {
                if (!view.aspectRatioInitialized) {
                    view.aspectRatioInitialized = true
                    return
                }
                view.listener?.let {
                    // Any id not listed gives 9:16.
                    val aspectRatio = when (checkedRadioButtonId) {
                        R.id.radioButton_video_aspect_16_9 -> AspectRatio.AspectRatio_16_9
                        R.id.radioButton_video_aspect_9_16 -> AspectRatio.AspectRatio_9_16
                        R.id.radioButton_video_aspect_1_1 -> AspectRatio.AspectRatio_1_1
                        R.id.radioButton_video_aspect_4_3 -> AspectRatio.AspectRatio_4_3
                        R.id.radioButton_video_aspect_3_4 -> AspectRatio.AspectRatio_3_4
                        R.id.radioButton_video_aspect_7_6 -> AspectRatio.AspectRatio_7_6
                        R.id.radioButton_video_aspect_6_7 -> AspectRatio.AspectRatio_6_7
                        else -> AspectRatio.AspectRatio_9_16
                    }
                    val viewModel = (it as WrapperCallback).delegate.getViewModel()
                    // postValue hands the ratio to observers asynchronously, while the project's
                    // field below is set directly in this call.
                    viewModel.aspectRatio.postValue(aspectRatio)
                    viewModel.project.aspectRatio = aspectRatio
                    // The ProjectUpdateTask coroutine runs on the IO dispatcher, in the view
                    // model's scope, after the project already holds the new ratio.
                    launchCoroutine(
                        scopeOf(viewModel), BackgroundDispatchers.io, block = ProjectUpdateTask(viewModel, null, 0))
                }
            }

            1 -> {
                if (!view.countdownInitialized) {
                    view.countdownInitialized = true
                    return
                }
                view.listener?.let {
                    // Unknown ids fall back to three seconds, not to zero.
                    val countdownTime = when (checkedRadioButtonId) {
                        R.id.radioButton_countdown_time_0 -> CountdownOption.Zero
                        R.id.radioButton_countdown_time_3 -> CountdownOption.ThreeSeconds
                        R.id.radioButton_countdown_time_7 -> CountdownOption.SevenSeconds
                        R.id.radioButton_countdown_time_10 -> CountdownOption.TenSeconds
                        R.id.radioButton_countdown_time_15 -> CountdownOption.FifteenSeconds
                        else -> CountdownOption.ThreeSeconds
                    }
                    val fragment = (it as WrapperCallback).delegate
                    logDebug(
                        BaseRecordFragment.logTag, "switch countdown time duration : $countdownTime")
                    fragment.getViewModel().countdownTime.setValue(countdownTime)
                    MmkvPrefs.putString(Constant.Key.RECORD_COUNTDOWN_TIME, countdownTime.toString())
                }
            }

            3 -> {
                if (!view.blurInitialized) {
                    view.blurInitialized = true
                    return
                }
                // Unlike the other groups, the strength is worked out and logged before the
                // listener check.
                val blurEffectStrength = when (checkedRadioButtonId) {
                    R.id.button_blur_zero -> Background.BlurEffectStrength.NONE
                    R.id.button_blur_weak -> Background.BlurEffectStrength.WEAK
                    R.id.button_blur_medium -> Background.BlurEffectStrength.MEDIUM
                    R.id.button_blur_strong -> Background.BlurEffectStrength.STRONG
                    else -> Background.BlurEffectStrength.NONE
                }
                // The event carries the strength's biName and is sent both to AnalyticsLogger and
                // to EventReporter.
                val click = PortraitModeClick(blurEffectStrength.biName)
                AnalyticsLogger.log(click)
                EventReporter.report(click, PortraitModeClick::class.java)
                view.listener?.let {
                    val fragment = (it as WrapperCallback).delegate
                    fragment.getViewModel().setBlurStrength(blurEffectStrength)
                    // With a virtual background active, the current background is applied again
                    // after the new strength is set, and if there is none nothing is reapplied;
                    // otherwise only the blur strength is refreshed. In both cases the virtual
                    // background control is then told the new strength.
                    if (fragment.getViewModel().isVirtualBackgroundActive()) {
                        fragment.getViewModel().getCurrentBackground()?.let { background ->
                            fragment.applyBackground(background)
                        }
                    } else {
                        fragment.updateBlurStrength()
                    }
                    (fragment.binding.virtualBackgroundControl as VirtualBackgroundControlView)
                        .setCurrentBlurEffectStrength(blurEffectStrength)
                }
            }

            else -> {
                if (!view.resolutionInitialized) {
                    view.resolutionInitialized = true
                    return
                }
                view.listener?.let {
                    // Unknown ids give FHD, and so take the confirmation path.
                    val resolution = when (checkedRadioButtonId) {
                        R.id.radioButton_video_resolution_1080 -> CameraResolution.FHD
                        R.id.radioButton_video_resolution_720 -> CameraResolution.HD
                        else -> CameraResolution.FHD
                    }
                    val fragment = (it as WrapperCallback).delegate
                    if (resolution == CameraResolution.FHD) {
                        // Switching to FHD is confirmed by the user first
                        val confirmed = booleanArrayOf(false)
                        val dialogBuilder = ConfirmDialogBuilder()
                        dialogBuilder.titleRes = R.string.dialog_title_switch_to_fhd_record_video
                        dialogBuilder.messageRes = R.string.dialog_message_switch_to_fhd_record_video
                        dialogBuilder.confirmTextRes = R.string.general_confirm
                        // For FHD this method neither sets nor saves the resolution; it only
                        // passes the resolution to the confirm action.
                        dialogBuilder.onConfirm = FhdSwitchConfirmAction(confirmed, fragment, resolution, 0)
                        dialogBuilder.cancelTextRes = R.string.general_cancel
                        dialogBuilder.onCancel = FhdSwitchCancelAction(confirmed, fragment)
                        dialogBuilder.cancelable = true
                        dialogBuilder.build().show(fragment.parentFragmentManager, null)
                    } else {
                        (fragment.getViewModel().resolutionConfig.resolution as MutableStateValue).setValue(resolution)
                        // HD is applied and saved at once, without a dialog.
                        MmkvPrefs.putString(Constant.Key.RECORD_VIDEO_RESOLUTION_RATIO, resolution.toString())
                    }
                }
            }
        }
    }
}
