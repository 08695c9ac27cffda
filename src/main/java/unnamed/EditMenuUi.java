/*
 * Builds a text-element edit toolbar with Compose: a tab bar above a horizontal pager, plus small
 * helpers for analytics events and pull-to-refresh. EditToolbarContent owns the pager state, a
 * remembered coroutine scope and a remembered toolbar height. It passes a tab-selection lambda
 * down to TabEditBar, which lays out three tabs and a confirm button, and TabItem draws each text
 * tab. The edit mode sets the pager's starting page, and effects keyed on the page, height and
 * mode feed changes back to the callbacks. Each composable compares its arguments with the
 * previous pass, skips its body when nothing changed, and registers a restart block so it can be
 * rerun alone.
 */
package unnamed;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.EventWithSession;
import com.rennovel.vlogger.android.bi.EventWithSource;
import com.rennovel.vlogger.android.bi.EventWithStartSession;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class EditMenuUi {
    public static final void EditToolbarContent(Modifier modifier, TextElementLabels labels,
            TextElementItem textElementItem, EditMode editMode, FontItemState fontItemState, int fontIndex,
            FontItemState styleItemState, ColorItemState colorItemState, int colorIndex, Function1 onTextChanged,
            Function1 onFontAction, Function1 onStyleAction, Function1 onColorAction, Function1 onColorPanelAction,
            Function0 onCancel, ComposableLambda extraContent, Function0 onConfirm, Function1 onHeightChanged,
            Composer composer, int changed, int changed1) {
        // Each getClass call throws if that argument is null. Modifier, textElementItem, editMode,
        // colorItemState and extraContent are not checked here.
        labels.getClass();
        fontItemState.getClass();
        styleItemState.getClass();
        onTextChanged.getClass();
        onFontAction.getClass();
        onStyleAction.getClass();
        onColorAction.getClass();
        onColorPanelAction.getClass();
        onCancel.getClass();
        onConfirm.getClass();
        onHeightChanged.getClass();
        composer.startRestartGroup(-174486246);
        // Changed flags of every parameter, three bits per slot
        int dirty;
        // Slot bits left at zero by the caller mean the caller could not tell, so the value is
        // compared here. A changed value sets 4 in its slot and an unchanged one sets 2, e.g.
        // changed = 0 with a new modifier gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(labels) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Caller bit 0x200 switches textElementItem from an equality comparison to an instance
            // comparison.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(textElementItem) : composer.changedInstance(textElementItem)) ? 256 : 128;
        }
        // These hold the "unchanged" value for slots 3 to 7 and are reused for the same slot
        // positions in dirty1, since both words share one layout.
        int unchangedSlot3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(editMode.ordinal()) ? 2048 : 1024;
        }
        int unchangedSlot4 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(fontItemState) ? 16384 : 8192;
        }
        int unchangedSlot5 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInt(fontIndex) ? 131072 : 65536;
        }
        int unchangedSlot6 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(styleItemState) ? 1048576 : 524288;
        }
        int unchangedSlot7 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(colorItemState) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInt(colorIndex) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onTextChanged) ? 536870912 : 268435456;
        }
        int dirty1;
        // The second word carries the last eight parameters, onFontAction through onHeightChanged,
        // starting again at slot 0.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onFontAction) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onStyleAction) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onColorAction) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onColorPanelAction) ? 2048 : unchangedSlot3;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onCancel) ? 16384 : unchangedSlot4;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(extraContent) ? 131072 : unchangedSlot5;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onConfirm) ? 1048576 : unchangedSlot6;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onHeightChanged) ? 8388608 : unchangedSlot7;
        }
        // The mask keeps bit 0 plus the low bit of every three-bit slot, which is the "unchanged"
        // bit. The second argument is false only when bit 0 is clear and every slot, ten in dirty
        // and eight in dirty1, has that bit set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            int initialPage;
            // The edit mode picks the pager's starting page 0, 1 or 2. A mode outside the three
            // mapped cases aborts the call through NoWhenBranch before any node is emitted.
            switch (EditModeMappings.$EnumSwitchMapping$0[editMode.ordinal()]) {
                case 1:
                    initialPage = 0;
                    break;
                case 2:
                    initialPage = 1;
                    break;
                case 3:
                    initialPage = 2;
                    break;
                default:
                    NoWhenBranch.fail();
                    return;
            }
            boolean pageCountChanged = composer.changedInt(2);
            Object pageCount = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.EMPTY;
            // The page-count provider is rebuilt when changedInt(2) reports a change or the slot
            // is still empty, so the pager receives a stable function across passes.
            if (pageCountChanged || pageCount == empty) {
                pageCount = new ConstantFunctions((byte) 29);
                composer.updateRememberedValue(pageCount);
            }
            PagerState pagerState = PagerStates.rememberPagerState(initialPage, (Function0) pageCount, composer, 0, 2);
            Object scopeValue = composer.rememberedValue();
            // Only an empty slot creates the scope, so one scope lives as long as this position in
            // the composition.
            if (scopeValue == empty) {
                scopeValue = Effects.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CompositionScope scope = (CompositionScope) scopeValue;
            FocusManager focusManager = (FocusManager) composer.consume(CompositionLocals.LOCAL_FOCUS_MANAGER);
            KeyboardController keyboardController = (KeyboardController) composer.consume(CompositionLocals.LOCAL_KEYBOARD_CONTROLLER);
            Object heightValue = composer.rememberedValue();
            // The height state starts at 108 dp and is created once. Later writes survive
            // recomposition because the same remembered object is returned.
            if (heightValue == empty) {
                heightValue = androidx.compose.runtime.e.e(new Dp(108.0F));
                composer.updateRememberedValue(heightValue);
            }
            MutableState toolbarHeight = (MutableState) heightValue;
            Integer currentPage = pagerState.currentPage();
            Dp height = (Dp) toolbarHeight.getValue();
            float heightDp = height.value;
            // Bits 22 to 24 of dirty1 are the onHeightChanged slot. A value of 8388608 means 4 in
            // that slot, i.e. the callback changed, and then the effect is rebuilt around the new
            // callback.
            int heightCallbackChanged = (dirty1 & 0x1c00000) == 8388608 ? 1 : 0;
            Object heightEffect = composer.rememberedValue();
            if (heightCallbackChanged != 0 || heightEffect == empty) {
                heightEffect = new StateCallbackEffect(onHeightChanged, toolbarHeight, null, (byte) 4);
                composer.updateRememberedValue(heightEffect);
            }
            // Keyed on the current page and the height, so the effect restarts whenever the page
            // turns or the stored height changes.
            Effects.launchedEffectWithTwoKeys(currentPage, height, (Function2) heightEffect, composer);
            // The mask 0x1c00 isolates the editMode slot, and 2048 there means it changed. A new
            // mode or a new pager state therefore rebuilds the effect that receives both.
            boolean modeChanged = composer.changedInt(2) | (dirty & 0x1c00) == 2048 | composer.changed(pagerState);
            Object modeEffect = composer.rememberedValue();
            if (modeChanged || modeEffect == empty) {
                modeEffect = new PagerSyncEffect(editMode, pagerState, null, (byte) 8);
                composer.updateRememberedValue(modeEffect);
            }
            Effects.launchedEffect(composer, editMode, (Function2) modeEffect);
            Modifier columnModifier = modifier.then(Sizes.FILL_MAX_SIZE);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            // On the first pass at this position a new layout node is created; later passes reuse
            // the existing node, and the setters below only push changed values into it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY);
            Updaters.set(composer, localMap, UiNodeSetters.SET_COMPOSITION_LOCAL_MAP);
            Updaters.setKeyHash(composer, keyHash, UiNodeSetters.SET_COMPOSITE_KEY_HASH);
            Updaters.applyUpdate(composer, UiNodeSetters.NODE_UPDATE);
            Updaters.set(composer, materialized, UiNodeSetters.SET_MODIFIER);
            // The bar's highlighted tab follows the pager's current page, so swiping the pager
            // also moves the tab highlight.
            int selectedTab = ((Number) pagerState.currentPageState.getValue()).intValue();
            // The selection lambda is rebuilt when any of the four objects it captures changes, so
            // it never acts on a stale scope or pager.
            boolean tabSelectChanged = composer.changedInstance(focusManager) | composer.changed(keyboardController) | composer.changedInstance(scope) | composer.changed(pagerState);
            Object onTabSelected = composer.rememberedValue();
            if (tabSelectChanged || onTabSelected == empty) {
                onTabSelected = new TabSelectLambda(focusManager, keyboardController, scope, pagerState);
                composer.updateRememberedValue(onTabSelected);
            }
            // The shifts move the labels slot from bits 4–6 down to bits 1–3, and the onConfirm
            // slot from bits 19–21 of dirty1 to bits 10–12. These are TabEditBar's slots 0 and 3.
            // The other two TabEditBar slots are left for it to compare.
            TabEditBar(labels, selectedTab, (Function1) onTabSelected, onConfirm, composer, dirty >> 3 & 0xe | dirty1 >> 9 & 0x1c00);
            // Full width plus a weight of 1 lets the pager take whatever height remains below the
            // 44 dp tab bar.
            Modifier pagerModifier = Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F).then(new LayoutWeight(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            PagerState pagerStateRef;
            // All editors, callbacks, the shared focus and keyboard objects, the scope and the
            // height state go into one remembered content lambda that renders each pager page.
            Pagers.horizontalPager(0.0F, 0, 102236160, 16060, Alignments.CENTER_VERTICALLY,
                    ComposableLambdas.rememberComposableLambda(519412419,
                    new EditToolbarPagerContent(labels, textElementItem, onTextChanged, pagerStateRef = pagerState, extraContent, fontItemState, fontIndex, styleItemState, colorItemState, onFontAction, onStyleAction, onColorAction, onColorPanelAction,
                    onCancel, focusManager, keyboardController, scope, onConfirm, colorIndex, toolbarHeight), composer), composer, pagerModifier, null, null, null, pagerStateRef, null, null, null,
                    false);
            // Closes the column node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures every argument and both original flag words, so the composer
        // can rerun this function alone with the same inputs.
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new EditToolbarRestart(modifier, labels, textElementItem, editMode, fontItemState, fontIndex, styleItemState, colorItemState, colorIndex, onTextChanged, onFontAction, onStyleAction, onColorAction, onColorPanelAction,
                    onCancel, extraContent, onConfirm, onHeightChanged, changed, changed1);
        }
    }

    // Leaving the first tab clears focus and hides the keyboard, then the pager scrolls to the page
    public static final void hideWithAnimation(FocusManager focusManager, KeyboardController keyboardController, CompositionScope scope, PagerState pagerState, int page) {
        if (page != 0) {
            ((FocusOwner) focusManager).clearFocus(true);
            // The controller is only hidden when the composition supplied one.
            if (keyboardController != null) {
                ((KeyboardControllerImpl) keyboardController).hide();
            }
        }
        // The scroll runs in the composition's scope, so this returns at once and the page change
        // finishes asynchronously.
        Coroutines.launch(scope, null, new ScrollToPageEffect(pagerState, page, null, (byte) 1), 3);
    }

    /**
     * Draws a 44 dp full-width bar. A row at the centre start holds an edit text tab, an
     * image-based template tab and a style text tab, and a square confirm button sits at the
     * centre end. Tab indices 0, 1 and 2 are compared against selectedTab.
     */
    public static final void TabEditBar(TextElementLabels labels, int selectedTab, Function1 onTabSelected, Function0 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(526411270);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(labels) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(selectedTab) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onTabSelected) ? 256 : 128;
        }
        // The onConfirm slot is filled the same way as the first three and yields the final flag
        // word.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onConfirm) ? 2048 : 1024) : dirty;
        // Same skip test as above for four slots: the mask keeps bit 0 plus each slot's unchanged
        // bit, and 1170 means all four unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            labels.getClass();
            // Every tab's test tag is built from this prefix, e.g. a prefix "x" gives
            // "x_single_tab_edit".
            String tagPrefix = labels.tagPrefix;
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            Modifier barModifier = Sizes.height(Sizes.fillMaxWidth(modifierCompanion, 1.0F), 44.0F);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, barModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updaters.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeSetters.SET_COMPOSITION_LOCAL_MAP;
            Updaters.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
            Updaters.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeUpdate nodeUpdate = UiNodeSetters.NODE_UPDATE;
            Updaters.applyUpdate(composer, nodeUpdate);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            Updaters.set(composer, materialized, setModifier);
            Alignment centerStart = Alignments.CENTER_START;
            BoxScope boxScope = BoxScope.INSTANCE;
            Modifier rowModifier = boxScope.align(modifierCompanion, centerStart);
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, rowPolicy, setMeasurePolicy);
            Updaters.set(composer, rowLocalMap, setLocalMap);
            NodeHelpers.setKeyHashAndUpdate(rowKeyHash, composer, setKeyHash, composer, nodeUpdate);
            Updaters.set(composer, rowMaterialized, setModifier);
            String editLabel = StringResources.stringResource(R.string.general_edit, composer);
            boolean editSelected = selectedTab == 0;
            String editTag = tagPrefix.concat("_single_tab_edit");
            // Bits 7 to 9 are the onTabSelected slot. A value of 256 means it changed, so the
            // click lambdas built from it must be recreated.
            int tabCallbackBits = dirtyAll & 0x380;
            int editClickChanged = tabCallbackBits == 256 ? 1 : 0;
            Object onEditClick = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.EMPTY;
            if (editClickChanged != 0 || onEditClick == empty) {
                onEditClick = new TabClickLambda(onTabSelected, (byte) 26);
                composer.updateRememberedValue(onEditClick);
            }
            TabItem(0, composer, editLabel, editTag, (Function0) onEditClick, editSelected);
            // The template tab sits in its own replace group, so its subtree is grouped separately
            // from the text tabs around it.
            composer.startReplaceGroup(179638520);
            // The template tab is 103 by 44 dp, wider than the 64 dp text tabs, to fit its 71 by
            // 43 dp image.
            Modifier templateTagModifier = TestTags.testTag(Sizes.height(Sizes.width(modifierCompanion, 103.0F), 44.0F), tagPrefix.concat("_single_tab_template"));
            int templateClickChanged = tabCallbackBits == 256 ? 1 : 0;
            Object onTemplateClick = composer.rememberedValue();
            if (templateClickChanged != 0 || onTemplateClick == empty) {
                onTemplateClick = new TabClickLambda(onTabSelected, (byte) 27);
                composer.updateRememberedValue(onTemplateClick);
            }
            Modifier templateModifier = Clickables.clickable(384, 5, composer, templateTagModifier, (Function0) onTemplateClick, false);
            Alignment center = Alignments.CENTER;
            MeasurePolicy templatePolicy = Boxes.boxMeasurePolicy(center, false);
            int templateKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap templateLocalMap = composer.currentCompositionLocalMap();
            Modifier templateMaterialized = ComposedModifiers.materialize(composer, templateModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, templatePolicy, setMeasurePolicy);
            Updaters.set(composer, templateLocalMap, setLocalMap);
            NodeHelpers.setKeyHashAndUpdate(templateKeyHash, composer, setKeyHash, composer, nodeUpdate);
            Updaters.set(composer, templateMaterialized, setModifier);
            Images.image(Painters.painterResource(labels.templateTabIcon, 0, composer), StringResources.stringResource(labels.templateTabLabel, composer), Sizes.size(modifierCompanion, 71.0F, 43.0F), null, null, 0.0F, null, composer, 392,
                    120);
            // Each branch opens a replace group with its own key, so the composer can tell the two
            // shapes apart when selection moves; the shared end below closes whichever one was
            // opened.
            if (selectedTab == 1) {
                composer.startReplaceGroup(2082189938);
                // A 32 by 2 dp accent bar at the bottom centre marks the template tab as selected.
                Boxes.box(Backgrounds.background(Sizes.height(Sizes.width(boxScope.align(modifierCompanion, Alignments.BOTTOM_CENTER), 32.0F), 2.0F), AccentColors.PRIMARY,
                        Shapes.RECTANGLE), composer, 0);
            } else {
                composer.startReplaceGroup(2073722567);
            }
            // These three ends close, in order, the underline replace group, the template box node
            // and the template replace group.
            composer.end(false);
            composer.end(true);
            composer.end(false);
            String styleLabel = StringResources.stringResource(R.string.video_editor_subtitle_menu_style, composer);
            boolean styleSelected = selectedTab == 2;
            String styleTag = tagPrefix.concat("_single_tab_style");
            // Unlike the other two tab lambdas, this one is also rebuilt when changedInt(2)
            // reports a change.
            boolean styleClickChanged = tabCallbackBits == 256 | composer.changedInt(2);
            Object onStyleClick = composer.rememberedValue();
            if (styleClickChanged || onStyleClick == empty) {
                onStyleClick = new TabClickLambda(onTabSelected, (byte) 28);
                composer.updateRememberedValue(onStyleClick);
            }
            TabItem(0, composer, styleLabel, styleTag, (Function0) onStyleClick, styleSelected);
            // Closes the row of tabs before the confirm button is placed in the outer box.
            composer.end(true);
            // The confirm button is a 32 dp accent square with 8 dp rounded corners and 16 dp end
            // padding. The flags pass the onConfirm slot shifted up three bits, from bits 10–12 to
            // 13–15.
            Modifier confirmModifier = Clickables.clickable(dirtyAll << 3 & 0xe000 | 0x180, 5, composer,
                    Backgrounds.background(Sizes.squareSize(Paddings.padding(boxScope.align(modifierCompanion, Alignments.CENTER_END), 0.0F, 0.0F, 16.0F, 0.0F, 11), 32.0F), AccentColors.PRIMARY, RoundedShapes.rounded(8.0F)),
                    onConfirm, false);
            MeasurePolicy confirmPolicy = Boxes.boxMeasurePolicy(center, false);
            int confirmKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap confirmLocalMap = composer.currentCompositionLocalMap();
            Modifier confirmMaterialized = ComposedModifiers.materialize(composer, confirmModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, confirmPolicy, setMeasurePolicy);
            Updaters.set(composer, confirmLocalMap, setLocalMap);
            NodeHelpers.setKeyHashAndUpdate(confirmKeyHash, composer, setKeyHash, composer, nodeUpdate);
            Updaters.set(composer, confirmMaterialized, setModifier);
            ImageVector confirmIcon = (ImageVector) AppIcons.CONFIRM.getValue();
            String confirmLabel = StringResources.stringResource(R.string.general_confirm, composer);
            long iconTint = ColorValue.WHITE;
            // A white 20 dp confirm icon, with the confirm string as its content description.
            IconViews.icon(confirmIcon, confirmLabel, Sizes.squareSize(modifierCompanion, 20.0F), iconTint, composer, 3456, 0);
            composer.end(true);
            // Closes the outer 44 dp box; the node start and end calls must stay paired or the
            // tree's structure is corrupted.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TabEditBarRestart(labels, selectedTab, onTabSelected, onConfirm, changed, (byte) 0);
        }
    }

    /**
     * All four arguments are compared on every call, whatever the caller reported, and the
     * caller's flags are then ORed in.
     */
    public static final void TabItem(int changed, Composer composer, String label, String tag, Function0 onClick, boolean selected) {
        composer.startRestartGroup(1723294159);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changed(tag) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            // Each text tab is a 64 by 44 dp clickable area tagged for tests, with onClick wired
            // straight to the clickable.
            Modifier tabModifier = Clickables.clickable(dirty << 3 & 0xe000 | 0x180, 5, composer, TestTags.testTag(Sizes.height(Sizes.width(modifierCompanion, 64.0F), 44.0F), tag), onClick, false);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, tabModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, boxPolicy, UiNodeSetters.SET_MEASURE_POLICY);
            Updaters.set(composer, localMap, UiNodeSetters.SET_COMPOSITION_LOCAL_MAP);
            Updaters.setKeyHash(composer, keyHash, UiNodeSetters.SET_COMPOSITE_KEY_HASH);
            Updaters.applyUpdate(composer, UiNodeSetters.NODE_UPDATE);
            Updaters.set(composer, materialized, UiNodeSetters.SET_MODIFIER);
            Alignment centerStart = Alignments.CENTER_START;
            BoxScope boxScope = BoxScope.INSTANCE;
            // The label is 16 sp, with 16 dp start padding, white when selected and the secondary
            // text colour otherwise. Only the label's slot bits are forwarded to the text.
            Texts.text(label, Paddings.padding(boxScope.align(modifierCompanion, centerStart), 16.0F, 0.0F, 0.0F, 0.0F, 14), selected ? ColorValue.WHITE : ThemeColors.SECONDARY_TEXT, TextUnits.sp(16), null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc00, 0, 131056);
            if (selected) {
                composer.startReplaceGroup(1759029209);
                // The selected tab gets a 32 by 2 dp accent underline at the bottom start, aligned
                // with the label's 16 dp padding.
                Boxes.box(Backgrounds.background(Sizes.height(Sizes.width(Paddings.padding(boxScope.align(modifierCompanion, Alignments.BOTTOM_START), 16.0F, 0.0F, 0.0F, 0.0F, 14), 32.0F), 2.0F), AccentColors.PRIMARY,
                        Shapes.RECTANGLE), composer, 0);
            } else {
                composer.startReplaceGroup(1748621145);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TabItemRestart(label, selected, tag, onClick, changed, (byte) 4);
        }
    }

    /**
     * The event's toString becomes the type of the new source-tagged event.
     */
    public static final EventWithSource createSourceEvent(Event event, String sourceName) {
        event.getClass();
        sourceName.getClass();
        EventWithSource source = new EventWithSource(sourceName);
        source.setType(event.toString());
        return source;
    }

    public static Modifier pullRefreshModifier(Modifier modifier, PullRefreshState state) {
        // The state's onPull and onRelease are wrapped as function references and handed to one
        // nested-scroll connection, so scroll deltas from children reach the refresh state.
        BoundFunctionReference onPull = new BoundFunctionReference(1, state, PullRefreshState.class, "onPull", "onPull$material(F)F", 0, (byte) 25);
        BoundSuspendReference onRelease = new BoundSuspendReference(2, state, PullRefreshState.class, "onRelease", "onRelease$material(F)F", 4, (byte) 1);
        return NestedScrolls.nestedScroll(modifier, new PullRefreshConnection(onPull, onRelease), null);
    }

    public static final void logEvent(Event event) {
        event.getClass();
        AnalyticsLogger.log(event);
    }

    public static final EventWithSession createSessionEvent(Event event) {
        event.getClass();
        EventWithSession session = new EventWithSession();
        session.setType(event.toString());
        return session;
    }

    /**
     * Each call takes a session id from SessionIds and stores it with the event's toString as the
     * type.
     */
    public static final EventWithStartSession createStartSessionEvent(Event event) {
        event.getClass();
        Object companion = EventWithStartSession.Companion;
        String sessionId = SessionIds.newSessionId();
        EventWithStartSession session = new EventWithStartSession();
        session.sessionId = sessionId;
        session.setType(event.toString());
        return session;
    }
}
