/*
 * Hosts the record screen's bottom bar as a Compose view and turns its button taps into calls on
 * the record fragment. The setters write into the mutable Compose state held in stateHolder, which
 * the composed bar reads, so each change redraws it. dispatchControlClick works the other way: it
 * routes each RecordActions value to the fragment reached through the listener set by
 * setRecordControlListener. Until that listener is set, most actions do nothing, although
 * feature-blocked actions still show their toast. featureList and aspectRatioHidden are plain
 * fields the owner fills in, and they are only checked when a button is tapped or a ratio is set.
 */
package com.rennovel.vlogger.android.record.ui

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.hardware.camera2.CameraAccessException
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope

import com.google.android.material.button.MaterialButton
import com.tencent.mmkv.MMKV
import com.rennovel.foundation.network.response.AppFeatureType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.WebViewActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.TutorialClickType
import com.rennovel.vlogger.android.tedit.model.AspectRatio
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.dialog.DialogHelper

import kotlinx.coroutines.launch

import unnamed.AlertDialogBuilder
import unnamed.AppLogger
import unnamed.BaseRecordFragment
import unnamed.BiEventReporter
import unnamed.BottomBarContent
import unnamed.BottomBarState
import unnamed.BubbleSource
import unnamed.CameraCharacteristicsUtil
import unnamed.CameraFragmentAction
import unnamed.CameraResolution
import unnamed.ClickListenerWrapper
import unnamed.ComposableLambdaWrapper
import unnamed.CompositeDialogFragment
import unnamed.CoroutineDispatchLambda
import unnamed.ExceptionHelper
import unnamed.FusionOptionsState
import unnamed.LivePlatform
import unnamed.LogCategory
import unnamed.MmkvPrefs
import unnamed.MultiStateComposable
import unnamed.OverlayDialogFragment
import unnamed.PackageUtils
import unnamed.RecordActions
import unnamed.RecordButtonAction
import unnamed.RecordControlListener
import unnamed.RecordFragmentControlListener
import unnamed.RecordMode
import unnamed.RecordState
import unnamed.ScriptDataHelper
import unnamed.ToastUtils
import unnamed.UsageAllowanceManager
import unnamed.ViewBinder

/**
 * The constructor matches the two-argument form that layout inflation uses, and it passes 0 for
 * both defStyleAttr and defStyleRes.
 */
