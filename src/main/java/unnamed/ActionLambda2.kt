/*
 * Packs one of several UI actions into a single zero-argument callable. The op byte chooses the
 * branch in invoke, and the five captured slots hold whatever that branch needs. Each constructor
 * places its arguments in a fixed slot order, and each branch casts the slots back to the types it
 * expects, so the order used when building an instance must match the op's branch. Branches write
 * MutableState2 values, log events through AnalyticsLogger and BiEventReporter, or start work
 * through CoroutineLauncher. State values are read when invoke runs, not when the instance is
 * built.
 */
package unnamed

import android.content.Context
import android.graphics.RectF
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.rennovel.foundation.network.request.DisplayMode
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase
import com.rennovel.vlogger.android.aiavatar.translatedscript.usecase.AiAvatarTranslatedScriptUseCase
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.talkingphoto.NoMoreReminderClick
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoAddCaptionClick
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoFeedbackSubmitSuccess
import com.rennovel.vlogger.android.shoppinghost.data.model.FusionImage
import com.rennovel.vlogger.android.shoppinghost.photoblend.SelectedPresetAnchor
import com.rennovel.vlogger.android.shoppinghost.photoblend.result.FusionResultArgs
import java.util.LinkedHashMap
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

class ActionLambda2 : Function0<Any?> {
    /**
     * Values 0 to 15 each pick their own branch in invoke; any other value falls through to the
     * login flow at the end.
     */
    @JvmField
    val op: Byte
    /**
     * Slot types are not checked when stored; a slot holding the wrong type throws
     * ClassCastException only when invoke casts it.
     */
    @JvmField
    val captured: Any?
    @JvmField
    val capturedState: State<*>
    @JvmField
    val captured1: Any?
    @JvmField
    val captured2: Any?
    @JvmField
    val captured3: Any?

    constructor(opType: Byte, state: MutableState2<*>, p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        op = opType
        captured = p1
        captured1 = p2
        captured2 = p3
        captured3 = p4
        capturedState = state
    }

    /**
     * The scope goes into captured, which is where ops 3, 7 and 9 and the fallback read their
     * LaunchScope.
     */
    constructor(opType: Byte, scope: LaunchScope, state: MutableState2<*>, p1: Any?, p2: Any?, p3: Any?) {
        op = opType
        captured = scope
        capturedState = state
        captured1 = p1
        captured2 = p2
        captured3 = p3
    }

    /**
     * Fixed to op 15, and places the context in captured3 and the upload state in capturedState,
     * which is where that branch reads them.
     */
    constructor(tabHolder: AdViewModel, d: Context, event: CaptionEditMode, mediaType: State<*>, uploadCallback: State<*>) {
        op = 15
        captured = tabHolder
        captured3 = d
        captured1 = event
        captured2 = mediaType
        capturedState = uploadCallback
    }

    constructor(viewModel: BaseViewModel, p1: Any?, p2: Any?, state: MutableState2<*>, p3: Any?, opType: Byte) {
        op = opType
        captured = viewModel
        captured1 = p1
        captured2 = p2
        capturedState = state
        captured3 = p3
    }

    /**
     * Fixed to op 8; capturedState holds the Boolean that branch 8 passes straight to
     * openFusionEditor.
     */
    constructor(d: Context, recordSettings: RecordSettings, mode: FusionResultArgs, result: State<*>, index: State<*>) {
        op = 8
        captured3 = d
        captured = recordSettings
        captured1 = mode
        captured2 = result
        capturedState = index
    }

    /**
     * The context goes into captured3, the slot that ops 1 and 10 read their Context from; the
     * first state goes into capturedState and the second into captured2.
     */
    constructor(context: Context, viewModel: Any?, item: Any?, p3: MutableState2<*>, p4: MutableState2<*>, opType: Byte) {
        op = opType
        captured3 = context
        captured = viewModel
        captured1 = item
        capturedState = p3
        captured2 = p4
    }

