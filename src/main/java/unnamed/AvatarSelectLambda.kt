/*
 * Routes one Function1 implementation to twenty-nine numbered bodies plus a fallback, chosen by a
 * case id stored at construction. Each instance holds five untyped captured values, and invoke
 * casts them and its single argument to the types its case expects. Most bodies fall into four
 * groups: UI callbacks that write state holders and start work through
 * CoroutineLauncher.startUndispatched; builders that append item slots to a lazy list; effect
 * setups that attach a listener or observer and return an object built from it; and drawing or
 * measuring bodies. Nothing is shared between calls except the captures fixed at construction, so
 * the caseId and the values placed in each slot must match what that case casts.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.RectF
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarCreationBgConfigActivity
import com.rennovel.vlogger.android.bi.AnalyticsTracker
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgConfirmClick
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoFeedbackSubmitSuccess
import com.rennovel.vlogger.android.shoppinghost.photoblend.generating.FusionGeneratingArgs
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Shared body for several single-argument lambdas; [caseId] selects which body runs
 * and the capture fields hold that lambda's captured values.
 */
class AvatarSelectLambda : Function1<Any?, Any?> {
    /**
     * Read on every invoke to pick the branch. Any value outside 0..28 falls through to the else
     * branch, which treats the captures as sketch paths.
     */
    @JvmField val caseId: Byte
    /**
     * The five capture slots are typed Any? so that one class can carry any case's values. What a
     * slot means differs per case and is fixed only by the casts in invoke. A mismatched value
     * therefore shows up as a ClassCastException when invoke runs, not when the object is built.
     */
    @JvmField val captureD: Any?
    @JvmField val captureB: Any?
    @JvmField val captureE: Any?
    @JvmField val captureF: Any?
    @JvmField val captureC: Any?

    constructor(
        caseId: Byte,
        captureC: MutableValueState?,
        captureB: Any?,
        captureD: Any?,
        captureE: Any?,
        captureF: Any?,
    ) {
        // Every overload only assigns the same six fields; the overloads differ just in parameter
        // order and declared types. This one takes caseId first and requires captureC to be a
        // MutableValueState; the assignment order has no effect.
        this.caseId = caseId
        this.captureB = captureB
        this.captureD = captureD
        this.captureE = captureE
        this.captureF = captureF
        this.captureC = captureC
    }

    /**
     * Takes caseId last and requires all five captures to be MutableValueState. invoke still casts
     * each slot again, so the declared types here only narrow what callers may pass.
     */
    constructor(
        captureC: MutableValueState?,
        captureB: MutableValueState?,
        captureD: MutableValueState?,
        captureE: MutableValueState?,
        captureF: MutableValueState?,
        caseId: Byte,
    ) {
        this.caseId = caseId
        this.captureC = captureC
        this.captureB = captureB
        this.captureD = captureD
        this.captureE = captureE
        this.captureF = captureF
    }

    /**
     * Here only captureC and captureF must be state holders, while B, D and E are untyped. caseId
     * again comes last.
     */
    constructor(
        captureB: Any?,
        captureD: Any?,
        captureE: Any?,
        captureC: MutableValueState?,
        captureF: MutableValueState?,
        caseId: Byte,
    ) {
        this.caseId = caseId
        this.captureB = captureB
        this.captureD = captureD
        this.captureE = captureE
        this.captureC = captureC
        this.captureF = captureF
    }

    /**
     * Fully untyped overload with the captures in B, C, D, E, F order and caseId last.
     */
    constructor(
        captureB: Any?,
        captureC: Any?,
        captureD: Any?,
        captureE: Any?,
        captureF: Any?,
        caseId: Byte,
    ) {
        this.caseId = caseId
        this.captureB = captureB
        this.captureC = captureC
        this.captureD = captureD
        this.captureE = captureE
        this.captureF = captureF
    }

    /**
     * caseId comes first, with captureB declared as LaunchScope. This matches the cases that read
     * B as the scope they launch into, such as 0 and 9.
     */
    constructor(
        caseId: Byte,
        captureB: LaunchScope?,
        captureC: MutableValueState?,
        captureD: Any?,
        captureE: Any?,
        captureF: Any?,
    ) {
        this.caseId = caseId
        this.captureD = captureD
        this.captureB = captureB
        this.captureE = captureE
        this.captureF = captureF
        this.captureC = captureC
    }

