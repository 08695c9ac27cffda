/*
 * Wraps a no-argument action as a Kotlin function reference whose invoke() switches on actionType
 * and runs one step on the receiver, cast to the class that arm needs. The steps are an aligner
 * retry, video player screen actions (export, feedback, dialogs, camera relaunch), clearing an
 * aligner on SharedDictionary7, sales view model updates, or a back-stack pop. The secondary
 * constructor takes owner, name and signature from the companion tables keyed by the same byte,
 * while the primary one takes them from the caller. The receiver must be of the type the chosen
 * arm casts to, or invoke throws ClassCastException.
 */
package unnamed

import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.CameraActivity
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.bi.Analytics
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.VipRewardDialogEvent
import com.rennovel.vlogger.android.bi.teleprompter.TeleprompterFeedbackType
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound method reference that runs one of several receivers' actions, picked by actionType.
class ActionFunctionRef : FunctionReferenceImpl, () -> Any? {
    /**
     * Selects the arm of invoke(): values 0 to 19 each have their own arm and every other value
     * reaches the else arm. It is fixed at construction.
     */
    val actionType: Byte

    /**
     * Takes owner, name and signature as given, so the reported metadata need not match the arm
     * that actionType selects; arm 7 builds one this way with actionType 1.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        actionType: Byte
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.actionType = actionType
    }

    /**
     * Reports arity 0 and flags 0 and looks up owner, name and signature in the companion tables.
     * Bytes the tables do not list, such as 0, 1, 10 to 14 and 17 to 19, report
     * TeleprompterViewModel2 and retryAligner.
     */
    constructor(actionType: Byte, receiver: Any?) : super(
        0,
        receiver,
        ownerOf(actionType),
        nameOf(actionType),
        signatureOf(actionType),
        0
    ) {
        this.actionType = actionType
    }

