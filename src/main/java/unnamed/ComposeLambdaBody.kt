/*
 * Lets one class stand in for many two-argument callbacks: it keeps two captured values and a mode
 * byte, and each invoke casts them and its own two arguments to whatever the selected branch
 * expects. Most branches take p1 as a UiComposer and p2 as change flags, then either emit UI
 * through helper calls or skip the group. Other branches accumulate scroll deltas, build a
 * text-selection context menu, convert drag offsets to dp, resolve media sources, navigate, or
 * apply an aspect ratio. Callbacks handed to child UI are cached in composer slots: the slot is
 * read, and a new action is built and stored when it still holds the EMPTY sentinel or a tracked
 * input changed. Branches return Unit, except two unmatched cases that return null and one that
 * throws.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import android.view.Window
import android.view.textclassifier.TextClassification
import androidx.compose.ui.platform.LocalView
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase
import com.rennovel.vlogger.android.bi.AIHighlightClick
import com.rennovel.vlogger.android.bi.BiReporter
import com.rennovel.vlogger.android.talkingphoto.common.widget.TalkingPhotoRightsInfo
import com.rennovel.vlogger.android.tedit.model.CanvasBackground
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Shared body of several composable and callback lambdas; [mode] selects which one runs.
 */
class ComposeLambdaBody(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val mode: Byte,
) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor that drops the Int flags argument; only arg0, arg1 and mode are kept.
     */
    constructor(arg0: Any?, arg1: Any?, unusedFlags: Int, mode: Byte) : this(arg0, arg1, mode)

    /**
     * Takes mode first and requires a ValueState as arg0, then forwards in primary-constructor
     * order.
     */
    constructor(mode: Byte, arg0: ValueState, arg1: Any?) : this(arg0, arg1, mode)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Compared by identity with rememberedValue to tell whether a slot has never been filled.
        val empty = RememberSentinel.EMPTY
        // Any mode outside 0..27, including a negative byte, falls through to the aspect-ratio
        // branch at the end.
        when (mode.toInt()) {
            0 -> {
                val scriptState = arg0 as ValueState
                val clickState = arg1 as ValueState
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // composable bodies only run when the composer cannot skip them
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // 4.0f is passed as the first edge value and the other edges are zero; this
                    // padding is the innermost part of the modifier chain built below.
                    val padded = Paddings.paddingEdges(EmptyModifier, 4.0f, 0.0f, 0.0f, 0.0f, 14)
                    // With no hasChanged check, the click action is built only when the slot is
                    // empty, so later passes reuse the one that captured the first two states.
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        onClick = DualStateAction(scriptState, clickState, 15.toByte())
                        composer.updateRemembered(onClick)
                    }
                    // Nesting order is edge padding, then clickable, then a 1.0f rounded border,
                    // then 12.0f by 2.0f symmetric padding applied last.
                    val modifier = Paddings.paddingSymmetric(
                        Borders.border(
                            Clickables.clickable(padded, false, null, onClick as Function0<Unit>, 15),
                            1.0f,
                            Colors.fromArgb(637534208),
                            Shapes.ROUNDED
                        ),
                        12.0f,
                        2.0f
                    )
                    // An empty script picks the generate label and any non-empty one picks
                    // regenerate, e.g. "" gives sale_video_script_generate and "abc" gives
                    // sale_video_script_regenerate.
                    TextViews.text(
                        StringResources.get(
                            if ((scriptState.value as String).length == 0) R.string.sale_video_script_generate
                            else R.string.sale_video_script_regenerate,
                            composer
                        ),
                        modifier, ThemeColors.foreground, TextUnits.sp(12), FontWeights.emphasis,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024
                    )
                } else {
                    // When skipping is allowed, nothing is emitted and the group from the previous
                    // pass stays as it was.
                    composer.skipGroup()
                }
                return Unit
            }

            1 -> {
                val content = arg0 as Function3<Any?, Any?, Any?, Any?>
                val actionButtonViewData = arg1 as ActionButtonViewData
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Mode 1 only forwards the captured view data to the content lambda with flags
                    // 6.
                    content.invoke(actionButtonViewData, composer, 6)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            2 -> {
                val content = arg0 as Function3<Any?, Any?, Any?, Any?>
                val myPostCreationViewData = arg1 as MyPostCreationViewData
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Mode 2 passes the view data's data field, not the view data itself, with
                    // flags 0.
                    content.invoke(myPostCreationViewData.data, composer, 0)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            3 -> {
                val orientationItem = arg0 as OrientationItem
                val isSelected = arg1 as Function2<Any?, Any?, Any?>
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldRun(1 and changed, (changed and 3) != 2)) {
                    // Mode 3 makes the orientation item the current local value while the captured
                    // content lambda runs.
                    LocalProviders.provide(PanelBars.localOrientation.provides(orientationItem), isSelected, composer, 8)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            4 -> {
                val dialog = arg0 as DialogInterface
                val myPostCreationViewModel = arg1 as MyPostCreationViewModel
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Non-short-circuit or runs both hasChanged calls on every pass, so the view
                    // model is still checked when the dialog already reported a change.
                    val changedAny = composer.hasChanged(dialog) or composer.hasChanged(myPostCreationViewModel)
                    var onAction = composer.rememberedValue()
                    if (changedAny || onAction === empty) {
                        onAction = DialogDismissAction(dialog, myPostCreationViewModel, 28.toByte())
                        composer.updateRemembered(onAction)
                    }
                    // The options panel receives a dismiss action that is rebuilt whenever the
                    // dialog or view model changes.
                    UiKit.optionsPanel(0, composer, null, onAction as Function1<Any?, Unit>)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            5 -> {
                // Mode 5 keeps in the FloatRef the total scroll already consumed and treats p1 as
                // a new absolute offset; p2 is ignored.
                val cumulativeValue = arg0 as Ref.FloatRef
                val flingBehavior = arg1 as FlingScroller
                val offset = p1 as Float
                val element = cumulativeValue.element
                // Only the difference is scrolled, and the amount actually consumed is added to
                // the total; e.g. total 10 and offset 25 request 15, and if scrollBy returns 12
                // the total becomes 22, so the next call with 25 requests 3 more.
                cumulativeValue.element = flingBehavior.scrollBy(offset - element) + element
                return Unit
            }

            6 -> {
                val content = arg0 as ComposableBody
                val filterKeys = arg1 as ArrayList<*>
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Mode 6 forwards the filter key list to the content body with flags 0.
                    content.invoke(filterKeys, composer, 0)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            7 -> {
                val viewData = arg1 as RecordTabViewData
                val selectedTab: ReadableState = arg0 as ValueState
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // True only for the RECORD tab; a null tab counts as not record.
                    val isRecord = (selectedTab.value as CaptureTab?) === CaptureTab.RECORD
                    RecordTabs.tabContent(viewData, isRecord, composer, 6)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            8 -> {
                val pagerState = arg0 as PagerPageState
                val isPageSelected = arg1 as Function0<Unit>
                val composer = p1 as UiComposer
                // Mode 8 and the other single-call branches below have no skip check, ignore p2,
                // and pass flags built by UiKit.updateFlags from a fixed constant.
                PagerPages.page(pagerState, isPageSelected, composer, UiKit.updateFlags(1))
                return Unit
            }

            9 -> {
                val info = arg1 as TalkingPhotoRightsInfo
                val rightsState = arg0 as ValueState
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    val modifier = Sizing.fillMaxWidth(EmptyModifier, 1.0f)
                    val current = RightsStore.current
                    // Falls back to the default rights config when the store holds none.
                    val config = current ?: RightsConfig.DEFAULT
                    // Generate mode ordinals 0, 1 and 2 map to FAST, PRO and FLAGSHIP; any other
                    // ordinal calls noBranchMatched and then invoke returns null without drawing
                    // the selector.
                    val tier = when (info.generateMode.ordinal) {
                        0 -> GenerateTier.FAST
                        1 -> GenerateTier.PRO
                        2 -> GenerateTier.FLAGSHIP
                        else -> {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                    }
                    // Built once per slot with no change check, so it keeps the rights state
                    // captured on first use.
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        onClick = StateAction(rightsState, 26.toByte())
                        composer.updateRemembered(onClick)
                    }
                    RightsPanels.modeSelector(modifier, config, tier, onClick as Function0<Unit>, composer, 3078)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            10 -> {
                val pagerPhoto = arg0 as PhotoPager
                val trackStyleVisible = arg1 as ReadableState
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    val trackColor = SurfaceColors.primary
                    // Mode 10 always draws the top bar with the primary surface color and fixed
                    // title and action slots.
                    PanelBars.topBar(
                        EmptyModifier, null, TrackStyleSlots.title, null, null, null, 0, false, null, 0.0f,
                        0L, 0L, 0L, trackColor, 0L, TrackStyleSlots.actions, composer, 390, 12779520, 98298
                    )
                    // Each branch opens a group with its own key and both share the endGroup
                    // below, so the panel's cached actions sit in a separate group from the empty
                    // one when visibility flips.
                    if (trackStyleVisible.value as Boolean) {
                        composer.startGroup(-934202571)
                        // The three actions differ only by the byte 0, 1 or 2, and each is rebuilt
                        // when pagerPhoto changed or its slot is still empty.
                        val firstChanged = composer.hasChanged(pagerPhoto)
                        var firstAction = composer.rememberedValue()
                        if (firstChanged || firstAction === empty) {
                            firstAction = PhotoPagerAction(pagerPhoto, 0.toByte())
                            composer.updateRemembered(firstAction)
                        }
                        val onFirst = firstAction as Function0<Unit>
                        val secondChanged = composer.hasChanged(pagerPhoto)
                        var secondAction = composer.rememberedValue()
                        if (secondChanged || secondAction === empty) {
                            secondAction = PhotoPagerAction(pagerPhoto, 1.toByte())
                            composer.updateRemembered(secondAction)
                        }
                        val onSecond = secondAction as Function0<Unit>
                        val thirdChanged = composer.hasChanged(pagerPhoto)
                        var thirdAction = composer.rememberedValue()
                        if (thirdChanged || thirdAction === empty) {
                            thirdAction = PhotoPagerAction(pagerPhoto, 2.toByte())
                            composer.updateRemembered(thirdAction)
                        }
                        TrackStylePanels.panel(onFirst, onSecond, thirdAction as Function0<Unit>, composer, 0)
                    } else {
                        composer.startGroup(-957059119)
                    }
                    composer.endGroup(false)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            11 -> {
                val pagerState = arg0 as PagerContentState
                val page = arg1 as Function1<Any?, Any?>
                val composer = p1 as UiComposer
                // Mode 11 hands the pager state and page lambda straight to pageContent.
                PagerViews.pageContent(pagerState, page, composer, UiKit.updateFlags(7))
                return Unit
            }

            12 -> {
                val modifier = arg0 as UiModifier
                val pagerState = arg1 as PagerIndicatorState
                val composer = p1 as UiComposer
                PagerViews.pageIndicator(modifier, pagerState, composer, UiKit.updateFlags(1))
                return Unit
            }

            13 -> {
                val item = arg0 as AiAvatarListUseCase.AiAvatarDetail
                val func = arg1 as Function0<Unit>
                val composer = p1 as UiComposer
                AvatarItems.avatarItem(item, func, composer, UiKit.updateFlags(1))
                return Unit
            }

            14 -> {
                val badgeUIState = arg0 as BadgeUiState
                val target = arg1 as Drawable
                val composer = p1 as UiComposer
                // Mode 14 calls the icon composable on the badge state object itself, with flags
                // from updateFlags(49).
                badgeUIState.badgeIcon(target, composer, UiKit.updateFlags(49))
                return Unit
            }

            15 -> {
                val dv = arg0 as ListItemViewData
                val click = arg1 as Function0<Unit>
                val composer = p1 as UiComposer
                ListItems.item(dv, click, composer, UiKit.updateFlags(1))
                return Unit
            }

            16 -> {
                val content = arg0 as ComposableBody
                val effectViewData = arg1 as ClipItem
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldRun(1 and changed, (changed and 3) != 2)) {
                    content.invoke(effectViewData, composer, 8)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            17 -> {
                // Mode 17 fills the menu builder p1 for a text selection, using p2 as the Android
                // context.
                val controller = arg0 as TextSelectionController
                val info = arg1 as MenuContext
                val cache = p1 as MenuBuilder
                val host = p2 as Context
                val editable = controller.isEditable()
                val selected = controller.selectedText()
                val text: String? = selected?.text
                val range = controller.selectionRange
                // The range packs two offsets into one Long, the first in the high 32 bits and the
                // second in the low 32 bits; each is mapped through the offset mapping and
                // repacked, e.g. (3 shl 32) or 8 splits into 3 and 8.
                val tap: TextRangeValue? = if (range != null) {
                    val packed = range.packed
                    val mapping = controller.offsetMapping
                    val mapped = RangePacking.pack(
                        mapping.mapOffset((packed shr 32).toInt()),
                        mapping.mapOffset((packed and 0xffffffffL).toInt())
                    )
                    TextRangeValue(mapped)
                } else {
                    null
                }
                val classifierState = controller.classifierState
                // Adds the default menu items on every path, sometimes between classification
                // entries.
                val onClick = DefaultMenuItems(controller, info, host)
                // The classification path runs only when selected text, a mapped range and
                // classifier state are all present.
                if (text != null && tap != null && classifierState != null) {
                    val tapRange = tap.packed
                    val scope = classifierState.scope
                    val pending = classifierState.pendingRequest
                    var classification: TextClassification? = null
                    // a cached classification is used only when it belongs to the current selection
                    if (pending.isPending()) {
                        // A cached result is used only if both its range and its text match the
                        // current selection; otherwise classification stays null.
                        val result = (classifierState.latestResult as SnapshotValue).value as ClassificationResult?
                        classification =
                            if (result != null && TextRangeValue.samePacked(tapRange, result.range) && text == result.text) {
                                result.classification
                            } else {
                                null
                            }
                        // The pending request is cleared whenever it was pending, so a result is
                        // read at most once, matching or not.
                        pending.set(null)
                    }
                    if (classification == null) {
                        onClick.invoke(cache)
                    } else {
                        // With actions, action 0 becomes the leading item; without actions, an
                        // item at index -1 is added only if there is an icon or label and also an
                        // intent or click listener.
                        if (!classification.actions.isEmpty()) {
                            cache.items.add(ClassificationMenuItem(scope, classification, 0))
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                            (classification.intent != null || classification.onClickListener != null)
                        ) {
                            cache.items.add(ClassificationMenuItem(scope, classification, -1))
                        }
                        onClick.invoke(cache)
                        val size = classification.actions.size
                        // Index 0 is skipped because it was added before the defaults, so 3
                        // actions give item 0, the default items, then items 1 and 2.
                        for (j in 0 until size) {
                            if (j > 0) {
                                cache.items.add(ClassificationMenuItem(scope, classification, j))
                            }
                        }
                    }
                    // Text actions always go last, and only when text and a mapped range exist.
                    TextMenus.appendTextActions(cache, host, editable, text, tap.packed)
                } else {
                    onClick.invoke(cache)
                    if (text != null && tap != null) {
                        TextMenus.appendTextActions(cache, host, editable, text, tap.packed)
                    }
                }
                return Unit
            }

            18 -> {
                // Mode 18 turns a drag into dp deltas for the handler held in the state.
                val dragHandler: ReadableState = arg0 as ValueState
                val structure = arg1 as InputScope
                val change = p1 as PointerChange
                val offset = p2 as PackedOffset
                // The change is consumed before the handler runs.
                change.consume()
                // The handler is read from the state on each event, so the latest stored function
                // receives the drag.
                val callback = dragHandler.value as Function2<Any?, Any?, Any?>
                // The offset packs two float bit patterns, x in the high 32 bits and y in the low
                // 32; each is divided by the density, e.g. 30 px at density 3.0 gives 10 dp.
                val intBitsToFloat = Float.fromBits((offset.packed shr 32).toInt())
                val density = structure as ScreenDensity
                val dx = intBitsToFloat / density.density
                val first = DpValue(dx)
                val dy = Float.fromBits((offset.packed and 0xffffffffL).toInt()) / density.density
                callback.invoke(first, DpValue(dy))
                return Unit
            }

            19 -> {
                val videoPlayerViewModel = arg0 as VideoPlayerViewModel
                val callback = arg1 as Function2<Any?, Any?, Any?>
                val mediaItem = p1 as ClipItem
                val sourceType = p2 as String
                // Mode 19 calls back only when a source resolves; a null source makes the call do
                // nothing.
                val source = PlayerMedia.resolveSource(videoPlayerViewModel, mediaItem)
                if (source != null) {
                    callback.invoke(source, sourceType)
                }
                return Unit
            }

            20 -> {
                val viewData = arg0 as RowViewData
                val param2 = arg1 as Function0<Unit>
                val composer = p1 as UiComposer
                OptionRows.row(viewData, param2, composer, UiKit.updateFlags(1))
                return Unit
            }

            21 -> {
                val headerContent = arg0 as Function2<Any?, Any?, Any?>
                val tabContents = arg1 as List<*>
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // column layout node emitted inline
                    val modifier = InsetModifiers.contentInsets(Sizing.fillMaxWidth(EmptyModifier, 1.0f))
                    val policy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                    // The compound key hash, the locals and the materialized modifier are all read
                    // before the node starts and written to it in a fixed order below.
                    val hash = composer.compoundKey.hashCode()
                    val locals = composer.localsMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeOps.FACTORY
                    composer.startNode()
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused and the same setters update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdaters.set(composer, policy, NodeOps.SET_MEASURE_POLICY)
                    NodeUpdaters.set(composer, locals, NodeOps.SET_LOCALS)
                    NodeUpdaters.setHash(composer, hash, NodeOps.SET_HASH)
                    NodeUpdaters.attach(composer, NodeOps.ON_ATTACH)
                    NodeUpdaters.set(composer, materialized, NodeOps.SET_MODIFIER)
                    // Header content and then the tab list are emitted inside the column node,
                    // which endGroup(true) closes afterwards.
                    headerContent.invoke(composer, 0)
                    TabContents.tabs(tabContents, Sizing.fillMaxWidth(EmptyModifier, 1.0f), composer, 48)
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            22 -> {
                val selectedDrawer = arg0 as ValueState
                val selectedDrawerLevel1 = arg1 as DrawerLevelState
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // True only for the Settings page; a null page counts as not Settings.
                    val isSettings = (selectedDrawer.value as DrawerPage?) === DrawerPage.Settings
                    val containerColor = SurfaceColors.secondary
                    val contentColor = ThemeColors.foreground
                    val modifier = InsetModifiers.barInsets(EmptyModifier)
                    // Title and action lambdas are cached under fixed keys and capture the
                    // settings flag and drawer states from this pass.
                    DrawerBars.drawerBar(
                        ComposableLambdas.remember(294878544, DrawerTitle(isSettings, selectedDrawer), composer),
                        modifier,
                        ComposableLambdas.remember(
                            -521168686,
                            DrawerActions(isSettings, selectedDrawerLevel1, selectedDrawer),
                            composer
                        ),
                        null, containerColor, contentColor, 0.0f, composer, 1597830, 8
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            23 -> {
                val state = arg0 as PlayerSheetState
                val activity = arg1 as VideoPlayerActivity
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // When the host view's parent is a dialog window holder with a window, the dim
                    // amount is set to 0.0f on each pass before any sheet is chosen.
                    val parent: ViewParent? = (composer.consume(LocalView) as View).parent
                    val holder = if (parent is DialogWindowHolder) parent else null
                    if (holder != null) {
                        val window: Window? = holder.dialogWindow
                        if (window != null) {
                            window.setDimAmount(0.0f)
                        }
                    }
                    // Each sheet type gets its own group key, so cached callbacks of one sheet are
                    // not reused by another.
                    if (state is PlayerSheetListState) {
                        composer.startGroup(-633390513)
                        val content = state.content
                        val activityChanged = composer.hasChanged(activity)
                        var onSelect = composer.rememberedValue()
                        if (activityChanged || onSelect === empty) {
                            onSelect = ActivityCallback(activity, 2.toByte())
                            composer.updateRemembered(onSelect)
                        }
                        PlayerSheets.listSheet(content, onSelect as Function1<Any?, Unit>, null, composer, 0)
                        composer.endGroup(false)
                    } else if (state is PlayerSheetDetailState) {
                        composer.startGroup(-633376963)
                        // Non-short-circuit or checks both the activity and the state, and the
                        // detail callback is rebuilt if either changed.
                        val anyChanged = composer.hasChanged(activity) or composer.hasChanged(state)
                        var onSelect = composer.rememberedValue()
                        if (anyChanged || onSelect === empty) {
                            onSelect = ActivityStateCallback(activity, state, 25.toByte())
                            composer.updateRemembered(onSelect)
                        }
                        PlayerSheetViews.detailSheet(0, composer, null, onSelect as Function1<Any?, Unit>)
                        composer.endGroup(false)
                    } else {
                        // A state that is none of the list, detail or default sheets throws
                        // instead of drawing anything.
                        if (state != PlayerSheetDefaultState) {
                            throw GroupErrors.unmatchedBranch(-633391903, composer, false)
                        }
                        composer.startGroup(-633364389)
                        val activityChanged = composer.hasChanged(activity)
                        var onSelect = composer.rememberedValue()
                        if (activityChanged || onSelect === empty) {
                            onSelect = ActivityAction(26.toByte(), activity)
                            composer.updateRemembered(onSelect)
                        }
                        PlayerSheetViews.defaultSheet(0, composer, null, onSelect as Function1<Any?, Unit>)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            24 -> {
                val asset = arg0 as AssetItem
                val modifier = arg1 as UiModifier
                val composer = p1 as UiComposer
                AssetViews.asset(asset, modifier, composer, UiKit.updateFlags(1))
                return Unit
            }

            25 -> {
                val sectionState = arg0 as SectionState
                val onVideoSelected = arg1 as Function1<Any?, Any?>
                val composer = p1 as UiComposer
                SectionViews.section(sectionState, onVideoSelected, composer, UiKit.updateFlags(1))
                return Unit
            }

            26 -> {
                val permissionState = arg0 as PermissionState
                val onGoToSettings = arg1 as Function0<Unit>
                val composer = p1 as UiComposer
                SectionViews.permissionPrompt(permissionState, onGoToSettings, composer, UiKit.updateFlags(1))
                return Unit
            }

            27 -> {
                val viewModel = arg0 as VideoPlayerViewModel
                val router = arg1 as Router
                val type = p1 as EditorAction
                val id = p2 as String?
                val videoSelected =
                    (viewModel.selectionHolder.selectedFlow as SelectionFlowHolder).state.value is SelectedVideo
                if (type == EditorActionRoute29) {
                    Routers.navigate(router, RouteRequest(29, null, videoSelected), null, 6)
                } else if (type == EditorActionWithId) {
                    // The id-carrying route passes the nullable id and always false as its flag.
                    Routers.navigate(router, RouteRequest(7, id, false), null, 6)
                } else if (type == EditorActionRoute25) {
                    Routers.navigate(router, RouteRequest(25, null, videoSelected), null, 6)
                } else if (type == EditorActionRoute28) {
                    Routers.navigate(router, RouteRequest(28, null, videoSelected), null, 6)
                } else {
                    // Any action type not listed here calls noBranchMatched and then returns null
                    // without navigating.
                    if (type != AiHighlightAction) {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                    // The highlight click is reported and recorded before the route is built.
                    val event = AIHighlightClick("editor")
                    BiReporter.report(event)
                    EventLog.record(event, AIHighlightClick::class.java)
                    val current = (viewModel.selectionHolder.selectedFlow as SelectionFlowHolder).state.value
                    val selected = if (current is SelectedVideo) current else null
                    // The index stays null when no video is selected, the clip list is null, or no
                    // clip has the selected id; otherwise it is the matching clip's index as an
                    // Int.
                    var index: Int? = null
                    if (selected != null) {
                        val list = viewModel.timeline.clips.current() as List<*>?
                        if (list != null) {
                            val clip = list.firstOrNull { (it as TimelineClip).id == selected.id } as TimelineClip?
                            index = clip?.index?.toInt()
                        }
                    }
                    Routers.navigate(router, HighlightRouteRequest(index), null, 6)
                }
                return Unit
            }

            else -> {
                // Mode values outside 0..27 handle an aspect ratio pick: p1 is the option and p2
                // its index.
                val viewModel = arg0 as VideoPlayerViewModel
                val onAspectRatioUpdated = arg1 as Function1<Any?, Any?>
                val option = p1 as AspectRatioOption
                val ratioIndex = p2 as Int
                viewModel.aspectRatioHelper.selectedRatio.set(ratioIndex)
                // The release flag is read before the change flags are set, and it decides the
                // canvas refresh below.
                val released = (viewModel.aspectRatioHelper.isRelease as SnapshotValue).value as Boolean
                val background: CanvasBackground? = viewModel.backgroundStore.backgroundFor(option)
                viewModel.setRatioChanged(true)
                viewModel.setBackgroundChanged(true)
                // The callback receives the background stored for this option, which may be null.
                onAspectRatioUpdated.invoke(background)
                // Canvas refresh and reapplying the current position happen only when the helper
                // is not released.
                if (!released) {
                    viewModel.refreshCanvas()
                    viewModel.applyPosition(viewModel.currentPosition(), true)
                }
                return Unit
            }
        }
    }
}