    constructor(p0: Any?, p1: Any?, p2: MutableState2<*>, p3: MutableState2<*>, p4: MutableState2<*>, opType: Byte) {
        op = opType
        captured = p0
        captured1 = p1
        capturedState = p2
        captured2 = p3
        captured3 = p4
    }

    /**
     * Fixed to op 14, where capturedState is the panel flag that the branch clears and the other
     * four states are only read.
     */
    constructor(p0: MutableState2<*>, p1: MutableState2<*>, p2: MutableState2<*>, p3: MutableState2<*>, p4: MutableState2<*>) {
        op = 14
        capturedState = p0
        captured = p1
        captured1 = p2
        captured2 = p3
        captured3 = p4
    }

    /**
     * Every numbered branch returns Unit; only the fallback returns the result of
     * startCoroutineWith.
     */
    override fun invoke(): Any? {
        when (op.toInt()) {
            0 -> {
                val controller = captured as FocusCallback?
                val keyHandler = captured1 as KeyInputHandler
                val mediaController = captured2 as DelegatingMediaController
                val context = captured3 as Context
                val videoUrl = capturedState.value as String
                // The focus callback may be null; when present it is cast to
                // DelegatingFocusCallback and hidden before the key handler is dismissed and the
                // player is set up.
                controller?.let {
                    (it as DelegatingFocusCallback).hide()
                }
                KeyInputHandler.dismiss(keyHandler)
                // The URL is read from capturedState now, so the value current at click time is
                // used.
                mediaController.init(context, videoUrl)
                return Unit
            }
            1 -> {
                val ctx = captured3 as Context
                val vm = captured as AiAvatarListViewModel
                val detail = captured1 as AiAvatarListUseCase.AiAvatarDetail
                val renameText = capturedState
                val renameState = captured2 as MutableState2<Any?>
                val newName = renameText.value as String
                // Only an empty name is rejected, and renameState is left untouched in that case;
                // a name made only of spaces passes this check.
                if (newName.isEmpty()) {
                    ToastHelper.showToastResource(ctx, R.string.general_please_enter_the_new_name)
                    return Unit
                }
                // renameState is cleared before the rename coroutine starts, so the clearing does
                // not wait for the rename to finish or succeed.
                renameState.value = null
                val avatarId = detail.core.avatarId
                val nameValue = renameText.value as String
                val delegate = vm.delegate
                CoroutineLauncher.startCoroutineWith(delegate.scope, null, AiAvatarRenameLambda(delegate, avatarId, nameValue, ctx, null), 3)
                return Unit
            }
            2 -> {
                val vm = captured as AiAvatarViewModel
                val controller = vm.controller
                val currentIndex = captured1 as RecordSettings
                val isEmpty = captured2 as State<*>
                val items = capturedState
                val context = captured3 as Context
                // When the isEmpty state is true, the repository is cleared and nothing is copied.
                if (isEmpty.value as Boolean) {
                    controller.repository.clear()
                } else {
                    // getOrNull yields null for an index past the end, for example index 3 in a
                    // three-item list, and then nothing is copied.
                    val item = (items.value as List<*>).getOrNull(currentIndex.currentIndex()) as AiAvatarTranslatedScriptUseCase.DataItem?
                    item?.let { controller.repository.copy(context, it.content) }
                }
                return Unit
            }
            3 -> {
                val coroutineScope = captured as LaunchScope
                val confirmRef = capturedState as MutableState2<Any?>
                val target = captured1 as ConfirmTarget
                val payload = captured2 as ConfirmPayload
                val resultState = captured3 as MutableState2<*>
                // confirmRef is cleared before the coroutine is launched, so the confirmation is
                // dropped at once.
                confirmRef.value = null
                CoroutineLauncher.startCoroutineWith(coroutineScope, null, ActionCoroutine(target, payload, resultState, null, 8.toByte()), 3)
                return Unit
            }
            4 -> {
                val repository = captured as TaskStateMachine
                val toaster = captured1 as Function1<String, Unit>
                val likeFlag = capturedState as MutableState2<Boolean>
                val dislikeFlag = captured2 as MutableState2<Boolean>
                val showInput = captured3 as MutableState2<Boolean>
                // doLike starts true only if likeFlag was false; likeFlag is set true below, so a
                // second call does not show the input again unless likeFlag becomes false again.
                var doLike = !likeFlag.value
                val stateRef = repository.stateRef
                // With feedback disabled, nothing is updated or logged, and doLike is forced to
                // false so the input is not shown.
                if (!(stateRef.value as ControllerState).feedbackEnabled) {
                    doLike = false
                } else {
                    // Compare-and-set loop: each pass builds a copy of the state read in that
                    // pass, and if another writer changed stateRef in between, compareAndSet fails
                    // and the copy is rebuilt from the newer value.
                    do {
                        val current = stateRef.value as ControllerState
                    } while (!stateRef.compareAndSet(current, ControllerState.copyWithDefaults(current, null, null, null, 0, null, null, null, EmptyMarker.INSTANCE, false, null, null, null, null, null, null, false, null, null, 2096895)))
                    // Result and version are read again after the swap, so they come from whatever
                    // stateRef holds now.
                    val resultInfo = (stateRef.value as ControllerState).result
                    val docId = resultInfo?.documentId
                    val versionId = (stateRef.value as ControllerState).version.toString()
                    val params = mapOf("document_id" to docId, "version_id" to versionId)
                    // Only parameters with a value are reported
                    val filtered = LinkedHashMap<String, String>()
                    for ((key, value) in params) {
                        if (value != null) {
                            filtered[key] = value
                        }
                    }
                    // With no result, documentId is null and only version_id is logged; version_id
                    // is always present because toString never yields null.
                    AnalyticsLogger.logNamedEvent("AICopyResultLikeClick", filtered)
                }
                // Both flags are set, and the fixed message goes to toaster, whether or not
                // feedback was enabled.
                likeFlag.value = true
                dislikeFlag.value = true
                toaster.invoke("\u611f\u8c22\u53cd\u9988\uff5e")
                if (doLike) {
                    showInput.value = true
                }
                return Unit
            }
            5 -> {
                val setText = captured as Function1<Any, Unit>
                val full = captured1 as List<Any>
                val useSelected = capturedState
                val custom = captured2 as State<*>
                val member = captured3 as State<*>
                // A true useSelected passes the custom text as an Int; toInt throws
                // NumberFormatException for text such as "12a".
                if (useSelected.value as Boolean) {
                    setText.invoke((custom.value as String).toInt())
                } else {
                    // Otherwise the element of full at the member index is passed; an index
                    // outside full throws IndexOutOfBoundsException.
                    setText.invoke(full.get((member.value as Number).toInt()))
                }
                return Unit
            }
            6 -> {
                val presetState = captured as PhotoBlendPresetState
                val selectedUri = presetState.uriState as State<*>
                val onPresetSelected = captured1 as Function3<SelectedPresetAnchor, Uri, DisplayMode?, Unit>
                val onUploadSelected = captured2 as Function3<Uri, Uri, DisplayMode?, Unit>
                val confirmRef = capturedState as MutableState2<Boolean>
                val displayMode = captured3 as State<*>
                // confirmRef is cleared before either callback runs.
                confirmRef.value = false
                // A selected preset anchor takes precedence; only without one is the anchorState
                // Uri passed as the upload. Both Uri reads cast to non-null, so a null state value
                // there throws.
                if (presetState.selectedPresetAnchor != null) {
                    val anchor = presetState.selectedPresetAnchor as SelectedPresetAnchor
                    val source = selectedUri.value as Uri
                    onPresetSelected.invoke(anchor, source, displayMode.value as DisplayMode?)
                } else {
                    val upload = (presetState.anchorState as State<*>).value as Uri
                    val anchorUri = selectedUri.value as Uri
                    onUploadSelected.invoke(upload, anchorUri, displayMode.value as DisplayMode?)
                }
                return Unit
            }
            7 -> {
                val coroutineScope = captured as LaunchScope
                val showSheet = capturedState as MutableState2<Boolean>
                val showPicker = captured1 as MutableState2<Boolean>
                val closeBottom = captured2 as MutableState2<Boolean>
                val popupState = captured3 as PopupSheetState
                // showSheet is raised and the other two flags are lowered before the event is
                // logged and the popup coroutine starts.
                showSheet.value = true
                showPicker.value = false
                closeBottom.value = false
                AnalyticsLogger.logEvent(Event.SaleAvatarV2AddAvatarMethodPopupShow)
                CoroutineLauncher.startCoroutineWith(coroutineScope, null, PopupSuspendAction(popupState, null, 2.toByte()), 3)
                return Unit
            }
            8 -> {
                val ctx = captured3 as Context
                val recordSettings = captured as RecordSettings
                val mode = captured1 as FusionResultArgs
                val resultInfo = captured2 as State<*>
                // The same index selects the image for both saleAnchorId and imageUrl; List.get
                // throws if the index is not below images.size, which is also passed on.
                val currentIndex = recordSettings.currentIndex()
                val result = resultInfo.value as FusionImageResult
                SalesVideoEntry.openFusionEditor(
                    ctx,
                    (result.images.get(currentIndex) as FusionImage).saleAnchorId,
                    (result.images.get(currentIndex) as FusionImage).imageUrl,
                    mode.displayMode,
                    capturedState.value as Boolean,
                    result.portraitIsPreset,
                    result.images.size
                )
                return Unit
            }
            9 -> {
                val coroutineScope = captured as LaunchScope
                val create = captured1 as ComposeContent
                val actions = captured2 as ScriptListViewModel
                val activity = captured3 as AppCompatActivity
                val retry = capturedState as MutableState2<Boolean>
                // This task runs on IoDispatcher and receives the retry state along with the
                // activity.
                CoroutineLauncher.startCoroutineWith(coroutineScope, IoDispatcher.INSTANCE, ScriptListTask(create, actions, activity, retry, null, 23.toByte()), 2)
                return Unit
            }
            10 -> {
                val ctx = captured3 as Context
                val video = captured as MyVideoItem
                val vm = captured1 as ProjectRepository3
                val title = capturedState
                val editingState = captured2 as MutableState2<Any?>
                // A blank title, such as "   ", shows the toast and keeps editingState, so editing
                // continues.
                if ((title.value as String).isBlank()) {
                    ToastHelper.showToastResource(ctx, R.string.general_please_enter_the_new_name)
                    return Unit
                }
                // The update is launched only when the title changed; an unchanged title just
                // clears editingState and starts no coroutine.
                if (title.value as String != video.title) {
                    val newTitle = title.value as String
                    val scope = ViewModelScopes.scopeOf(vm)
                    CoroutineLauncher.startCoroutineWith(scope, IoDispatcher.INSTANCE, UpdateTitleTask(video, newTitle, vm, null), 2)
                    editingState.value = null
                    return Unit
                }
                editingState.value = null
                return Unit
            }
            11 -> {
                val vm = captured as PopularScriptSearchViewModel
                val keyword = captured1 as String
                val coroutineScope = captured2 as LaunchScope
                val state = (captured3 as State<*>).value as ErrorState
                val tabState = capturedState
                // When the error state is active, the search runs in the view model's own scope
                // with the tab id; otherwise it runs in the captured scope with the tab state
                // itself.
                if ((state as ErrorStateImpl).active) {
                    val tab = tabState.value as SearchTab
                    CoroutineLauncher.startCoroutineWith(ViewModelScopes.scopeOf(vm), null, ScriptSearchTask(vm, tab.tabId, keyword, null, 7.toByte()), 3)
                } else {
                    CoroutineLauncher.startCoroutineWith(coroutineScope, null, ScriptSearchTask(vm, keyword, tabState, null, 6.toByte()), 3)
                }
                return Unit
            }
            12 -> {
                val callback = captured as Function1<RectF, Unit>
                val animLeft = captured1 as AnimatedValue
                val animTop = captured2 as AnimatedValue
                val animRight = captured3 as AnimatedValue
                val animBottom = capturedState as AnimatedValue
                // RectF takes left, top, right and bottom in that order, so capturedState must
                // hold the bottom edge.
                val rect = RectF(
                    animLeft.currentValue(),
                    animTop.currentValue(),
                    animRight.currentValue(),
                    animBottom.currentValue()
                )
                callback.invoke(rect)
                return Unit
            }
            13 -> {
                val onConfirm = captured as Function0<Unit>
                val mediaTypeState = captured1 as State<*>
                val showDialog = capturedState
                val pendingAction = captured2 as MutableState2<Function0<Unit>?>
                val dialogVisible = captured3 as MutableState2<Boolean>
                val mediaType = mediaTypeState.value as MediaType2?
                if (mediaType != null) {
                    val confirmEvent = NoMoreReminderClick(mediaType.typeName)
                    AnalyticsLogger.logBiEvent(confirmEvent)
                    BiEventReporter.report(confirmEvent, NoMoreReminderClick::class.java)
                }
                // When capturedState is true, onConfirm runs at once; otherwise it is stored in
                // pendingAction and dialogVisible is raised instead.
                if (showDialog.value as Boolean) {
                    onConfirm.invoke()
                } else {
                    pendingAction.value = onConfirm
                    dialogVisible.value = true
                }
                return Unit
            }
            14 -> {
                val panelVisible = capturedState as MutableState2<Boolean>
                val feedbackText = (captured as State<String>).value
                val disliked = (captured1 as State<Boolean>).value
                val mediaType = captured2 as State<*>
                val upload = captured3 as State<*>
                // actionType is "like" unless the disliked state is true.
                val actionType = if (!disliked) "like" else "dislike"
                val presetId = AvatarPresets.presetKey(mediaType.value as MediaType2?, upload.value as UploadCallback?)
                // The panel is hidden before the submit event is logged.
                panelVisible.value = false
                val event = TalkingPhotoFeedbackSubmitSuccess(actionType, feedbackText, presetId, null)
                AnalyticsLogger.logBiEvent(event)
                BiEventReporter.report(event, TalkingPhotoFeedbackSubmitSuccess::class.java)
                return Unit
            }
            15 -> {
                val captionState = captured as AdViewModel
                val ctx = captured3 as Context
                val event = captured1 as CaptionEditMode
                val mediaType = captured2 as State<*>
                val upload = capturedState
                val uploadCallback = upload.value as UploadCallback?
                val presetId = AvatarPresets.presetKey(mediaType.value as MediaType2?, uploadCallback)
                val clickEvent = TalkingPhotoAddCaptionClick(presetId)
                AnalyticsLogger.logBiEvent(clickEvent)
                BiEventReporter.report(clickEvent, TalkingPhotoAddCaptionClick::class.java)
                // The click is logged before captionState.init receives the context and the edit
                // mode.
                captionState.init(ctx, event)
                return Unit
            }
            else -> {}
        }
        // Reached for any op outside 0 to 15, because the else arm is empty; the login flow runs
        // on IoDispatcher, and its launch result is returned.
        val coroutineScope = captured as LaunchScope
        val loginTrigger = capturedState as MutableState2<Boolean>
        val triggerState = captured1 as MutableState2<Boolean>
        val actionRef = captured2 as MutableState2<Any>
        val activity = captured3 as AppCompatActivity
        return CoroutineLauncher.startCoroutineWith(coroutineScope, IoDispatcher.INSTANCE, LoginFlowLambda(loginTrigger, triggerState, actionRef, activity, null), 2)
    }
}