    /**
     * Casts captures and p1 per case and returns a case-specific result. Most cases return Unit,
     * but case 12 returns a Boolean and cases 4, 21 and 26 return a built object. A nested when
     * that hits BranchGuard.noMatch() makes invoke return null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId.toInt()) {
            0 -> {
                val scope = captureB as LaunchScope
                val selectionState = captureC as MutableValueState
                val store = captureD as SelectionStore
                val listener = captureE as SelectionListener
                val preview = captureF as SelectionPreview
                // A p1 of the wrong type fails this cast before any state is written.
                val item = p1 as SelectionItem

                // The selection state is set before the coroutine starts, so readers of the state
                // see the new item at once. The store, listener and preview are handled inside
                // ApplySelectionCoroutine.
                selectionState.value = item
                // Every launching case uses this same call shape: the scope, a null second
                // argument, the coroutine object and the trailing 3.
                CoroutineLauncher.startUndispatched(
                    scope,
                    null,
                    ApplySelectionCoroutine(store, listener, preview, item, null, 0),
                    3
                )
                Unit
            }
            1 -> {
                val source = captureD as BgConfigSource
                val scope = captureB as LaunchScope
                val activity = captureE as AiAvatarCreationBgConfigActivity
                val info = captureF as AiAvatarSelectInfo
                val state = captureC as MutableValueState
                val choice = p1 as BgConfigChoice

                // The click event is built from the source and sent twice, first to
                // AnalyticsTracker and then to EventReporter with its class. Only after that is
                // the chosen background config applied in a coroutine, which receives the
                // activity, the select info and the state.
                val click: AIAvatarBgConfirmClick = AiAvatarEvents.bgConfirmClick(source)
                AnalyticsTracker.track(click)
                EventReporter.report(click, AIAvatarBgConfirmClick::class.java)
                CoroutineLauncher.startUndispatched(
                    scope,
                    null,
                    ApplyBgConfigCoroutine(choice, activity, info, state, null, 0),
                    3
                )
                Unit
            }
            2 -> {
                val list = captureB as List<*>
                val item = captureC as AiAvatarListUseCase.TabListItem
                val function = captureD as Function1<Any?, Any?>
                val function1 = captureE as Function2<Any?, Any?, Any?>
                val function2 = captureF as Function0<Any?>
                val builder = p1 as LazyItemsBuilder

                // Adds one unkeyed slot per list element. The content type and the item content
                // both capture the same list, so each slot resolves its element by position.
                val itemCount = list.size
                val contentType = ListContentTypeLambda(list, 4)
                val content = AvatarItemContent(list, function, function1, item, 2)
                builder.addItems(
                    itemCount,
                    null,
                    contentType,
                    ComposeContentLambda(-1117249557, content, true)
                )
                // Normal tabs get an extra footer item whose content runs function2, and
                // Collection tabs get nothing more. Any other TabListItem subtype takes the
                // no-match path and invoke returns null instead of Unit, even though the item
                // slots above were already added.
                if (item is AiAvatarListUseCase.TabListItem.Normal) {
                    val footerKey = StaticKeyLambda(3)
                    val footer = ActionContentLambda(function2, 4)
                    LazyItemsBuilder.addItem(
                        builder,
                        footerKey,
                        ComposeContentLambda(2045842710, footer, true),
                        4
                    )
                } else if (item !is AiAvatarListUseCase.TabListItem.Collection) {
                    BranchGuard.noMatch()
                    return null
                }
                Unit
            }
            3 -> {
                val copyResult = captureB as AiCopyResult
                val visibleState = captureC as MutableValueState
                val function = captureD as Function1<Any?, Any?>
                val resultState = captureE as MutableValueState
                val host = captureF as PublishHost
                val channel = p1 as ShareChannel

                // The share UI is hidden first, then the channel is mapped to its analytics value:
                // WECHAT gives wechat, MOMENTS gives moments and LINK gives link. Any other
                // channel returns null here, so neither tracking nor publishing happens, though
                // the hide has already taken effect.
                visibleState.value = false
                val shareChannel = when (channel) {
                    ShareChannel.WECHAT -> "wechat"
                    ShareChannel.MOMENTS -> "moments"
                    ShareChannel.LINK -> "link"
                    else -> {
                        BranchGuard.noMatch()
                        return null
                    }
                }
                val params = mapOf("share_channel" to shareChannel)
                // Copies only non-null values into an insertion-ordered map. With the single pair
                // built above, the result is one entry, for example share_channel to link.
                val filteredParams = LinkedHashMap<String, String>()
                for ((key, value) in params) {
                    if (value != null) {
                        filteredParams[key] = value
                    }
                }
                AnalyticsTracker.trackEvent("AICopyResultShareChannelClick", filteredParams)

                // Publishing uses the SHARE action. The host receives an ActionLambda that holds
                // the callback, the channel, the result state and the copy result.
                ProjectPublisher.publish(
                    host,
                    PublishAction.SHARE,
                    ActionLambda(function, channel, resultState, copyResult, 5)
                )
                Unit
            }
            4 -> {
                val preparePlayer: Player = captureB as ExoPlayer
                val positionState = captureD as LongValueState
                val durationState = captureE as LongValueState
                val playerState = captureC as MutableValueState
                val playbackState = captureF as IntValueState
                // The effect scope argument is only type-checked; the setup uses the captures
                // alone.
                p1 as EffectScope

                // The listener receives the position, duration, player and playback states, and it
                // is added to the player before the return value is built.
                val playerListener = PlayerListener(positionState, durationState, playerState, playbackState)
                preparePlayer.addListener(playerListener)

                // The value returned to the effect API keeps this exact player, this listener
                // instance and the player state. Whatever it later does with the listener
                // therefore refers to the same object that was added.
                ReleaseSession(preparePlayer, playerListener, playerState, 1)
            }
            5 -> {
                val editingValue = captureB as EditingValue
                val holder = captureC as FieldStateHolder
                val controller = captureD as FieldController
                val style = captureE as FieldStyle
                val function = captureF as Function1<Any?, Any?>
                val node = p1 as FieldNode

                // Copies the current inputs onto the node on every call, so the node holds the
                // latest value, controller, style and change callback.
                val config = holder.config
                node.editingValue = editingValue
                node.controller = controller
                node.style = style
                node.onChange = function
                // When the holder has no config, primary, secondary and the resolved style are all
                // set to null rather than keeping values from an earlier call.
                node.primary = config?.primary
                node.secondary = config?.secondary
                // With a config, the style is looked up through LocalLookup against Locals.style
                // and cast to ResolvedStyle?.
                node.resolvedStyle = if (config != null) {
                    LocalLookup.currentValue(config, Locals.style) as ResolvedStyle?
                } else {
                    null
                }
                Unit
            }
            6 -> {
                val enabledState = captureC as MutableValueState
                val offsetState = captureB as MutableValueState
                val sourceOffset: ValueState = captureD as MutableValueState
                val firstState = captureE as MutableValueState
                val secondState = captureF as MutableValueState
                val enabled = p1 as Boolean

                // When enabled is true, offsetState copies the source offset's current value; when
                // false, it is cleared to null. For example, switching off sets enabledState to
                // false and offsetState to null, and CaptionUtils.sync then receives the other two
                // states with false.
                enabledState.value = enabled
                offsetState.value = if (enabled) sourceOffset.value as OffsetHolder? else null
                CaptionUtils.sync(firstState, secondState, enabled)
                Unit
            }
            7 -> {
                val list = captureB as List<*>
                val function = captureC as Function0<Any?>
                val function1 = captureD as Function0<Any?>
                val function2 = captureE as Function0<Any?>
                val function3 = captureF as Function0<Any?>
                val builder = p1 as LazyListContentBuilder

                // One unkeyed slot per list element. All four callbacks are handed to every item's
                // content.
                val itemCount = list.size
                val contentType = ListContentTypeLambda(list, 27)
                val content = ListItemContent(list, function, function1, function2, function3, 0)
                builder.appendItems(
                    itemCount,
                    null,
                    contentType,
                    ComposeContentLambda(802480018, content, true)
                )
                Unit
            }
            8 -> {
                val list = captureB as List<*>
                val function = captureC as Function1<Any?, Any?>
                val slot = captureD as ComposeContentLambda
                val decorator = captureE as ItemDecorator
                val text = captureF as String
                val builder = p1 as LazyItemsBuilder

                // Unlike case 7, the slots here get keys computed over the list through
                // KeySelectorLambda, passed where the unkeyed cases pass null. The item content
                // also receives the slot, the decorator and the text.
                val keySelector = KeySelectorLambda(9)
                val itemCount = list.size
                val key = ListKeyLambda(keySelector, list, 13)
                val contentType = ItemContentTypeLambda(list, 0)
                val content = ListItemContent(list, function, slot, decorator, text, 1)
                builder.addItems(
                    itemCount,
                    key,
                    contentType,
                    ComposeContentLambda(-1117249557, content, true)
                )
                Unit
            }
            9 -> {
                val scope = captureB as LaunchScope
                val context = captureC as Context
                val taskManager = captureD as FusionTaskManager
                val function = captureE as Function2<Any?, Any?, Any?>
                val args = captureF as FusionGeneratingArgs
                val longValue = p1 as Long
                // The Long argument is passed unchanged into the generation coroutine, along with
                // the context, task manager, callback and generating args.
                CoroutineLauncher.startUndispatched(
                    scope,
                    null,
                    FusionGenerateCoroutine(context, taskManager, function, longValue, args, null),
                    3
                )
                Unit
            }
            10 -> {
                val currentStyle = captureB as CaptionStyle
                val selectionState = captureC as MutableValueState
                val videoPlayerViewModel = captureD as VideoPlayerViewModel
                val track = captureE as CaptionTrack
                val styleState = captureF as MutableValueState
                val selection = p1 as StyleSelection

                // Stores the chosen selection, then builds a copy of the current style. Of all the
                // copyWith arguments, only selection.attribute comes from the input; the others
                // are fixed values paired with the trailing integer.
                selectionState.value = selection
                val updatedStyle = CaptionStyle.copyWith(
                    currentStyle, null, 0L, 0L,
                    selection.attribute,
                    0,
                    null, null, null, null, false, false, false, 0,
                    null, null, null,
                    8388599
                )
                videoPlayerViewModel.applyCaptionStyle(track, updatedStyle)
                // After the style is applied, the style the repository holds for the track is read
                // back and preferred. The locally built copy is used only when the repository
                // returns null.
                val storedStyle: CaptionStyle? = videoPlayerViewModel.captionRepository.styleFor(track)
                styleState.value = storedStyle ?: updatedStyle
                Unit
            }
            11 -> {
                val itemsState = captureB as ValueState
                val function = captureC as Function1<Any?, Any?>
                val normal = captureD as AiAvatarListUseCase.TabListItem.Normal
                val listState = captureE as AvatarListState
                val context = captureF as Context
                val builder = p1 as LazyListContentBuilder

                // An empty list first appends five placeholder items. The item call below still
                // runs but adds zero slots.
                if ((itemsState.value as List<*>).isEmpty()) {
                    LazyListContentBuilder.appendPlaceholders(builder, 5, PlaceholderContents.avatarPlaceholder)
                }
                // Shows at most the first 15 items: a list of 40 gives 15 slots and a list of 3
                // gives 3. The state value is read again here instead of reusing the earlier read.
                val list = (itemsState.value as List<*>).take(15)
                val itemCount = list.size
                val contentType = ItemContentTypeLambda(list, 6)
                val content = ListItemContent(list, function, normal, listState, context, 2)
                builder.appendItems(
                    itemCount,
                    null,
                    contentType,
                    ComposeContentLambda(802480018, content, true)
                )
                Unit
            }
            12 -> {
                val tracker = captureB as PointerTracker
                val totalRef = captureC as Ref.ObjectRef<Any?>
                val axisValueRef = captureD as Ref.FloatRef
                val converter = captureE as AxisConverter
                val changedRef = captureF as Ref.BooleanRef
                val floatValue = p1 as Float

                // Takes the next pointer delta, if there is one. When there is, the delta is
                // consumed, added to the running total in totalRef, and the total's offset is
                // projected and converted to an axis value.
                val delta: PointerDelta? = PointerTracker.nextDelta(tracker.pointerState)
                if (delta != null) {
                    tracker.consume(delta)
                    val total = (totalRef.element as PointerDelta).plus(delta)
                    totalRef.element = total
                    axisValueRef.element = converter.toAxisValue(converter.project(total.offset))
                    // changedRef becomes true when the new axis value and the argument differ by
                    // more than FloatChecks treats as near zero. For example, an axis value of
                    // 12.0 against an argument of 12.0 gives false.
                    changedRef.element = !FloatChecks.isNearZero(axisValueRef.element - floatValue)
                }
                // Returns true only when a delta was found and the refs were updated. With no
                // delta, all three refs keep their previous values.
                delta != null
            }
            13 -> {
                val list = captureB as List<*>
                val category = captureC as ListCategory
                val text = captureD as String
                val function = captureE as Function1<Any?, Any?>
                val function1 = captureF as Function1<Any?, Any?>
                val builder = p1 as LazyListContentBuilder

                // A single header item comes first, built from the category, text and first
                // callback. It is followed by one keyed slot per list element, and both callbacks
                // go to every item.
                val header = HeaderContent(category, text, function, 15)
                LazyListContentBuilder.appendItem(
                    builder,
                    null,
                    ComposeContentLambda(634707687, header, true),
                    3
                )

                val keySelector = ItemKeySelector(22)
                val itemCount = list.size
                val key = ListKeyLambda(keySelector, list, 27)
                val contentType = ItemContentTypeLambda(list, 12)
                val content = SelectableItemContent(list, text, function, function1, 0)
                builder.appendItems(
                    itemCount,
                    key,
                    contentType,
                    ComposeContentLambda(802480018, content, true)
                )
                Unit
            }
            14 -> {
                val viewModel = captureB as MyVideosViewModel
                val filterState = captureC as MutableValueState
                val visibleState = captureD as MutableValueState
                val modeState = captureE as ValueState
                val selectedState = captureF as MutableValueState
                val filter = p1 as VideoFilter

                // Stores the filter and hides the filter UI. In selection mode it also stops
                // loading and resets the selected set to empty, so no selection carries over into
                // the new filter.
                filterState.value = filter
                visibleState.value = false
                if (MyVideosScreenKt.isSelecting(modeState)) {
                    viewModel.stopLoading()
                    selectedState.value = emptySet<Any?>()
                }
                Unit
            }
            15 -> {
                val scope = captureB as LaunchScope
                val context = captureD as Context
                val videoPlayerViewModel = captureE as VideoPlayerViewModel
                val firstState = captureC as MutableValueState
                val secondState = captureF as MutableValueState
                val request = p1 as PlaybackRequest

                // Passes the playback request to a coroutine with the context, the view model and
                // both states. Nothing is changed synchronously here.
                CoroutineLauncher.startUndispatched(
                    scope,
                    null,
                    PlayerTaskCoroutine(request, context, videoPlayerViewModel, firstState, secondState, null, 4),
                    3
                )
                Unit
            }
            16 -> {
                val list = captureB as List<*>
                val text = captureC as String
                val function = captureD as Function1<Any?, Any?>
                val function1 = captureE as Function1<Any?, Any?>
                val function2 = captureF as Function0<Any?>
                val builder = p1 as LazyListContentBuilder

                // Keyed slots built the same way as in case 13 but with a different final
                // argument, followed by a trailing item whose content runs function2.
                val keySelector = EntryKeySelector(25)
                val itemCount = list.size
                val key = ListKeyMapper(keySelector, list, 3)
                val contentType = ItemContentTypeLambda(list, 25)
                val content = SelectableItemContent(list, text, function, function1, 1)
                builder.appendItems(
                    itemCount,
                    key,
                    contentType,
                    ComposeContentLambda(802480018, content, true)
                )

                val footer = ActionContentLambda(function2, 14)
                LazyListContentBuilder.appendItem(
                    builder,
                    null,
                    ComposeContentLambda(1914523778, footer, true),
                    3
                )
                Unit
            }
            17 -> {
                val viewModel = captureB as ScriptViewModel
                val context = captureD as Context
                val project = captureE as ProjectInfo
                val dialogInterface = captureF as DialogInterface
                val visibleState = captureC as MutableValueState
                val input = p1 as String

                // The steps run in this order: hide the input UI, trim the text, launch the retry
                // on the view model's own scope rather than a captured one, then dismiss the
                // dialog.
                visibleState.value = false
                // trim removes leading and trailing whitespace, so "  hello " is sent as "hello".
                // An all-space input becomes an empty string and is still sent.
                val trimmed = input.trim().toString()
                CoroutineLauncher.startUndispatched(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    RetryTaskCoroutine(viewModel, trimmed, context, project, null),
                    3
                )
                dialogInterface.dismiss()
                Unit
            }
            18 -> {
                val viewModel = captureB as ScriptViewModel
                val context = captureD as Context
                val dialogInterface = captureE as DialogInterface
                val visibleState = captureC as MutableValueState
                val categoryState: ValueState = captureF as MutableValueState
                val input = p1 as String

                // Same flow as case 17, but the retry receives the category currently held in
                // categoryState instead of project info. That state is read when the text is
                // submitted, not when this object is built.
                visibleState.value = false
                val category = categoryState.value as ListCategory
                val trimmed = input.trim().toString()
                CoroutineLauncher.startUndispatched(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    RetryTaskCoroutine(viewModel, category, trimmed, context, null),
                    3
                )
                dialogInterface.dismiss()
                Unit
            }
            19 -> {
                val itemsState = captureB as ValueState
                val handler = captureC as ItemActionHandler
                val id = captureD as Long?
                val context = captureE as Context
                val fragmentHost = captureF as androidx.fragment.app.u
                val builder = p1 as LazyListContentBuilder

                // A count header built from itemsState comes first. It is followed by one unkeyed
                // slot for each element in the list as read from the state when this builder runs.
                val header = HeaderCountContent(itemsState, 1)
                LazyListContentBuilder.appendItem(
                    builder,
                    null,
                    ComposeContentLambda(1614075965, header, true),
                    3
                )

                val list = itemsState.value as List<*>
                val itemCount = list.size
                val contentType = ItemContentTypeLambda(list, 26)
                val content = ListItemContent(list, handler, id, context, fragmentHost, 3)
                builder.appendItems(
                    itemCount,
                    null,
                    contentType,
                    ComposeContentLambda(802480018, content, true)
                )
                Unit
            }
            20 -> {
                val section = captureB as SectionData
                val function = captureD as Function1<Any?, Any?>
                val function1 = captureE as Function2<Any?, Any?, Any?>
                val map = captureF as Map<*, *>
                val state = captureC as MutableValueState
                val builder = p1 as LazyListContentBuilder

                // Items come from the section itself rather than from a state. Each item's content
                // also receives the section, both callbacks, the map and the state.
                val list = section.items
                val itemCount = list.size
                val contentType = ItemContentTypeLambda(list, 29)
                val content = ComposeItemContent(list, section, function, function1, map, state)
                builder.appendItems(
                    itemCount,
                    null,
                    contentType,
                    ComposeContentLambda(2039820996, content, true)
                )
                Unit
            }
            21 -> {
                val density = captureB as DensityScope
                val left = captureC as AnimatedFloat
                val top = captureD as AnimatedFloat
                val right = captureE as AnimatedFloat
                val bottom = captureF as AnimatedFloat
                p1 as DensityScope

                // The rect is built from the current values of the four animated edges, and 10 is
                // taken off both width and height. For example, left 0, top 0, right 110 and
                // bottom 60 give 100 by 50 before rounding; a rect narrower than 10 gives a
                // negative size that is passed on.
                val targetRect = RectF(
                    left.current(),
                    top.current(),
                    right.current(),
                    bottom.current()
                )
                val width = targetRect.right - targetRect.left - 10.0f
                val height = targetRect.bottom - targetRect.top - 10.0f
                // The raw float bits of the width go in the high 32 bits and those of the height
                // in the low 32 bits. The next step unpacks each half, rounds it to pixels with
                // the captured density, and packs the two rounded ints the same way into
                // PixelSize.
                val packedSize = (width.toRawBits().toLong() shl 32) or
                    (height.toRawBits().toLong() and 0xffffffffL)
                val pixelSize = (density.roundToPixels(Float.fromBits((packedSize shr 32).toInt())).toLong() shl 32) or
                    (density.roundToPixels(Float.fromBits((packedSize and 0xffffffffL).toInt())).toLong() and 0xffffffffL)
                PixelSize(pixelSize)
            }
            22 -> {
                val itemsState = captureB as ValueState
                val handler = captureD as ListItemHandler
                val context = captureE as Context
                val function = captureF as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
                val state = captureC as MutableValueState
                val builder = p1 as LazyListContentBuilder

                val list = itemsState.value as List<*>
                val itemCount = list.size
                val contentType = EntryContentTypeLambda(list, 0)
                val content = ListItemContent(list, handler, context, function, state, 4)
                builder.appendItems(
                    itemCount,
                    null,
                    contentType,
                    ComposeContentLambda(802480018, content, true)
                )

                // The item keyed by the string footer is added only when the list is non-empty, so
                // an empty state shows no items and no footer.
                if ((itemsState.value as List<*>).isNotEmpty()) {
                    LazyListContentBuilder.appendItem(builder, "footer", FooterContents.footer, 2)
                }
                Unit
            }
            23 -> {
                val scope = captureB as LaunchScope
                val text = captureC as String
                val context = captureD as Context
                val info = captureE as AiAvatarSelectInfo
                val callback = captureF as AudioContentCallback
                val result = p1 as ActivityResult

                // The result intent may be null. The data extra is used only if it is an
                // ArrayList; any other type or a missing extra gives null.
                val intent: Intent? = result.data
                val serializableExtra: Serializable? = intent?.getSerializableExtra("data")
                val localeCodes: Collection<*>? = serializableExtra as? ArrayList<*>

                LogUtil.debug(
                    AudioContentCompanion.TAG,
                    "getAudioContentActivityResultLauncher, localeCodeList = $localeCodes"
                )

                // A locale change coroutine starts only for a non-empty list. Null or empty
                // results are just logged.
                if (localeCodes != null && !localeCodes.isEmpty()) {
                    CoroutineLauncher.startUndispatched(
                        scope,
                        null,
                        LocaleChangeLambda(text, context, info, localeCodes, callback, null, 9),
                        3
                    )
                }

                Unit
            }
            24 -> {
                val visibleState = captureC as MutableValueState
                val requestIdState: ValueState = captureB as MutableValueState
                val dislikeState: ValueState = captureD as MutableValueState
                val modeState = captureE as ValueState
                val sourceState = captureF as ValueState
                val feedbackText = p1 as String

                // Hides the feedback UI, then reads four states at submit time. The dislike flag
                // picks the feedback value: false gives like and true gives dislike. The category
                // comes from mode and source, and the typed text is sent as it is.
                visibleState.value = false
                val requestId = requestIdState.value as String
                val booleanValue = dislikeState.value as Boolean
                val mode = modeState.value as TalkingPhotoMode
                val source = sourceState.value as TalkingPhotoSource
                val feedback = if (!booleanValue) "like" else "dislike"
                val category = FeedbackCategories.categoryOf(mode, source)
                // Reported the same way as in case 1: tracked through AnalyticsTracker and also
                // sent with its class to EventReporter.
                val success = TalkingPhotoFeedbackSubmitSuccess(feedback, requestId, category, feedbackText)
                AnalyticsTracker.track(success)
                EventReporter.report(success, TalkingPhotoFeedbackSubmitSuccess::class.java)
                Unit
            }
            25 -> {
                val activity = captureB as AppCompatActivity
                val project = captureC as ProjectInfo
                val pickerConfig = captureD as VideoPickerConfig
                val dialog: androidx.fragment.app.g = captureE as MatchModeDialog
                val callback = captureF as ScriptMatchCallback
                val mode = p1 as MatchMode

                // Branches on the mode's ordinal. 0 starts the camera with the project id and
                // script, 1 opens the video picker with a teleprompter action that holds the
                // activity, callback and project, and 2 starts the teleprompter match for the
                // project id. Any other ordinal returns null before the dialog call below.
                when (mode.ordinal) {
                    0 -> CameraLauncher.startCamera(activity, project.id, project.script, false, null, null, 120)
                    1 -> VideoEntryLauncher.pickVideo(
                        activity,
                        pickerConfig,
                        HoverTeleprompterAction(activity, callback, project, 7)
                    )
                    2 -> TeleprompterMatchLauncher.start(activity, project.id)
                    else -> {
                        BranchGuard.noMatch()
                        return null
                    }
                }

                // Reached only after one of the three known modes has started its launch.
                dialog.f(false, false)
                Unit
            }
            26 -> {
                val host = captureD as LifecycleHost
                val scope = captureB as LaunchScope
                val tracker = captureE as ScreenTracker
                val text = captureF as String
                val state = captureC as MutableValueState
                p1 as EffectScope

                // The handler is built from the scope, tracker, text and state, then passed to
                // host.lifecycle.a. The returned ObserverDisposer holds this same host and handler
                // instance.
                val handler = LifecycleEventHandler(scope, tracker, text, state)
                host.lifecycle.a(handler)

                ObserverDisposer(host, handler, 25)
            }
            27 -> {
                val list = captureB as List<*>
                val function = captureC as Function1<Any?, Any?>?
                val text = captureD as String
                val function1 = captureE as Function1<Any?, Any?>
                val function2 = captureF as Function1<Any?, Any?>
                val builder = p1 as LazyListContentBuilder

                val itemCount = list.size
                // Keys are computed only when a key function was captured. With null the slots are
                // unkeyed, and the nullable function is still passed to the item content.
                val key = if (function != null) ListKeyMapper(function, list, 10) else null
                val contentType = EntryContentTypeLambda(list, 8)
                val content = ListItemContent(list, function, text, function1, function2, 5)
                builder.appendItems(
                    itemCount,
                    key,
                    contentType,
                    ComposeContentLambda(802480018, content, true)
                )
                Unit
            }
            28 -> {
                val cursorState = captureB as CursorState
                val mapping = captureC as PositionMapping
                val editingValue = captureD as EditingValue
                val layoutState = captureE as TextFieldLayoutState
                val brush = captureF as CursorBrush
                val drawScope = p1 as CursorDrawScope

                // The field content is drawn first so the cursor is painted on top of it. A cursor
                // whose alpha is exactly 0 skips all the cursor work below.
                drawScope.drawContent()
                val alpha = cursorState.alpha.current()
                if (alpha != 0.0f) {
                    val selection = editingValue.selection
                    // The high 32 bits of the packed selection are mapped into transformed text
                    // before the layout is asked for the cursor rect. With no layout result, a
                    // zero rect is used, which puts the cursor at the left edge, clamped as below.
                    val cursorOffset = mapping.toTransformed((selection shr 32).toInt())
                    val layoutResult = layoutState.layoutProxy()?.result
                    val cursorRect: RectBounds = if (layoutResult != null) {
                        layoutResult.cursorRect(cursorOffset)
                    } else {
                        RectBounds(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The stroke is 2 units converted to pixels, floored, and kept at least 1. For
                    // example, 5.5 pixels floor to 5, and 0.8 floors to 0 and is raised to 1.
                    val strokeWidth = Math.floor(drawScope.toPixels(2.0f).toDouble()).toFloat().coerceAtLeast(1.0f)
                    val left = cursorRect.left
                    val halfWidth = strokeWidth / 2.0f
                    // Keeps the whole stroke on the canvas: x is capped at the high half of the
                    // packed canvas size minus half the stroke, then raised to at least half the
                    // stroke. The lower bound wins when the canvas is narrower than the stroke.
                    val clampedX = (left + halfWidth)
                        .coerceAtMost(Float.fromBits((drawScope.canvasState.packedSize() shr 32).toInt()) - halfWidth)
                        .coerceAtLeast(halfWidth)
                    // Odd stroke widths are centred on a half pixel so the line stays crisp
                    val lineX = if (strokeWidth.toInt() % 2 == 1) {
                        Math.floor(clampedX.toDouble()).toFloat() + 0.5f
                    } else {
                        // Even widths snap to the nearest whole pixel. For example, at x 10.6 a
                        // width of 4 draws at 11, while a width of 3 draws at 10.5.
                        Math.rint(clampedX.toDouble()).toFloat()
                    }
                    val top = cursorRect.top
                    // Start and end share the same x, each packed with x in the high bits and y in
                    // the low bits. This gives a vertical line from the rect's top to its bottom.
                    val start = (lineX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = cursorRect.bottom
                    DrawingScope.drawLine(
                        drawScope,
                        brush,
                        start,
                        (lineX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL),
                        strokeWidth,
                        alpha,
                        432
                    )
                }
                Unit
            }
            else -> {
                // Any caseId not matched above ends here. Both snapshot path lists are drawn with
                // the current offset, pen settings and paint style. The offset state must hold a
                // non-null OffsetHolder, since casting null to it throws.
                val list = captureB as SnapshotStateList<Any?>
                val list1 = captureD as SnapshotStateList<Any?>
                val penSettings = captureE as PenSettings
                val paintStyle = captureF as PaintStyle
                val offsetState: ValueState = captureC as MutableValueState
                val drawScope = p1 as DrawingScope

                SketchRenderer.drawPaths(
                    drawScope,
                    list,
                    list1,
                    (offsetState.value as OffsetHolder).offset,
                    penSettings,
                    paintStyle
                )
                Unit
            }
        }
    }
}
