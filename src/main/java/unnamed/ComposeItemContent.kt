/*
 * Renders one lazy-list row for one of five screens as a single Function4 that receives an item
 * scope, an index, a composer and a changed mask. Each secondary constructor sets kind and stores
 * its arguments into the shared slots callbackA, callbackB, stateE, stateF and stateG in its own
 * order. The matching branch of invoke casts those slots back, so a constructor and its branch
 * must be changed together. Every branch folds the scope and the index into the mask, then either
 * renders items[index] or calls composer.V. Callback objects come from composer.P and are rebuilt
 * and passed to composer.l0 only when a checked input reports a change or P returns vu3.a.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase.AiAvatarDetail

/**
 * Item content for lazy lists. [kind] selects which list the item belongs to; the captured
 * values are interpreted per kind in [invoke].
 */
class ComposeItemContent private constructor(
    @JvmField val kind: Byte,
    @JvmField val items: List<*>,
    @JvmField val callbackA: Any?,
    @JvmField val callbackB: Any?,
    @JvmField val stateE: Any?,
    @JvmField val stateF: Any?,
    @JvmField val stateG: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    // History record rows
    constructor(
        items: List<*>,
        screenState: ScreenState,
        analytics: AnalyticsSink,
        scope: c44,
        onItemClick: Function1<*, *>,
        selectedItem: qu8<*>,
    ) : this(2, items, onItemClick, analytics, screenState, selectedItem, scope)

    // My videos rows
    constructor(
        items: List<*>,
        isSelectionMode: qu8<*>,
        context: Context,
        projectRepository: ProjectRepository,
        selectedItems: qu8<*>,
        clickedVideoId: qu8<*>,
    ) : this(3, items, projectRepository, selectedItems, context, isSelectionMode, clickedVideoId)

    // Option rows
    constructor(
        items: List<*>,
        listState: ListState,
        onRowSelected: Function1<*, *>,
        onOptionChanged: Function2<*, *, *>,
        typeSizes: Map<*, *>,
        preview: qu8<*>,
    ) : this(4, items, onRowSelected, typeSizes, listState, preview, onOptionChanged)

    // AI avatar items
    constructor(
        items: List<*>,
        onPlayClick: Function1<*, *>,
        onResetClick: Function1<*, *>,
        onRetry: Function1<*, *>,
        onPreview: Function1<*, *>,
        loadingIds: ikc<*>,
    ) : this(1, items, onPlayClick, onResetClick, onRetry, onPreview, loadingIds)

    // Audio timbre items
    constructor(
        resetDialogShown: qu8<*>,
        selectedTimbre: AudioTimbreInfo?,
        items: List<*>,
        onSelect: Function1<*, *>,
        onRetry: Function1<*, *>,
        onScaleChange: Function2<*, *, *>,
    ) : this(0, items, onSelect, onRetry, selectedTimbre, resetDialogShown, onScaleChange)

    /**
     * All branches start the same way. If neither bit of 6 is set in changed, 4 or 2 is added
     * depending on composer.f(scope); if neither bit of 48 is set, 32 or 16 is added depending on
     * composer.d(index). composer.S receives bit 1 and whether flags masked with 147 differs from
     * 146. For example, changed 0 with both checks false gives flags 18, and 18 masked with 147 is
     * 18, so the second argument is true; flags 146 would make it false.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        // Comparing composer.P results with vu3.a forces each callback below to be built whenever
        // P returns that value, even if no checked input changed.
        val empty = vu3.a
        // Kinds come from the constructors: 0 is timbre, 1 is avatar, 2 is history, 3 is videos
        // and 4 is options. The else arm takes any kind other than 0 to 3.
        when (kind.toInt()) {
            0 -> {
                val scope = p1 as mq7
                val index = (p2 as Number).toInt()
                val composer = p3 as cv3
                val changed = (p4 as Number).toInt()
                // Slots for kind 0 are callbackA onSelect, callbackB onRetry, stateE
                // selectedTimbre, stateF resetDialogShown and stateG onScaleChange.
                val onRetry = callbackB as Function1<*, *>
                val onScaleChange = stateG as Function2<*, *, *>
                val onSelect = callbackA as Function1<*, *>
                val resetDialogShown = stateF as qu8<*>
                var flags = changed
                if ((changed and 6) == 0) {
                    flags = changed or if (composer.f(scope)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    flags = flags or if (composer.d(index)) 32 else 16
                }
                if (composer.S(flags and 1, (flags and 147) != 146)) {
                    // Items for this kind must be ValueWrapper instances, and index must lie
                    // within items or get throws.
                    val timbre = items[index] as ValueWrapper
                    composer.b0(-1268125149)
                    // An item counts as selected when its timbreId equals the timbreId of the
                    // stored selection.
                    val selectedTimbre = stateE as AudioTimbreInfo?
                    val isSelected = selectedTimbre?.timbreId == timbre.timbreId
                    val modifierCompanion = aq8.a
                    val padded = egg.g(modifierCompanion, 4.0f, 4.0f)
                    val verticalAlignment = lpb.o
                    val rowPolicy = hp3.a(sk1.c, verticalAlignment, composer, 48)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = xbg.e(composer, padded)
                    val nodeFactory = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    // The row is configured in a fixed order through a5g with the su3 setters:
                    // measure policy, local map, key hash, node init, then the materialized
                    // modifier. The inner box repeats this order, with y03.s covering the key hash
                    // and init steps.
                    val setMeasurePolicy = su3.g
                    a5g.j(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = su3.f
                    a5g.j(composer, localMap, setLocalMap)
                    val setKeyHash = su3.j
                    a5g.f(composer, compoundKeyHash, setKeyHash)
                    val initNode = su3.k
                    a5g.i(composer, initNode)
                    val setModifier = su3.d
                    a5g.j(composer, materialized, setModifier)
                    composer.b0(835046148)
                    var modifier = iag.b(jkf.a(jbc.d(modifierCompanion, 1.0f), 1.0f), gdb.b(8.0f))
                    // Each arm opens composer.b0 with its own key and closes it with
                    // composer.p(false), so selected and unselected rows keep the same pairing of
                    // calls.
                    if (isSelected) {
                        composer.b0(-2108570290)
                        // Selected items get a 2.0f border in the color taken from the fp3 read
                        // through gp3.a, with the same gdb.b(8.0f) shape as the base modifier.
                        modifier = Logger.border(
                            modifier,
                            2.0f,
                            (composer.j(gp3.a) as fp3).e(),
                            gdb.b(8.0f)
                        )
                        composer.p(false)
                    } else {
                        composer.b0(-2108158114)
                        composer.p(false)
                    }
                    composer.p(false)
                    // The click action is rebuilt when isSelected, onSelect or timbre changes. It
                    // also captures resetDialogShown, but that value is not part of the check.
                    val clickChanged = composer.g(isSelected) or
                        composer.f(onSelect) or
                        composer.f(timbre)
                    var clickAction = composer.P()
                    if (clickChanged || clickAction === empty) {
                        clickAction = TimbreClickAction(isSelected, onSelect, timbre, resetDialogShown)
                        composer.l0(clickAction)
                    }
                    val clickableModifier = dh3.b(
                        modifier,
                        false,
                        null,
                        clickAction as Function0<*>,
                        15
                    )
                    val boxPolicy = lm2.c(lpb.f, false)
                    val compoundKeyHash2 = composer.T.hashCode()
                    val localMap2 = composer.l()
                    val materialized2 = xbg.e(composer, clickableModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, boxPolicy, setMeasurePolicy)
                    a5g.j(composer, localMap2, setLocalMap)
                    y03.s(compoundKeyHash2, composer, setKeyHash, composer, initNode)
                    a5g.j(composer, materialized2, setModifier)
                    val fillMaxSize = jbc.c
                    // The cover is drawn first in the clickable box with the jbc.c modifier. The
                    // overlay and the selected mark are emitted after it, and only for the
                    // selected item.
                    tsg.a(timbre.cover, null, fillMaxSize, null, w04.a, composer, 1573296, 952)
                    if (isSelected) {
                        composer.b0(728332089)
                        lm2.a(
                            alf.c(modifierCompanion, so3.b(so3.b, 0.65f), plg.a).i(fillMaxSize),
                            composer,
                            6
                        )
                        gz6.a(
                            AppIcons.selectedMark.value as u27,
                            null,
                            null,
                            so3.e,
                            composer,
                            3120,
                            4
                        )
                        // The slider panel is shown only for the selected item, and only while
                        // resetDialogShown holds true.
                        if (resetDialogShown.value as Boolean) {
                            composer.b0(729063441)
                            val value = timbre.scale
                            // A null scale is shown as 1.0f. isDefault is true only when
                            // timbre.isDefault is exactly true, so null counts as false.
                            val scale = value ?: 1.0f
                            val isDefault = timbre.isDefault == true
                            // onScale and onRetryValue wrap the outer callbacks together with this
                            // timbre, using tags 14 and 15. Each is rebuilt when its callback or
                            // the timbre changes.
                            val scaleChanged = composer.f(onScaleChange) or composer.f(timbre)
                            var onScale = composer.P()
                            if (scaleChanged || onScale === empty) {
                                onScale = AppStoreUtilsLambda(onScaleChange, timbre, 14)
                                composer.l0(onScale)
                            }
                            val retryChanged = composer.f(onRetry) or composer.f(timbre)
                            var onRetryValue = composer.P()
                            if (retryChanged || onRetryValue === empty) {
                                onRetryValue = AppStoreUtilsLambda(onRetry, timbre, 15)
                                composer.l0(onRetryValue)
                            }
                            // onReset captures only resetDialogShown, so it is built once and
                            // never checked for changes.
                            var onReset = composer.P()
                            if (onReset === empty) {
                                onReset = ClickCallback(resetDialogShown, 1)
                                composer.l0(onReset)
                            }
                            SliderPanel.sliderWithLabel(
                                scale,
                                isDefault,
                                onScale as Function1<*, *>,
                                onRetryValue as Function1<*, *>,
                                onReset as Function0<*>,
                                composer,
                                24576
                            )
                        } else {
                            // Both empty arms use the same composer.b0 key, and each is matched by
                            // the composer.p(false) that follows its if/else.
                            composer.b0(718965842)
                        }
                        composer.p(false)
                    } else {
                        composer.b0(718965842)
                    }
                    composer.p(false)
                    // The title is emitted after the box's composer.p(true) and before the row's,
                    // which places it in the row after the box.
                    composer.p(true)
                    psd.b(
                        timbre.title,
                        null,
                        to3.f,
                        og.c(12),
                        p46(350),
                        null,
                        0L,
                        null,
                        ind(3),
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        199680,
                        3120,
                        120274
                    )
                    composer.p(true)
                    composer.p(false)
                } else {
                    // When composer.S returns false, nothing is emitted and composer.V is called
                    // instead; every branch ends this way.
                    composer.V()
                }
                return Unit
            }

            1 -> {
                val scope = p1 as mq7
                val index = (p2 as Number).toInt()
                val composer = p3 as cv3
                val changed = (p4 as Number).toInt()
                var flags = changed
                if ((changed and 6) == 0) {
                    flags = changed or if (composer.f(scope)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    flags = flags or if (composer.d(index)) 32 else 16
                }
                if (composer.S(flags and 1, (flags and 147) != 146)) {
                    // Slots for kind 1 are callbackA onPlayClick, callbackB onResetClick, stateE
                    // onRetry, stateF onPreview and stateG loadingIds. The four callbacks are
                    // passed to showAvatarItem in that order.
                    val detail = items[index] as AiAvatarDetail
                    composer.b0(-2093657322)
                    // The loading flag is whether the Set held by loadingIds contains this
                    // avatar's core.avatarId. No callback is cached here, so the outer lambdas are
                    // passed straight through.
                    AiAvatarListComposables.showAvatarItem(
                        detail,
                        ((stateG as ikc<*>).value as Set<*>).contains(detail.core.avatarId),
                        callbackA as Function1<*, *>,
                        callbackB as Function1<*, *>,
                        stateE as Function1<*, *>,
                        stateF as Function1<*, *>,
                        composer,
                        0,
                        0
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
                return Unit
            }

            2 -> {
                // Slots for kind 2 are callbackA onItemClick, callbackB analytics, stateE
                // screenState, stateF selectedItem and stateG scope.
                val analytics = callbackB as AnalyticsSink
                val scope = p1 as gr7
                val index = (p2 as Number).toInt()
                val composer = p3 as cv3
                val changed = (p4 as Number).toInt()
                val screenState = stateE as ScreenState
                var flags = changed
                if ((changed and 6) == 0) {
                    flags = changed or if (composer.f(scope)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    flags = flags or if (composer.d(index)) 32 else 16
                }
                if (composer.S(flags and 1, (flags and 147) != 146)) {
                    val history = items[index] as HistoryItem
                    composer.b0(-1716462799)
                    // The time label is recomputed from screenState on every run of this branch.
                    val timeLabel = screenState.formatTimeLabel(history)
                    // The click action depends on all five captured inputs and is rebuilt when any
                    // of them reports a change.
                    val clickChanged = composer.h(analytics) or
                        composer.f(history) or
                        composer.h(stateG as c44) or
                        composer.h(screenState) or
                        composer.f(callbackA as Function1<*, *>)
                    var clickAction = composer.P()
                    if (clickChanged || clickAction === empty) {
                        clickAction = HistoryItemClickAction(
                            analytics,
                            history,
                            stateG as c44,
                            stateE as ScreenState,
                            callbackA as Function1<*, *>
                        )
                        composer.l0(clickAction)
                    }
                    // The select action tracks only history, even though it also captures
                    // selectedItem with tag 1.
                    val itemChanged = composer.f(history)
                    var selectAction = composer.P()
                    if (itemChanged || selectAction === empty) {
                        selectAction = ClickHandler(
                            history,
                            stateF as qu8<*>,
                            1
                        )
                        composer.l0(selectAction)
                    }
                    HistoryUi.RecordItem(
                        history,
                        timeLabel,
                        clickAction as Function0<*>,
                        selectAction as Function0<*>,
                        composer,
                        0
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
                return Unit
            }

            3 -> {
                val scope = p1 as gr7
                val index = (p2 as Number).toInt()
                val composer = p3 as cv3
                val changed = (p4 as Number).toInt()
                // Slots for kind 3 are callbackA projectRepository, callbackB selectedItems,
                // stateE context, stateF isSelectionMode and stateG clickedVideoId.
                val selectedItems = callbackB as qu8<*>
                val selectionModeState: ikc<*> = stateF as qu8<*>
                val context = stateE as Context
                var flags = changed
                if ((changed and 6) == 0) {
                    flags = changed or if (composer.f(scope)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    flags = flags or if (composer.d(index)) 32 else 16
                }
                if (composer.S(flags and 1, (flags and 147) != 146)) {
                    val item = items[index] as MyVideoItem
                    composer.b0(1681072873)
                    // Both flags are read on every run; isSelected tests item.id against the Set
                    // held in selectedItems.
                    val isSelectionMode = selectionModeState.value as Boolean
                    val isSelected = (selectedItems.value as Set<*>).contains(item.id)
                    // The constant "MyProject" is part of the change check for the card click
                    // action. That action captures the item, context, repository, selection mode
                    // and selectedItems with tag 3.
                    val clickChanged = composer.f(selectionModeState) or
                        composer.h(item) or
                        composer.h(context) or
                        composer.h(callbackA as ProjectRepository) or
                        composer.f("MyProject")
                    var clickAction = composer.P()
                    if (clickChanged || clickAction === empty) {
                        clickAction = VideoCardClickAction(
                            item,
                            stateE as Context,
                            callbackA as ProjectRepository,
                            selectionModeState,
                            callbackB as qu8<*>,
                            3
                        )
                        composer.l0(clickAction)
                    }
                    val itemChanged = composer.h(item)
                    var openAction = composer.P()
                    if (itemChanged || openAction === empty) {
                        // openAction pairs the item with clickedVideoId using tag 13 and tracks
                        // only the item.
                        openAction = ClickHandler(
                            item,
                            stateG as qu8<*>,
                            13
                        )
                        composer.l0(openAction)
                    }
                    val itemActionChanged = composer.h(item) or composer.h(context)
                    var itemAction = composer.P()
                    if (itemActionChanged || itemAction === empty) {
                        // itemAction captures selectedItems with tag 5 but is rebuilt only when
                        // the item or the context changes.
                        itemAction = VideoItemAction(
                            item,
                            context,
                            selectedItems,
                            5
                        )
                        composer.l0(itemAction)
                    }
                    MyVideosScreen.videoItemCard(
                        item,
                        clickAction as Function0<*>,
                        openAction as Function0<*>,
                        isSelectionMode,
                        isSelected,
                        itemAction as Function0<*>,
                        composer,
                        0,
                        0
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
                return Unit
            }

            else -> {
                val scope = p1 as gr7
                val index = (p2 as Number).toInt()
                val composer = p3 as cv3
                val changed = (p4 as Number).toInt()
                // Slots for kind 4 are callbackA onRowSelected, callbackB typeSizes, stateE
                // listState, stateF preview and stateG onOptionChanged.
                val typeSizes = callbackB as Map<*, *>
                val onOptionChanged = stateG as Function2<*, *, *>
                val onRowSelected = callbackA as Function1<*, *>
                var flags = changed
                if ((changed and 6) == 0) {
                    flags = changed or if (composer.f(scope)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    flags = flags or if (composer.d(index)) 32 else 16
                }
                if (composer.S(flags and 1, (flags and 147) != 146)) {
                    // Each item here is itself a list of options. The row is current when index
                    // equals listState.currentIndex.
                    val options = items[index] as List<*>
                    composer.b0(1038773669)
                    val listState = stateE as ListState
                    val isCurrent = index == listState.currentIndex
                    val selection = listState.selection
                    val rowSelectedChanged = composer.f(onRowSelected)
                    // Index flags: whether the index argument is known to have changed
                    val indexFlags = (flags and 0x70) xor 0x30
                    // The index part is true when flags has bit 32 among the 0x30 bits, or when
                    // indexFlags exceeds 32 and composer.d(index) returns true. For example, with
                    // only 16 set in 0x70, indexFlags is 32, so the index part is false; with 64
                    // and 16 set it is 96, so composer.d(index) decides.
                    val rowChanged = rowSelectedChanged or
                        ((indexFlags > 32 && composer.d(index)) || (flags and 0x30) == 32)
                    var rowAction = composer.P()
                    if (rowChanged || rowAction === empty) {
                        // rowAction binds onRowSelected to this index with tag 0, and optionAction
                        // binds onOptionChanged to it with tag 1. Each is rebuilt when its
                        // callback or the index changes.
                        rowAction = IndexCallback(
                            onRowSelected,
                            index,
                            0
                        )
                        composer.l0(rowAction)
                    }
                    val optionChanged = composer.f(onOptionChanged) or
                        ((indexFlags > 32 && composer.d(index)) || (flags and 0x30) == 32)
                    var optionAction = composer.P()
                    if (optionChanged || optionAction === empty) {
                        optionAction = IndexedInvoker(
                            onOptionChanged,
                            index,
                            1
                        )
                        composer.l0(optionAction)
                    }
                    val sizesChanged = composer.h(typeSizes)
                    var sizeLookup = composer.P()
                    if (sizesChanged || sizeLookup === empty) {
                        // sizeLookup is rebuilt only when typeSizes changes; preview is captured
                        // but not checked.
                        sizeLookup = OptionSizeLookup(stateF as qu8<*>, typeSizes)
                        composer.l0(sizeLookup)
                    }
                    ListRenderer.RowList(
                        options,
                        isCurrent,
                        selection,
                        rowAction as Function0<*>,
                        optionAction as Function1<*, *>,
                        sizeLookup as Function2<*, *, *>,
                        composer,
                        0
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
