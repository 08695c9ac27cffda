/*
 * Packs up to four captured values and a selector byte into a no-argument function whose invoke()
 * runs one of thirty UI click handlers, chosen by the selector. Each branch casts captured1
 * through captured4 to the types it expects. A caller must therefore fill the slots in exactly the
 * order the chosen branch reads them, or the cast throws ClassCastException. Branches mostly log
 * analytics, update mutable state holders, or start longer work through CoroutineLauncher.launch
 * with a task object. Most branches return Unit, a few return null on an unmatched case, and one
 * returns a newly built walker.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.u
import com.rennovel.foundation.network.response.CloudSpeechToTextResultResponse.FailedType
import com.rennovel.foundation.network.response.PromotionPage
import com.rennovel.foundation.network.response.ReceiveTrigger
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.PreExtractScriptActivity
import com.rennovel.vlogger.android.aiavatar.avatardetail.usecase.AiAvatarDetailUseCase.AiAvatarDetail
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase.AiAvatarDetail as AiAvatarListDetail
import com.rennovel.vlogger.android.aicover.AiCoverTemplateDetailActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.ButtonClick
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.HotScriptCopyClick
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.SttSource
import com.rennovel.vlogger.android.bi.VipRewardDialogEvent
import com.rennovel.vlogger.android.entity.BeautyParamType
import com.rennovel.vlogger.android.entity.FaceBeautyController
import com.rennovel.vlogger.android.entity.FaceBeautySettings
import com.rennovel.vlogger.android.orm.model.AvatarAsset
import com.rennovel.vlogger.android.view.control.BeautyControlView
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import com.rennovel.vlogger.android.webview.response.ShareToWxType
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/** Runs one of several captured UI actions, selected by [chunkStart]. */
class DeferredSwitchAction(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val chunkStart: Byte
) : Function0<Any?> {

    /**
     * Argument order differs from the primary constructor: the launcher becomes captured2 and the
     * ref becomes captured3. That is the slot layout branch 5 casts, so the two orders must stay
     * in step. The selector is fixed at 5.
     */
    constructor(context: Context, ref: Ref.ObjectRef<*>, launcher: ResultLauncher, mediaPlayerController: MediaPlayerController) :
        this(context, launcher, ref, mediaPlayerController, 5)

    /**
     * Only the last four arguments are kept. They fill captured1 to captured4 in the order branch
     * 7 casts them (entry, scope, quota manager, callback), and the selector is fixed at 7.
     */
    constructor(sink: AnalyticsSink, historyEntry: HistoryEntry, scope: LaunchScope, copyQuotaManager: CopyQuotaManager, onOpen: Function1<*, *>) :
        this(historyEntry, scope, copyQuotaManager, onOpen, 7)

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalUuidApi::class)
    override fun invoke(): Any? {
        // The selector byte is widened to Int. Values 0 to 28 each have their own branch. Any
        // other value, including negative bytes such as -1 and values 29 to 127, falls through to
        // the final else branch.
        return when (this.chunkStart.toInt()) {
            // Points the fragment's avatar player at the given speaker, avatar and dialog ids. It
            // then either starts a download job or reports the avatar as READY, depending on
            // whether every local video file already exists.
            0 -> {
                val recordFragment = captured1 as RecordFragment
                val speakerInfo = captured2 as SpeakerInfo
                val objectRef = captured3 as Ref.ObjectRef<*>
                val llmQuestionResponse = captured4 as LlmQuestionResponse
                val avatarPlayerController = recordFragment.avatarPlayer
                // The ref must hold an AvatarAsset at the moment invoke runs, since its element is
                // cast here. The id is read now, not captured when the action was built.
                val avatarId = (objectRef.element as AvatarAsset).id
                val dialogIds = llmQuestionResponse.dialogIds
                val speaker = speakerInfo.name
                avatarPlayerController.speakerInfo = speakerInfo
                avatarPlayerController.avatarId = avatarId
                avatarPlayerController.dialogIds = dialogIds
                val emotion = speakerInfo.emotion
                AppLog.debug(LogTag.Avatar, "prepare speaker $speaker emotion $emotion dialogIds $dialogIds")
                // File lookup reads speaker and emotion back from the controller, so the three
                // assignments above must happen before this call or stale values would be used.
                val files = avatarPlayerController.repository.getVideoFiles(
                    avatarPlayerController.speakerInfo.speakerId(),
                    avatarPlayerController.speakerInfo.emotion,
                    dialogIds
                )
                // The first missing file starts the download job instead of reporting ready.
                for (file in files) {
                    if (file.exists()) {
                        continue
                    }
                    // The listener only decides whether the prepare line is logged. The download
                    // job is launched whether or not a listener is set.
                    if (avatarPlayerController.listener != null) {
                        AppLog.info(
                            RecordFragment.logCategory, "on avatar %s speaker %s emotion %s player prepare",
                            avatarPlayerController.avatarId, avatarPlayerController.speakerInfo.name, avatarPlayerController.speakerInfo.emotion
                        )
                    }
                    CoroutineLauncher.launch(avatarPlayerController.scope, null, AvatarPlayerJob(avatarPlayerController, null, 1), 3)
                    // Returning here skips the ready report below. With an empty file list the
                    // loop body never runs, so READY is reported at once.
                    return Unit
                }
                AppLog.debug(LogTag.Avatar, "prepare speaker $speaker emotion $emotion all files exist")
                val listener = avatarPlayerController.listener
                // Without a listener nothing is reported, even when every file exists. The player
                // fields are still updated above.
                if (listener != null) {
                    val currentAvatarId = avatarPlayerController.avatarId
                    val currentSpeaker = avatarPlayerController.speakerInfo
                    val currentName = currentSpeaker.name
                    val currentEmotion = currentSpeaker.emotion
                    // The listener's target is cast to RecordFragment to reach its view model, so
                    // a listener bound to any other type throws here instead of reporting.
                    AppLog.info(RecordFragment.logCategory, "on avatar %s speaker %s emotion %s player ready", currentAvatarId, currentName, currentEmotion)
                    (listener.target as RecordFragment).requireViewModel().updateAvatarState(currentAvatarId, currentName, currentEmotion, dialogIds, VideoLoadState.READY)
                }
                Unit
            }
            // Builds share content for a post from its id and type, then opens a share dialog
            // offering a copy-link action and two share targets.
            1 -> {
                val host = captured1 as ShareDialogHost
                val shareContentItem = captured2 as ShareContentItem
                val postId = captured3 as String
                val type = captured4 as String
                val title = shareContentItem.title
                val description = shareContentItem.description
                // Both values are inserted by plain string templating, with no URL encoding
                // applied in this method.
                val link = "https://academy.example/detail?post_id=$postId&type=$type"
                val imageUrl = ShareUtils.toImageUrl(shareContentItem.cover)
                // The captured host must really be an ExternalAppDialogController. The cast throws
                // otherwise, before any dialog is shown.
                val externalAppDialogController = host as ExternalAppDialogController
                val shareInfo = ShareInfoResponse(496, title, description, link, imageUrl)
                val activity: Activity = externalAppDialogController.activity
                val layoutInflater: LayoutInflater = activity.layoutInflater
                // Both ShareInfo actions wrap the same response object and differ only by their
                // last argument, 0 or 1. The copy action gets the same link string used in the
                // response.
                WechatShareHelper.showShareDialog(
                    activity, layoutInflater, CopyLinkAction(externalAppDialogController, link, 5),
                    ShareInfo(externalAppDialogController, shareInfo, 0), ShareInfo(externalAppDialogController, shareInfo, 1)
                )
                Unit
            }
            2 -> {
                val aiAvatarPlayerDelegate = captured1 as AiAvatarPlayerDelegate
                val context = captured2 as Context
                val aiAvatarDetail = captured3 as AiAvatarDetail
                val launcher = captured4 as ResultLauncher
                // The language click is logged before loading starts, so it is recorded regardless
                // of what load later does with the callback.
                AnalyticsLogger.logEvent(Event.AIAvatarLanguageClick)
                aiAvatarPlayerDelegate.load(context, aiAvatarDetail, AvatarLanguageCallback(launcher, 0))
                Unit
            }
            3 -> {
                val viewModel = captured1 as AiAvatarListViewModel
                val context = captured2 as Context
                val aiAvatarDetail = captured3 as AiAvatarListDetail
                (captured4 as MutableState2<Any?>).value = null
                // The held state is cleared to null before navigation starts. Opening the avatar
                // then runs as a coroutine on the navigation manager's own scope, so this call
                // returns before navigation finishes.
                val avatarId = aiAvatarDetail.core.avatarId
                val avatarNavigationManager = viewModel.navigationManager
                CoroutineLauncher.launch(avatarNavigationManager.scope, null, OpenAvatarTask(avatarNavigationManager, avatarId, context, null), 3)
                Unit
            }
            4 -> {
                val task = captured1 as CancellableTask?
                val panelState = captured2 as PanelState
                val aiAvatarViewModel = captured3 as AiAvatarViewModel
                val context = captured4 as Context
                // A null task skips cancelling. The panel is still closed and the view model
                // refreshed with the captured context. A non-null task must be a
                // CancellableTaskImpl or the cast throws.
                if (task != null) {
                    (task as CancellableTaskImpl).cancel()
                }
                PanelState.close(panelState)
                aiAvatarViewModel.refresh(context)
                Unit
            }
            5 -> {
                val context = captured1 as Context
                val objectRef = captured3 as Ref.ObjectRef<Any?>
                val launcher = captured2 as ResultLauncher
                val mediaPlayerController = captured4 as MediaPlayerController
                AnalyticsLogger.logEvent(Event.AIAvatarVideoExportNowClick)
                // From API 29 on, no storage permission is checked. Below it, a check result of 0
                // equals PackageManager.PERMISSION_GRANTED and the video is saved right away.
                if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    mediaPlayerController.saveVideo(context, ExportType.Download, null)
                } else {
                    // The pending export is stored in the shared ref before the permission request
                    // is launched. It is not run here, only kept for whoever reads the same ref.
                    objectRef.element = PendingExportAction(mediaPlayerController, context, 1)
                    launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                }
                Unit
            }
            6 -> {
                val mediaPlayerController = captured1 as MediaPlayerController
                val toggleAvailable: State<Any?> = captured2 as MutableState2<Any?>
                val removalEnabled = captured3 as MutableState2<Any?>
                val removalPurchased = captured4 as State<Any?>
                // When the toggle is available, the removal flag flips and is persisted under a
                // fixed key. Otherwise a click is logged, but only while removal is not purchased.
                // Both paths refresh the watermark.
                if (toggleAvailable.value as Boolean) {
                    removalEnabled.value = !(removalEnabled.value as Boolean)
                    mediaPlayerController.refreshWatermark()
                    // Read after the flip so the stored value matches the new state. For example,
                    // false flips to true and true is what gets persisted.
                    val enabled = removalEnabled.value as Boolean
                    SettingsStore.put("VideoExportRemovalConfigForVipUser.AiAvatar", enabled)
                } else {
                    if (!(removalPurchased.value as Boolean)) {
                        AnalyticsLogger.logEvent(Event.AIAvatarVideoRemoveWatermarkClick)
                    }
                    mediaPlayerController.refreshWatermark()
                }
                Unit
            }
            7 -> {
                val historyEntry = captured1 as HistoryEntry
                val scope = captured2 as LaunchScope
                val copyQuotaManager = captured3 as CopyQuotaManager
                val onOpen = captured4 as Function1<Any?, Any?>
                val mode = historyEntry.mode
                val documentId = historyEntry.scriptId
                // Only REWRITE mode maps to "rewrite"; every other mode is logged as "write".
                // Entries with a null value are filtered out, so a missing script id just drops
                // document_id from the event.
                val params = mapOf(
                    "doc_type" to (if (mode == AccessMode.REWRITE) "rewrite" else "write"),
                    "document_id" to documentId
                ).filterValues { it != null }
                AnalyticsLogger.logCustomEvent("AICopyRecentDocClick", params)
                // The document is opened asynchronously on the captured scope after the event is
                // logged. The quota manager and callback are passed along to that task.
                CoroutineLauncher.launch(scope, null, OpenDocumentTask(copyQuotaManager, historyEntry, onOpen, null, 1), 3)
                Unit
            }
            8 -> {
                val analyticsSink = captured1 as AnalyticsSink
                val uiState: State<Any?> = captured2 as MutableState2<Any?>
                val onMessage = captured3 as Function1<Any?, Any?>
                val taskScope = captured4 as TaskScope
                // The event reads result and version from the captured uiState. The copy path
                // below re-reads the result from taskScope.uiState instead.
                val copyGenerationResult = (uiState.value as CopyUiState2).result
                val documentId = copyGenerationResult?.scriptId
                val params = mapOf(
                    "document_id" to documentId,
                    "version_id" to (uiState.value as CopyUiState2).version.toString()
                ).filterValues { it != null }
                AnalyticsLogger.logCustomEvent("AICopyResultBodyCopyClick", params)
                val copyKind = CopyKind.COPY
                val currentResult = (taskScope.uiState.value as CopyUiState2).result
                // With no result, no copy task starts, nothing is written to the sink and no
                // message is shown. The event above is still logged.
                val text = if (currentResult == null) {
                    null
                } else {
                    // The copy task is launched before the text is written to the sink, so both
                    // happen for the same result object.
                    CoroutineLauncher.launch(taskScope.scope, null, CopyActionTask(taskScope, currentResult, copyKind, null, 4), 3)
                    currentResult.text
                }
                if (text != null) {
                    (analyticsSink as TextSink).setText(text)
                    onMessage.invoke("\u5df2\u590d\u5236\u6b63\u6587")
                }
                Unit
            }
            9 -> {
                val preset = captured1 as Preset
                val analyticsSink = captured2 as AnalyticsSink
                val selectedPreset = captured3 as MutableState2<Any?>
                val expanded = captured4 as MutableState2<Any?>
                // Selection and collapse happen before the label is chosen. An unmatched preset
                // therefore still updates both states before returning null.
                selectedPreset.value = PresetValue(preset)
                expanded.value = false
                // Each of the three presets maps to a fixed label. For example, P500 is tracked as
                // fixed_500. Any other value reports an unmatched case.
                val label = if (preset == Preset.P300) {
                    "fixed_300"
                } else if (preset == Preset.P500) {
                    "fixed_500"
                } else if (preset == Preset.P1000) {
                    "fixed_1000"
                } else {
                    ErrorReporter2.noWhenBranchMatched()
                    return null
                }
                PresetTracker.track(analyticsSink, label, null)
                Unit
            }
            10 -> {
                val aiCoverTemplateDetailActivity = captured1 as AiCoverTemplateDetailActivity
                val actionListener = captured2 as ActionListener
                val confirmed = captured3 as MutableState2<Any?>
                val pendingAction = captured4 as MutableState2<Any?>
                // Confirmation is stored both in state and in the preference store as the string
                // form of true. The pending action is cleared before the listener runs.
                confirmed.value = true
                aiCoverTemplateDetailActivity.lazyTracker.value as Onboarding2
                MmkvPrefs.putString("ai_cover_reference_auth_confirmed", true.toString())
                pendingAction.value = null
                actionListener.onAction()
                Unit
            }
            11 -> {
                val frameSource = captured1 as FrameSource
                val onPlay = captured2 as Function1<Any?, Any?>
                val context = captured3 as Context
                val onRetry = captured4 as Function1<Any?, Any?>
                // Only project tasks and media segments react. Any other frame source type leaves
                // the branch without doing anything.
                if (frameSource is ProjectTask) {
                    // State is matched by ordinal: 3 hands the task to onRetry, 5 tries to play,
                    // and every other ordinal does nothing.
                    val ordinal = frameSource.state.ordinal
                    if (ordinal != 3) {
                        if (ordinal == 5) {
                            // Blur removals play the locally generated output file. Other finished
                            // tasks play the remote URL, unless they are remote with no local
                            // file, in which case the expired toast is shown instead.
                            if (frameSource.removeMode == RemovalType.BlurRemoval) {
                                val absolutePath = ProjectFiles.getOutputFile(frameSource.id, ProjectType.Removal).absolutePath
                                onPlay.invoke(absolutePath)
                            } else if (frameSource.localVideoFile == null && frameSource.isRemote) {
                                ToastHelper.showToastRes(context, R.string.general_this_video_has_expired)
                            } else {
                                val remoteVideoUrl = frameSource.remoteVideoUrl
                                onPlay.invoke(remoteVideoUrl)
                            }
                        }
                    } else {
                        onRetry.invoke(frameSource)
                    }
                } else if (frameSource is MediaSegmentInfo) {
                    // A media segment is played straight from its path, without any state check.
                    onPlay.invoke(frameSource.path)
                }
                Unit
            }
            12 -> {
                val recordAudioPermissionState = captured1 as RecordAudioPermissionState
                val action = captured2 as RecordAction
                val controls = captured3 as RecordControls
                val countdown = captured4 as MutableState2<Any?>
                // Permission status is read from the wrapped value at click time, not when the
                // action was built.
                val status = (recordAudioPermissionState.status as MutableValue<Any?>).value as AudioPermission
                // With permission, ordinal 0 starts recording directly and ordinal 1 arms a
                // countdown of 3. Any other ordinal reports an unmatched case and returns null.
                if (status == AudioPermissionGranted) {
                    val ordinal = action.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ErrorReporter2.noWhenBranchMatched()
                            return null
                        }
                        // The countdown is set only while it is null. A second tap while a value
                        // is present leaves it unchanged.
                        if ((countdown.value as Int?) == null) {
                            countdown.value = 3
                        }
                    } else {
                        controls.onStart.invoke()
                    }
                } else {
                    // Without permission, a request for RECORD_AUDIO is launched through the
                    // stored launcher.
                    val launcher = recordAudioPermissionState.launcher
                    val launched = if (launcher != null) {
                        launcher.launch("android.permission.RECORD_AUDIO")
                        Unit
                    } else {
                        null
                    }
                    // A null launcher is reported as an illegal state and the branch returns null;
                    // no permission request is made.
                    if (launched == null) {
                        ErrorReporter2.illegalState("ActivityResultLauncher cannot be null")
                        return null
                    }
                }
                Unit
            }
            13 -> {
                val salesVideoViewModel = captured1 as SalesVideoViewModel
                val context = captured2 as Context
                val isGenerating: State<Any?> = captured3 as MutableState2<Any?>
                val inputText: State<Any?> = captured4 as MutableState2<Any?>
                // One control toggles both ways. It stops while generating; otherwise it starts
                // with at most the first 30 characters of the input. For example, a 45-character
                // text is cut to 30, and a 10-character one is passed whole.
                if (isGenerating.value as Boolean) {
                    salesVideoViewModel.stop()
                } else {
                    salesVideoViewModel.start(context, (inputText.value as String).take(30))
                }
                Unit
            }
            14 -> {
                val context = captured1 as Context
                val beautyUiManager = captured2 as BeautyUiManager
                val fragmentManager = captured3 as u
                val faceBeautyController = captured4 as FaceBeautyController
                val settings: FaceBeautySettings = faceBeautyController.settings
                // Builds one text listing a label for each of whiten, reshape and styled makeup
                // whose current type passes isFreeType. Each label joins the section name and the
                // item label with a hyphen.
                var disabledItems: String
                if (faceBeautyController.isFreeType(settings.whitenType)) {
                    val item = FaceBeautyController.findItem(faceBeautyController.skinColorItems, settings.whitenType)
                    disabledItems = "" + (if (item != null) context.getString(R.string.beauty_box_color_level) + "-" + context.getString(item.labelRes) else null)
                } else {
                    disabledItems = ""
                }
                if (faceBeautyController.isFreeType(settings.reshapeType)) {
                    val item = FaceBeautyController.findItem(faceBeautyController.cheekThinningItems, settings.reshapeType)
                    // A separator is added only when text is already present, so the first label
                    // never starts with one.
                    val part = if (item != null) (if (disabledItems.length == 0) "" else "\u3001") + context.getString(R.string.beauty_box_cheek_thinning) + "-" + context.getString(item.labelRes) else null
                    disabledItems = disabledItems + part
                }
                if (faceBeautyController.isFreeType(settings.styledMakeupType)) {
                    val item = FaceBeautyController.findItem(faceBeautyController.styledMakeupItems, settings.styledMakeupType)
                    val part = if (item != null) (if (disabledItems.length != 0) "\u3001" else "") + context.getString(R.string.face_beauty_styled_makeup) + "-" + context.getString(item.labelRes) else null
                    disabledItems = disabledItems + part
                }
                // The collected labels are formatted into the toast before any setting is reset.
                ToastHelper.showToast(context, context.getString(R.string.toast_disable_vip_face_beauty, disabledItems))
                val controlView: BeautyControlView = beautyUiManager.controlView
                // Styled makeup is cleared, then whiten and reshape are set back to their base
                // types. Each updateParam call re-applies that type's stored value, and both
                // option rows select index 0.
                controlView.mFaceBeautyDataFactory.applyStyledMakeup(BeautyParamType.TYPE_STYLED_MAKEUP_NONE)
                controlView.refreshMakeupList()
                val whitenFactory = controlView.mFaceBeautyDataFactory
                val whitenType = BeautyParamType.TYPE_BEAUTY_FACE_WHITEN
                whitenFactory.settings.whitenType = whitenType
                whitenFactory.updateParam(whitenType, whitenFactory.getParamValue(whitenType))
                controlView.whitenOptions?.setSelectedIndex(0)
                val reshapeFactory = controlView.mFaceBeautyDataFactory
                val reshapeType = BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL
                reshapeFactory.settings.reshapeType = reshapeType
                reshapeFactory.updateParam(reshapeType, reshapeFactory.getParamValue(reshapeType))
                controlView.reshapeOptions?.setSelectedIndex(0)
                // The current panel is shown again so it reflects the reset selections.
                controlView.showPanel(controlView.currentPanel)
                val factory = controlView.mFaceBeautyDataFactory
                val factorySettings = factory.settings
                // Body-only parameters are reset to zero on the renderer.
                for (type in listOf(BeautyParamType.TYPE_BEAUTY_BODY_SMOOTH, BeautyParamType.TYPE_BEAUTY_NECK_WRINKLES)) {
                    // Only params present in the map are removed and dispatched. A second run
                    // finds them gone and sends no further events.
                    if (factorySettings.params.containsKey(type)) {
                        factorySettings.params.remove(type)
                        // The factory listener target must be a BeautyUiManager. Its panel's
                        // renderer receives a change event setting the removed type to 0.0f.
                        val panel = (factory.listener.target as BeautyUiManager).panel
                        val renderer = panel.renderer
                        renderer.dispatch.invoke(ParamChangeEvent(renderer, type, 0.0f, 3))
                    }
                }
                // The reward dialog opens only after all resets, using captured4.
                DialogHelper.showVipRewardDialog(fragmentManager, VipRewardDialogEvent.Source.VipResource)
                Unit
            }
            15 -> {
                // Unlike the other branches, this returns the newly built walker instead of Unit.
                CovarianceWalker(captured1 as Covariance, captured2 as VarianceInfo, captured3 as TypeInfo, captured4 as Function1<Any?, Any?>)
            }
            16 -> {
                val function0 = captured1 as Function0<Any?>
                val indexLookup = captured2 as IndexLookup
                val function02 = captured3 as Function0<Any?>
                val showConfirm = captured4 as MutableState2<Any?>
                // The first callback always runs. Then exactly one follows: the confirmation flag
                // is raised when confirmation is required, or the second callback runs directly.
                function0.invoke()
                if (indexLookup.requiresConfirmation) {
                    showConfirm.value = true
                } else {
                    function02.invoke()
                }
                Unit
            }
            17 -> {
                val videoPlayerViewModel = captured1 as VideoPlayerViewModel
                val activeTarget: State<Any?> = captured2 as MutableState2<Any?>
                val toolbarRefreshTrigger = captured3 as MutableState2<Any?>
                val dockSelected = captured4 as MutableState2<Any?>
                // The apply-all click is logged first, even when no caption target is active and
                // nothing else changes.
                val click = ButtonClick()
                click.button = "subtitle_position_applyall"
                AnalyticsLogger.logReport(click)
                EventReporter.report(click, ButtonClick::class.java)
                val editTarget = activeTarget.value as EditTarget?
                val captionTarget = editTarget as? CaptionTarget
                // Nothing changes unless the active target is a caption whose list id is non-null
                // and matches a track id.
                if (captionTarget != null) {
                    val listId = captionTarget.listId
                    if (listId != null) {
                        val subtitleViewModel = videoPlayerViewModel.subtitleViewModel
                        val subtitleManager = subtitleViewModel.subtitleManager
                        val captionTracks = subtitleViewModel.getCaptionTracks()
                        val captionTrack = captionTracks.firstOrNull { it.id == listId }
                        if (captionTrack != null) {
                            val currentTransform = subtitleViewModel.currentTransform
                            val subtitleId = captionTrack.subtitleId
                            // The reference transform is the matched track's own, falling back to
                            // the current transform. Its translation is what gets copied to the
                            // other transforms.
                            val targetTransform = (if (subtitleId != null) subtitleManager.getTransform(subtitleId) else null) ?: currentTransform
                            if (targetTransform != null) {
                                val translation = targetTransform.translation
                                // One entry per track, null where a track has no subtitle id or
                                // the manager holds no transform for it.
                                val trackTransforms = captionTracks.map { track ->
                                    val trackSubtitleId = track.subtitleId
                                    if (trackSubtitleId != null) subtitleManager.getTransform(trackSubtitleId) else null
                                }
                                // Tracks without their own transform use the current one.
                                val hasMissing = trackTransforms.any { it == null }
                                // The current transform is added once if any track lacks its own.
                                // Entries sharing an id collapse, and user-positioned ones already
                                // at that translation are dropped. For example, three tracks where
                                // one lacks a transform give the two stored transforms plus the
                                // current one, each copied with the new translation.
                                val updated = (trackTransforms.filterNotNull() + listOfNotNull(if (hasMissing) currentTransform else null))
                                    .distinctBy { it.id }
                                    .filterNot { it.translation == translation && it.userPositioned }
                                    .map { it.copy(translation = translation) }
                                for (transform in updated) {
                                    subtitleManager.putTransform(transform.id, transform)
                                    // When the current transform is among those written back, the
                                    // view model's reference is replaced by the copy so it matches
                                    // the manager.
                                    if (transform.id == currentTransform?.id) {
                                        subtitleViewModel.currentTransform = transform
                                    }
                                }
                                SubtitleViewModel.invalidateLayout()
                                subtitleViewModel.updateCaptionTracks(captionTracks)
                                AppLog.debug(
                                    subtitleViewModel.logTag,
                                    "\u5b57\u5e55\u4f4d\u7f6e\u5e94\u7528\u5230\u5168\u90e8 listId=" + listId + " transforms=" + updated.size
                                )
                                // The counter is bumped by one, e.g. 4 becomes 5, so readers of
                                // this state see a new value. The dock is then marked selected.
                                toolbarRefreshTrigger.value = (toolbarRefreshTrigger.value as Number).toInt() + 1
                                dockSelected.value = true
                            }
                        }
                    }
                }
                Unit
            }
            18 -> {
                val function15 = captured1 as Function1<Any?, Any?>
                val promotionPage = captured2 as PromotionPage
                val promotionPage2 = captured3 as PromotionPage
                val function16 = captured4 as Function1<Any?, Any?>
                function15.invoke(promotionPage)
                // OnDisplay pages map to ByDisplayReport and all others to OnClick. Only OnClick
                // pages are passed to the second callback, which runs after the first callback has
                // received the other page.
                if ((if (promotionPage2.receiveTrigger == ReceiveTrigger.OnDisplay) ReceiveMode.ByDisplayReport else ReceiveMode.OnClick) == ReceiveMode.OnClick) {
                    function16.invoke(promotionPage2)
                }
                Unit
            }
            19 -> {
                val scope = captured1 as LaunchScope
                val libraryOpened = captured2 as MutableState2<Any?>
                val sheetState = captured3 as LibrarySheetState
                val contextHolderView = captured4 as ContextHolderView
                val click = ButtonClick()
                click.button = "public_library"
                AnalyticsLogger.logReport(click)
                EventReporter.report(click, ButtonClick::class.java)
                // The flag is set before the sheet request is launched, so state shows the library
                // as opened while the coroutine is still pending.
                libraryOpened.value = true
                CoroutineLauncher.launch(scope, null, DraggingRequest(sheetState, contextHolderView, null, 12), 3)
                Unit
            }
            20 -> {
                val styleState: State<Any?> = captured1 as MutableState2<Any?>
                val videoPlayerViewModel = captured2 as VideoPlayerViewModel
                val templates = captured3 as State<Any?>
                val limitReached = captured4 as MutableState2<Any?>
                val captionStyle = styleState.value as CaptionStyle?
                if (captionStyle != null) {
                    val templateList = templates.value as List<*>?
                    if ((templateList?.size ?: 0) >= 50) {
                        limitReached.value = true
                    } else {
                        // A random UUID string keys the new template. The template is added, then
                        // selected and previewed by that same id.
                        val templateId = Uuid.random().toString()
                        val highlightStyleTemplate = HighlightStyleTemplate(templateId, captionStyle)
                        videoPlayerViewModel.subtitleViewModel.addHighlightTemplate(highlightStyleTemplate)
                        videoPlayerViewModel.selectTemplate(templateId)
                        videoPlayerViewModel.previewTemplate(templateId)
                    }
                }
                Unit
            }
            21 -> {
                val number = captured1 as Number
                val animatedNumberState = captured2 as AnimatedNumberState
                val number2 = captured3 as Number
                val spec = captured4 as NumberAnimationSpec
                // Only a change in start or end rebuilds the animation; equal values leave state
                // untouched. Comparison uses boxed equals, so an Int 1 and a Double 1.0 count as
                // different.
                if (number != animatedNumberState.from || number2 != animatedNumberState.to) {
                    animatedNumberState.from = number
                    animatedNumberState.to = number2
                    val converter = animatedNumberState.converter
                    // The new animation goes from the captured start to the captured end, using
                    // the state's existing converter and the captured spec.
                    animatedNumberState.animation = NumberAnimation(spec, converter, number, number2, null)
                    (animatedNumberState.owner.runningState as MutableValue<Any?>).value = true
                    animatedNumberState.isRunning = false
                    animatedNumberState.isFinished = true
                }
                Unit
            }
            22 -> {
                val projectViewModel3 = captured1 as ProjectViewModel3
                val projectsState = captured2 as State<Any?>
                val allSelectedState = captured3 as State<Any?>
                val selectedIds = captured4 as MutableState2<Any?>
                val projects = projectsState.value as List<*>?
                if (projects != null) {
                    // Acts as a select-all toggle. When all are selected, ids are cleared along
                    // with the delete selection. Otherwise every project id is selected and the
                    // whole list is queued. A null project list does nothing.
                    if (allSelectedState.value as Boolean) {
                        selectedIds.value = emptySet<Any?>()
                        projectViewModel3.clearDeleteSelection()
                    } else {
                        // Each item must be a ScriptEntry; the cast throws on any other element.
                        selectedIds.value = projects.map { (it as ScriptEntry).id }.toSet()
                        AppLog.info(LogTag.App, "MyScripts: setDeleteProjects size=%d", projects.size)
                        projectViewModel3.pendingDeletion.update(projects.toMutableList())
                    }
                }
                Unit
            }
            23 -> {
                val dialogInterface = captured1 as DialogInterface
                val function2 = captured2 as Function2<Any?, Any?, Any?>
                val scriptEntry3 = captured3 as ScriptEntry
                val name = captured4 as String
                // The dialog is dismissed before the callback receives the entry and name.
                dialogInterface.dismiss()
                function2.invoke(scriptEntry3, name)
                Unit
            }
            24 -> {
                val scope = captured1 as LaunchScope
                val videoPlayerViewModel3 = captured2 as VideoPlayerViewModel
                val videoPlayController = captured3 as VideoPlayController
                val playerController = captured4 as PlayerController
                // A close request is ignored while an apply is pending. Otherwise closing runs as
                // a coroutine on the captured scope with both controllers.
                if (PackagingTemplateStore.getPendingApply() == null) {
                    Log.d("packaging_template_apply", "\u5f00\u59cb\u5173\u95ed\u5f53\u524d\u5305\u88c5\u6a21\u677f")
                    CoroutineLauncher.launch(scope, null, AlbumInfo(videoPlayerViewModel3, videoPlayController, playerController, null, 20), 3)
                } else {
                    Log.d("packaging_template_apply", "\u5e94\u7528\u8fdb\u884c\u4e2d\u8bf7\u6c42\u5173\u95ed\u6a21\u677f\uff0c\u5ffd\u7565")
                }
                Unit
            }
            25 -> {
                val context = captured1 as Context
                val scriptState = captured2 as ScriptState
                val link = captured3 as String
                val shareToWxType = captured4 as ShareToWxType
                // The context must be an AppCompatActivity. The app icon is decoded from resources
                // and compressed to serve as the share thumbnail.
                val thumbnail = ThumbnailCompressor.compress(
                    BitmapFactory.decodeResource((context as AppCompatActivity).resources, R.drawable.ic_app_icon), false, true
                )
                val title = context.getString(R.string.share_popular_script_title, scriptState.title)
                val content = scriptState.content
                // The summary is at most the first 100 characters. For example, 250 characters
                // become 100, 40 stay 40, and null content gives an empty summary.
                val summary = if (content != null) content.substring(0, content.length.coerceAtMost(100)) else ""
                val shareInfo = ShareInfoResponse(504, title, summary, link, null)
                // Any type other than session maps to scene 1; session maps to 0.
                shareInfo.wxScene = if (shareToWxType != ShareToWxType.WX_SCENE_SESSION) 1 else 0
                WechatShareHelper.shareToWechat(context, shareInfo, thumbnail)
                Unit
            }
            26 -> {
                val source = captured1 as String
                var scriptId = captured2 as String
                val userSource = captured3 as UserSource
                val scriptStateHolder: State<Any?> = captured4 as MutableState2<Any?>
                // A non-null script id from the current state overrides the captured one, but only
                // for the click event.
                val scriptState = scriptStateHolder.value as ScriptState?
                if (scriptState != null) {
                    val currentScriptId = scriptState.scriptId
                    if (currentScriptId != null) {
                        scriptId = currentScriptId
                    }
                }
                val click = HotScriptCopyClick(source, scriptId)
                AnalyticsLogger.logReport(click)
                EventReporter.report(click, HotScriptCopyClick::class.java)
                // Styled text holding the script content without any spans.
                val builder = StringBuilder(16)
                ArrayList<Any?>()
                val spans = ArrayList<Any?>()
                ArrayList<Any?>()
                var content = ""
                // The state is read again here. A null state or null content pushes empty text.
                val latestState = scriptStateHolder.value as ScriptState?
                if (latestState != null) {
                    val latestContent = latestState.content
                    if (latestContent != null) {
                        content = latestContent
                    }
                }
                builder.append(content)
                val text = builder.toString()
                val ranges = ArrayList<Any?>(spans.size)
                for (index in 0 until spans.size) {
                    ranges.add((spans[index] as PendingSpan).toRange(builder.length))
                }
                val styledText = StyledText(text, ranges)
                (userSource as UserSourceImpl).pushText(styledText)
                Unit
            }
            27 -> {
                val scope = captured1 as LaunchScope
                val subtitleEditorState = captured2 as SubtitleEditorState
                val appCompatActivity2 = captured3 as AppCompatActivity
                val launcher = captured4 as ResultLauncher
                // All work, including anything on the editor state, activity and launcher, happens
                // inside the launched coroutine; this branch only starts it.
                CoroutineLauncher.launch(scope, null, AiAvatarWithSpeechHandle(subtitleEditorState, appCompatActivity2, launcher, null, 3), 3)
                Unit
            }
            28 -> {
                val creationStage = captured1 as CreationStage
                val activity = captured2 as PreExtractScriptActivity
                val uri = captured3 as Uri
                val step = captured4 as CreationStep
                // Stage ordinal 0 checks a local video, 1 extracts from the uri and 2 checks an
                // upload. Any other ordinal reports an unmatched case and returns null.
                val ordinal = creationStage.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorReporter2.noWhenBranchMatched()
                            return null
                        }
                        activity.getViewModel().checkVideoUpload(activity, uri, UploadCheckCallback(activity, uri, step, 1))
                    } else {
                        activity.getViewModel().extractFromUris(activity, listOf(uri), ExtractCallback(activity, step, 19))
                    }
                } else {
                    val failedType = activity.getViewModel().checkLocalVideo(uri, activity, ExtractMediaUtils.VIDEO_MIME_TYPES)
                    // A null failure type means the local check passed, and extraction starts at
                    // once with the captured step.
                    if (failedType == null) {
                        activity.startExtraction(listOf(uri), step)
                    } else {
                        val isFreeUser = activity.getViewModel().isFreeUser()
                        val isTrialOrGiftVip = activity.getViewModel().isTrialOrGiftVip()
                        val isSvip = activity.getViewModel().isSvip()
                        val sttSource = SttSource.LocalVideo
                        // The message is built once from the failure and the user's tier flags,
                        // and is reused by both the dialog and the toast path.
                        val message = PopularScriptDialog.buildFailureMessage(failedType, activity, isFreeUser, isTrialOrGiftVip, isSvip, sttSource)
                        // Failures limited for non-SVIP users open a membership dialog. All other
                        // failures only show the message as a toast.
                        if (activity.getViewModel().isLimitedForNonSvip(failedType)) {
                            val pageSource: MembershipCenterPageVisit.Source
                            val event: Event
                            // A duration limit for a VIP user uses the long-video source and
                            // event. Every other limited case uses the local-video pair.
                            if (failedType == FailedType.LimitedDuration && activity.getViewModel().isVip()) {
                                pageSource = MembershipCenterPageVisit.Source.LongLocalVideoExtractScript
                                event = Event.LongLocalVideoExtractionPopupShow
                            } else {
                                pageSource = MembershipCenterPageVisit.Source.LocalVideoExtractScript
                                event = Event.LocalVideoConversionPopupShow
                            }
                            activity.showMembershipDialog(
                                message,
                                PopularScriptDialog.buildUpgradeAction(
                                    failedType, activity, activity.getViewModel().isFreeUser(), activity.getViewModel().isTrialOrGiftVip(),
                                    activity.getViewModel().isSvip(), sttSource, null
                                ),
                                event, pageSource
                            )
                        } else {
                            ToastHelper.showToast(activity, message)
                        }
                    }
                }
                Unit
            }
            else -> {
                // Catch-all for every selector not matched above, not only 29, so any out-of-range
                // byte also casts its slots this way.
                val preExtractScriptActivity = captured1 as PreExtractScriptActivity
                val activityLauncher = captured2 as ActivityLauncher
                val onGranted = captured3 as PendingAction
                val fragmentManager2 = captured4 as u
                val stringListDispatcher = StringListDispatcher(activityLauncher, 0)
                val taskDispatcher = TaskDispatcher(preExtractScriptActivity, fragmentManager2, 6)
                // Permissions are checked with request code 10. onGranted runs only when
                // ensurePermissions returns true; otherwise nothing more happens in this branch.
                if (PermissionHelper.ensurePermissions(preExtractScriptActivity, 10, ProcessingCallback(taskDispatcher, 27), DiffCallback2(stringListDispatcher, 25))) {
                    onGranted.invoke()
                }
                Unit
            }
        }
    }
}
