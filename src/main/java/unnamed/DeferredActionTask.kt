/*
 * Bundles many small deferred UI actions into one object that can be invoked like a no-argument
 * function. Each secondary constructor packs its arguments into six untyped slots in a fixed order
 * and sets the kind byte, and invoke later switches on that byte, casts the slots back and runs
 * the matching action. The actions update observable states, send analytics events, launch
 * coroutine tasks, show dialogs or log timeline details. Nothing is shared between instances
 * beyond the references they capture. The slot order used at construction must match the casts in
 * the chosen branch, or invoke throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.UserPersonaSubmitClick
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoExportNowClick
import com.rennovel.vlogger.android.entity.ScriptPromptSettings
import com.rennovel.vlogger.android.shoppinghost.photoblend.SelectedPresetAnchor
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.util.Date
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * Holds six captured values as Any? plus the kind byte that selects the branch in invoke; the
 * fields are public to the JVM and never reassigned here.
 */
class DeferredActionTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val kind: Byte
) : Function0<Any?> {
    /**
     * Stores scope, showDialog, firstState, secondState, controller and context in slots one to
     * six with kind 0, so controller ends up in fifth, which is where branch 0 reads it.
     */
    constructor(
        scope: LaunchScope,
        showDialog: MutableValueState<*>,
        controller: TemplateController,
        firstState: MutableValueState<*>,
        secondState: MutableValueState<*>,
        context: Context
    ) : this(scope, showDialog, firstState, secondState, controller, context, 0)

    /**
     * Kind 14 has no branch of its own, so these values are read by the else branch: controller in
     * fourth, disposable in fifth, context in sixth.
     */
    constructor(
        scope: LaunchScope,
        controller: RecordingController,
        firstState: MutableValueState<*>,
        secondState: MutableValueState<*>,
        context: Context,
        disposable: Disposable2
    ) : this(scope, firstState, secondState, controller, disposable, context, 14)

    /**
     * The caller chooses the kind, so the six values must already be in the order that branch
     * expects: viewModel first, the two mutable states second and third, then the three extra
     * values.
     */
    constructor(
        viewModel: BaseViewModel,
        fourthValue: Any?,
        fifthValue: Any?,
        firstState: MutableValueState<*>,
        secondState: MutableValueState<*>,
        sixthValue: ValueState<*>,
        kind: Byte
    ) : this(viewModel, firstState, secondState, fourthValue, fifthValue, sixthValue, kind)

    /**
     * Maps to kind 10: pendingAction first, permissionRequester second, exporter third, photoInfo
     * fourth, voiceInfo fifth and context sixth.
     */
    constructor(
        context: Context,
        pendingAction: Ref.ObjectRef<*>,
        permissionRequester: PermissionRequester,
        exporter: TalkingPhotoExporter,
        photoInfo: MutableValueState<*>,
        voiceInfo: MutableValueState<*>
    ) : this(pendingAction, permissionRequester, exporter, photoInfo, voiceInfo, context, 10)

    /**
     * Maps to kind 6: scope first, isTrimmingAudio second, dragStart third, selection fourth,
     * model fifth and previewState sixth.
     */
    constructor(
        model: VideoPlayerViewModel,
        scope: LaunchScope,
        isTrimmingAudio: MutableValueState<*>,
        dragStart: MutableValueState<*>,
        selection: MutableValueState<*>,
        previewState: PreviewState
    ) : this(scope, isTrimmingAudio, dragStart, selection, model, previewState, 6)

    /**
     * Maps to kind 1 with scope in first and answers in second, ahead of steps, pageState,
     * resolveOption and onFinish.
     */
    constructor(
        steps: List<*>,
        pageState: ConfirmDialogState,
        resolveOption: Function2<*, *, *>,
        scope: LaunchScope,
        onFinish: Function0<*>,
        answers: MutableValueState<*>
    ) : this(scope, answers, steps, pageState, resolveOption, onFinish, 1)

    /**
     * Maps to kind 13, but textColor goes into second and fontSize into third, so branch 13 must
     * read fontSize from third.
     */
    constructor(
        onEvent: Function1<*, *>,
        fontSize: MutableNumberState,
        textColor: MutableValueState<*>,
        speed: MutableNumberState,
        horizontalPadding: MutableNumberState,
        lineSpace: MutableNumberState
    ) : this(onEvent, textColor, fontSize, speed, horizontalPadding, lineSpace, 13)

    /**
     * Maps to kind 11: scope first, selectedEntry second, deleting third, sheetController fourth,
     * activity fifth and scriptEditViewModel sixth.
     */
    constructor(
        scope: LaunchScope,
        sheetController: ProjectSheetController,
        selectedEntry: MutableValueState<*>,
        activity: AppCompatActivity,
        scriptEditViewModel: ScriptEditViewModel,
        deleting: MutableValueState<*>
    ) : this(scope, selectedEntry, deleting, sheetController, activity, scriptEditViewModel, 11)

    // Runs the action selected by [kind] on the values captured by the matching constructor.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds 0 to 13 have their own branches; 14 and any other value fall through to the else
        // branch.
        when (kind.toInt()) {
            0 -> {
                val scope = first as LaunchScope
                val showDialog = second as MutableValueState<Any?>
                val controller = fifth as TemplateController
                val firstState = third as MutableValueState<Any?>
                val secondState = fourth as MutableValueState<Any?>
                val context = sixth as Context
                // The dialog flag is cleared on the calling thread before the template work is
                // handed off.
                showDialog.value = false
                // The TitleTemplateBlock with tag 4 receives the controller, both states and the
                // context, and is started on IoDispatcher2.io.
                CoroutineStarter.launch(
                    scope,
                    IoDispatcher2.io,
                    TitleTemplateBlock(
                        controller,
                        firstState,
                        secondState,
                        context,
                        null,
                        4.toByte()
                    ),
                    2
                )
            }
            1 -> {
                val selectedIndices = third as List<*>
                val state = fourth as ConfirmDialogState
                val callback = fifth as Function2<Int, String, String?>
                val scope = first as LaunchScope
                val onConfirm = sixth as Function0<*>
                val stateMutable = second as ValueState<*>

                // The current page index picks a SurveyPage from the steps list, and that page's
                // id as an Int keys the answers map; the !! throws if no SurveyAnswer is stored
                // for the page.
                val selectedCounts = ((stateMutable.value as Map<*, *>)[(selectedIndices[state.currentPage()] as SurveyPage).id.toInt()]!! as SurveyAnswer).selectedOptions

                val optionMap = ((stateMutable.value as Map<*, *>)[(selectedIndices[state.currentPage()] as SurveyPage).id.toInt()]!! as SurveyAnswer).customInputs

                // Steps are one-based, so page index 0 reports step 1 and writes the profile key
                // sd_survey_step1_option.
                val step = state.currentPage() + 1
                // Joins the selected options with no separator; options 2 and 5 give "25".
                val defaultResult = selectedCounts.joinToString("")
                // First custom text entered for one of the selected options, if any.
                val selectedOptions = optionMap.filter { (key, _) -> key in selectedCounts }.values.firstNotNullOfOrNull { it as String? }
                // The callback gets the step and the joined default and may return a replacement;
                // a null return keeps the default.
                val eventName = callback.invoke(step, defaultResult)
                val finalResult = eventName ?: defaultResult
                // The chosen result is written as a once-only user profile property before the
                // click event is tracked and reported.
                SensorsDataAPI.sharedInstance().profileSetOnce("sd_survey_step${step}_option", finalResult)
                val eventProperties = UserPersonaSubmitClick(step, finalResult, selectedOptions)
                AnalyticsLogger.track(eventProperties)
                AnalyticsTracker.report(
                    eventProperties,
                    com.rennovel.vlogger.android.bi.UserPersonaSubmitClick::class.java
                )
                // With three pages, pages 0 and 1 launch the StepTask with tag 19 to move on, and
                // page 2 runs onConfirm instead.
                if (state.currentPage() < selectedIndices.size - 1) {
                    CoroutineStarter.launch(
                        scope,
                        null,
                        StepTask(state, null, 19.toByte()),
                        3
                    )
                } else {
                    onConfirm.invoke()
                }
            }
            2 -> {
                val trackHost = first as CaptionPagTrackHost
                val items = second as List<*>
                val layout = third as TrackLayout
                val style = fourth as TrackStyle
                val range = fifth as Pair<*, *>
                val label = sixth as String
                trackHost.updateTrack(items, layout, style, range, label)
            }
            3 -> {
                val scriptListViewModel = first as ScriptListViewModel
                val popupViewModel = fourth as PopupViewModel
                val itemListViewModel = fifth as ItemListViewModel
                val isReloading = second as MutableValueState<Any?>
                val query = third as ValueState<*>
                val reloadCount = sixth as MutableNumberState
                Logger5.log(LogCategory.App, "Reload the scripts")
                // The reloading flags are set and the popup items cleared before the ReloadTask is
                // launched on the popup view model's scope.
                isReloading.value = true
                scriptListViewModel.setReloading(true)
                popupViewModel.clearItems()
                CoroutineStarter.launch(
                    ViewModelSupport.scopeOf(popupViewModel),
                    IoDispatcher2.io,
                    ReloadTask(popupViewModel, null, 0.toByte()),
                    2
                )
                // The item list is only reloaded when the query text is non-empty; an empty query
                // leaves it as it is.
                if ((query.value as String).length > 0) {
                    ItemListViewModel.load(itemListViewModel, query.value as String, null, 3, 4)
                }
                // Bumps the reload counter by one, for example from 2 to 3, on every reload.
                reloadCount.setNumber(reloadCount.getNumber() + 1)
            }
            4 -> {
                val videoPlayerViewModel = first as VideoPlayerViewModel
                val selection = second as ValueState<*>
                val showPanel = third as MutableValueState<Any?>
                val pendingEdit = fourth as MutableValueState<Any?>
                val canvasSelected = fifth as MutableValueState<Any?>
                val isEditing = sixth as MutableValueState<Any?>
                // A CaptionId selection counts as the canvas; any other target, or null, does not.
                val selectedIsCanvas = (selection.value as EditTarget?) is CaptionId
                // The panel stays open only if it was open and the selection is not a CaptionId.
                // An open panel with a TitleId selected stays open; with a CaptionId selected it
                // closes and canvasSelected becomes true.
                val keepPanel = (showPanel.value as Boolean) && !selectedIsCanvas
                // Both flags are computed from values read before closeEditing runs, so that call
                // cannot change them.
                videoPlayerViewModel.closeEditing()
                pendingEdit.value = null
                canvasSelected.value = selectedIsCanvas
                showPanel.value = keepPanel
                isEditing.value = false
            }
            5 -> {
                val currentKeyword = first as EditTarget
                val keywordList = second as ArrayList<*>
                val profile = third as VideoPlayerViewModel
                val text = fourth as String
                val trackId = fifth as Function1<Long, Unit>
                val ctx = sixth as VideoPlayerHandlers
                // Looks up the section that holds the current target; if none is found, only a
                // warning is logged and no keyword is added.
                val section = SubtitleSection.find(currentKeyword, keywordList)
                if (section == null) {
                    android.util.Log.w("packaging_template_keyword", "从 section 入口新增关键字，但找不到这条 section，已忽略")
                } else {
                    val placement = profile.addKeyword(text, section)
                    // A null placement from addKeyword means no element was created, so the branch
                    // only logs a warning.
                    if (placement == null) {
                        android.util.Log.w("packaging_template_keyword", "从 section 起点 ${section.startMs}ms 新增关键字失败：片尾剩余时长不够，没有建元素")
                    } else {
                        val startMs = placement.startMs
                        val newId = placement.id
                        // The end is start plus duration; a placement at 1200 ms lasting 800 ms is
                        // logged as 1200..2000.
                        val endMs = placement.durationMs + startMs
                        android.util.Log.d("packaging_template_keyword", "从 section 起点 ${section.startMs}ms 新增关键字 $newId，起止 $startMs..$endMs")
                        // The new keyword is selected first, then the playhead callback gets its
                        // exact start time, and finally onKeywordAdded receives the new id.
                        profile.select(KeywordId(newId), null)
                        trackId.invoke(startMs)
                        android.util.Log.d("packaging_template_keyword", "新增关键字后播放头精确对齐到 ${startMs}ms，避免帧时间落在元素起点之前")
                        ctx.onKeywordAdded.invoke(newId)
                    }
                }
            }
            6 -> {
                val videoPlayerViewModel = fifth as VideoPlayerViewModel
                val scope = first as LaunchScope
                val isClipping = second as MutableValueState<Any?>
                val dragStartScrollValue = third as MutableValueState<Any?>
                val selectedItem = fourth as ValueState<*>
                val previewState = sixth as PreviewState
                // The clipping flag is read before endDrag and before the reset below, so the
                // refresh decision uses the value from during the drag.
                val wasClipping = (isClipping.value as Boolean)
                videoPlayerViewModel.endDrag()
                // The drag start pair holds the handle label and the finger time; when it is null,
                // no drag was recorded and the logging is skipped.
                val startValue = dragStartScrollValue.value as Pair<*, *>?
                if (startValue != null) {
                    val startTarget = startValue.component1() as String
                    val startTimeMs = (startValue.component2() as Number).toLong()
                    val currentKeyword = selectedItem.value as EditTarget?
                    // Current [start, end] range of the dragged element, looked up by its id.
                    val wrapRange: Pair<Long, Long>? = when (currentKeyword) {
                        is TitleId -> ((videoPlayerViewModel.titleTrack.elements as Iterable<*>)
                            .firstOrNull { (it as TitleElement).id == currentKeyword.id } as TitleElement?)
                            ?.let { it.startMs to it.startMs + it.durationMs }
                        is KeywordId -> ((videoPlayerViewModel.keywordTrack.items.d() as List<*>?)
                            ?.firstOrNull { (it as KeywordElement).id == currentKeyword.id } as KeywordElement?)
                            ?.let { it.startMs to it.startMs + it.durationMs }
                        is TrackId -> ((videoPlayerViewModel.mediaTrack.items.d() as List<*>?)
                            ?.firstOrNull { (it as TrackElement).id == currentKeyword.id } as TrackElement?)
                            ?.let { it.startMs to it.endMs() }
                        is ClipId -> ((videoPlayerViewModel.clipTrack.entries.d() as List<*>?)
                            ?.firstOrNull { (it as ClipElement).id == currentKeyword.id } as ClipElement?)
                            ?.let { it.startMs to it.durationMs() + it.startMs }
                        else -> null
                    }
                    if (wrapRange != null) {
                        // When the handle label equals the literal, the element's start is
                        // compared; otherwise its end is.
                        val wrapTimeMs = if (startTarget == "前") wrapRange.first else wrapRange.second
                        // If the element's start is 1000 and the finger was at 900, the two differ
                        // and the second message is logged; equal values log the first message.
                        val wrapResult = if (wrapTimeMs == startTimeMs) "没被夹" else "被夹住了（最短时长、工程首尾或素材原始范围）"
                        val clipRangeStart = wrapRange.first
                        val clipRangeEnd = wrapRange.second
                        android.util.Log.d("packaging_template_timeline", "$startTarget 拖柄 $currentKeyword：手指位置 ${startTimeMs}ms → 落到 ${wrapTimeMs}ms，$wrapResult；当前区间 $clipRangeStart..$clipRangeEnd")
                    }
                }
                // Clipping is cleared on every drag end, whether or not a drag start was recorded.
                isClipping.value = false
                // The preview refresh StepTask with tag 27 is launched only when a clip was in
                // progress when the drag ended.
                if (wasClipping) {
                    android.util.Log.d("packaging_template_audio", "[BUGFIX-DELIVERY:160] 音频裁剪已落盘，开始刷新预览混音列表")
                    CoroutineStarter.launch(
                        scope,
                        null,
                        StepTask(previewState, null, 27.toByte()),
                        3
                    )
                }
                // Clearing the drag start makes the next drag end skip the logging unless a new
                // start is stored.
                dragStartScrollValue.value = null
            }
            7 -> {
                val scriptState = first as PhotoBlendPresetState
                val invoke = fourth as Function2<SelectedPresetAnchor, Boolean, Any?>
                val onPhotoConfirmed = fifth as Function2<Uri, Boolean, Any?>
                val isSelected = second as ValueState<*>
                val isGreenScreen = third as MutableValueState<Any?>
                val source = sixth as ValueState<*>
                // Checked in order: a selected state only sets the green-screen flag, then a
                // selected anchor is passed on with the source flag, and otherwise the photo URI
                // is confirmed.
                if (isSelected.value as Boolean) {
                    isGreenScreen.value = true
                } else if (scriptState.selectedAnchor() != null) {
                    val anchor: SelectedPresetAnchor = scriptState.selectedAnchor()!!
                    invoke.invoke(anchor, source.value as Boolean)
                } else {
                    val path = (scriptState.photoUri as StateHolder<*>).value as Uri
                    onPhotoConfirmed.invoke(path, source.value as Boolean)
                }
            }
            8 -> {
                val style = first as SurfaceFrameBuffers
                val callbacks = second as HmeEditor2
                val offset = third as ViewResolution
                val placeholder = fourth as String
                val prefix = sixth as Array<Any?>
                var hasChanged = false
                // hasOtherChanges stays true when the key changes; when the key is the same, it
                // follows hasChanged. So the same key with a new saver re-registers, while the
                // same key with the same saver does not.
                var hasOtherChanges = true
                // The saver is compared by reference, so an equal but different instance still
                // counts as a change.
                if (style.saver !== offset) {
                    style.saver = offset
                    hasChanged = true
                }
                if (style.key != placeholder) {
                    style.key = placeholder
                } else {
                    hasOtherChanges = hasChanged
                }
                // Registry, value and inputs are overwritten on every call, even when nothing
                // triggers re-registration.
                style.registry = callbacks
                style.value = fifth
                style.inputs = prefix
                // Saver or key changed: drop the old registration and register again.
                val child = style.entry
                if (child != null && hasOtherChanges) {
                    (child as RegistryEntryImpl).unregister()
                    style.entry = null
                    style.register()
                }
            }
            9 -> {
                // This is the only branch whose result is the processor's return value instead of
                // Unit.
                return (first as ListProcessor).process(second as ListContext, third as List<*>, fourth as HashMap<*, *>, fifth as ArrayList<*>, sixth as ArrayList<*>)
            }
            10 -> {
                val key = sixth as Context
                val sensorsDataPermissionLauncher = first as Ref.ObjectRef<Any?>
                val permissionRequester = second as PermissionRequester
                val exporter = third as TalkingPhotoExporter
                val photoInfo = fourth as ValueState<*>
                val voiceInfo = fifth as ValueState<*>
                // On API 29 and above the storage permission is not checked; below that, export
                // only proceeds if checkSelfPermission returns 0, the granted value.
                if (android.os.Build.VERSION.SDK_INT >= 29 || androidx.core.content.ContextCompat.checkSelfPermission(key, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    val talkingPhotoExportInfo = ExportInfoMapper.map(photoInfo.value as PhotoInfo?, voiceInfo.value as VoiceInfo?)
                    val event = TalkingPhotoExportNowClick(talkingPhotoExportInfo)
                    AnalyticsLogger.track(event)
                    AnalyticsTracker.report(
                        event,
                        com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoExportNowClick::class.java
                    )
                    exporter.export(key)
                } else {
                    // Without the permission, a DispatchedAction with tag 12 holding the exporter,
                    // context and both info states is stored in the shared ref before the
                    // permission request starts.
                    sensorsDataPermissionLauncher.element = DispatchedAction(exporter, key, photoInfo, voiceInfo, 12.toByte())
                    permissionRequester.request("android.permission.WRITE_EXTERNAL_STORAGE")
                }
            }
            11 -> {
                val sheetState = first as LaunchScope
                val sheetController = fourth as ProjectSheetController
                val selectedEntry = second as ValueState<*>
                val scriptRepository = fifth as AppCompatActivity
                val scriptState = sixth as ScriptEditViewModel
                val showRenameDialog = third as MutableValueState<*>
                // The SheetTask with tag 13 is launched before the selected entry is checked, so
                // it runs even when nothing is selected.
                CoroutineStarter.launch(
                    sheetState,
                    null,
                    SheetTask(sheetController, null, 13.toByte()),
                    3
                )
                val entry = selectedEntry.value as ScriptEntry?
                if (entry != null) {
                    // A cancelable delete confirmation is built whose confirm action holds the
                    // scope, view model, entry and the third state, and it is shown through the
                    // activity's support fragment manager.
                    val currentState = DialogHelper.builder()
                    currentState.titleRes = R.string.dialog_title_delete_project
                    currentState.messageRes = R.string.dialog_message_delete_project
                    currentState.onConfirm = DeleteProjectAction(sheetState, scriptState, entry, showRenameDialog)
                    currentState.cancelable = true
                    currentState.themeRes = R.style.ThemeOverlay_VLogger_AlertDialog
                    currentState.build().show(scriptRepository.supportFragmentManager, null)
                }
            }
            12 -> {
                val activity = first as Activity
                val feature = second as FeatureUsageViewModel
                val fm = third as FragmentManager
                val userType = fourth as ValueState<*>
                val usageCount = fifth as ValueState<*>
                val linkInfo = sixth as ValueState<*>
                val userTypeValue = userType.value as UserType
                // Integer division truncates: 600 free seconds give 10 minutes, 90 give 1.
                val dailyFreeMinutes = UsageLimits.freeSeconds / 60
                val totalLimitMinutes = (usageCount.value as Number).toInt()
                val isCanUseRecorder = FeatureUsageViewModel.canUseRecorder()
                val isOverallUsage = FeatureUsageViewModel.isOverallUsage()
                val expireTime = feature.trialExpireDate()
                // Starts from the link info message, or an empty string when there is none; only
                // the FREE and TRIAL_VIP branches replace it.
                var message = (linkInfo.value as CoverLinkInfo?)?.message ?: ""
                val positiveButton: Int
                val title: Int

                // Any user type other than FREE, TRIAL_VIP and GIFT_VIP returns Unit without
                // showing a dialog, which is why title and positiveButton are always set by the
                // time they are used.
                when (userTypeValue) {
                    UserType.FREE -> {
                        message = activity.getString(R.string.dialog_message_free_user_teleprompter_match_tip).format(dailyFreeMinutes.toString())
                        title = R.string.dialog_title_free_user_teleprompter_match_tip
                        positiveButton = R.string.general_purchase_membership
                    }
                    UserType.TRIAL_VIP -> {
                        positiveButton = R.string.dialog_positive_button_user_record_tip_vip
                        title = R.string.dialog_title_trial_vip_user_record_tip
                        message = if (isOverallUsage) {
                            activity.getString(R.string.dialog_message_trial_vip_overall_usage_user_record_tip)
                        } else {
                            // A missing trial expiry date is formatted as the current date
                            // instead.
                            activity.getString(R.string.dialog_message_trial_vip_user_record_tip).format(
                                DateUtils.formatDate(expireTime ?: Date())
                            )
                        }
                    }
                    // Gift members keep the link info message, or an empty string, with the trial
                    // title and button.
                    UserType.GIFT_VIP -> {
                        positiveButton = R.string.dialog_positive_button_user_record_tip_vip
                        title = R.string.dialog_title_trial_vip_user_record_tip
                    }
                    else -> return Unit
                }
                // The confirm action is a PageActionInvoker with tag 25, and the dialog config
                // carries the recorder check, the usage limit and the fragment manager.
                DialogHelper.confirmDialog(
                    title,
                    message,
                    positiveButton,
                    PageActionInvoker(activity, 25.toByte()),
                    StatusDialogConfig(isCanUseRecorder, totalLimitMinutes, fm)
                ).show(fm, null)
            }
            13 -> {
                val action = first as Function1<Any?, Any?>
                // Because of the slot order in the kind-13 constructor, third holds the font size
                // state and second holds the text color.
                val dragOffset = third as MutableNumberState
                val selectedCategoryId = second as MutableValueState<Any?>
                val initialWeight = fourth as MutableNumberState
                val bounds = fifth as MutableNumberState
                val lineSpacing = sixth as MutableNumberState

                // Restores every teleprompter font setting to its default and reports each change.
                val newSettings = ScriptPromptSettings.FontSettings()
                // Each state is set before its matching event is sent to the callback, in the
                // order font size, color, speed, padding, line space.
                dragOffset.setNumber(newSettings.fontSize)
                action.invoke(FontSizeEvent(newSettings.fontSize))
                selectedCategoryId.value = ColorPalette2(ColorPacker.pack(newSettings.textColor))
                action.invoke(FontColorModified2(newSettings.textColor))
                initialWeight.setNumber(newSettings.speed)
                action.invoke(SpeedEvent(newSettings.speed))
                bounds.setNumber(newSettings.horizontalPadding)
                action.invoke(HorizontalPaddingEvent(newSettings.horizontalPadding))
                lineSpacing.setNumber(newSettings.lineSpace)
                action.invoke(LineSpaceEvent(newSettings.lineSpace))
            }
            else -> {
                // Reached by kind 14 and by any kind without its own branch; it launches a
                // SessionTask with the controller, both states, the context and the disposable.
                val scope = first as LaunchScope
                val controller = fourth as RecordingController
                val isShowing = second as MutableValueState<*>
                val scriptState = third as MutableValueState<*>
                val context = sixth as Context
                val scriptEntry = fifth as Disposable2
                CoroutineStarter.launch(
                    scope,
                    null,
                    SessionTask(controller, isShowing, scriptState, context, scriptEntry, null),
                    3
                )
            }
        }
        // Every branch except 9 ends here and returns Unit.
        return Unit
    }
}
