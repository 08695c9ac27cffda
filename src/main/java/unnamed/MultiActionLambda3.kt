/*
 * Implements a single Function1 callback that stores seven untyped slots and a variant byte. When
 * called, invoke casts the slots back to the types that variant expects and runs that variant's
 * action on its argument. The secondary constructors fix the slot positions and the variant for
 * each kind of caller, so each constructor and its invoke branch must agree on which slot holds
 * which value. Most branches write to state holders, start coroutines through CoroutineLauncher,
 * or add entries to a list scope. Only variant 5 returns something other than Unit.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.q
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.rennovel.foundation.network.request.AuthFlowIntent
import com.rennovel.foundation.network.response.AuthFlowProvider
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aicover.AiCoverSelectCoverActivity
import com.rennovel.vlogger.android.bi.AICoverGenerateClick
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.entity.SubtitleStyle
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Callback shared by several call sites; [variant] selects which behaviour [invoke] runs
 * with the captured values.
 */
class MultiActionLambda3(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val variant: Byte
) : Function1<Any?, Any> {

    /**
     * Parameters map to slots by name, so positional order differs from the slots: the fourth
     * argument fills sixth, the fifth fills fourth and the seventh fills fifth. The caller chooses
     * the variant.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        sixth: Any?,
        fourth: MutableState,
        seventh: ObservableState,
        fifth: MutableState,
        variant: Byte
    ) : this(first, second, third, fourth, fifth, sixth, seventh, variant)

    /**
     * Builds variant 4, the auth bind result handler: the context goes to slot second and the
     * activity to third, while loading, flow, dialog and message states fill fourth through
     * seventh in that order.
     */
    constructor(
        scope: CoroutineScope,
        loadingState: MutableState,
        flowState: MutableState,
        dialogState: MutableState,
        messageState: MutableState,
        context: Context,
        activity: q
    ) : this(first = scope, second = context, third = activity, fourth = loadingState, fifth = flowState,
        sixth = dialogState, seventh = messageState, variant = 4)

    /**
     * Builds variant 8, the slider snap handler. The nullable onFinished goes first, slider state
     * second, stops third, the start and end refs fourth and fifth, the scope sixth and the
     * controller seventh.
     */
    constructor(
        sliderState: FloatValueState,
        stops: List<*>,
        startRef: Ref.FloatRef,
        endRef: Ref.FloatRef,
        scope: CoroutineScope,
        controller: SnapController,
        onFinished: Function0<*>?
    ) : this(first = onFinished, second = sliderState, third = stops, fourth = startRef, fifth = endRef,
        sixth = scope, seventh = controller, variant = 8)

    /**
     * Builds variant 3, the sectioned list content. The actions object goes to slot sixth, so the
     * three states land in fourth, fifth and seventh rather than in parameter order.
     */
    constructor(
        itemsState: State,
        scope: CoroutineScope,
        context: Context,
        actions: ListActions,
        firstState: MutableState,
        secondState: MutableState,
        thirdState: MutableState
    ) : this(first = itemsState, second = scope, third = context, fourth = firstState, fifth = secondState,
        sixth = actions, seventh = thirdState, variant = 3)

    /**
     * Builds variant 10, the subtitle style picker. onConfigChange goes to slot third and
     * panelState to fourth, ahead of session in fifth, view model in sixth and renderer in
     * seventh.
     */
    constructor(
        config: SubtitleConfig,
        editorState: SubtitleEditorState,
        session: EditorSession,
        viewModel: VideoPlayerViewModel,
        renderer: SubtitleRenderer,
        onConfigChange: Function1<*, *>,
        panelState: MutableState
    ) : this(first = config, second = editorState, third = onConfigChange, fourth = panelState, fifth = session,
        sixth = viewModel, seventh = renderer, variant = 10)

    /**
     * Builds variant 12, which invoke handles in its else branch. The repository takes slot
     * second, onItemSelected third and the navigator sixth.
     */
    constructor(
        tag: String,
        onItemSelected: Function1<*, *>,
        repository: TemplateRepository,
        navigator: TemplateNavigator,
        itemsState: MutableState,
        detailState: MutableState,
        screenState: MutableState
    ) : this(first = tag, second = repository, third = onItemSelected, fourth = itemsState, fifth = detailState,
        sixth = navigator, seventh = screenState, variant = 12)

    /**
     * Builds variant 7, the option list content. Context and handler move up to slots second and
     * third, and selectedState drops to fourth.
     */
    constructor(
        options: List<*>,
        selectedState: MutableState,
        context: Context,
        handler: SelectionHandler,
        editState: MutableState,
        previewState: MutableState,
        footerState: MutableState
    ) : this(first = options, second = context, third = handler, fourth = selectedState, fifth = editState,
        sixth = previewState, seventh = footerState, variant = 7)

    /**
     * Builds variant 0, the suggestion confirm handler. pendingState takes slot fifth, the
     * keyboard controller sixth and the focus target seventh.
     */
    constructor(
        onConfirmed: Function0<*>,
        suggestion: EditSuggestion,
        onResult: Function1<*, *>,
        textState: MutableState,
        keyboardController: KeyboardController?,
        focusTarget: FocusTarget,
        pendingState: MutableState
    ) : this(first = onConfirmed, second = suggestion, third = onResult, fourth = textState, fifth = pendingState,
        sixth = keyboardController, seventh = focusTarget, variant = 0)

    /**
     * Builds variant 9, the option picker handler. The two callbacks swap positions:
     * onOptionSelected goes to slot first and onIndexSelected to third. The scope goes to fifth
     * and the keyboard controller to sixth.
     */
    constructor(
        onIndexSelected: Function1<*, *>,
        onOptionSelected: Function1<*, *>,
        focusManager: FocusManager,
        keyboardController: KeyboardController?,
        scope: CoroutineScope,
        optionState: MutableState,
        scrollState: ScrollState
    ) : this(first = onOptionSelected, second = focusManager, third = onIndexSelected, fourth = optionState,
        fifth = scope, sixth = keyboardController, seventh = scrollState, variant = 9)

    /**
     * Builds variant 11, the item selection handler. resultState takes slot fourth, the launcher
     * fifth, the repository sixth and the context seventh.
     */
    constructor(
        scope: CoroutineScope,
        activity: AppCompatActivity,
        helper: ActivityHelper,
        launcher: ActivityLauncher,
        repository: ItemRepository,
        context: Context,
        resultState: MutableState
    ) : this(first = scope, second = activity, third = helper, fourth = resultState, fifth = launcher,
        sixth = repository, seventh = context, variant = 11)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (variant.toInt()) {
            // Variant 0 takes a Boolean. If it is true, onConfirmed runs first. The suggestion is
            // applied through SuggestionActions in both cases, and the pending slot is cleared
            // only afterwards.
            0 -> {
                val onConfirmed = first as Function0<*>
                val suggestion = second as EditSuggestion
                val onResult = third as Function1<*, *>
                val textState = fourth as MutableState
                val keyboardController = sixth as KeyboardController?
                val focusTarget = seventh as FocusTarget
                val pendingState = fifth as MutableState
                if (p1 as Boolean) {
                    onConfirmed.invoke()
                }
                SuggestionActions.applySuggestion(onResult, textState, keyboardController, focusTarget, suggestion)
                pendingState.value = null
            }
            // Variant 1 follows the same confirmation flow as variant 0. Instead of delegating, it
            // writes the suggestion text into the text state itself, turns editing and preview
            // off, posts a fixed message, and finally clears the pending suggestion.
            1 -> {
                val onConfirmed = first as Function0<*>
                val suggestion = second as TextSuggestion
                val onMessage = third as Function1<Any?, Any?>
                val textState = fourth as MutableState
                val editingState = fifth as MutableState
                val previewState = sixth as MutableState
                val pendingState = seventh as MutableState
                if (p1 as Boolean) {
                    onConfirmed.invoke()
                }
                textState.value = suggestion.text
                editingState.value = false
                previewState.value = false
                // Sends a fixed message string to the onMessage callback.
                onMessage.invoke("\u5df2\u653e\u5165\u539f\u6587")
                pendingState.value = null
            }
            // Variant 2 takes a CoverGenerateInput. Without an image it only shows a toast. With
            // an image it builds a generate request and may start generation, depending on the job
            // and quota checks below.
            2 -> {
                val context = first as Context
                val activity: Context = second as AiCoverSelectCoverActivity
                val viewModel = third as AiCoverViewModel
                val selection = sixth as AiCoverSelection
                val sourceState: State = fourth as MutableState
                val durationState = seventh as LongValueState
                val textState: State = fifth as MutableState
                val input = p1 as CoverGenerateInput
                val image = input.image
                // The toast uses the input's own error message if it has one, and otherwise falls
                // back to the in-development string resource.
                if (image == null) {
                    var message = input.errorMessage
                    if (message == null) {
                        message = activity.getString(R.string.ai_cover_feature_in_development)
                    }
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, message, 0).show()
                } else {
                    val style = selection.style
                    val source = sourceState.value as CoverSource
                    val duration = durationState.longValue()
                    val coverText = textState.value as CoverText
                    val title = selection.title
                    val subtitle = selection.subtitle
                    val frame = selection.frame
                    val secondaryText = (textState.value as CoverText).secondary
                    val primaryText = (textState.value as CoverText).primary
                    // The request copies the current source, duration and cover text state values,
                    // the selection's style, title, subtitle and frame, and the input's layout and
                    // frame.
                    val request = AiCoverGenerateRequest(style, source, duration, image, coverText, title, subtitle, frame,
                        secondaryText, primaryText, input.layout, input.frame)
                    val services = viewModel.services
                    val job = viewModel.generateJob
                    // Only proceeds when no generation job exists or the last one has finished. A
                    // repeat tap while a job is running does nothing at all, and no analytics
                    // click is reported.
                    if (job == null || !job.isActive) {
                        val dialogs = services.dialogs as AiCoverDialogs
                        val click = AICoverGenerateClick(AiCoverStyles.nameOf(style), source.id)
                        // The click is sent to AnalyticsLogger and also recorded in EventLog
                        // before the quota check, so it is logged even when a dialog blocks
                        // generation.
                        AnalyticsLogger.report(click)
                        EventLog.record(click, AICoverGenerateClick::class.java)
                        val uiState = viewModel.uiState.value as AiCoverUiState
                        val freeCount = uiState.freeCount
                        // Decide whether the user may generate now or needs a quota/upgrade dialog
                        val quota: Any?
                        if (freeCount != null) {
                            // Quota is only computed when both counts are present; otherwise it
                            // stays null. The checks run in order. Example: free 0, used 3, limit
                            // 10 for an SVIP member gives SvipQuota(10, 7). The same counts for a
                            // non-SVIP member give UpgradeRequired. Used 10 against a limit of 10
                            // gives LimitReached(10).
                            val usedCount = uiState.usedCount
                            if (usedCount != null) {
                                val memberLevel = uiState.memberLevel
                                val limit = uiState.svipLimit
                                quota = if (freeCount > 0) {
                                    FreeAvailable
                                } else if (usedCount >= limit) {
                                    LimitReached(limit)
                                } else if (memberLevel == MemberLevel.SVIP) {
                                    SvipQuota(limit, (limit - usedCount).coerceAtLeast(0))
                                } else {
                                    UpgradeRequired
                                }
                            } else {
                                quota = null
                            }
                        } else {
                            quota = null
                        }
                        // Only SvipQuota and UpgradeRequired open a dialog. Every other outcome
                        // launches generation: null, FreeAvailable and LimitReached.
                        if (quota is SvipQuota) {
                            dialogs.showSvipQuotaDialog()
                        } else if (quota == UpgradeRequired) {
                            dialogs.showUpgradeDialog()
                        } else {
                            // The launched job is stored in generateJob, which the active-job
                            // check above reads on the next tap.
                            viewModel.generateJob = CoroutineLauncher.launch(viewModel.scope, null,
                                ViewModelTask(viewModel, request, null, 3.toByte()), 3)
                        }
                    }
                }
            }
            // Variant 3 fills a list scope. It adds one header item, then one row per element of
            // the list that itemsState holds at this moment.
            3 -> {
                val itemsState = first as State
                val scope = second as CoroutineScope
                val context = third as Context
                val actions = sixth as ListActions
                val firstState = fourth as MutableState
                val secondState = fifth as MutableState
                val thirdState = seventh as MutableState
                val listScope = p1 as ListScope
                val header = HeaderItem(itemsState, 0.toByte())
                ListScope.item(listScope, null, ComposableBlock(308852076, header, true), 3)
                // The row count is taken from the list as it is now. Rows added or removed later
                // only appear when this content is built again.
                val items = itemsState.value as List<*>
                val size = items.size
                val contentType = ItemContentType(items, 10.toByte())
                val row = SectionRow(items, scope, context, actions, firstState, secondState, thirdState)
                listScope.items(size, null, contentType, ComposableBlock(802480018, row, true))
            }
            // Variant 4 handles a Result from the bind authorization. The loading flag is cleared
            // first, whether the result succeeded or failed.
            4 -> {
                val loadingState = fourth as MutableState
                val scope = first as CoroutineScope
                val flowState = fifth as MutableState
                val context = second as Context
                val activity = third as q
                val dialogState = sixth as MutableState
                val messageState = seventh as MutableState
                val result = p1 as Result<*>
                loadingState.value = false
                if (result.isSuccess) {
                    // On success, the value must be a String code. The flow state is set to the
                    // Bind step before AuthFlowTask is launched, so observers see the step before
                    // the task starts.
                    val code = result.getOrNull() as String
                    val step = AuthFlowState(AuthFlowIntent.Bind, AuthFlowProvider.WeChat)
                    flowState.value = step
                    CoroutineLauncher.launch(scope, null,
                        AuthFlowTask(step, code, context, activity, flowState, dialogState, messageState, null, 2.toByte()), 3)
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    // On failure, logs a fixed warning text followed by the exception, then resets
                    // the flow, dialog and message states together.
                    AppLog.w(LogModule.Auth, "[AuthFlow] \u5fae\u4fe1\u6388\u6743\u88ab\u53d6\u6d88\uff1a" + error)
                    AuthFlowStates.clear(flowState, dialogState, messageState)
                }
            }
            // Variant 5 registers a PlayerStateListener that feeds the position, duration,
            // playing, ended and two value states. It returns a DisposeCallback holding the player
            // and that listener.
            5 -> {
                val player: Player = first as ExoPlayer
                val positionState = second as LongValueState
                val durationState = third as LongValueState
                val firstValueState = sixth as ValueState
                val playingState = fourth as MutableState
                val secondValueState = seventh as ValueState
                val endedState = fifth as MutableState
                p1 as EffectScope
                val listener = PlayerStateListener(positionState, durationState, firstValueState, playingState,
                    secondValueState, endedState)
                player.addListener(listener)
                return DisposeCallback(player, listener, 6.toByte())
            }
            // Variant 6 fills a list scope with cards. A null list yields a single placeholder
            // item; otherwise it yields one card row per element.
            6 -> {
                val items = first as List<*>?
                val controller = second as ListController
                val scope = third as CoroutineScope
                val onItemClick = fourth as Function2<*, *, *>
                val activity = fifth as AppCompatActivity
                val helper = sixth as ActivityHelper
                val launcher = seventh as ActivityLauncher
                val listScope = p1 as ListScope
                // A single modifier is built per call and shared by the placeholder and every card
                // row. It applies padding, clipping to a rounded shape of 16, then the card
                // background colour.
                val cardModifier = BackgroundModifiers.background(
                    ClipModifiers.clip(PaddingModifiers.padding(16.0f, 0.0f, 2, EmptyModifier), RoundedShapes.create(16.0f)),
                    AppColors.cardBackground,
                    Shapes.rectangle
                )
                if (items == null) {
                    val placeholder = PlaceholderItem(6.toByte(), cardModifier)
                    ListScope.itemWithType(listScope, 5, ComposableBlock(1546898424, placeholder, true))
                } else {
                    val size = items.size
                    val contentType = ListContentType(items, 10.toByte())
                    val row = CardRow(items, cardModifier, controller, scope, onItemClick, activity, helper, launcher, 0.toByte())
                    listScope.items(size, null, contentType, ComposableBlock(802480018, row, true))
                }
            }
            // Variant 7 adds one keyed row per option, then a footer item only when there is at
            // least one option. An empty list therefore builds no entries at all.
            7 -> {
                val options = first as List<*>
                val selectedState = fourth as MutableState
                val context = second as Context
                val handler = third as SelectionHandler
                val editState = fifth as MutableState
                val previewState = sixth as MutableState
                val footerState = seventh as MutableState
                val listScope = p1 as ListScope
                val keyMapper = KeyMapper(23.toByte())
                val size = options.size
                val key = ListKey(keyMapper, options, 28.toByte())
                val contentType = ListContentType(options, 15.toByte())
                val row = OptionRow(options, selectedState, context, handler, editState, previewState)
                listScope.items(size, key, contentType, ComposableBlock(802480018, row, true))
                if (!options.isEmpty()) {
                    val footer = FooterItem(footerState, 14.toByte())
                    ListScope.item(listScope, null, ComposableBlock(1673867535, footer, true), 3)
                }
            }
            // Variant 8 runs when a drag ends, with p1 as the fling velocity. Each stop is a
            // fraction mapped between start and end, and the slider snaps to the nearest mapped
            // stop.
            8 -> {
                val sliderState = second as FloatValueState
                val stops = third as List<*>
                val startRef = fourth as Ref.FloatRef
                val endRef = fifth as Ref.FloatRef
                val scope = sixth as CoroutineScope
                val controller = seventh as SnapController
                val onFinished = first as Function0<*>?
                val velocity = p1 as Float
                val current = sliderState.floatValue()
                val start = startRef.element
                val end = endRef.element
                // Find the stop whose position is closest to the current value
                var nearest: Any?
                if (stops.isEmpty()) {
                    nearest = null
                } else {
                    nearest = stops[0]
                    // Example: start 0, end 100, stops [0, 0.5, 1] and current 62 give distances
                    // 62, 12 and 38, so 0.5 wins and the target becomes 50. On a tie the earlier
                    // stop is kept, because the replace test is strictly greater.
                    var nearestDistance = abs(MathUtils.lerp(start, end, (nearest as Number).toFloat()) - current)
                    val lastIndex = stops.lastIndex
                    if (1 <= lastIndex) {
                        var i = 1
                        while (true) {
                            val candidate = stops[i]
                            val distance = abs(MathUtils.lerp(start, end, (candidate as Number).toFloat()) - current)
                            if (nearestDistance.compareTo(distance) > 0) {
                                nearest = candidate
                                nearestDistance = distance
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                // The distance loop only needs a Number, but this cast requires the winning stop
                // to be a Float.
                val nearestStop = nearest as Float?
                val target = if (nearestStop != null) {
                    MathUtils.lerp(start, end, nearestStop)
                } else {
                    current
                }
                // When there are no stops, or the value already sits on a stop, no animation is
                // launched. In that case onFinished runs only if the controller is not currently
                // animating.
                if (current == target) {
                    if (!((controller.animating as BooleanState).value as Boolean) && onFinished != null) {
                        onFinished.invoke()
                    }
                } else {
                    // Otherwise SnapTask animates from the current value to the target, starting
                    // with the release velocity, and receives onFinished.
                    CoroutineLauncher.launch(scope, null, SnapTask(controller, current, target, velocity, onFinished, null), 3)
                }
            }
            // Variant 9 takes the chosen index. It reports the index, then the selected option,
            // then clears focus, hides the keyboard if there is one, and scrolls to that index.
            9 -> {
                val onIndexSelected = third as Function1<Any?, Any?>
                val onOptionSelected = first as Function1<Any?, Any?>
                val focusManager = second as FocusManager
                val keyboardController = sixth as KeyboardController?
                val scope = fifth as CoroutineScope
                val optionState: State = fourth as MutableState
                val scrollState = seventh as ScrollState
                val index = p1 as Int
                onIndexSelected.invoke(index)
                // The option is read after onIndexSelected has run, so it reflects any change that
                // callback makes to the option state.
                val option = optionState.value as SelectedOption
                onOptionSelected.invoke(option)
                (focusManager as FocusManagerImpl).clearFocus(true)
                if (keyboardController != null) {
                    (keyboardController as KeyboardControllerImpl).hide()
                }
                CoroutineLauncher.launch(scope, null, ScrollTask(scrollState, index, null, 4.toByte()), 3)
            }
            // Variant 10 takes a SubtitleStyle. It copies the current config with the style's font
            // family and its text, outline and background colours, then applies that copy through
            // SubtitlePanel.
            10 -> {
                val config = first as SubtitleConfig
                val editorState = second as SubtitleEditorState
                val session = fifth as EditorSession
                val viewModel = sixth as VideoPlayerViewModel
                val renderer = seventh as SubtitleRenderer
                val onConfigChange = third as Function1<*, *>
                val panelState = fourth as MutableState
                val style = p1 as SubtitleStyle
                val styleConfig = SubtitleConfigs.fromStyle(style)
                SubtitlePanel.applyConfig(editorState, session, viewModel, renderer, onConfigChange, panelState,
                    SubtitleConfig.copyDefault(config, null, 0L, 0L, null, 0, styleConfig.fontFamily, styleConfig.textColor,
                        styleConfig.outlineColor, styleConfig.backgroundColor, false, false, false, 0,
                        null, null, null, 6241311), false, null, 384)
            }
            // Variant 11 takes the selected item. It wraps the activity, helper and launcher in an
            // ActivityAction and launches ItemTask with the item, repository, context and result
            // state.
            11 -> {
                val scope = first as CoroutineScope
                val activity = second as AppCompatActivity
                val helper = third as ActivityHelper
                val launcher = fifth as ActivityLauncher
                val repository = sixth as ItemRepository
                val context = seventh as Context
                val resultState = fourth as MutableState
                val item = p1 as SelectedItem
                val action = ActivityAction(activity, helper, launcher, 2.toByte())
                CoroutineLauncher.launch(scope, null, ItemTask(item, repository, context, action, resultState, null, 23.toByte()), 3)
            }
            else -> {
                // Reached for variant 12 and for any other value outside 0 to 11.
                val tag = first as String
                val onItemSelected = third as Function1<Any?, Any?>
                val repository = second as TemplateRepository
                val itemsState = fourth as MutableState
                val detailState = fifth as MutableState
                val screenState = seventh as MutableState
                val id = p1 as String
                Log.d(tag, "[BUGFIX-DELIVERY:single-text-element] list-style id=" + id + " open=style return=list")
                // The selection callback runs only when the id is found in the current items. The
                // detail state is refreshed from the repository whether or not it is found.
                val item = TemplateLookup.findItem(itemsState, id)
                if (item != null) {
                    onItemSelected.invoke(item)
                }
                detailState.value = repository.find(id)
                sixth as TemplateNavigator
                // Switches the screen to the template view for this id, with the list as the
                // return target.
                screenState.value = TemplateScreen(id, TemplateSource.TEMPLATE, ReturnTarget.LIST, false, null)
            }
        }
        // Every branch except variant 5 ends here and returns Unit.
        return Unit
    }
}