class RecordBottomBarView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    /**
     * Holds one FusionOptionsState whose inner state values are updated in place. The holder
     * itself is never replaced in this class, so every setter reads stateHolder.value and writes
     * one of its fields.
     */
    private val stateHolder = mutableStateOf(FusionOptionsState())

    /**
     * Lists the features blocked for the current project. When a feature is listed, its button
     * shows a toast instead of opening its panel. Only contains is checked, so duplicates change
     * nothing.
     */
    val featureList = ArrayList<AppFeatureType>()

    var arButtonPosition = Point(0, 0)
    var beautyButtonPosition = Point(0, 0)
    var pauseRetakeButtonBound = Rect(654, 24, 1080, 168)

    /**
     * Must be a RecordFragmentControlListener or null. dispatchControlClick casts it to that type,
     * so any other implementation throws ClassCastException on the first tap.
     */
    private var recordControlListener: RecordControlListener? = null
    /**
     * Only setAspectRatio reads this. Setting it to true later does not clear a ratio that was
     * already stored, so set it before the first setAspectRatio call.
     */
    var aspectRatioHidden = false
    /**
     * Holds an action only while the custom stop is enabled. While it is set, STOP_RECORD runs it
     * instead of the fragment's own stop path.
     */
    private var stopRecordAction: (() -> Unit)? = null

    init {
        // Clears any children a layout may have added, so the Compose view is the only child.
        removeAllViews()
        val composeView = ComposeView(context)
        composeView.setContent { BottomBarContent(this@RecordBottomBarView, context) }
        // Passing -1 for width and height means MATCH_PARENT, so the Compose content fills this
        // frame.
        addView(composeView, -1, -1)
        val key = Constant.Key.LIVE_PLATFORM.toString()
        val mmkv = MMKV.defaultMMKV()
        // The key may be absent, and then null goes to LivePlatform.fromValue. This read happens
        // once, at construction; CONNECT_LIVE reads the same key again at tap time.
        val platformName = if (mmkv.containsKey(key)) mmkv.decodeString(key) else null
        stateHolder.value.livePlatform.value = LivePlatform.fromValue(platformName)
    }

    private val arFeatureDisabled: Boolean
        get() = featureList.contains(AppFeatureType.ARAssistant)

    /**
     * Passing false discards the action, so STOP_RECORD falls back to stopping through the
     * fragment. The enabled flag is also written into the Compose state for the bar to read.
     */
    fun setOnStopRecordListener(enabled: Boolean, action: (() -> Unit)?) {
        stopRecordAction = if (enabled) action else null
        stateHolder.value.customStopEnabled.value = enabled
    }

    /**
     * Sets all five visibility flags to the same value, so this call cannot show some parts and
     * hide others.
     */
    fun setControlsVisible(visible: Boolean) {
        stateHolder.value.apply {
            controlsVisible.value = visible
            buttonsVisible.value = visible
            togglesVisible.value = visible
            actionsVisible.value = visible
            panelsVisible.value = visible
        }
    }

    fun setBeautyModeEnabled(enabled: Boolean) {
        stateHolder.value.beautyModeEnabled.value = enabled
    }

    /**
     * Handles one bottom-bar tap. Each branch gets the record fragment from controlFragment and
     * returns silently when it is null. The feature-gated branches check featureList first, so
     * their toasts appear even with no listener. The remaining branches call into the fragment's
     * view model, record engine or dialogs.
     */
    fun dispatchControlClick(action: RecordActions) {
        // The record screen fragment behind the listener, or null while no listener is set.
        fun controlFragment() = (recordControlListener as RecordFragmentControlListener?)?.fragment

        when (action) {
            RecordActions.BEAUTY -> {
                if (featureList.contains(AppFeatureType.Beauty)) {
                    ToastUtils.showToastResource(context, R.string.toast_disable_feature_in_template_project)
                } else {
                    // The beauty panel opens and then onRecordReset runs. ASPECT_RATIO uses the
                    // same pair of calls for its settings panel.
                    val activity = controlFragment() ?: return
                    activity.showBottomControl(activity.binding.beautyControl)
                    activity.onRecordReset()
                }
            }
            RecordActions.AR_FX -> {
                if (featureList.contains(AppFeatureType.ARAssistant)) {
                    val msgRes = if (arFeatureDisabled) R.string.toast_disable_feature_in_template_project else R.string.toast_ar_avatar_is_empty
                    ToastUtils.showToastResource(context, msgRes)
                } else {
                    val activity = controlFragment() ?: return
                    activity.showArAvatarPanel()
                }
            }
            RecordActions.VIRTUAL_BACKGROUND -> {
                if (featureList.contains(AppFeatureType.VirtualBackground)) {
                    ToastUtils.showToastResource(context, R.string.toast_disable_feature_in_template_project)
                } else {
                    val activity = controlFragment() ?: return
                    activity.showBottomControl(activity.binding.virtualBackgroundControl)
                    // The tip dialog appears only while the shared static sCameraFlag is false and
                    // the dialog has not been marked as ignored. The flag is set before the dialog
                    // is built, so later taps skip the tip for as long as the flag stays true.
                    if (!BaseRecordFragment.sCameraFlag && !DialogHelper.isDialogIgnored("virtual_bg_tip_dialog")) {
                        BaseRecordFragment.sCameraFlag = true
                        val view = LayoutInflater.from(activity.context)
                            .inflate(R.layout.dialog_virtual_background_tips, null, false)
                        // missingId follows each lookup in turn, so the error thrown below names
                        // the first required view not found. For example, if the confirm button
                        // exists but the ignore text does not, the error names the ignore ID.
                        var missingId = R.id.virtual_background_tip_dialog_confirm
                        val confirmButton = ViewBinder.findChildViewById(R.id.virtual_background_tip_dialog_confirm, view) as MaterialButton?
                        if (confirmButton != null) {
                            missingId = R.id.virtual_background_tip_dialog_ignore
                            val ignoreButton = ViewBinder.findChildViewById(R.id.virtual_background_tip_dialog_ignore, view) as TextView?
                            if (ignoreButton != null) {
                                missingId = R.id.virtual_background_tip_dialog_watch_tutorial
                                val watchTutorialButton = ViewBinder.findChildViewById(R.id.virtual_background_tip_dialog_watch_tutorial, view) as MaterialButton?
                                if (watchTutorialButton != null) {
                                    // The root of the inflated layout is cast to LinearLayout and
                                    // becomes the overlay's content.
                                    val layout = view as LinearLayout
                                    val dialog = OverlayDialogFragment().also { overlay ->
                                        overlay.contentView = layout
                                        overlay.cancelable = true
                                        overlay.dismissAction = null
                                        overlay.dimAmount = null
                                        overlay.fullscreen = false
                                    }
                                    // The ignore and confirm buttons only dismiss the dialog.
                                    // Watch tutorial opens the tutorial first and then dismisses.
                                    ignoreButton.setOnClickListener(ClickListenerWrapper { dialog.dismiss() })
                                    confirmButton.setOnClickListener(ClickListenerWrapper { dialog.dismiss() })
                                    watchTutorialButton.setOnClickListener(ClickListenerWrapper {
                                        activity.openTutorial(TutorialClickType.RegularTutorialClick)
                                        dialog.dismiss()
                                    })
                                    // The dialog goes on the fragment's child manager and a show
                                    // event is tracked. The return then skips the missing-view
                                    // error below.
                                    dialog.show(activity.childFragmentManager, null)
                                    BiEventReporter.trackEvent("VirtualBackgroundTipsPopupShow")
                                    return
                                }
                            }
                        }
                        ExceptionHelper.nullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }
                }
            }
            RecordActions.ASPECT_RATIO -> {
                if (featureList.contains(AppFeatureType.AspectRatio)) {
                    ToastUtils.showToastResource(context, R.string.toast_disable_feature_in_template_project)
                } else {
                    val activity = controlFragment() ?: return
                    activity.showBottomControl(activity.binding.videoSettingsControl)
                    activity.onRecordReset()
                }
            }
            RecordActions.SWITCH_CAMERA -> {
                // Order matters here. The camera toggles first, so cameraFacing below is the new
                // camera. Its characteristics are then read before the exposure lock, frame rate
                // and resolution are reset for that camera.
                val activity = controlFragment() ?: return
                activity.recordEngine.toggleCamera()
                activity.onRecordReset()
                val trackImageReader = activity.trackImageReader
                val fragmentContext = activity.context
                val cameraFacing = activity.recordEngine.cameraFacing
                try {
                    // Only these two exception types are absorbed, and switching continues after
                    // either one. Any other exception propagates out of the tap.
                    trackImageReader.cameraCharacteristics = CameraCharacteristicsUtil.readCharacteristics(
                        fragmentContext,
                        cameraFacing
                    )
                } catch (e: CameraAccessException) {
                    // Characteristics stay unchanged when the camera can't be read.
                } catch (e: IllegalArgumentException) {
                    // Characteristics stay unchanged when the camera can't be read.
                }
                activity.resetExposureLock()
                activity.applyRecordFrameRate()
                activity.switchRecordResolution()
                // In Original mode the quality shown on the bar is refreshed with the original
                // resolution for the camera that is now active.
                if (activity.viewModel.resolutionConfig.mode == RecordMode.Original) {
                    val recordBottomBar = activity.binding.recordBottomBar
                    val viewModel = activity.viewModel
                    val facing = activity.recordEngine.cameraFacing
                    if (facing == 0) throw NullPointerException()
                    recordBottomBar.setRecordingQuality(viewModel.getOriginalVideoResolution(facing))
                }
            }
            RecordActions.CLOSE -> {
                val activity = controlFragment() ?: return
                // Close goes through the activity's back dispatcher, so any registered back
                // callbacks run just as they would for a system back press.
                activity.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            RecordActions.RECORD_START, RecordActions.RECORD_RESUME -> {
                val activity = controlFragment() ?: return
                // Start and resume share one path, and onRecordButtonClick receives false in both
                // cases.
                activity.onRecordButtonClick(false)
            }
            RecordActions.END_RECORD -> {
                val activity = controlFragment() ?: return
                AppLogger.d(LogCategory.App, "camera fragment onStopRecordButtonClick")
                // Stops only while the view model reports an active recording. A tap at any other
                // time is logged and then has no effect.
                if (activity.viewModel.isRecordingActive()) {
                    activity.stopRecord(false, false, true)
                }
            }
            RecordActions.STOP_RECORD -> {
                // A custom stop handler takes priority. When none is set, this branch behaves
                // exactly like END_RECORD.
                val handler = stopRecordAction
                if (handler != null) handler.invoke()
                else {
                    val activity = controlFragment() ?: return
                    AppLogger.d(LogCategory.App, "camera fragment onStopRecordButtonClick")
                    if (activity.viewModel.isRecordingActive()) {
                        activity.stopRecord(false, false, true)
                    }
                }
            }
            RecordActions.RETAKE -> {
                val activity = controlFragment() ?: return
                AppLogger.d(LogCategory.App, "camera fragment onRecaptureButtonClick")
                // Recapture needs an active recording, but the click event is tracked whether or
                // not it runs.
                if (activity.viewModel.isRecordingActive()) {
                    activity.recapture()
                }
                BiEventReporter.trackEvent("RetakeBtnClick")
            }
            RecordActions.NEXT_SCRIPT -> {
                val activity = controlFragment() ?: return
                AppLogger.d(BaseRecordFragment.logCategory, "onNextScriptButtonClick")
                // During a resume countdown, the countdown is stopped, the section advanced and
                // the button state refreshed, and then the countdown restarts for the new section.
                // Otherwise only the advance and the refresh run.
                if (activity.viewModel.recordStateLiveView.value == RecordState.ResumeCountdown) {
                    activity.stopCountdown()
                    activity.viewModel.skipToNextSection(activity.recordingPosition)
                    activity.updateRecordButtonState(
                        activity.viewModel.isIndexBeforeLimit(activity.recordingPosition),
                        activity.viewModel.hasRecordIndex()
                    )
                    activity.resetCountdownState()
                    activity.startCountdown(activity.recordFps)
                } else {
                    activity.viewModel.skipToNextSection(activity.recordingPosition)
                    activity.updateRecordButtonState(
                        activity.viewModel.isIndexBeforeLimit(activity.recordingPosition),
                        activity.viewModel.hasRecordIndex()
                    )
                }
                // In every case the controller receives the new dialogIndex and nextScriptCount
                // goes up by one. For example, three taps add three.
                activity.recordController.setCurrentDialogIndex(activity.viewModel.dialogIndex)
                activity.recordEngine.recordSettings.nextScriptCount++
            }
            RecordActions.LAST_SCRIPT -> {
                val activity = controlFragment() ?: return
                AppLogger.d(BaseRecordFragment.logCategory, "onLastScriptButtonClick")
                // There are three cases. While recording, the recording pauses before moving back
                // a section. During a resume countdown, the countdown is stopped and then
                // restarted around the move. Otherwise only the move and the button refresh run.
                if (activity.viewModel.isRecordingState()) {
                    activity.pauseRecording(true)
                    activity.viewModel.skipToLastSection()
                    activity.updateRecordButtonState(
                        activity.viewModel.isIndexBeforeLimit(activity.recordingPosition),
                        activity.viewModel.hasRecordIndex()
                    )
                } else if (activity.viewModel.recordStateLiveView.value == RecordState.ResumeCountdown) {
                    activity.stopCountdown()
                    activity.viewModel.skipToLastSection()
                    activity.updateRecordButtonState(
                        activity.viewModel.isIndexBeforeLimit(activity.recordingPosition),
                        activity.viewModel.hasRecordIndex()
                    )
                    activity.resetCountdownState()
                    activity.startCountdown(activity.recordFps)
                } else {
                    activity.viewModel.skipToLastSection()
                    activity.updateRecordButtonState(
                        activity.viewModel.isIndexBeforeLimit(activity.recordingPosition),
                        activity.viewModel.hasRecordIndex()
                    )
                }
                // As with NEXT_SCRIPT, the controller takes the new dialogIndex, and
                // lastScriptCount counts each tap that gets this far.
                activity.recordController.setCurrentDialogIndex(activity.viewModel.dialogIndex)
                activity.recordEngine.recordSettings.lastScriptCount++
            }
            RecordActions.ERROR_REMARK -> {
                val activity = controlFragment() ?: return
                WebViewActivity.openTutorialClick(
                    activity.requireContext(),
                    BubbleSource.ERROR_REMARK,
                    TutorialClickType.RegularTutorialClick
                )
            }
            RecordActions.SETTINGS -> {
                val activity = controlFragment() ?: return
                activity.showRecordTipDialog()
            }
            RecordActions.EDIT_SCRIPT -> {
                val activity = controlFragment() ?: return
                // Script editing is ignored while recording is in progress.
                if (activity.viewModel.isRecordingState()) return
                val project = activity.recordController.currentProject()
                // When there is no current project, -1 is passed as the parent ID.
                val localParentId = project?.localParentId ?: -1L
                AppLogger.e(LogCategory.App, "Edit script: %d", localParentId)
                ScriptDataHelper.startProjectEdit(
                    activity.requireActivity(),
                    localParentId,
                    activity.viewModel.projectType,
                    null,
                    56
                )
                // The record activity finishes right after the editor starts, so it does not stay
                // underneath the editor.
                activity.requireActivity().finish()
            }
            RecordActions.VOICE_CONTROL -> {
                val activity = controlFragment() ?: return
                // Shows an informational dialog that has only an acknowledge button and can be
                // cancelled.
                AlertDialogBuilder().apply {
                    titleRes = R.string.camera_activity_script_text_voice_control_dialog_title
                    messageRes = R.string.camera_activity_script_text_voice_control_dialog_message
                    positiveRes = R.string.general_acknowledge
                    cancelable = true
                }.build().show(activity.childFragmentManager, null)
            }
            RecordActions.CONNECT_LIVE -> {
                val activity = controlFragment() ?: return
                val key = Constant.Key.LIVE_PLATFORM.toString()
                val mmkv = MMKV.defaultMMKV()
                val platformName = if (mmkv.containsKey(key)) mmkv.decodeString(key) else null
                // The platform is read from MMKV again at tap time. When fromValue gives null, the
                // tap does nothing.
                val livePlatform = LivePlatform.fromValue(platformName) ?: return
                when (livePlatform) {
                    LivePlatform.DOUYIN -> {
                        // The open dialog appears only if the named package is installed.
                        // Otherwise a toast fills the platform's display name into the uninstall
                        // message.
                        if (PackageUtils.isPackageInstalled(
                                activity.requireContext().packageManager,
                                "com.ss.android.ugc.aweme"
                            )
                        ) {
                            activity.showOpenLivePlatformDialog(livePlatform)
                        } else {
                            ToastUtils.showToast(
                                activity.context,
                                String.format(
                                    activity.getString(R.string.toast_live_platform_uninstall),
                                    activity.getString(R.string.general_live_platform_tiktok)
                                )
                            )
                        }
                    }
                    LivePlatform.KS -> {
                        val ctx = activity.requireContext()
                        val pkgManager = ctx.packageManager
                        if (!PackageUtils.isPackageInstalled(pkgManager, "com.kwai.livepartner")) {
                            ToastUtils.showToast(
                                activity.context,
                                String.format(
                                    activity.getString(R.string.toast_live_platform_uninstall),
                                    activity.getString(R.string.general_live_platform_kwai_live_partner)
                                )
                            )
                        } else {
                            activity.showOpenLivePlatformDialog(livePlatform)
                        }
                    }
                    // UNKNOWN skips the install check and goes straight to onLivePlatformClick.
                    LivePlatform.UNKNOWN -> activity.onLivePlatformClick(LivePlatform.UNKNOWN)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            RecordActions.START_STREAM -> {
                val activity = controlFragment() ?: return
                // Live streaming is offered through a membership feature dialog shown on the
                // parent fragment manager, unlike most dialogs here, which use the child manager.
                DialogHelper.createVipFeatureDialog(
                    activity.requireContext(),
                    activity.getString(R.string.dialog_title_vip_feature),
                    null,
                    UsageAllowanceManager.modalLiveStream,
                    RecordButtonAction(activity, 22.toByte()),
                    MembershipCenterPageVisit.Source.LiveStream
                ).show(activity.parentFragmentManager, null)
            }
            RecordActions.STOP_STREAM -> {
                val activity = controlFragment() ?: return
                val context2 = activity.requireContext()
                // The stop dialog is built from the context and shown directly, without a fragment
                // manager.
                val dialog2 = DialogHelper.createLivePlatformDialog(
                    context2,
                    CameraFragmentAction(activity, 4.toByte())
                )
                dialog2.show()
            }
            RecordActions.ENABLE_ERROR_REMARK -> {
                val activity = controlFragment() ?: return
                // The flag is set on the view model and saved under errorRemarkSwitch.
                // initSoundPool runs after both writes, so it sees the new value.
                activity.viewModel.isErrorRemarkEnabled = true
                MmkvPrefs.putMmkvValue("errorRemarkSwitch", true)
                activity.initSoundPool()
            }
            RecordActions.DISABLE_ERROR_REMARK -> {
                val activity = controlFragment() ?: return
                activity.viewModel.isErrorRemarkEnabled = false
                MmkvPrefs.putMmkvValue("errorRemarkSwitch", false)
                activity.initSoundPool()
            }
            RecordActions.SYNCHRONIZATION -> {
                // Analytics is logged before the listener check, so the click counts even with no
                // fragment. The switch to Original mode runs as a coroutine in the fragment's
                // lifecycle scope.
                AnalyticsLogger.logEvent(Event.CameraOriginalModeClick)
                val activity = controlFragment() ?: return
                val mode = RecordMode.Original
                activity.lifecycleScope.launch(block = CoroutineDispatchLambda(mode, activity, null, 12.toByte()))
            }
            RecordActions.IMPORT -> {
                val activity = controlFragment() ?: return
                // Uses the same coroutine launch as SYNCHRONIZATION, but with Classic mode.
                val mode = RecordMode.Classic
                activity.lifecycleScope.launch(block = CoroutineDispatchLambda(mode, activity, null, 12.toByte()))
            }
            RecordActions.ORIGINAL_QUALITY -> {
                AnalyticsLogger.logEvent(Event.CameraOriginalQualityClick)
                val activity = controlFragment() ?: return
                // When cameraFacing is 1, the dialog offers exportResolutions and frontFpsRanges.
                // Any other facing value picks previewResolutions and backFpsRanges.
                val resolutions = if (activity.recordEngine.cameraFacing == 1) {
                    activity.recordEngine.exportResolutions
                } else {
                    activity.recordEngine.previewResolutions
                }
                val engine = activity.recordEngine
                val fpsRanges = if (engine.cameraFacing == 1) {
                    engine.cameraPipeline.settings.frontFpsRanges
                } else {
                    engine.cameraPipeline.settings.backFpsRanges
                }
                val viewModel = activity.viewModel
                val facing = activity.recordEngine.cameraFacing
                if (facing == 0) throw NullPointerException()
                // The current original resolution and frame rate go into the dialog content
                // together, with separate callbacks for a resolution choice and a frame rate
                // choice.
                val origRes = viewModel.getOriginalVideoResolution(facing)
                val viewModel2 = activity.viewModel
                val facing2 = activity.recordEngine.cameraFacing
                if (facing2 == 0) throw NullPointerException()
                val origFrameRate = viewModel2.getOriginalFrameRate(facing2)
                val onResolutionSelected = CameraFragmentAction(activity, 2.toByte())
                val onFrameRateSelected = CameraFragmentAction(activity, 3.toByte())
                CompositeDialogFragment(
                    true,
                    ComposableLambdaWrapper(
                        -1633589763,
                        MultiStateComposable(resolutions, fpsRanges, origRes, origFrameRate, onResolutionSelected, onFrameRateSelected, 3.toByte()),
                        true
                    )
                ).show(activity.childFragmentManager, null)
            }
            RecordActions.ORIGINAL_NOT_SUPPORT -> {
                val activity = controlFragment() ?: return
                AlertDialogBuilder().apply {
                    titleRes = R.string.dialog_content_original_mode_not_support_title
                    messageRes = R.string.dialog_content_original_mode_not_support_feature
                    positiveRes = R.string.general_acknowledge
                    cancelable = true
                }.build().show(activity.childFragmentManager, null)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Maps recorder states onto the bar's button states, with ResumeCountdown and PauseBlocked
     * both shown as Preparing. Only Playing writes enableErrorRemark into the bar state; every
     * other state ignores that argument.
     */
    fun setRecordStatus(state: RecordState, enableErrorRemark: Boolean) {
        val currentState = stateHolder.value
        currentState.recordButtonState.value = when (state) {
            RecordState.Idle -> BottomBarState.Idle
            RecordState.ResumeCountdown, RecordState.PauseBlocked -> BottomBarState.Preparing
            RecordState.Playing -> {
                stateHolder.value.setErrorRemarkEnabled(enableErrorRemark)
                BottomBarState.Recording
            }
            RecordState.Pause -> BottomBarState.Paused
            RecordState.End -> BottomBarState.Stopped
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun setTitleText(text: String?) {
        stateHolder.value.titleText.value = text
    }

    fun setAspectRatio(aspectRatio: AspectRatio) {
        // While aspectRatioHidden is true, null is stored and the given ratio is dropped.
        stateHolder.value.aspectRatio.value = if (aspectRatioHidden) null else aspectRatio
    }

    fun setSubtitleText(text: String) {
        stateHolder.value.subtitleText.value = text
    }

    fun setRecordingQuality(quality: CameraResolution) {
        stateHolder.value.recordingQuality.value = quality
    }

    fun setErrorRemarkSwitch(enabled: Boolean) {
        // Writes the flag directly, whatever the record state is. setRecordStatus applies it only
        // on Playing.
        stateHolder.value.setErrorRemarkEnabled(enabled)
    }

    fun setRecordControlListener(listener: RecordControlListener) {
        recordControlListener = listener
    }

    fun setRecordMode(mode: RecordMode) {
        stateHolder.value.recordMode.value = mode
    }

    fun setVoiceControlEnable(enabled: Boolean) {
        stateHolder.value.voiceControlEnabled.value = enabled
    }

    fun setupTeleprompterLanguage(language: ProjectLanguage) {
        // Only Chinese turns the language feature on, and every other language turns it off.
        stateHolder.value.languageFeatureEnabled.value = language == ProjectLanguage.Chinese
    }
}