    /**
     * Every arm except 14 and else returns Unit; those two return whatever launchPlayback() or
     * popBackStack() gives back.
     */
    override fun invoke(): Any? {
        return when (actionType) {
            0.toByte() -> {
                (receiver as TeleprompterViewModel2).aligner.retry()
                Unit
            }
            1.toByte() -> {
                val receiver = this.receiver as VideoPlayerActivity
                receiver.dismissExitDialog()
                Unit
            }
            // Arms 2 and 16 do the same work: they drop the receiver's aligner by setting it to
            // null.
            2.toByte() -> {
                val receiver = this.receiver as SharedDictionary7
                receiver.aligner = null
                Unit
            }
            3.toByte() -> {
                val receiver = this.receiver as VideoPlayerActivity
                receiver.dismissExitDialog()
                Unit
            }
            // Both branches below log the export click and show the conversion popup when the
            // export feature is not allowed. Otherwise, unless the beauty filter dialog is shown
            // instead, they install a back action and open the export dialog; only the back action
            // differs.
            4.toByte() -> {
                val receiver = this.receiver as VideoPlayerActivity
                val k = VideoQuotaUi.readFlag(receiver.viewModel)
                val d = receiver.viewModel.projectState.status.isModified
                val m3 = receiver.viewModel.hasPendingChanges()
                val model = receiver.viewModel
                val i1 = if (model.canShowPreview() || model.canPlay() || model.isPreviewReady()) 1 else 0
                val captionTabs = CaptionOptionsUi.captionTabs
                // Any one of the four checks picks the DeferredAction branch. For example, with
                // the flag false, no modification and no pending changes but canPlay() true, i1 is
                // 1 and the first branch runs. Only when all four are false does
                // VideoPlayerAction2 with code 5 become the back action.
                if (k || d || m3 || i1 != 0) {
                    Analytics.logEvent(Event.ExportVideoClick)
                    if (!FeatureUsageViewModel.isOverallFeatureAllowed(receiver.appFeatureViewModel, receiver.exportFeatureType)) {
                        DialogHelper.createConversionPopupDialog(receiver).show(receiver.supportFragmentManager, null)
                    } else if (!receiver.showBeautyFilterDialogIfNeeded()) {
                        // onBackAction is assigned before showExportDialog() is called, so it is
                        // already set when the export dialog is requested.
                        receiver.onBackAction = DeferredAction(receiver, true)
                        receiver.showExportDialog()
                    }
                } else {
                    Analytics.logEvent(Event.ExportVideoClick)
                    if (!FeatureUsageViewModel.isOverallFeatureAllowed(receiver.appFeatureViewModel, receiver.exportFeatureType)) {
                        DialogHelper.createConversionPopupDialog(receiver).show(receiver.supportFragmentManager, null)
                    } else if (!receiver.showBeautyFilterDialogIfNeeded()) {
                        receiver.onBackAction = VideoPlayerAction2(receiver, 5)
                        receiver.showExportDialog()
                    }
                }
                Unit
            }
            5.toByte() -> {
                val receiver = this.receiver as VideoPlayerActivity
                // Does nothing while a feedback submission is in progress. Otherwise it sends a
                // Like with an empty string as the second argument and shows the positive-feedback
                // toast.
                if (!((receiver.isTeleprompterFeedbackSending as oec<*>).value as Boolean)) {
                    receiver.submitTeleprompterFeedback(TeleprompterFeedbackType.Like, "")
                    LayoutUtils2.showToastResource(receiver, R.string.teleprompter_feedback_positive_toast)
                }
                Unit
            }
            6.toByte() -> {
                val receiver = this.receiver as VideoPlayerActivity
                // Uses the same in-progress guard as arm 5, but instead of sending feedback it
                // sets isSubtitleSettingsEnabled to true through the same holder cast.
                if (!((receiver.isTeleprompterFeedbackSending as oec<*>).value as Boolean)) {
                    val settingsEnabled = receiver.isSubtitleSettingsEnabled
                    (settingsEnabled as oec<Any?>).value = true
                }
                Unit
            }
            7.toByte() -> {
                val receiver = this.receiver as VideoPlayerActivity
                // The nested reference uses the primary constructor with actionType 1. When
                // invoked it runs arm 1, dismissExitDialog(), on the same activity, while
                // reporting discardAndExitPackaging as its name.
                val discardAction = ActionFunctionRef(
                    0,
                    receiver,
                    VideoPlayerActivity::class.java,
                    "discardAndExitPackaging",
                    "discardAndExitPackaging()V",
                    0,
                    1.toByte()
                )
                VideoPlayerActivity.showLoadingDialogWithDefaults(receiver, R.string.dialog_title_subtitle_edited, null, discardAction, R.string.general_cancel, R.string.dialog_positive_text_subtitle_edited, 4)
                Unit
            }
            8.toByte() -> {
                val receiver = this.receiver as VideoPlayerActivity
                receiver.refreshCanvasBackground()
                Unit
            }
            9.toByte() -> {
                val receiver = this.receiver as VideoPlayerActivity
                (receiver.selectedResultEntry as oec<Any?>).value = null
                receiver.tabSwitchDispatcher.pending = null
                // After the selected result and the pending tab switch are cleared, the exit
                // dialog is dismissed only when isPreviewTab is false.
                if (!receiver.isPreviewTab) {
                    receiver.dismissExitDialog()
                }
                Unit
            }
            10.toByte() -> {
                val receiver = this.receiver as VideoPlayerActivity
                receiver.showTemplatePicker()
                Unit
            }
            11.toByte() -> {
                val receiver = this.receiver as VideoPlayerActivity
                receiver.enterFullscreenMode()
                Unit
            }
            12.toByte() -> {
                val receiver = this.receiver as VideoPlayerActivity
                receiver.refreshEditorState()
                Unit
            }
            13.toByte() -> {
                val receiver = this.receiver as VideoPlayerActivity
                // When the player was opened from the camera, relaunches the camera for the same
                // project. It passes the project's localParentId and type, the intent's
                // canSelectProject flag (false when absent) and the type found by name from the
                // rerecord_aligner_language extra. Otherwise the activity just finishes.
                if (receiver.fromCamera) {
                    val cameraStarted = CameraActivity.cameraStarted
                    val project = receiver.viewModel.projectState.project
                    val localParentId = project.localParentId
                    val type: ProjectModelResponse.Type = receiver.viewModel.projectState.projectType()
                    val booleanExtra = receiver.getIntent().getBooleanExtra("canSelectProject", false)
                    val list = listOf(receiver)
                    val launcher = Aligner.launcher
                    val stringExtra = receiver.getIntent().getStringExtra("rerecord_aligner_language")
                    CameraLauncher.startCameraActivityWithDefaults(receiver, localParentId, type, booleanExtra, list, CameraLauncher.findTypeByName(stringExtra), 8)
                } else {
                    receiver.finish()
                }
                Unit
            }
            14.toByte() -> (receiver as VideoPlayerViewModel).launchPlayback()
            15.toByte() -> {
                val receiver = this.receiver as VideoPlayerActivity
                receiver.startPackagingSubmission()
                Unit
            }
            16.toByte() -> {
                val receiver = this.receiver as SharedDictionary7
                receiver.aligner = null
                Unit
            }
            17.toByte() -> {
                (receiver as SalesViewModel).close()
                Unit
            }
            18.toByte() -> {
                val receiver = this.receiver as SalesViewModel
                val state = receiver.uiState
                // Compare-and-set loop: reads the state, builds a copy with isLoading false, and
                // retries if another writer replaced the state in between, so a concurrent update
                // is not overwritten.
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, value.copy(isLoading = false)))
                // navigator must be a UserCenterController, or the cast throws; its activity's
                // fragment manager hosts the VIP reward dialog.
                val supportFragmentManager = (receiver.navigator as UserCenterController).activity.getSupportFragmentManager()
                DialogHelper.showVipRewardDialog(supportFragmentManager, VipRewardDialogEvent.Source.VipLearningCenter)
                Unit
            }
            19.toByte() -> {
                val receiver = this.receiver as SalesViewModel
                val navigator = receiver.navigator
                val state = receiver.uiState
                // Resets isLoading the same way as arm 18 before logging and navigating.
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, value.copy(isLoading = false)))
                val pair = "pageId" to "3001"
                val pair2 = "source" to "vip_exclusive_video_center"
                val pair3 = "uid" to receiver.projectEditor
                val membership = receiver.membership
                val p = membership?.paymentType
                // uid comes from projectEditor, and user_type falls back to an empty string when
                // membership or its paymentType is null; a null membership gives user_type "".
                val map = mapOf(pair, pair2, pair3, "user_type" to (p ?: ""))
                val userCenter = navigator as UserCenterController
                // The page-visit event is logged before the membership page is opened.
                Analytics.logCustomEvent("MembershipCenterPageVisit", map)
                userCenter.openMembershipPage("com.rennovel.vlogger://membership_center")
                Unit
            }
            else -> (receiver as ContextHolderView).popBackStack()
        }
    }

    companion object {
        // Owner, name and JVM signature reported for the method each action stands for.
        private fun ownerOf(actionType: Byte): Class<*> = when (actionType.toInt()) {
            2 -> SharedDictionary7::class.java
            3, 4, 5, 6, 7, 8, 9, 15 -> VideoPlayerActivity::class.java
            16 -> SharedDictionary7::class.java
            20 -> ContextHolderView::class.java
            else -> TeleprompterViewModel2::class.java
        }

        /**
         * Uses the same keys as ownerOf; 2 and 16 share the same name, as they share the same arm
         * in invoke.
         */
        private fun nameOf(actionType: Byte): String = when (actionType.toInt()) {
            2 -> "onEntryAbandoned"
            3 -> "discardAndExitPackaging"
            4 -> "handleResultPageSave"
            5 -> "handleTeleprompterPositiveFeedback"
            6 -> "handleTeleprompterNegativeFeedback"
            7 -> "confirmAbandonRecognition"
            8 -> "hideCanvasBackground"
            9 -> "cancelResultRecognition"
            15 -> "realignCaptionsThenOpenQuickTrim"
            16 -> "onEntryAbandoned"
            20 -> "popBackStack"
            else -> "retryAligner"
        }

        private fun signatureOf(actionType: Byte): String = when (actionType.toInt()) {
            2 -> "onEntryAbandoned()V"
            3 -> "discardAndExitPackaging()V"
            4 -> "handleResultPageSave()V"
            5 -> "handleTeleprompterPositiveFeedback()V"
            6 -> "handleTeleprompterNegativeFeedback()V"
            7 -> "confirmAbandonRecognition()V"
            8 -> "hideCanvasBackground()V"
            9 -> "cancelResultRecognition()V"
            15 -> "realignCaptionsThenOpenQuickTrim()V"
            16 -> "onEntryAbandoned()V"
            // This is the only entry whose JVM descriptor returns Z (boolean) rather than V
            // (void).
            20 -> "popBackStack()Z"
            else -> "retryAligner()V"
        }
    }
}
