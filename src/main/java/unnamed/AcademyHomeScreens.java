/*
 * Builds the academy home screen UI: a title bar, a row of four tabs, the main screen that holds
 * per-tab state and starts the loader, and a dimmed welcome overlay that points from the tab row
 * to a text bubble. Every draw method follows the same pattern. It opens a restart group with a
 * fixed key and folds per-argument change checks into a dirty mask. It runs the body only when
 * shouldExecute allows, otherwise skipping to the group end, and finally registers a recompose
 * block that captures the arguments so the call can be replayed. The static tabs list is shared
 * state: its order defines the tab indexes used by drawTabRow, the selectedTab values and the keys
 * of the result map in drawAcademyHome. The welcome overlay reuses drawTabRow, and drawTabRow
 * calls drawTabItem once per tab.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public abstract class AcademyHomeScreens {
    /**
     * Tab definitions in display order. A tab's position in this list is its index everywhere
     * else: drawTabRow compares selectedTab against it and tags the items academy_home_tab_0 to
     * academy_home_tab_3, and drawAcademyHome seeds one result entry per tab from each contentKey.
     * Reordering, adding or removing entries changes those indexes and tags.
     */
    public static final List tabs = CollectionsKt.listOf(
        new HomeTab("功能教程", "quick_start", "tutorials", TabLayoutStyle.INDEX_GRID),
        new HomeTab("有问必答", "question", "qa", TabLayoutStyle.LIST),
        new HomeTab("优秀作品", "excellence", "works", TabLayoutStyle.EXCELLENCE),
        new HomeTab("爆款拆解", "dismantling", "hits", TabLayoutStyle.RECTANGLE_CARD)
    );

    /**
     * Draws the first-visit overlay: a full-screen scrim that calls onDismiss when tapped, holding
     * a column placed topPadding below the top. The column contains the tab row, a thin pointer
     * line and a rounded bubble of welcome text. Sizes other than font sizes are derived from
     * maxWidth through HttpSupport.scale, so the overlay's tab row matches the screen's own only
     * when both get the same maxWidth. selectedTab is only forwarded to drawTabRow to highlight
     * that tab.
     */
    public static final void drawWelcomeSection(final int selectedTab, final float topPadding, final float maxWidth, final Function0 onDismiss, UiComposer composer, final int changed) {
        composer.startRestartGroup(915077985);
        // Each argument adds one of two bit values to the caller's flags: the higher one when the
        // composer reports it changed, the lower one when it did not. For example, maxWidth adds
        // 256 or 128.
        int dirty = changed | (composer.changedInt(selectedTab) ? 4 : 2) | (composer.changedFloat(topPadding) ? 32 : 16)
                | (composer.changedFloat(maxWidth) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        // The body is skipped only when the masked bits equal 1170, which is 2+16+128+1024: all
        // four arguments reported unchanged and bit 0 of changed is clear. Any changed argument
        // sets the other bit of its pair and forces the body to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Dimmed full-screen overlay that is dismissed by a tap
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // The scrim uses overlayBase at 70% alpha, so the screen beneath stays visible.
            long scrimColor = ColorValues.withAlpha(ColorValues.overlayBase, 0.7F);
            OutlineShape rectangle = Shapes.rectangle;
            Modifier2 scrim = BackgroundModifiers.background(fillMaxSize, scrimColor, rectangle);
            // The clickable's interaction source is taken from the remembered slot when one
            // exists, and is otherwise created through Strings.createInteractionSource.
            Object interactionSource = composer.rememberedValue();
            EmptySentinel empty = EmptyMarker.empty;
            Modifier2 scrimClick = ClickModifiers.clickable(scrim, (ComposeState) (interactionSource == empty ? Strings.createInteractionSource(composer) : interactionSource), null, false, null, onDismiss, 28);
            BoxAlignment topStart = Alignments.topStart;
            // Each layout node below repeats the same sequence: compute the measure policy,
            // capture the compound key hash and current local map, materialize the modifier, then
            // create or reuse a node and push those values into it. The setters run in the same
            // order for every node.
            LayoutPolicy overlayPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int overlayHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap overlayLocals = composer.currentLocalMap();
            Modifier2 overlayModifier = ModifierMaterializer.materialize(composer, scrimClick);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            // createNode runs when the composer is inserting new content. Otherwise the existing
            // node at this position is reused, and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.measurePolicySetter;
            NodeUpdater.set(composer, overlayPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeSetters.localMapSetter;
            NodeUpdater.set(composer, overlayLocals, setLocalMap);
            Integer overlayHashValue = overlayHash;
            NodeSetter setCompositeHash = UiNodeSetters.compositeHashSetter;
            NodeUpdater.setKeyHash(composer, overlayHashValue, setCompositeHash);
            NodeCallback hashCheck = UiNodeSetters.hashCheck;
            NodeUpdater.runCallback(composer, hashCheck);
            NodeSetter setModifier = UiNodeSetters.modifierSetter;
            NodeUpdater.set(composer, overlayModifier, setModifier);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            BoxAlignment topCenter = Alignments.topCenter;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The content column is aligned to the top centre of the overlay box and moved down
            // only by topPadding. Its horizontal extent is the full width.
            Modifier2 contentModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(boxScope.align(emptyModifier, topCenter), 0.0F, topPadding, 0.0F, 0.0F, 13), 1.0F);
            HorizontalAlignment start = Alignments.start;
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy contentPolicy = Columns.columnMeasurePolicy(top, start, composer, 0);
            int contentHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap contentLocals = composer.currentLocalMap();
            Modifier2 contentNodeModifier = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, contentPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, contentLocals, setLocalMap);
            Strings.updateCompositeHash(contentHash, composer, setCompositeHash, composer, hashCheck);
            NodeUpdater.set(composer, contentNodeModifier, setModifier);
            // The tab click handler is remembered once and then reused, so drawTabRow receives the
            // same instance on every run.
            Object onTabClick = composer.rememberedValue();
            if (onTabClick == empty) {
                onTabClick = new ByteSerializerConfig((byte) 9);
                composer.updateRememberedValue(onTabClick);
            }
            // The flags passed on keep selectedTab's bits (0xe) and maxWidth's bits (0x380) in
            // their own slots. They also set 0x30, so drawTabRow treats onTabClick as settled
            // instead of querying it; the null modifier is not read by drawTabRow's body.
            drawTabRow(selectedTab, (Function1) onTabClick, maxWidth, null, composer, dirty & 0x380 | (dirty & 0xe | 0x30));
            Modifier2 fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            // This column is inset horizontally by scale(0.16, maxWidth), the same inset
            // drawTabRow gives its row. It centres its children horizontally, so the pointer line
            // and the bubble sit in the middle of that inset width.
            Modifier2 bubbleColumnModifier = PaddingModifiers.paddingDefaults(HttpSupport.scale(0.16F, maxWidth), 0.0F, 2, fullWidth);
            ColumnPolicy bubbleColumnPolicy = Columns.columnMeasurePolicy(top, Alignments.centerHorizontally, composer, 48);
            int bubbleColumnHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap bubbleColumnLocals = composer.currentLocalMap();
            Modifier2 bubbleColumnNodeModifier = ModifierMaterializer.materialize(composer, bubbleColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, bubbleColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, bubbleColumnLocals, setLocalMap);
            Strings.updateCompositeHash(bubbleColumnHash, composer, setCompositeHash, composer, hashCheck);
            NodeUpdater.set(composer, bubbleColumnNodeModifier, setModifier);
            // Pointer line connecting the tab row with the welcome bubble
            Boxes.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(emptyModifier, 2.0F), HttpSupport.scale(0.42F, maxWidth)), ColorUtils.fromArgb(4294958119L), rectangle), composer, 0);
            // The bubble's height is capped at scale(2.6, maxWidth) through heightIn with no
            // minimum. Its corners are clipped to a radius of scale(0.1, maxWidth) before the
            // background is drawn, and the inner padding is scale(0.16) horizontally and
            // scale(0.14) vertically.
            Modifier2 bubbleModifier = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.heightIn(0.0F, HttpSupport.scale(2.6F, maxWidth), 1, emptyModifier), RoundedShapes.rounded(HttpSupport.scale(0.1F, maxWidth))),
                    ColorUtils.fromArgb(4294958119L), rectangle), HttpSupport.scale(0.16F, maxWidth), HttpSupport.scale(0.14F, maxWidth));
            LayoutPolicy bubblePolicy = Boxes.boxMeasurePolicy(topStart, false);
            int bubbleHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap bubbleLocals = composer.currentLocalMap();
            Modifier2 bubbleNodeModifier = ModifierMaterializer.materialize(composer, bubbleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, bubblePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, bubbleLocals, setLocalMap);
            Strings.updateCompositeHash(bubbleHash, composer, setCompositeHash, composer, hashCheck);
            NodeUpdater.set(composer, bubbleNodeModifier, setModifier);
            // The welcome copy is fixed, set at 14 sp with a 20 sp line height.
            long fontSize = TextUnits.sp(14);
            long lineHeight = TextUnits.sp(20);
            long textColor = ColorUtils.fromArgb(4280097826L);
            HashUtils3.text("欢迎新伙伴！我们准备了丰富的教程来帮您上手，使用中遇到问题也可来此找答案。",
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyleSpec(textColor, fontSize, null, null, null, 0L, null, null, 0, lineHeight, null, null, 16646140), composer, 6, 0, 65534);
            // The four ends close the nodes in reverse order of opening: the bubble box, the
            // bubble column, the content column, then the overlay box. Each start must be matched
            // by exactly one end, or the composer's group structure no longer lines up.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            // When nothing changed, the whole body is skipped and the previously emitted nodes are
            // kept.
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recompose block stores the original arguments and changed flags, so a later
            // recomposition of this scope replays the call with the same values.
            scope.block = new WelcomeSectionRecompose(selectedTab, topPadding, maxWidth, onDismiss, changed);
        }
    }

    /**
     * Main academy screen. It remembers the per-tab contents list, a result map, the pager, a
     * coroutine scope, a loading flag and a pending-restore tab index, and launches a loader that
     * writes into those states. It then draws a surface whose content lambda receives all of them
     * together with tabContent. viewModel and tabContent are null-checked up front through
     * getClass, which throws NullPointerException for null.
     */
    public static final void drawAcademyHome(final AcademyRepository viewModel, final AppContextHolder navController, final Function3 tabContent, final Modifier2 modifier, final boolean navRightIsInset, final float maxWidth, UiComposer composer, final int changed) {
        viewModel.getClass();
        tabContent.getClass();
        composer.startRestartGroup(80216714);
        // Only viewModel, navController, tabContent and maxWidth are queried here. modifier and
        // navRightIsInset take part only through the bits already present in changed.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(navController) ? 32 : 16) | (composer.changedInstance(tabContent) ? 2048 : 1024)
                | (composer.changedFloat(maxWidth) ? 1048576 : 524288);
        boolean defaultFlag = false;
        // 0x92493 masks bit 0 plus one bit in each argument slot. The body is skipped only when
        // those bits equal 599186, meaning each slot holds its unchanged value and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object tabContentsValue = composer.rememberedValue();
            EmptySentinel empty = EmptyMarker.empty;
            // Each remembered value is created only when its slot holds the empty marker, that is,
            // on first composition. It is then stored, so later runs reuse the same object.
            if (tabContentsValue == empty) {
                // The tab contents start as an empty list until the loader fills them.
                tabContentsValue = androidx.compose.runtime.e.e(CollectionsKt.emptyList());
                composer.updateRememberedValue(tabContentsValue);
            }
            final MutableState2 tabContents = (MutableState2) tabContentsValue;
            Object resultsValue = composer.rememberedValue();
            if (resultsValue == empty) {
                // The result map gets one entry per tab, keyed by contentKey and all starting at
                // TabContentState.NONE. LinkedHashMap keeps tab order, and its capacity comes from
                // mapCapacity for the tab count. If two tabs shared a contentKey, the later put
                // would replace the earlier, and the map would hold fewer entries than there are
                // tabs.
                Iterable tabList = (Iterable) tabs;
                int capacity = HashUtils2.mapCapacity(tabList, 16);
                Map destination = new LinkedHashMap<>(capacity);
                for (HomeTab tab : (Iterable<HomeTab>) tabList) {
                    Pair pair = TuplesKt.to(tab.contentKey, TabContentState.NONE);
                    destination.put(pair.getFirst(), pair.getSecond());
                }
                resultsValue = androidx.compose.runtime.e.e(destination);
                composer.updateRememberedValue(resultsValue);
            }
            final MutableState2 resultsContent = (MutableState2) resultsValue;
            Object pageCount = composer.rememberedValue();
            if (pageCount == empty) {
                pageCount = new TaggedFactory((byte) 7);
                composer.updateRememberedValue(pageCount);
            }
            // The pager starts on page 0. Its page count comes from the remembered factory, so the
            // same provider is reused on every run.
            final PagerStateHolder selectedTab = LayoutDefaults2.rememberPager(0, (Function0) pageCount, composer, 384, 3);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The coroutine scope is created once with an empty context and kept in this slot.
                // The content lambda receives it.
                scopeValue = EffectHelper.createScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            EffectScope coroutineScope = (EffectScope) scopeValue;
            Object loadingValue = composer.rememberedValue();
            if (loadingValue == empty) {
                loadingValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(loadingValue);
            }
            final MutableState2 isLoading = (MutableState2) loadingValue;
            Object restoreValue = composer.rememberedValue();
            // pendingRestoreTab starts at 0. It is read on the next line, so its current value is
            // the key handed to the effect below.
            final MutableState2 pendingRestoreTab = (MutableState2) (restoreValue == empty ? ErrorUtils.rememberIntState(0, composer) : restoreValue);
            Integer restoreKey = ((Number) pendingRestoreTab.getValue()).intValue();
            // navController counts as changed only when its slot in dirty equals 32, the changed
            // value set above.
            boolean navChanged = (dirty & 0x70) == 32 ? true : defaultFlag;
            boolean invalid = composer.changedInstance(viewModel) | navChanged;
            Object effect = composer.rememberedValue();
            // The loader is rebuilt when the viewModel instance or navController changed, so it
            // captures the current pair; otherwise the remembered loader is reused. Every loader
            // gets the same four state holders created above.
            if (invalid || effect == empty) {
                MultiStageCoroutine loader = new MultiStageCoroutine(resultsContent, navController, viewModel, tabContents, isLoading, null);
                composer.updateRememberedValue(loader);
                effect = loader;
            }
            // The effect is keyed by restoreKey, the current integer in pendingRestoreTab.
            EffectHelper.launchedEffect(composer, restoreKey, (Function2) effect);
            // The caller's modifier comes first, followed by full size, the background and top
            // inset padding. Bottom inset padding is appended on the next line only when
            // navRightIsInset is true.
            Modifier2 screenModifier = ColumnModifier.topInsetPadding(BackgroundModifiers.background(modifier.then(SizeModifiers.fillMaxSize), ColorValues.background, Shapes.rectangle));
            // The test tag academy_home_screen is applied outermost. The content lambda receives
            // the pager, navController, scope, every state holder, maxWidth and tabContent, so tab
            // rendering and the loader work on the same state objects.
            ScreenSurfaces.surface(ModifierTagKt.testTag(navRightIsInset ? ColumnModifier.bottomInsetPadding(screenModifier) : screenModifier, "academy_home_screen"), null,
                    ComposableLambdas.composableLambda(944733940, new PreviewContentLambda(selectedTab, navController, coroutineScope, tabContents, maxWidth, tabContent, resultsContent, pendingRestoreTab, isLoading), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HomeScreenRecompose(viewModel, navController, tabContent, modifier, navRightIsInset, maxWidth, changed);
        }
    }

    /**
     * Draws the fixed title bar: a full-width box 44 high with the background colour, holding the
     * title centred in semi-bold 17 sp text. It has no inputs besides changed, so the skip
     * decision and the replayed call depend on changed alone.
     */
    public static final void drawAcademyTitle(final int changed, UiComposer composer) {
        composer.startRestartGroup(1728235911);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Modifier2 titleBar = SizeModifiers.height(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), ColorValues.background, Shapes.rectangle), 44.0F);
            LayoutPolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            Modifier2 nodeModifier = ModifierMaterializer.materialize(composer, titleBar);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, UiNodeSetters.measurePolicySetter);
            NodeUpdater.set(composer, locals, UiNodeSetters.localMapSetter);
            NodeUpdater.setKeyHash(composer, hash, UiNodeSetters.compositeHashSetter);
            NodeUpdater.runCallback(composer, UiNodeSetters.hashCheck);
            NodeUpdater.set(composer, nodeModifier, UiNodeSetters.modifierSetter);
            long fontSize = TextUnits.sp(17);
            FontWeight2 weight = FontWeight2.semiBold;
            long textColor = ColorUtils.fromArgb(4280097826L);
            HashUtils3.text("口播学院", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyleSpec(textColor, fontSize, weight, null, null, 0L, null, null, 0, 0L, null, null, 16777208), composer, 6, 0, 65534);
            // Closes the title box node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeSwitchLambda((byte) 12, changed);
        }
    }

    /**
     * Draws one tab label in a clickable column with top padding of scale(0.08, maxWidth). A
     * selected tab uses 16 sp bold text in one colour plus an underline, and an unselected tab
     * uses 14 sp normal text in a second colour. Each argument is queried only when the caller
     * left its slot in changed empty, so flags supplied by the caller take priority.
     */
    public static final void drawTabItem(final String label, final boolean selected, final Function0 onClick, final float maxWidth, final Modifier2 modifier, UiComposer composer, final int changed) {
        composer.startRestartGroup(-1198420639);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.changed(label) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedFloat(maxWidth) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // The body is skipped only when the masked bits equal 74896 = 16+128+1024+8192+65536. That
        // is the unchanged value of each of the five arguments, with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (0x12491 & dirty) != 74896)) {
            Object interactionSource = composer.rememberedValue();
            // The clickable wraps the caller's modifier and the padding is added after it, so the
            // padded region lies inside the tappable area.
            Modifier2 itemModifier = PaddingModifiers.padding(ClickModifiers.clickable(modifier, (ComposeState) (interactionSource == EmptyMarker.empty ? Strings.createInteractionSource(composer) : interactionSource), null, false, null, onClick, 28), 0.0F,
                    HttpSupport.scale(0.08F, maxWidth), 0.0F, 0.0F, 13);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            Modifier2 nodeModifier = ModifierMaterializer.materialize(composer, itemModifier);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, UiNodeSetters.measurePolicySetter);
            NodeUpdater.set(composer, locals, UiNodeSetters.localMapSetter);
            NodeUpdater.setKeyHash(composer, hash, UiNodeSetters.compositeHashSetter);
            NodeUpdater.runCallback(composer, UiNodeSetters.hashCheck);
            NodeUpdater.set(composer, nodeModifier, UiNodeSetters.modifierSetter);
            // The three style values all switch on selected. The selected colour value is reused
            // for the underline, so the label and its indicator match.
            long fontSize = selected ? TextUnits.sp(16) : TextUnits.sp(14);
            FontWeight2 weight = selected ? FontWeight2.bold : FontWeight2.normal;
            long textColor = selected ? ColorUtils.fromArgb(4284582653L) : ColorUtils.fromArgb(4285756285L);
            // dirty >> 3 & 0xe moves the label's change bits from the 0x70 slot into text's first
            // slot, so text receives the label's change state. For example, 32 becomes 4.
            HashUtils3.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyleSpec(textColor, fontSize, weight, null, null, 0L, null, null, 0, 0L, null, null, 16777208), composer, dirty >> 3 & 0xe, 0,
                    65534);
            // Each branch opens a replace group with its own key. Switching selected therefore
            // swaps the underline in or out instead of reusing the other branch's slots.
            if (selected) {
                composer.startReplaceGroup(1490124923);
                // Underline indicator for the selected tab
                float indicatorTop = HttpSupport.scale(0.06F, maxWidth);
                // The underline is scale(0.18) wide and scale(0.02) high, and sits scale(0.06)
                // below the label.
                Boxes.box(BackgroundModifiers.background(SizeModifiers.width(SizeModifiers.height(PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0F, indicatorTop, 0.0F, 0.0F, 13), HttpSupport.scale(0.02F, maxWidth)), HttpSupport.scale(0.18F, maxWidth)),
                        ColorUtils.fromArgb(4284582653L), Shapes.rectangle), composer, 0);
            } else {
                composer.startReplaceGroup(1475034743);
            }
            // end(false) closes the replace group opened by either branch, and end(true) closes
            // the column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TabItemRecompose(label, selected, onClick, maxWidth, modifier, changed);
        }
    }

    /**
     * Draws the horizontal tab bar: a full-width row of height scale(0.4, maxWidth) with a
     * horizontal inset of scale(0.16, maxWidth). It calls drawTabItem for each entry in tabs, with
     * isSelected true only where the index equals selectedTab. A selectedTab outside 0 to 3 leaves
     * every tab unselected. The row's own modifier is built from EmptyModifier.
     */
    public static final void drawTabRow(final int selectedTab, final Function1 onTabClick, final float maxWidth, final Modifier2 modifier, UiComposer composer, final int changed) {
        composer.startRestartGroup(-2027939911);
        int withTab = changed | (composer.changedInt(selectedTab) ? 4 : 2);
        // onTabClick is queried only when the caller left its slot empty. 0xc00 is always set for
        // the modifier slot, so that slot always holds the same bits.
        int dirty = ((changed & 0x30) == 0 ? withTab | (composer.changedInstance(onTabClick) ? 32 : 16) : withTab) | (composer.changedFloat(maxWidth) ? 256 : 128) | 0xc00;
        Modifier2 usedModifier;
        // The body is skipped only when selectedTab, onTabClick and maxWidth all report unchanged
        // (2+16+128) and bit 0 is clear. The always-set 1024 completes the total of 1170.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier2 background = BackgroundModifiers.background(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), ColorValues.background, Shapes.rectangle);
            Modifier2 rowModifier = SizeModifiers.height(PaddingModifiers.paddingDefaults(HttpSupport.scale(0.16F, maxWidth), 0.0F, 2, background), HttpSupport.scale(0.4F, maxWidth));
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            Modifier2 nodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, UiNodeSetters.measurePolicySetter);
            NodeUpdater.set(composer, locals, UiNodeSetters.localMapSetter);
            NodeUpdater.setKeyHash(composer, hash, UiNodeSetters.compositeHashSetter);
            NodeUpdater.runCallback(composer, UiNodeSetters.hashCheck);
            NodeUpdater.set(composer, nodeModifier, UiNodeSetters.modifierSetter);
            composer.startReplaceGroup(908876716);
            int index = 0;
            // The tabs are walked by position. index is the value compared with selectedTab and
            // passed to onTabClick through TabClickLambda.
            for (Object item : tabs) {
                int nextIndex = index + 1;
                // index goes negative only after int overflow, which throwIndexOverflow turns into
                // an exception.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                HomeTab tab = (HomeTab) item;
                boolean isSelected = selectedTab == index;
                String title = tab.title;
                // The per-tab click handler is rebuilt when onTabClick changed (its slot equals
                // 32) or when this index changed. Otherwise the remembered handler for this
                // position is reused.
                boolean invalid = (dirty & 0x70) == 32 | composer.changedInt(index);
                Object clickValue = composer.rememberedValue();
                if (invalid || clickValue == EmptyMarker.empty) {
                    clickValue = new TabClickLambda(onTabClick, index, (byte) 0);
                    composer.updateRememberedValue(clickValue);
                }
                Function0 onClick = (Function0) clickValue;
                // The guard checks the constant weight 1.0, which is always positive, so the throw
                // is not reached.
                if (!(1.0F > 0.0)) {
                    ArgumentChecks.throwInvalid("invalid weight; must be greater than zero");
                }
                // Each item gets the weight 1.0 checked above and a test tag such as
                // academy_home_tab_2 for the third tab. dirty << 6 & 0xe000 moves maxWidth's bits
                // from 0x380 into drawTabItem's 0xe000 slot; for example, 256 becomes 16384, its
                // changed value there.
                drawTabItem(title, isSelected, onClick, maxWidth,
                        ModifierTagKt.testTag(new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), "academy_home_tab_" + index),
                        composer, 6 | dirty << 6 & 0xe000);
                index = nextIndex;
            }
            composer.end(false);
            composer.end(true);
            // After a full run the recompose block is given EmptyModifier; after a skip it keeps
            // the caller's modifier.
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TabRowRecompose(selectedTab, onTabClick, maxWidth, usedModifier, changed);
        }
    }
}
