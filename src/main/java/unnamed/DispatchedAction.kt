/*
 * Packs twenty-three zero-argument UI callbacks into one Function0, with the branch chosen by a
 * byte case index and fed by four untyped captured values. Each constructor maps its parameters
 * into the primary constructor's (caseIndex, arg4, arg1, arg2, arg3) order. invoke() casts the
 * four fields back to the types its branch expects, then reads or writes shared
 * MutableValue/ValueProvider3 holders, launches coroutines, logs analytics or forwards to captured
 * callbacks. Only cases 0 and 1 return a computed value; every other branch returns Unit. If a
 * case index is paired with the wrong arguments, invoke throws ClassCastException, but
 * construction does not.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AppCompatActivity

import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.ButtonClick
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoExportNowClick
import com.rennovel.vlogger.android.entity.SubtitleStyle

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * Zero-argument action whose behaviour is selected by [caseIndex]; the captured values are kept in [arg1]..[arg4].
 */
class DispatchedAction(
    val caseIndex: Byte,
    val arg4: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
) : Function0<Any?> {
    /**
     * Parameters land in the fields of the same name, typed for the shape case 1 reads (two
     * MutableValues and a ValueProvider3).
     */
    constructor(arg1: Any?, arg4: MutableValue<Any?>, arg3: MutableValue<Any?>, arg2: ValueProvider3<Any?>, caseIndex: Byte) : this(caseIndex, arg4, arg1, arg2, arg3) {}
    /**
     * Also keeps parameter names aligned with fields, but arg2 stays untyped.
     */
    constructor(arg1: Any?, arg4: MutableValue<Any?>, arg2: Any?, arg3: MutableValue<Any?>, caseIndex: Byte) : this(caseIndex, arg4, arg1, arg2, arg3) {}
    /**
     * Parameter arg3 is stored in field arg4 and parameter arg4 in field arg3, so callers must
     * pass values in this swapped order.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, caseIndex: Byte) : this(caseIndex, arg3, arg1, arg2, arg4) {}
    /**
     * Fixes caseIndex to 16, the branch that applies a stored style snapshot to the item.
     */
    constructor(arg4: MutableValue<Any?>, arg1: PackagingKeywords, arg2: TextElementItem, arg3: Function1<*, *>) : this(16, arg4, arg1, arg2, arg3) {}

    /**
     * Fields are copied into locals first. trimmedText and result are scratch slots that only
     * cases 1 and 9 write.
     */
    override operator fun invoke(): Any? {
        val caseIndex = this.caseIndex
        var trimmedText: String? = null
        var result: Any? = null
        val arg3 = this.arg3
        val arg4 = this.arg4
        val arg2 = this.arg2
        val arg1 = this.arg1
        when (caseIndex.toInt()) {
            // Returns Triple(insets for the captured density, range derived by ltd from the
            // current selection, current number truncated to Int), read fresh on each call.
            0 -> {
                val insets = arg1 as InsetsProvider
                val density = arg2 as Density2
                val selectionState = arg4 as MutableValue<Any?>
                val numberState = arg3 as MutableValue<Any?>
                val inset = insets.computeInsets(density)
                val zeroIndex = LabeledSelectionState.ZERO_INDEX
                val selection = (selectionState.getValue() as ItemValue).selection
                val range = ltd(selection)
                val number = (numberState.getValue() as Number).toInt()
                return Triple(inset, range, number)
            }
            // Picks which script entries to show for the selected project label. All entries are
            // returned when there is no label list, when the empty label is selected, or when the
            // selected label has vanished from the list.
            1 -> {
                val viewModel = arg1 as SettingsViewModel
                val labelsState = arg4 as MutableValue<Any?>
                val entriesState = arg2 as ValueProvider3<Any?>
                val selectedLabelState = arg3 as MutableValue<Any?>
                val emptyLabel = ProjectSectionsKt.emptyTitle
                // A null label list means labels are not loaded yet, so the entries pass through
                // unfiltered, possibly null.
                if ((labelsState.getValue() as List<*>?) == null) {
                    result = entriesState.getValue() as List<*>?
                } else {
                    // Ids are compared, not instances, so a selected label equal by id to the
                    // empty title counts as "no filter".
                    if ((selectedLabelState.getValue() as ProjectLabel).getLabelId() != emptyLabel.getLabelId()) {
                        val labels = labelsState.getValue() as List<*>
                        val iterator = labels.iterator()
                        var match: Any?
                        while (true) {
                            if (!iterator.hasNext()) {
                                match = null
                                break
                            }
                            match = iterator.next()
                            if ((match as ProjectLabel).getLabelId() == (selectedLabelState.getValue() as ProjectLabel).getLabelId()) {
                                break
                            }
                        }
                        val selectedLabel = match as ProjectLabel?
                        if (selectedLabel == null) {
                            // The selected label is no longer in the list, so the media source and
                            // the selection are both reset before the unfiltered entries are
                            // returned.
                            viewModel.setMediaSource(null)
                            selectedLabelState.setValue(emptyLabel)
                            return entriesState.getValue() as List<*>?
                        }
                        val entries = entriesState.getValue() as List<*>?
                        if (entries != null) {
                            // Null entries leave result null, so callers get null, not an empty
                            // list, in that case.
                            val iterable = entries as Iterable<*>
                            val list = ArrayList<Any?>()
                            result = list
                            for (item in iterable) {
                                val entry = item
                                // Example: with the selected label displaying "Intro", only
                                // entries whose segments contain "Intro" are kept, and the list
                                // keeps their original order.
                                if ((entry as ScriptEntry).getSegments().contains(selectedLabel.getDisplayText())) {
                                    list.add(entry)
                                }
                            }
                        }
                        return result
                    }
                    // Reached only when the empty label is selected.
                    result = entriesState.getValue() as List<*>?
                }
                return result
            }
            // Launches SuspendActionLambda7 (case 8) in the view model's scope, then dismisses the
            // dialog once the launch call returns.
            2 -> {
                val viewModel = arg1 as ProjectViewModel3
                val context = arg2 as Context
                val entry = arg4 as ScriptEntry
                val dialog = arg3 as DialogInterface
                StartContinuation.startUndispatched(ViewModelScopes.getViewModelScope(viewModel), null, SuspendActionLambda7(viewModel, entry, context, null, 8.toByte()), 3)
                dialog.dismiss()
                return Unit
            }
            // The branches are a priority chain and only the first matching condition acts:
            // processing exits fullscreen, manual watermark-style editing is cancelled, a selected
            // tool raises the confirmation, and otherwise the fallback callback runs.
            3 -> {
                val editorState = arg1 as RemovalEditorState
                val activity = arg2 as AppCompatActivity
                val function = arg3 as Function0<*>
                val confirmState = arg4 as MutableValue<Any?>
                if (editorState.isProcessing()) {
                    VideoPlayerUi.setFullscreen(editorState, activity, false)
                } else if ((editorState.getSelectionMode() as ObservableState<Any?>).getValue() === ViewMode.Manual && editorState.getActiveTool() === EditorTool.WatermarkStyle) {
                    // Clears the selection, the pending selection and the mode together so that
                    // manual editing ends in a consistent None state.
                    editorState.clearSelection()
                    (editorState.getPendingSelection() as ObservableState<Any?>).setValue(null)
                    val noneMode = EditMode.None
                    (editorState.getMode() as ObservableState<Any?>).setValue(noneMode)
                } else if ((editorState.getToolSelected() as ObservableState<Any?>).getValue() as Boolean) {
                    // Only sets the flag. The fallback callback is not run on this path.
                    confirmState.setValue(true)
                } else {
                    function.invoke()
                }
                return Unit
            }
            // Acts as a toggle. While busy, a press cancels; otherwise it prepares a video from at
            // most the first 30 characters of the text (e.g. a 45-character script sends
            // characters 0–29, an empty one sends "").
            4 -> {
                val viewModel = arg1 as ScriptGenViewModel
                val context = arg2 as Context
                val busyState = arg4 as MutableValue<Any?>
                val textState = arg3 as MutableValue<Any?>
                if (busyState.getValue() as Boolean) {
                    viewModel.cancel()
                } else {
                    val take = (textState.getValue() as String).take(30)
                    viewModel.prepareVideo(context, take)
                }
                return Unit
            }
            // Guards against re-entry. If busyState is already true the press is ignored;
            // otherwise SuspendTaskLambda (case 23) receives busyState, the callback and
            // targetState.
            5 -> {
                val scope = arg1 as c44
                val busyState = arg4 as MutableValue<Any?>
                val function = arg2 as Function2<*, *, *>
                val targetState = arg3 as MutableValue<Any?>
                if (busyState.getValue() as Boolean) {
                    return Unit
                } else {
                    StartContinuation.startUndispatched(scope, null, SuspendTaskLambda(23.toByte(), busyState, function, targetState, null), 3)
                    return Unit
                }
            }
            6 -> {
                val holder = arg1 as ResourceHolder3
                val cancelHandle = arg2 as CancelHandle?
                val dialogState = arg3 as ConfirmDialogState
                val scope = arg4 as c44
                // Passes a trailing 0 to hideWithAnimation; cancelHandle may be null.
                EditMenuUi.hideWithAnimation(holder, cancelHandle, scope, dialogState, 0)
                return Unit
            }
            // Fires at most once per stored element. If the ref holds one, the callback gets the
            // computed bounds and true. The ref is then always cleared, so a repeat invoke does
            // nothing until it is set again.
            7 -> {
                val ref = arg1 as Ref.ObjectRef<y79?>
                val function = arg2 as Function2<Any?, Any?, Any?>
                val selection = arg3 as StyleColorSelection
                val state = arg4 as MutableValue<Any?>
                val element = ref.element
                if (element != null) {
                    function.invoke(PointerInputBlockHandler.computeBounds(selection, state, element.a), true)
                }
                ref.element = null
                return Unit
            }
            // Calls b(true) on the holder, releases the source only when a cancel handle exists,
            // and finally sets doneState to true.
            8 -> {
                val holder = arg1 as ResourceHolder3
                val cancelHandle = arg2 as CancelHandle?
                val flagState = arg3 as ValueProvider3<Any?>
                val doneState = arg4 as MutableValue<Any?>
                (holder as q16).b(true)
                if (cancelHandle != null) {
                    (cancelHandle as DeferredReleaser).releaseSource()
                }
                flagState.getValue() as Boolean
                doneState.setValue(true)
                return Unit
            }
            // When the provider is true the cache is cleared and nothing is logged. Otherwise the
            // preview click is logged and the download gets the first 30 characters of the audio
            // text, or null when there is none.
            9 -> {
                val viewModel = arg1 as AiAvatarViewModel2
                val context = arg2 as Context
                val audioText = arg4 as String?
                if ((arg3 as ValueProvider3<Any?>).getValue() as Boolean) {
                    viewModel.clearCache()
                } else {
                    AnalyticsLogger.logEvent(Event.AIAvatarAudioPreviewClick)
                    if (audioText != null) {
                        trimmedText = audioText.take(30)
                        result = trimmedText
                    }
                    viewModel.downloadFile(context, trimmedText)
                }
                return Unit
            }
            // Same toggle as case 4, but routed through the talking-photo delegate instead of a
            // view model.
            10 -> {
                val delegate = arg1 as TalkingPhotoViewModelDelegate
                val context = arg2 as Context
                val busyState = arg4 as MutableValue<Any?>
                val textState = arg3 as MutableValue<Any?>
                if (busyState.getValue() as Boolean) {
                    delegate.cancel()
                } else {
                    val take = (textState.getValue() as String).take(30)
                    delegate.prepareVideo(context, take)
                }
                return Unit
            }
            // A confirmation gate. Once confirmed, the action runs at once. Before that, it is
            // stored in pendingState and the dialog is shown, and nothing runs on this path.
            11 -> {
                val function = arg1 as Function0<*>
                val confirmedState = arg4 as MutableValue<Any?>
                val pendingState = arg3 as MutableValue<Any?>
                val dialogVisibleState = arg2 as MutableValue<Any?>
                if (confirmedState.getValue() as Boolean) {
                    function.invoke()
                } else {
                    pendingState.setValue(function)
                    dialogVisibleState.setValue(true)
                }
                return Unit
            }
            // The preset key comes from the current media type and option. The same click object
            // goes to both AnalyticsLogger and BiEventReporter before the ad is shown.
            12 -> {
                val adViewModel = arg1 as AdViewModel
                val context = arg2 as Context
                val typeState = arg4 as ValueProvider3<Any?>
                val optionState = arg3 as ValueProvider3<Any?>
                val logger = AnalyticsLogger.INSTANCE
                val companion = TalkingPhotoExportNowClick.Companion
                val type = typeState.getValue() as MediaType2
                val option = optionState.getValue() as TalkingPhotoOption
                val presetKey = AvatarPresets.presetKey(type, option)
                val click = TalkingPhotoExportNowClick(presetKey)
                AnalyticsLogger.logClick(click)
                val reporter = BiEventReporter.INSTANCE
                BiEventReporter.sendEvent(click, TalkingPhotoExportNowClick::class.java)
                adViewModel.showAd(context)
                return Unit
            }
            // Always logs the click, shows settings and hides the secondary panel. Only when
            // checkState is false and recording is in Preview does it switch to NonAIPreview and
            // reset the scroller.
            13 -> {
                val viewModel = arg1 as TeleprompterViewModel2
                val settingsVisibleState = arg4 as MutableValue<Any?>
                val secondaryState = arg3 as MutableValue<Any?>
                val stateProvider = arg2 as ValueProvider3<Any?>
                AnalyticsLogger.logEvent(Event.TeleprompterViewSettingClick)
                settingsVisibleState.setValue(true)
                secondaryState.setValue(false)
                if (!TeleprompterUi.checkState(stateProvider)) {
                    val playbackState = viewModel.getPlaybackState()
                    if (playbackState.getValue() === RecordingPhase.Preview) {
                        playbackState.setValue(RecordingPhase.NonAIPreview)
                        viewModel.getScroller().reset()
                    }
                }
                return Unit
            }
            // The rationale callback and the denial callback are built first and handed to the
            // permission check. onGranted runs only when that check returns true.
            14 -> {
                val activity = arg1 as Activity
                val launcher = arg2 as ActivityLauncher
                val onGranted = arg4 as GrantedCallback
                val fragmentManager = arg3 as androidx.fragment.app.u
                val dispatcher = StringListDispatcher(launcher, 1.toByte())
                val permissionCallback = ActivityPermissionCallback(activity, fragmentManager, 2.toByte())
                if (PermissionHelper.checkPermissionsWithRationale(activity, 4, GuideVideoClickAction(permissionCallback, 28.toByte()), ModeCallback(dispatcher, 26.toByte()))) {
                    onGranted.invoke()
                    val unit = Unit
                }
                return Unit
            }
            // Cases 15–18 share one pattern: write one style attribute for the item's id into
            // keywords, then notify the callback with the same item.
            15 -> {
                val keywords = arg1 as PackagingKeywords
                val item = arg2 as TextElementItem
                val style = arg4 as SubtitleStyle
                val function = arg3 as Function1<TextElementItem, *>
                keywords.setSubtitleStyle(item.getId(), style)
                function.invoke(item)
                return Unit
            }
            16 -> {
                val snapshotState = arg4 as MutableValue<Any?>
                val keywords = arg1 as PackagingKeywords
                val item = arg2 as TextElementItem
                val function = arg3 as Function1<TextElementItem, *>
                // A null snapshot skips both the write and the callback, so listeners hear
                // nothing.
                val value = snapshotState.getValue() as TextElementStyleSnapshot?
                if (value != null) {
                    keywords.setStyleSnapshot(item.getId(), value)
                    function.invoke(item)
                }
                return Unit
            }
            17 -> {
                val keywords = arg1 as PackagingKeywords
                val item = arg2 as TextElementItem
                val textStyle = arg4 as TextStyle2
                val function = arg3 as Function1<TextElementItem, *>
                keywords.setTextStyle(item.getId(), textStyle)
                function.invoke(item)
                return Unit
            }
            18 -> {
                val keywords = arg1 as PackagingKeywords
                val item = arg2 as TextElementItem
                val font = arg4 as FontResource
                val function = arg3 as Function1<TextElementItem, *>
                // Only the font's name is stored, not the FontResource itself.
                keywords.setFontName(item.getId(), font.getName())
                function.invoke(item)
                return Unit
            }
            19 -> {
                // reportedState is set before reporting. The status code is passed as null when
                // there is no status. The store is opened in every case.
                val context = arg1 as Context
                val reportedState = arg4 as MutableValue<Any?>
                val statusState = arg3 as MutableValue<Any?>
                val messageState = arg2 as MutableValue<Any?>
                reportedState.setValue(true)
                val status = statusState.getValue() as StatusInfo?
                EventReporter2.reportException(4, if (status != null) status.getCode() else null, messageState.getValue() as String)
                AppStoreUtils.openInStore(context, null)
                return Unit
            }
            // The click is logged through both loggers in every case. Without storage permission,
            // ActionDispatcher5 (case 26) is stored in ref before the WRITE_EXTERNAL_STORAGE
            // request is launched; with permission, the session stops directly.
            20 -> {
                val context = arg1 as Context
                val ref = arg2 as Ref.ObjectRef<Any?>
                val launcher = arg4 as DeferredLauncherCallback
                val viewModel = arg3 as DelegatingViewModel2
                val logger = AnalyticsLogger.INSTANCE
                val click = ButtonClick()
                click.setButton("sale_avatar_v2_removal_text")
                AnalyticsLogger.logClick(click)
                val reporter = BiEventReporter.INSTANCE
                BiEventReporter.sendEvent(click, ButtonClick::class.java)
                if (!SaleAvatarResultViews.hasStoragePermission(context)) {
                    ref.element = ActionDispatcher5(viewModel, context, 26.toByte())
                    launcher.launch2("android.permission.WRITE_EXTERNAL_STORAGE")
                } else {
                    viewModel.stopSession(context)
                }
                return Unit
            }
            // The current event must be a TranscodeErrorState, or the cast throws before any
            // upload task is queued.
            21 -> {
                val viewModel = arg1 as VideoUploadViewModel
                val eventState = arg4 as MutableValue<Any?>
                val fragmentManager = arg2 as androidx.fragment.app.u
                val dialogState = arg3 as MutableValue<Any?>
                val appSource = ShareHelper.appSource
                val event = eventState.getValue() as ProgressEvent
                viewModel.addUploadTask((event as TranscodeErrorState).getVideo())
                // A new progress dialog replaces any stored one. It is read back from the state,
                // and k is called with the fragment manager only if that read is non-null.
                dialogState.setValue(TranscodeProgressDialogFragment())
                val dialog = dialogState.getValue() as TranscodeProgressDialogFragment?
                if (dialog != null) {
                    dialog.k(fragmentManager, null as String?)
                }
                return Unit
            }
            else -> {
                val function = arg1 as Function1<Float, *>
                val onFinish = arg2 as Function0<*>
                val enabledState = arg4 as MutableValue<Any?>
                val valueState = arg3 as MutableValue<Any?>
                if (enabledState.getValue() as Boolean) {
                    function.invoke((valueState.getValue() as Number).toFloat())
                }
                onFinish.invoke()
                return Unit
            }
        }
    }
}
