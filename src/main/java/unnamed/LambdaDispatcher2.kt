/*
 * Routes a two-argument call to one of many branches chosen by the id byte, so one Function2 class
 * can serve many unrelated call sites. Each branch casts target and extra, which are fixed at
 * construction, and p1 and p2, which come with each call, to the types it expects, so a mismatched
 * id or argument fails with ClassCastException. Most branches draw composable content through the
 * value passed as p1; the rest run callbacks for script sharing, template applying, drag
 * smoothing, media picking and voice choice. Each branch returns Unit except ids 1 and 3, which
 * return a layout result.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.LoginEntryActivity
import com.rennovel.vlogger.android.activity.PreExtractScriptActivity
import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo
import com.rennovel.vlogger.android.shoppinghost.video.editor.SalesVideoEditorActivity
import kotlin.jvm.internal.Ref

/**
 * Runs one of several composable bodies or callbacks, chosen by [id],
 * with [target] and [extra] as the captured values.
 */
class LambdaDispatcher2(
    val target: Any?,
    val extra: Any?,
    val id: Byte,
) : Function2<Any?, Any?, Any?> {

    /**
     * The flags argument is accepted and dropped; only target, extra and id are kept.
     */
    constructor(target: Any?, extra: Any?, flags: Int, id: Byte) : this(target, extra, id)

    /**
     * The meaning of p1 and p2 depends on id. In several composable branches p2 is the
     * changed-bits Int; in others it is never read.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (id) {
            // Builds a ShareScriptTask from p2 as the text, the stored callback and p1 as the
            // enabled flag, and posts it to the session. Nothing is returned but Unit.
            0.toByte() -> {
                val session = target as KestrelAlignerSession
                val callback = extra as Function2<Any, Any, Unit>
                val enabled = p1 as Boolean
                val text = p2 as String
                session.postTask(ShareScriptTask(text, callback, enabled))
                return Unit
            }

            // Splits the available width evenly across the cells after subtracting the gaps
            // between them. Cells must not be empty, because with a size of zero the integer
            // division and remainder throw ArithmeticException.
            1.toByte() -> {
                val cells = target as CornerSet
                val arrangement = extra as LayoutCallback2
                val density = p1 as DensityScale
                val constraints = p2 as fz3
                // When the width read from constraints equals Int.MAX_VALUE, only a warning is
                // logged and the layout still goes on with that value.
                if (fz3.h(constraints.a) == Int.MAX_VALUE) {
                    LayoutLog.warn("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = fz3.h(constraints.a)
                // The gap comes from the arrangement's defaultScale, turned into whole pixels by
                // the density.
                val spacing = density.dpToPxInt(arrangement.defaultScale())
                val count = cells.size
                // Worked example: width 1000, spacing 10 and 3 cells give 1000 - 2*10 = 980 to
                // share, base 326 and remainder 2. The sizes are then 327, 327 and 326, which add
                // back up to exactly 980.
                val spaceToDistribute = width - (count - 1) * spacing
                val baseSize = spaceToDistribute / count
                val remainder = spaceToDistribute % count

                // The first `remainder` cells get one extra pixel each.
                val sizes = IntArray(count) { index ->
                    baseSize + if (index < remainder) 1 else 0
                }
                // positions starts as all zeros and is passed to arrangement.layout together with
                // the sizes. The same array then goes into the result.
                val positions = IntArray(sizes.size)
                arrangement.layout(density, width, sizes, no7.Ltr, positions)
                return PathDataBuilder2(sizes, positions, 2.toByte())
            }

            // Renders one queued item, using entry.priority as a cached index into the adapter.
            // The cached index is checked before use so a list change does not show the wrong
            // item.
            2.toByte() -> {
                val cache = target as ComposableLambdaCache
                val entry = extra as QueueEntry
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val adapter = cache.slotsProvider() as GroupAdapter
                    // Example: priority 5 with an adapter of size 4 is out of range, so indexOf is
                    // used. If the item is now at 2, priority is updated to 2. If indexOf gives
                    // -1, priority is left as it was and no content is drawn for this item.
                    var index = entry.priority
                    val currentItem = entry.first

                    // Re-resolve the index when the item has moved.
                    if (index >= adapter.size() || adapter.getItem(index) != currentItem) {
                        index = adapter.indexOf(currentItem)
                        if (index != -1) {
                            entry.priority = index
                        }
                    }

                    if (index != -1) {
                        // Each side of the branch opens with its own constant key, and both are
                        // closed by the composer.p(false) below.
                        composer.b0(-1664741271)
                        ViewUtils.animateContent(adapter, cache.factory, index, entry.first, composer, 0)
                    } else {
                        composer.b0(-1668376610)
                    }

                    composer.p(false)
                    val entryChanged = composer.h(entry)
                    var handler = composer.P()
                    // A new ActionHandler bound to the entry is made and passed to composer.l0
                    // only when composer.h(entry) is true or composer.P() returned
                    // BufferPools.bytePool. Otherwise the value from composer.P() is used as the
                    // handler.
                    if (entryChanged || handler === BufferPools.bytePool) {
                        handler = ActionHandler(11.toByte(), entry)
                        composer.l0(handler)
                    }

                    ComposeStateHelpers.rememberLambda(currentItem, handler as Function1<Int, Unit>, composer)
                } else {
                    composer.V()
                }

                return Unit
            }

            // Unlike most branches, this one returns whatever holder.measureItem gives for the
            // wrapped cache and collector and the constraints' value.
            3.toByte() -> {
                val cache = target as ComposableLambdaCache
                val holder = extra as MeasureHolder
                val collector = p1 as ItemCollector
                val constraints = p2 as fz3
                return holder.measureItem(MeasureScopeDelegate(cache, collector), constraints.a)
            }

            // Calls the stored content with the state when the check on the changed bits passes;
            // otherwise composer.V() is called.
            4.toByte() -> {
                val content = target as ComposableLambda2
                val state = extra as ut7
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    content.invoke(state, composer, 0)
                } else {
                    composer.V()
                }

                return Unit
            }

            // Draws the login content with one toggle callback and three actions, all bound to the
            // activity. Each is made with the same P, h, l0 pattern used in branch 2.
            5.toByte() -> {
                val presentation = target as LoginEntryPresentation
                val activity = extra as LoginEntryActivity
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The visible flag is read through lazyHelper each time this runs, and a
                    // non-Boolean value there throws on the cast.
                    val viewState = activity.lazyHelper.value.visible
                    val visible = viewState.value as Boolean

                    val changed1 = composer.h(activity)
                    var onToggle = composer.P()
                    if (changed1 || onToggle === BufferPools.bytePool) {
                        // The toggle uses LoginEntryCallback tag 1, while the three actions use
                        // LoginEntryAction tags 1, 2 and 3, so the tag picks what each one does.
                        onToggle = LoginEntryCallback(activity, 1.toByte())
                        composer.l0(onToggle)
                    }

                    val changed2 = composer.h(activity)
                    var action1 = composer.P()
                    if (changed2 || action1 === BufferPools.bytePool) {
                        action1 = LoginEntryAction(activity, 1.toByte())
                        composer.l0(action1)
                    }

                    val changed3 = composer.h(activity)
                    var action2 = composer.P()
                    if (changed3 || action2 === BufferPools.bytePool) {
                        action2 = LoginEntryAction(activity, 2.toByte())
                        composer.l0(action2)
                    }

                    val changed4 = composer.h(activity)
                    var action3 = composer.P()
                    if (changed4 || action3 === BufferPools.bytePool) {
                        action3 = LoginEntryAction(activity, 3.toByte())
                        composer.l0(action3)
                    }

                    LoginScreen.LoginContent(
                        presentation,
                        visible,
                        onToggle as Function1<Boolean, Unit>,
                        action1 as Function0<Unit>,
                        action2 as Function0<Unit>,
                        action3 as Function0<Unit>,
                        composer,
                        8
                    )
                } else {
                    composer.V()
                }

                return Unit
            }

            // Wraps the stored content in an IndexedComposableLambda with tag 10 and passes it,
            // through rememberDelayedState, to psd.a with the typography's i value.
            6.toByte() -> {
                val typography = target as g9e
                val content = extra as ComposableLambda2
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val lambda = ComposeHelpersKt2.rememberDelayedState(905505767, IndexedComposableLambda(content, 10.toByte()), composer)
                    psd.a(typography.i, lambda, composer, 48)
                } else {
                    composer.V()
                }
                return Unit
            }

            // Shows a section header with a fixed title. Its action is an ActionCallback3 with tag
            // 8 bound to the view model and is rebuilt only when the view model changes or no
            // value is stored yet.
            7.toByte() -> {
                val viewModel = target as HomeViewModel
                val uiState = extra as MineUiState
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val viewModelChanged = composer.h(viewModel)
                    var action = composer.P()
                    if (viewModelChanged || action === BufferPools.bytePool) {
                        action = ActionCallback3(8.toByte(), viewModel)
                        composer.l0(action)
                    }

                    // Whether the header is enabled follows uiState.entryList.enabled at the time
                    // this runs.
                    val enabled = uiState.entryList.enabled
                    CaptionUtils2.SectionHeader(
                        "VIP\u4e13\u5c5e\u8d44\u6599\u5e93",
                        action as Function0<Unit>,
                        null,
                        SectionHeaderDefaults.style,
                        null,
                        enabled,
                        composer,
                        3078,
                        20
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            // Like branches 10 to 12, 14 to 16 and 21 to 26, this one ignores p2 and calls its
            // composable with a fixed value from spreadBitPairs in place of the changed bits.
            8.toByte() -> {
                val callback = target as BoundCallback
                val text = extra as String
                val composer = p1 as cv3
                VipComposablesKt.UnlimitedFeatureItem(callback, text, composer, DialogComposables.spreadBitPairs(55))
                return Unit
            }

            // Same menu as branch 11, but the view model is taken from the fragment and the call
            // is guarded by the changed-bits check.
            9.toByte() -> {
                val fragment = target as MyProjectsFragment
                val dialog = extra as DialogInterface
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    ProjectListComposables.SortOptionsMenu(fragment.projectListViewModel, dialog, composer, 0)
                } else {
                    composer.V()
                }

                return Unit
            }

            10.toByte() -> {
                val event = target as FilterEvent
                val onChange = extra as Function1<Int, Unit>
                val composer = p1 as cv3
                FilterEventComposables.FilterContent(event, onChange, composer, DialogComposables.spreadBitPairs(1))
                return Unit
            }

            11.toByte() -> {
                val viewModel = target as ProjectListViewModel
                val dialog = extra as DialogInterface
                val composer = p1 as cv3
                ProjectListComposables.SortOptionsMenu(viewModel, dialog, composer, DialogComposables.spreadBitPairs(1))
                return Unit
            }

            12.toByte() -> {
                val viewModel = target as AiTaskViewModel
                val filter = extra as DashboardFilter
                val composer = p1 as cv3
                MyVideosScreenKt.myVideosContent(viewModel, filter, composer, DialogComposables.spreadBitPairs(49))
                return Unit
            }

            // Draws a rounded column with one clickable row of fixed height 52 for every
            // PlaybackEvent entry, in declaration order. A check mark goes on the row equal to the
            // selected event.
            13.toByte() -> {
                val onSelect = target as Function1<PlaybackEvent, Unit>
                val selected = extra as PlaybackEvent
                val composer = p1 as cv3
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val modifier = EmptyModifier.INSTANCE
                    val columnModifier = egg.j(
                        alf.c(
                            SizeModifiers.weightHorizontal(modifier, 1.0f),
                            ColorValue.backgroundColor,
                            BorderDefaults.roundedShape(16.0f, 16.0f, 0.0f, 0.0f, 12)
                        ),
                        0.0f, 24.0f, 0.0f, 0.0f, 13
                    )

                    // Column holding one selectable row per event.
                    val columnPolicy = RememberHelpers.rememberPair(ArrangementDefaults.columnArrangement, CompatHost.columnAlignment, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val columnFactory = UiNodeOps.nodeFactory
                    // The column node is either created from the factory or reused, depending on
                    // composer.S. Then its measure policy, locals, key hash, attach step and
                    // modifier are set in this order.
                    composer.f0()
                    if (composer.S) {
                        composer.k(columnFactory)
                    } else {
                        composer.o0()
                    }
                    NodeUpdater.set(composer, columnPolicy, UiNodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocals, UiNodeOps.setLocalMap)
                    NodeUpdater.setHash(composer, columnKeyHash, UiNodeOps.setKeyHash)
                    NodeUpdater.runUpdate(composer, UiNodeOps.attach)
                    NodeUpdater.set(composer, columnMaterialized, UiNodeOps.setModifier)
                    composer.b0(1239325720)

                    for (event in PlaybackEvent.entries) {
                        val rowBase = SizeModifiers.fixedHeight(SizeModifiers.weightHorizontal(modifier, 1.0f), 52.0f)
                        // Plain or is used, not ||, so both composer.f(onSelect) and
                        // composer.d(event.ordinal) run on every row even when the first is
                        // already true.
                        val clickChanged = composer.f(onSelect) or composer.d(event.ordinal)
                        var onClick = composer.P()
                        if (clickChanged || onClick === BufferPools.bytePool) {
                            // The click action captures both the handler and this row's event, so
                            // tapping a row passes exactly that event to onSelect.
                            onClick = BoundValueAction(onSelect, event, 27.toByte())
                            composer.l0(onClick)
                        }

                        val rowModifier = egg.h(24.0f, 0.0f, 2, dh3.b(rowBase, false, null, onClick as Function0<Unit>, 15))
                        val alignment = CompatHost.rowAlignment
                        val rowPolicy = BoxBuilder.measurePolicy(ArrangementDefaults.rowArrangement, alignment, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocals = composer.l()
                        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                        val rowFactory = UiNodeOps.nodeFactory
                        // Each row node goes through the same create-or-reuse step and the same
                        // five property sets as the column.
                        composer.f0()
                        if (composer.S) {
                            composer.k(rowFactory)
                        } else {
                            composer.o0()
                        }
                        NodeUpdater.set(composer, rowPolicy, UiNodeOps.setMeasurePolicy)
                        NodeUpdater.set(composer, rowLocals, UiNodeOps.setLocalMap)
                        NodeUpdater.setHash(composer, rowKeyHash, UiNodeOps.setKeyHash)
                        NodeUpdater.runUpdate(composer, UiNodeOps.attach)
                        NodeUpdater.set(composer, rowMaterialized, UiNodeOps.setModifier)

                        val label = event.label
                        val fontSize = ViewUtils.withAlpha(16)
                        val color = TextColors.textColor
                        psd.b(
                            label,
                            TextStyle4(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                            color,
                            fontSize,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            3072,
                            0,
                            131056
                        )
                        // Because selected is a non-null PlaybackEvent and the loop walks all
                        // entries, exactly one row gets the check mark.
                        if (event == selected) {
                            composer.b0(958857576)
                            val painter = ProjectListComposables.loadDrawablePainter(R.drawable.ic_check_mark, 6, composer)
                            val tint = MyVideosScreenKt.iconTint
                            gz6.b(painter, null, SizeModifiers.paddingEqual(modifier, 24.0f), tint, composer, 3512, 0)
                        } else {
                            composer.b0(940409135)
                        }

                        // Closes the group opened by the check-mark key, then the row node. The
                        // two calls after the loop close the column's key group and node in the
                        // same way.
                        composer.p(false)
                        composer.p(true)
                    }

                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }

                return Unit
            }

            14.toByte() -> {
                val state = target as PackagingTemplateApplyingUiState
                val container = extra as Modifier2
                val composer = p1 as cv3
                PackagingProgressUi.showPackagingProgress(state, container, composer, DialogComposables.spreadBitPairs(9))
                return Unit
            }

            15.toByte() -> {
                val processor = target as AsrPackagingProcessor
                val container = extra as Modifier2
                val composer = p1 as cv3
                AsrStatusUi.AsrStatusWithRetry(processor, container, composer, DialogComposables.spreadBitPairs(9))
                return Unit
            }

            16.toByte() -> {
                val viewModel = target as PackageTemplateDetailViewModel
                val container = extra as Modifier2
                val composer = p1 as cv3
                PackagingDetailComponents.PackagingDetailScreen(viewModel, container, composer, DialogComposables.spreadBitPairs(9))
                return Unit
            }

            // Applies a template. The category falls back to that of the selected tab when no
            // category is requested.
            17.toByte() -> {
                val viewModel = target as TemplatePanelViewModel
                val ref = extra as Ref.ObjectRef<*>
                val template = p1 as PackagingTemplate
                val requestedCategory = p2 as String?
                val state = viewModel.latestState.value as PackagingTemplateListState
                // getOrNull makes an out-of-range selectedTabIndex give a null tab and so a null
                // category, instead of throwing.
                val tab = state.tabs.getOrNull(state.selectedTabIndex) as PackagingTemplatePanelTab?
                val category = tab?.category
                // If the ref has not been filled yet, the call throws
                // UninitializedPropertyAccessException named startApply before anything is
                // applied.
                val entry = ref.element ?: throw UninitializedPropertyAccessException("startApply")
                val startApply = entry as Function4<PackagingTemplate, String?, String?, String?, Unit>

                // The pending draft title is consumed once.
                val draftTitle = SalesVideoState.draftTitle
                // The draft title is cleared before startApply runs, so a second apply receives
                // null even if the first throws. The fourth argument is always null here.
                SalesVideoState.draftTitle = null
                startApply.invoke(template, draftTitle, requestedCategory ?: category, null)
                return Unit
            }

            // Feeds only the part of the movement the smoother accepts back into the stored last
            // value. Example: last 10, new value 15, delta 5. If smooth returns 3, last becomes
            // 13, and the next call with 15 sees a delta of 2.
            18.toByte() -> {
                val lastValue = target as Ref.FloatRef
                val processor = extra as StampProcessor
                val value = p1 as Float
                val delta = value - lastValue.element
                val consumed = processor.smoother.smooth(delta)
                lastValue.element += consumed
                return Unit
            }

            // An empty URI list shows errorMessage as a toast, which may be null. A non-empty list
            // opens script extraction with the stored step.
            19.toByte() -> {
                val activity = target as PreExtractScriptActivity
                val step = extra as CreationStep
                val uriList = p1 as List<Uri>
                val errorMessage = p2 as String?

                if (uriList.isEmpty()) {
                    ToastHelper.showToast(activity, errorMessage)
                } else {
                    activity.openExtractScript(uriList, step)
                }

                return Unit
            }

            // Same empty check as branch 19, but a non-empty list is passed to onPicked with
            // CreationStep.Media instead of the stored step.
            20.toByte() -> {
                val context = target as Context
                val onPicked = extra as Function2<List<Uri>, CreationStep, Unit>
                val uriList = p1 as List<Uri>
                val errorMessage = p2 as String?
                if (uriList.isEmpty()) {
                    ToastHelper.showToast(context, errorMessage)
                } else {
                    onPicked.invoke(uriList, CreationStep.Media)
                }

                return Unit
            }

            21.toByte() -> {
                val toast = target as ProhibitedWordToast
                val onClick = extra as Function0<Unit>
                val composer = p1 as cv3
                ComposeUiUtils.ClickableBadge(toast, onClick, 2000L, composer, DialogComposables.spreadBitPairs(7))
                return Unit
            }

            22.toByte() -> {
                val item = target as ResultItem
                val container = extra as Modifier2
                val composer = p1 as cv3
                OverlayPanels.showStatusCard(item, container, composer, DialogComposables.spreadBitPairs(49))
                return Unit
            }

            23.toByte() -> {
                val container = target as Modifier2
                val script = extra as PopularScript
                val composer = p1 as cv3
                CopywritingTemplates.TemplateChip(container, script, composer, DialogComposables.spreadBitPairs(1))
                return Unit
            }

            24.toByte() -> {
                val event = target as PlayerEvent2
                val container = extra as Modifier2
                val composer = p1 as cv3
                QuickTrimComposables.QuickTrimScreen(event, container, composer, DialogComposables.spreadBitPairs(9))
                return Unit
            }

            25.toByte() -> {
                val onDismiss = target as Function0<Unit>
                val onRate = extra as Function2<Int, Float, Unit>
                val composer = p1 as cv3
                ReviewComposables.showReview(onDismiss, onRate, composer, DialogComposables.spreadBitPairs(7))
                return Unit
            }

            26.toByte() -> {
                val viewModel = target as SalesVideoViewModel2
                val onAction = extra as Function1<String, Unit>
                val composer = p1 as cv3
                SalesVideoScreenKt.SalesVideoScreen(viewModel, onAction, composer, DialogComposables.spreadBitPairs(9))
                return Unit
            }

            // The auto-generate flag is read from the activity's intent on each run and is false
            // when the extra is missing.
            27.toByte() -> {
                val defaults = target as ContentDefaults
                val activity = extra as SalesVideoEditorActivity
                val composer = p1 as cv3
                val changed = p2 as Int

                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val autoGenerate = activity.intent.getBooleanExtra("auto_generate_script_enabled", false)
                    ItemRanges.showAutoScript(defaults, autoGenerate, composer, 0)
                } else {
                    composer.V()
                }

                return Unit
            }

            28.toByte() -> {
                val item = target as TaggedSetItem
                val text = extra as String
                val composer = p1 as cv3
                // Draws one guideline item from the tagged item and text, with p2 unused.
                ComplianceScreens.GuidelineItem(item, text, composer, DialogComposables.spreadBitPairs(391))
                return Unit
            }

            else -> {
                // Any id outside 0 to 28 lands here. The chosen voice is stored as a new
                // AudioTimbreInfo with the given speed, and the speed and name are saved as the
                // preference.
                val audioManager = target as SalesVideoAudioManager
                val selectedTimbre = extra as MutableValue<AudioTimbreInfo>
                val voice = p1 as CollectionDto
                val speed = p2 as Float
                val name = voice.name
                selectedTimbre.value = AudioTimbreInfo(name, voice.timbre, speed)
                audioManager.saveVoicePreference(speed, name)

                val previewUrl = voice.previewUrl
                // A preview is played only when the voice has a URL. Any running playback is
                // stopped first, then the new one starts at the chosen speed.
                if (previewUrl != null) {
                    AnimatorHolder.stop()
                    AnimatorHolder.animateTo(previewUrl, speed)
                }

                return Unit
            }
        }
    }
}
