/*
 * Dispatches one callable per byte id to a record-screen action on a BaseRecordFragment. Instances
 * with specific ids are handed to dialogs and the permission helper as callbacks, so ids refer to
 * each other. Id 0 gates recording through network, enablement, beauty access, free storage and
 * usage-limit checks before running id 6. Id 6 initialises audio capture and the resampling
 * pipeline, then starts the countdown. Ids 7, 8 and 11 return activity-scoped view models. Any id
 * not listed applies beauty settings, and every other branch returns Unit.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.VipCenterActivity
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.VipRewardDialogEvent
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.control.VirtualBackgroundControlView
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import java.io.File

/**
 * The fragment is kept by reference. Each action reads its current state, such as viewModel,
 * recordEngine and pickerRequestCode, at invoke time, not at construction.
 */
class RecordButtonAction(
    val fragment: BaseRecordFragment,
    val actionId: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        when (actionId) {
            // The checks run in order, and the first one that fails returns without recording, so
            // later checks never run after an earlier failure.
            0.toByte() -> { // onRecordClick
                with(fragment) {
                    if (!viewModel.isNetworkAvailable) {
                        ToastBuilder().apply {
                            resId = R.string.toast_internet_disconnected
                        }.show(context)
                        return Unit
                    }
                    if (!isRecordEnabled()) return Unit

                    // When handleFreeUserAccess returns false, recording stops here. No toast is
                    // shown by this code.
                    if (!beautyUiManager.handleFreeUserAccess(
                            requireContext(),
                            biSession.userType,
                            childFragmentManager
                        )
                    )
                        return Unit
                    // 检查可用空间是否小于1G
                    if (AppFolders.getInternalFolder().freeSpace < 1024 * 1024 * 1024) {
                        // Shown when the internal folder has less than 1024 × 1024 × 1024 =
                        // 1,073,741,824 bytes free.
                        ToastBuilder().apply {
                            resId = R.string.toast_available_storage_space_less_than_needed
                        }.show(context)
                        return Unit
                    }

                    // 开始录制
                    val startRecordAction = RecordButtonAction(this, 6)
                    // Without a recording limit the recording starts right away
                    if (!viewModel.hasRecordLimit()) startRecordAction()
                    else if (biSession.isDailyFeatureAvailable(viewModel.currentFeature())) {
                        // Under a daily limit, recording starts directly only if usage time is
                        // positive and the reminder was ignored. Otherwise the dialog's buttons
                        // map to ids 12, 6, 13, 19 and 14, and its extra label depends on whether
                        // usage time is positive.
                        biSession.totalUsageTime.let {
                            if (it > 0 && DialogHelper.isDialogIgnored(Constant.Key.VIP_DAILY_REMINDER))
                                startRecordAction()
                            else {
                                DialogHelper.createRecordRemainingTimeDialog(
                                    context = requireContext(),
                                    titleResId = R.string.dialog_title_record_remaining_time,
                                    messageResId = R.string.dialog_message_record_remaining_time,
                                    extraRecordedText = if (it > 0) R.string.camera_activity_record_control_ar_mode_start_record else R.string.dialog_negative_button_record_remaining_time,
                                    extraRecordedIcon = R.drawable.ic_record,
                                    remainingRecordTime = biSession.totalUsageTime,
                                    hasExceedRecordingTime = UsageAllowanceManager.hasUsageRecords,
                                    negativeClickAction = RecordButtonAction(this, 12),
                                    positiveClickAction = startRecordAction,
                                    extraRecordedTextAction = RecordButtonAction(this, 13),
                                    remainingTextAction = RecordButtonAction(this, 19),
                                    exceedRecordTimeTextAction = RecordButtonAction(this, 14),
                                ).show(
                                    parentFragmentManager,
                                    "recordRemainingTimeDialog"
                                )
                            }
                        }
                    } else if (biSession.isOverallCountFeatureAvailable(viewModel.currentFeature())) {
                        // Under an overall-count limit, a disallowed feature shows the conversion
                        // popup instead of recording.
                        if (FeatureUsageViewModel.isOverallFeatureAllowed(
                                biSession,
                                viewModel.currentFeature()
                            )
                        ) {
                            startRecordAction()
                        } else {
                            DialogHelper.createConversionPopupDialog(requireContext())
                                .show(parentFragmentManager, null)
                        }
                    } else {
                        // A limited feature with neither a daily nor an overall-count rule still
                        // records.
                        startRecordAction()
                    }
                }
            }

            1.toByte() -> { // showRecordFailDialog
                // The failure dialog's action is id 5, which refreshes the project and finishes
                // the activity.
                fragment.showRecordFailDialog(RecordButtonAction(fragment, 5))
            }

            2.toByte() -> { // requestPermission
                // Ids 3 and 4 close or reopen the record dialog. pickerRequestCode must be
                // non-null, or the !! throws.
                PermissionHelper.requestPermissions(
                    fragment.requireContext(),
                    fragment.pickerRequestCode!!,
                    CameraFragmentAction(fragment, 0.toByte()),
                    RecordButtonAction(fragment, 3),
                    RecordButtonAction(fragment, 4)
                )
            }

            3.toByte() -> { // closeRecordDialog
                fragment.cancelCallback.invoke()
            }

            4.toByte() -> { // showRecordDialog
                fragment.showRecordDialog(fragment.pickerRequestCode!!)
            }

            // Ids 5 and 9 run the same steps: the refresh is only started before the activity
            // finishes.
            5.toByte() -> { // refresh the project and finish
                fragment.recordController.refreshProjectAsync()
                fragment.requireActivity().finish()
            }

            6.toByte() -> { // startRecord
                fragment.scriptViewModel.saveScriptPromptSettings()
                // Does nothing while already recording. A null recordEngine shows the failure
                // toast.
                if (!fragment.viewModel.isRecording()) {
                    val engine = fragment.recordEngine
                    if (engine != null) {
                        val audioRecorder = AudioRecorderHolder.recorder
                        // Initialising the recorder and starting the thread once are done under
                        // the engine's lock. This keeps them from interleaving with other blocks
                        // that lock the same engine.
                        val startAudioSuccess: Boolean = synchronized(engine) {
                            // The first argument is 1 for stereo settings and 0 otherwise. The
                            // init result alone decides success, even when the thread was already
                            // running.
                            val initSuccess = audioRecorder.initRecorder(
                                if (engine.settings.isStereo) 1 else 0,
                                engine.settings.sampleRate,
                                engine.settings.audioFormat
                            )
                            // The record thread is started only once
                            if (!audioRecorder.isStarted) {
                                // The flag is set before the thread starts, so later calls see it
                                // and never create a second thread.
                                audioRecorder.isStarted = true
                                val recordThread = AudioRecordThread(0, audioRecorder)
                                audioRecorder.recordThread = recordThread
                                recordThread.start()
                            }
                            initSuccess
                        }
                        //开始录制
                        if (startAudioSuccess) {
                            val matcher = fragment.scriptViewModel.matcher
                            val sessionId = matcher.sessionId
                            val frameSize = audioRecorder.frameSize
                            // Audio that is not 16 kHz gets resampled
                            val vt = AudioPipeline(7).also { vt ->
                                vt.needsResample = false
                                // The matcher's sessionId is used as the source rate. Any value
                                // other than 16000 gets a resampler to 16000 and a buffer twice
                                // the frame size, for example frameSize 1024 gives 2048 bytes.
                                if (sessionId != 16000) {
                                    vt.needsResample = true
                                    vt.resampler = Resampler(sessionId, 16000, 1)
                                    vt.buffer = ByteArray(frameSize * 2)
                                    vt.encodedFrame = EncodedFrame()
                                }
                            }
                            // The pipeline is installed on the matcher before onRecordStarted and
                            // the countdown run.
                            matcher.renderer = vt
                            fragment.onRecordStarted()
                            //开始倒计时
                            fragment.startCountdown(fragment.recordFps)
                        } else {
                            // A failed recorder init and a missing engine show the same toast.
                            LayoutUtils2.showToastResource(
                                fragment.requireContext(),
                                R.string.toast_start_record_audio_service_fail
                            )
                        }
                    } else {
                        LayoutUtils2.showToastResource(
                            fragment.requireContext(),
                            R.string.toast_start_record_audio_service_fail
                        )
                    }
                }
            }

            7.toByte() -> { // featureUsageViewModel
                with(fragment) {
                    // Ids 7, 8 and 11 return a view model scoped to the activity. Repeated calls
                    // during the activity's life get the same instance.
                    return ViewModelProvider(
                        requireActivity(),
                    )[FeatureUsageViewModel::class.java]
                }
            }

            8.toByte() -> { // timingAdjusterViewModel
                with(fragment) {
                    return ViewModelProvider(
                        requireActivity(),
                    )[TimingAdjusterViewModel::class.java]
                }
            }

            9.toByte() -> { // refresh the project and finish
                fragment.recordController.refreshProjectAsync()
                fragment.requireActivity().finish()
            }

            10.toByte() -> { // doRecordAfter
                if (fragment.viewModel.isAvatarMode()) {
                    // recordEngine must be non-null. A null sessionId passes null instead of a
                    // File.
                    fragment.saveAvatarVideo(fragment.recordEngine!!.sessionId?.let { File(it) })
                } else {
                    fragment.openVideoPlayer(null, false)
                }
            }

            11.toByte() -> { // teleprompterViewModel
                with(fragment) {
                    return ViewModelProvider(
                        requireActivity(),
                    )[TeleprompterViewModel::class.java]
                }
            }

            // Ids 12 and 18 open the membership center with different source tags.
            12.toByte() -> { // showMembershipCenter
                VipCenterActivity.start(
                    fragment.requireContext(),
                    MembershipCenterPageVisit.Source.RecordingRestriction
                )
            }

            13.toByte() -> { // extraRecordedTextAction
                fragment.showRecordTipDialog()
            }

            14.toByte() -> { // exceedRecordTimeTextAction
                // Reached from the remaining-time dialog's exceed-time text.
                DialogHelper.showVipRewardDialog(
                    fragment.parentFragmentManager,
                    VipRewardDialogEvent.Source.RecordDailyUsageNotEnough,
                )
            }

            15.toByte() -> { // showVirtualBackgroundControl
                // INVISIBLE hides the compose panel but keeps its layout space, while the
                // background control and the renderer's virtual background are turned on.
                with(fragment) {
                    (binding.composePanel as ComposeView).visibility = View.INVISIBLE
                    (binding.virtualBackgroundControl as VirtualBackgroundControlView).visibility = View.VISIBLE
                    compositionRenderer.setVirtualBackgroundEnabled(true)
                }
            }

            16.toByte() -> { // pickBackgroundImage
                // The picker request is limited to images.
                with(fragment) {
                    val request = PickMediaRequest()
                    request.mediaType = ImageOnlyMedia
                    imagePickerLauncher.launch(request)
                }
            }

            17.toByte() -> { // requestPermission
                // Same as id 2, but with a RecordFragmentAction and ids 20 and 21, which behave
                // like 3 and 4.
                PermissionHelper.requestPermissions(
                    fragment.requireContext(),
                    fragment.pickerRequestCode!!,
                    RecordFragmentAction(fragment, 0.toByte()),
                    RecordButtonAction(fragment, 20),
                    RecordButtonAction(fragment, 21)
                )
            }

            18.toByte() -> { // showMembershipCenter
                VipCenterActivity.start(
                    fragment.requireContext(),
                    MembershipCenterPageVisit.Source.RecordingInfo
                )
            }

            19.toByte() -> { // remainingTextAction
                with(fragment) {
                    // The reward dialog appears only under a daily limit with zero usage time
                    // left. Otherwise nothing happens.
                    if (biSession.isDailyFeatureAvailable(viewModel.currentFeature()) &&
                        biSession.totalUsageTime == 0
                    ) {
                        DialogHelper.showVipRewardDialog(
                            parentFragmentManager, VipRewardDialogEvent.Source.RecordDailyUsageDescription
                        )
                    }
                }
            }

            20.toByte() -> { // closeRecordDialog
                fragment.cancelCallback.invoke()
            }

            21.toByte() -> { // showRecordDialog
                fragment.showRecordDialog(fragment.pickerRequestCode!!)
            }

            22.toByte() -> {
                // Id 22 opens the reward dialog tagged as the live-stream watermark source.
                DialogHelper.showVipRewardDialog(
                    fragment.parentFragmentManager,
                    VipRewardDialogEvent.Source.LiveStreamWatermark,
                )
            }

            else -> {
                // Any id not matched above lands here.
                fragment.beautyUiManager.applySettings()
            }
        }
        // Every branch that does not return a view model ends with Unit.
        return Unit
    }
}
