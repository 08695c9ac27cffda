/*
 * Draws the AI removal editor panel through composer calls. AiRemovalContent collects the view
 * model's upload config and user state, then works out a RemovalTip that says whether the video's
 * length fits the active quota. It lays out a scrollable column with ModeSelector above either the
 * auto or the manual removal panel, chosen by the state's selection mode. ModeSelector draws two
 * tabs that report taps through one callback, and SelectableChip draws a tinted label with extra
 * content beneath it. QuotaTip turns a RemovalTip into a warning line whose tap runs either the
 * confirm or the cancel callback. Each function skips its body when its changed bits show every
 * input unchanged, and registers a restart block.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;
import com.rennovel.vlogger.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class AiRemovalPanel2 {
    // Width of the mode panels below the 256-wide column.
    public static final float panelWidth;

    static {
        // Evaluates to 212 (256 − 44); both mode panels use it as their minimum width.
        panelWidth = 256.0F - 44.0F;
    }

    /**
     * changed packs three bits per parameter, parameter i at bits 3i+1 to 3i+3 (modifier 1-3,
     * state 4-6, viewModel 7-9, onSelect 10-12, onPrimary 13-15, onSecondary 16-18), plus bit 0.
     * The low bit of a slot means unchanged and the next bit changed; a slot left at zero is
     * filled in below by asking the composer to compare that argument.
     */
    public static final void AiRemovalContent(ContextElement modifier, RemovalEditorState state,
            AiRemovalViewModel viewModel, Function1 onSelect, Function0 onPrimary, Function0 onSecondary,
            Composer composer, int changed) {
        MutableValueState selectionMode = state.selectionMode;
        // The restart group opened here is closed by endRestartGroup at the end on both the
        // executed and the skipped path.
        composer.startRestartGroup(-858565660);
        int dirty;
        // Example: with changed = 0, a changed modifier gives 4 and an unchanged one 2; the other
        // five checks add 32/16, 256/128, 2048/1024, 16384/8192 and 131072/65536 the same way.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPrimary) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSecondary) ? 131072 : 65536;
        }
        // 0x12493 picks bit 0 and the low bit of each of the six slots; the body is skipped only
        // when that equals 0x12492 (74898), meaning every slot reports unchanged and bit 0 is
        // clear. One changed argument, e.g. state giving 32 instead of 16, makes them differ and
        // the body runs.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Collecting both flows as state makes this function recompose whenever either one
            // emits.
            ValueState uploadConfigState = StreamHelpers3.collectState(viewModel.uploadConfig, composer);
            ValueState userState = StreamHelpers3.collectState(viewModel.userStateFlow, composer);
            // Null metadata leaves videoDuration null, which keeps the tip null below.
            RemovalVideoMetadata metadata = state.getPanelState();
            Object tip = null;
            Duration videoDuration;
            if (metadata != null) {
                videoDuration = Duration.box_impl(metadata.duration);
            } else {
                videoDuration = null;
            }
            PosteffectRemovalAllowances uploadConfig = (PosteffectRemovalAllowances) uploadConfigState.getValue();
            Membership3 membership = (Membership3) userState.getValue();
            // The collected config, membership and duration act as keys for the remembered tip; it
            // is recomputed only when one of them changes or on first composition.
            boolean inputsChanged = composer.changed(uploadConfig) | composer.changed(membership)
                    | composer.changed(videoDuration);
            Object rememberedTip = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (inputsChanged || rememberedTip == empty) {
                // Without a duration no tip is computed and null is remembered, so the panels
                // receive a null tip.
                if (videoDuration != null) {
                    long duration = videoDuration.unbox_impl();
                    VipType vipType = AiRemovalViewModel.getVipType();
                    // The quota inputs come from UserSession's current values, not from the
                    // collected states above; those states only decide when to recompute.
                    PosteffectRemovalAllowances allowances =
                            (PosteffectRemovalAllowances) UserSession.allowances.current();
                    boolean hasMembership = UserSession.membership.current() != null;
                    // Throws NullPointerException when getVipType returns null, before any quota
                    // math runs.
                    vipType.getClass();
                    // The length is truncated to whole seconds before any comparison, e.g. 12.7 s
                    // becomes 12 s.
                    long wholeSeconds = Duration.getInWholeSeconds_impl(duration);
                    DurationUnit unit = DurationUnit.SECONDS;
                    long videoLength = DurationKt.toDuration(wholeSeconds, unit);
                    QuotaType quotaType = QuotaManagerKt.activeQuotaType(allowances, vipType, hasMembership);
                    long available = QuotaManagerKt.availableDuration(allowances, quotaType, videoLength);
                    // When available is at least videoLength there is enough quota: quota type
                    // ordinal 0 yields a FreeTimes tip and ordinal 1 a MonthlyDuration tip.
                    if (Duration.compareTo_LRDsOJo_2(available, videoLength) >= 0) {
                        int ordinal = quotaType.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Errors.noWhenBranchMatched();
                                return;
                            }
                            // A null allowance counts as 0 seconds of monthly time left.
                            long monthlyLeft = DurationKt.toDuration(
                                    allowances != null ? allowances.monthlySeconds : 0, unit);
                            tip = new RemovalTip.MonthlyDuration(monthlyLeft);
                        } else {
                            // A null allowance counts as 0 free uses.
                            int freeTimes = allowances != null ? allowances.freeTimes : 0;
                            tip = new RemovalTip.FreeTimes(freeTimes);
                        }
                    } else {
                        Lazy defaults = PointCalculator.defaults;
                        // Example: a 30 s video with 20 s available gives a 10 s shortfall;
                        // requiredPoints prices it at the allowance's pointRate, or at 4 when
                        // allowances is null.
                        long shortfall = Duration.minus_LRDsOJo(videoLength, available);
                        int points = PointCalculator.requiredPoints(
                                allowances != null ? allowances.pointRate : 4, shortfall);
                        tip = new RemovalTip.Insufficient(quotaType, points);
                    }
                }
                // Storing the tip, even when it is null, fills the slot, so later passes reuse it
                // until a key changes.
                composer.updateRememberedValue(tip);
                rememberedTip = tip;
            }
            RemovalTip removalTip = (RemovalTip) rememberedTip;
            // The coroutine scope is created only while the slot is empty and is then kept across
            // recompositions; it is not keyed on any input.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = EffectHelpers.createScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CompositionScope coroutineScope = (CompositionScope) rememberedScope;
            // The column is at least 256 wide and scrolls vertically, using a remembered scroll
            // position that starts at 0.
            ContextElement scrollModifier = ScrollModifiers.verticalScroll(
                    SizeModifiers.widthIn(256.0F, 0.0F, 2, modifier),
                    ScrollModifiers.rememberScrollState(0, 1, composer), true);
            HorizontalAlignment horizontalAlignment = CompatHost.centerHorizontally;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(
                    ArrangementDefaults.columnDefault, horizontalAlignment, composer, 48);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node starts, because the setters below push them onto it.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ContextElement materialized = ModifierChain.materialize(composer, scrollModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory factory = ComposableSlots.constructor;
            // On first composition (inserting) a new layout node is built from the factory; on
            // later passes the existing node is reused and the updates only push values that
            // differ. The node stays open until the matching endGroup(true), so everything
            // composed in between becomes its child.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.update(composer, columnMeasurePolicy, ComposableSlots.setMeasurePolicy);
            ColorUtilsKt.update(composer, localMap, ComposableSlots.setCompositionLocals);
            ColorUtilsKt.updateKeyHash(composer, compositeKeyHash, ComposableSlots.setCompositeKeyHash);
            ColorUtilsKt.initialize(composer, ComposableSlots.reconcile);
            ColorUtilsKt.update(composer, materialized, ComposableSlots.setModifier);
            ModifierElement modifierElement = ModifierElement.INSTANCE;
            ContextElement selectorModifier = SizeModifiers.fillMaxWidth(modifierElement, 1.0F);
            // Reading the snapshot value during composition makes a change of selection mode
            // recompose this function.
            ViewMode selectedMode = (ViewMode) ((SnapshotValueState) selectionMode).getValue();
            // The selector callback is rebuilt only when the coroutine scope or the state instance
            // changes, so ModeSelector otherwise gets the same instance and can skip.
            boolean selectChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(state);
            Object rememberedSelect = composer.rememberedValue();
            if (selectChanged || rememberedSelect == empty) {
                rememberedSelect = new ScopedStateLambda(coroutineScope, state, (byte) 1);
                composer.updateRememberedValue(rememberedSelect);
            }
            // Passing 6 sets both low bits of ModeSelector's modifier slot, so ModeSelector never
            // compares the modifier.
            ModeSelector(selectorModifier, selectedMode, (Function1) rememberedSelect, composer, 6);
            int ordinal = ((ViewMode) ((SnapshotValueState) selectionMode).getValue()).ordinal();
            float contentWidth = AiRemovalPanel2.panelWidth;
            // Ordinal 1 shows ManualRemovalPanel and ordinal 0 AutoRemovalPanel. Each branch has
            // its own replace group key, so switching modes replaces the subtree instead of mixing
            // slots from the other panel.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ExceptionFactory.noWhenBranch(1332224902, composer, false);
                }
                composer.startReplaceGroup(-1650047826);
                ContextElement panelModifier = SizeModifiers.widthIn(contentWidth, 0.0F, 2,
                        SizeModifiers.fillMaxWidth(modifierElement, 1.0F));
                // (dirty & 0x1c00) == 2048 means onSelect's slot reports changed; that, or a new
                // state instance, forces a new action, tagged 1 here and 0 in the auto branch.
                boolean actionChanged = composer.changedInstance(state) | (dirty & 0x1c00) == 2048;
                Object rememberedAction = composer.rememberedValue();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new CostBarComponent(state, onSelect, (byte) 1);
                    composer.updateRememberedValue(rememberedAction);
                }
                // The flags pass the state, onPrimary and onSecondary slots straight through,
                // since those arguments sit at the same positions (1, 4, 5) in Panel's parameters.
                // 6 marks the new modifier static, and the tip and action slots stay 0, so Panel
                // compares them itself.
                ManualRemovalPanel.Panel(panelModifier, state, removalTip, (Function0) rememberedAction, onPrimary,
                        onSecondary, composer, dirty & 0x70000 | (6 | dirty & 0x70 | dirty & 0xe000));
                composer.endGroup(false);
                Unit unit = Unit.INSTANCE;
            } else {
                composer.startReplaceGroup(-1650654992);
                ContextElement panelModifier = SizeModifiers.widthIn(contentWidth, 0.0F, 2,
                        SizeModifiers.fillMaxWidth(modifierElement, 1.0F));
                boolean actionChanged = composer.changedInstance(state) | (dirty & 0x1c00) == 2048;
                Object rememberedAction = composer.rememberedValue();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new CostBarComponent(state, onSelect, (byte) 0);
                    composer.updateRememberedValue(rememberedAction);
                }
                AutoRemovalPanel.Panel(panelModifier, state, removalTip, (Function0) rememberedAction, onPrimary,
                        onSecondary, composer, dirty & 0x70000 | (6 | dirty & 0x70 | dirty & 0xe000));
                composer.endGroup(false);
                Unit unit = Unit.INSTANCE;
            }
            // Closes the column node opened above, with the selector and the chosen panel as its
            // children.
            composer.endGroup(true);
        } else {
            // With every input unchanged, the composer jumps over the stored slots and the
            // existing UI stays as it was.
            composer.skipToGroupEnd();
        }
        // A scope comes back only when this group can be recomposed on its own. Its block captures
        // every argument together with the caller's original changed flags, not the computed dirty
        // bits.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeLambda(modifier, state, viewModel, onSelect, onPrimary, onSecondary, changed,
                    (byte) 1);
        }
    }

    /**
     * Here changed is OR-ed with both comparisons without checking whether the caller already
     * filled those slots. The modifier slot is never compared, so it takes its bits only from the
     * caller.
     */
    public static final void ModeSelector(ContextElement modifier, ViewMode selectedTab, Function1 onSelectTab,
            Composer composer, int changed) {
        composer.startRestartGroup(-1260763653);
        int dirty = changed | (composer.changedInt(selectedTab.ordinal()) ? 32 : 16)
                | (composer.changedInstance(onSelectTab) ? 256 : 128);
        // 0x93 picks bit 0 and the low bits of the modifier, selectedTab and onSelectTab slots.
        // With the 6 passed by AiRemovalContent, an unchanged tab (16) and callback (128) give 146
        // (0x92), and the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // A 44-high, full-width strip over the panel background; a box holds the tab row and a
            // divider aligned to the box's bottom.
            ContextElement rowModifier = BackgroundKt.background(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 44.0F),
                    Palette.panelBackground, Shapes.rectangle);
            BoxAlignment topStart = CompatHost.topStart;
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ContextElement materialized = ModifierChain.materialize(composer, rowModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory factory = ComposableSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals so the three nested nodes below can reuse them.
            ComposeNodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            ColorUtilsKt.update(composer, boxPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocals = ComposableSlots.setCompositionLocals;
            ColorUtilsKt.update(composer, localMap, setLocals);
            Integer keyHash = compositeKeyHash;
            ComposeNodeSetter setKeyHash = ComposableSlots.setCompositeKeyHash;
            ColorUtilsKt.updateKeyHash(composer, keyHash, setKeyHash);
            ComposeNodeSetter2 reconcile = ComposableSlots.reconcile;
            ColorUtilsKt.initialize(composer, reconcile);
            ComposeNodeSetter setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.update(composer, materialized, setModifier);
            // The tab row fills the box's width and stays open until the second endGroup(true)
            // after the manual tab.
            FillElement fillWidth = SizeModifiers.fillWidth;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(ArrangementDefaults.rowDefault, CompatHost.top,
                    composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap rowLocalMap = composer.currentCompositionLocalMap();
            ContextElement rowMaterialized = ModifierChain.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.update(composer, rowPolicy, setMeasurePolicy);
            ColorUtilsKt.update(composer, rowLocalMap, setLocals);
            NodeUpdaters.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, reconcile);
            ColorUtilsKt.update(composer, rowMaterialized, setModifier);
            ModifierElement modifierElement = ModifierElement.INSTANCE;
            ContextElement autoTabModifier = SizeModifiers.height(modifierElement, 44.0F);
            // 0x380 is onSelectTab's slot (bits 7-9); 256 means the caller's callback changed, and
            // that rebuilds both remembered tab actions. The auto wrapper (tag 7) and the manual
            // wrapper (tag 8) sit in separate slots.
            int callbackBits = dirty & 0x380;
            int autoChanged = callbackBits == 256 ? 1 : 0;
            Object rememberedAuto = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (autoChanged != 0 || rememberedAuto == empty) {
                rememberedAuto = new ModeClickAction(onSelectTab, (byte) 7);
                composer.updateRememberedValue(rememberedAuto);
            }
            // Each tab is a 44-high clickable box, padded by 4, with its label centered inside it.
            ContextElement autoTab = PaddingKt.padding(
                    ClickableKt.clickable(autoTabModifier, false, null, (Function0) rememberedAuto, 15), 4.0F);
            BoxMeasurePolicy autoPolicy = BoxLayout.measurePolicy(topStart, false);
            int autoKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap autoLocalMap = composer.currentCompositionLocalMap();
            ContextElement autoMaterialized = ModifierChain.materialize(composer, autoTab);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.update(composer, autoPolicy, setMeasurePolicy);
            ColorUtilsKt.update(composer, autoLocalMap, setLocals);
            NodeUpdaters.updateKeyHash(autoKeyHash, composer, setKeyHash, composer, reconcile);
            ColorUtilsKt.update(composer, autoMaterialized, setModifier);
            String autoLabel = StringResources.string(R.string.general_auto, composer);
            BoxAlignment center = CompatHost.center;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            ContextElement autoLabelModifier = boxScope.align(modifierElement, center);
            ViewMode autoMode = ViewMode.Auto;
            // The selected tab gets emphasized weight and the theme accent color; the other tab
            // gets regular weight and the inactive text color.
            FontWeightSpec autoWeight = selectedTab == autoMode ? FontWeightSpec.emphasized : FontWeightSpec.regular;
            long autoFontSize = Units.sp(14);
            long autoColor;
            // Both branches open a replace group with its own key, even the empty branch, so the
            // slot layout stays consistent when the selected tab flips.
            if (selectedTab == autoMode) {
                composer.startReplaceGroup(970770768);
                AppTypography typography = ThemeHolder.typography;
                autoColor = Palette.accent(ThemeHolder.colors(composer));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(970771122);
                composer.endGroup(false);
                autoColor = Palette.inactiveText;
            }
            TextComposables.text(autoLabel, autoLabelModifier, autoColor, autoFontSize, autoWeight, null, 0L, null,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130512);
            // Closes the auto tab's box before the spacer that separates the two tabs.
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.width(modifierElement, 24.0F));
            ContextElement manualTabModifier = SizeModifiers.height(modifierElement, 44.0F);
            int manualChanged = callbackBits == 256 ? 1 : 0;
            Object rememberedManual = composer.rememberedValue();
            if (manualChanged != 0 || rememberedManual == empty) {
                rememberedManual = new ModeClickAction(onSelectTab, (byte) 8);
                composer.updateRememberedValue(rememberedManual);
            }
            ContextElement manualTab = PaddingKt.padding(
                    ClickableKt.clickable(manualTabModifier, false, null, (Function0) rememberedManual, 15), 4.0F);
            BoxMeasurePolicy manualPolicy = BoxLayout.measurePolicy(topStart, false);
            int manualKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap manualLocalMap = composer.currentCompositionLocalMap();
            ContextElement manualMaterialized = ModifierChain.materialize(composer, manualTab);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.update(composer, manualPolicy, setMeasurePolicy);
            ColorUtilsKt.update(composer, manualLocalMap, setLocals);
            NodeUpdaters.updateKeyHash(manualKeyHash, composer, setKeyHash, composer, reconcile);
            ColorUtilsKt.update(composer, manualMaterialized, setModifier);
            String manualLabel = StringResources.string(R.string.general_manual, composer);
            ContextElement manualLabelModifier = boxScope.align(modifierElement, center);
            ViewMode manualMode = ViewMode.Manual;
            FontWeightSpec manualWeight = selectedTab == manualMode ? FontWeightSpec.emphasized
                    : FontWeightSpec.regular;
            long manualFontSize = Units.sp(14);
            long manualColor;
            if (selectedTab == manualMode) {
                composer.startReplaceGroup(-1278639751);
                AppTypography typography = ThemeHolder.typography;
                manualColor = Palette.accent(ThemeHolder.colors(composer));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1278639397);
                composer.endGroup(false);
                manualColor = Palette.inactiveText;
            }
            TextComposables.text(manualLabel, manualLabelModifier, manualColor, manualFontSize, manualWeight, null,
                    0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130512);
            // The first endGroup closes the manual tab's box and the second closes the row; the
            // divider is then placed directly in the outer box.
            composer.endGroup(true);
            composer.endGroup(true);
            ContextElement dividerModifier = boxScope.align(SizeModifiers.fillMaxWidth(modifierElement, 1.0F),
                    CompatHost.bottomCenter);
            Dividers.divider(1.0F, 384, 8, Palette.divider, composer, dividerModifier);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the caller's original flags so the call can rerun with
            // the same arguments.
            scope.block = new RecomposeContentLambda(modifier, selectedTab, onSelectTab, changed, (byte) 18);
        }
    }

    public static final void SelectableChip(ContextElement modifier, boolean selected, String label,
            Function2 content, Function0 onClick, Composer composer, int changed) {
        // getClass() throws NullPointerException for a null label or onClick, before any group
        // opens.
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(164357282);
        // The selected slot is compared only when the caller left it empty, while label and
        // onClick are always compared. 0x2493 covers bit 0 and the low bits of slots 0 to 4, and
        // the body is skipped when they equal 0x2492 (9362).
        int dirty = ((changed & 0x30) == 0 ? changed | (composer.changedFlag(selected) ? 32 : 16) : changed)
                | (composer.changed(label) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        int noChange = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            HorizontalAlignment horizontalAlignment = CompatHost.centerHorizontally;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(
                    ArrangementDefaults.columnDefault, horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ContextElement materialized = ModifierChain.materialize(composer, modifier);
            ComposeUiNode.companion.getClass();
            NodeFactory factory = ComposableSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.update(composer, columnMeasurePolicy, ComposableSlots.setMeasurePolicy);
            ColorUtilsKt.update(composer, localMap, ComposableSlots.setCompositionLocals);
            ColorUtilsKt.updateKeyHash(composer, compositeKeyHash, ComposableSlots.setCompositeKeyHash);
            ColorUtilsKt.initialize(composer, ComposableSlots.reconcile);
            ColorUtilsKt.update(composer, materialized, ComposableSlots.setModifier);
            ModifierElement modifierElement = ModifierElement.INSTANCE;
            float fullAlpha = 1.0F;
            ContextElement fillModifier = SizeModifiers.fillMaxWidth(modifierElement, 1.0F);
            long backgroundColor;
            // Selected chips use the accent color as background with fully opaque white text;
            // unselected chips use white at 0.3 alpha for both.
            if (selected) {
                composer.startReplaceGroup(-1495683407);
                AppTypography typography = ThemeHolder.typography;
                backgroundColor = Palette.accent(ThemeHolder.colors(composer));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1495682666);
                composer.endGroup(false);
                backgroundColor = ColorOps.withAlpha(ColorOps.white, 0.3F);
            }
            ContextElement backgroundModifier = BackgroundKt.background(fillModifier, backgroundColor,
                    ChipShapes.rounded());
            // (dirty & 0xe000) == 16384 means onClick's slot (bits 13-15) reports changed, which
            // rebuilds the remembered click wrapper.
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : noChange;
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged != 0 || rememberedClick == ComposerDefaults.empty) {
                rememberedClick = new TaggedAction(onClick, (byte) 21);
                composer.updateRememberedValue(rememberedClick);
            }
            // The clickable area covers the rounded background, and the label gets a vertical
            // padding of 9.
            ContextElement chipContent = PaddingKt.paddingSymmetric(0.0F, 9.0F, 1,
                    ClickableKt.clickable(backgroundModifier, selected, null, (Function0) rememberedClick, 14));
            long labelColor = ColorOps.withAlpha(ColorOps.white, !selected ? 0.3F : fullAlpha);
            TextStyleSpec style = ThemeHolder.typography.body;
            // dirty >> 6 & 0xe moves the label's slot (bits 7-9) down to bits 1-3, the text call's
            // first parameter slot, so the text reuses the change info already gathered for the
            // label.
            TextComposables.text(label, chipContent, labelColor, 0L, null, null, 0L, null, new TextAlignment(3), 0L,
                    0, false, 0, 0, null, style, composer, dirty >> 6 & 0xe, 0, 65016);
            // content is composed below the label, after an 8-high spacer, inside the same
            // centered column.
            Spacers.spacer(composer, SizeModifiers.height(modifierElement, 8.0F));
            content.invoke(composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectableChipLambda(modifier, selected, label, content, onClick, changed);
        }
    }

    public static final void QuotaTip(ContextElement modifier, RemovalTip tip, Function0 onConfirm,
            Function0 onCancel, Composer composer, int changed) {
        // The getClass() calls throw NullPointerException for any null tip or callback.
        tip.getClass();
        onConfirm.getClass();
        onCancel.getClass();
        composer.startRestartGroup(-953760779);
        // The modifier slot is forced to 6 and never compared. 0x493 covers bit 0 and the low bits
        // of the first four slots, so the body is skipped when tip, onConfirm and onCancel all
        // report unchanged (1170 = 0x492).
        int dirtyTip = changed | 6 | (composer.changed(tip) ? 32 : 16);
        Function0 confirmAction = onConfirm;
        int dirtyConfirm = dirtyTip | (composer.changedInstance(onConfirm) ? 256 : 128);
        Function0 clickAction = onCancel;
        int dirty = dirtyConfirm | (composer.changedInstance(onCancel) ? 2048 : 1024);
        ContextElement actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            String message;
            // FreeTimes formats its count and MonthlyDuration its whole seconds cast to int (e.g.
            // 90 s gives 90). Insufficient formats its points using the free-times text for quota
            // ordinal 0 and the monthly text for ordinal 1.
            if (tip instanceof RemovalTip.FreeTimes) {
                composer.startReplaceGroup(2016553278);
                message = StringResources.format(R.string.ai_removal_tip_free_times_left,
                        new Object[]{((RemovalTip.FreeTimes) tip).count}, composer);
                composer.endGroup(false);
            } else if (tip instanceof RemovalTip.MonthlyDuration) {
                composer.startReplaceGroup(2016751368);
                message = StringResources.format(R.string.ai_removal_tip_monthly_duration_left_seconds,
                        new Object[]{(int) Duration.getInWholeSeconds_impl(((RemovalTip.MonthlyDuration) tip).duration)},
                        composer);
                composer.endGroup(false);
            } else {
                // Any other tip type throws before any text is built.
                if (!(tip instanceof RemovalTip.Insufficient)) {
                    throw ExceptionFactory.noWhenBranch(-1736066231, composer, false);
                }
                composer.startReplaceGroup(2017032755);
                RemovalTip.Insufficient insufficient = (RemovalTip.Insufficient) tip;
                int ordinal = insufficient.quotaType.ordinal();
                int messageRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    messageRes = R.string.ai_removal_tip_monthly_duration_insufficient_points;
                } else {
                    messageRes = R.string.ai_removal_tip_free_times_insufficient_points;
                }
                message = StringResources.format(messageRes, new Object[]{insufficient.points}, composer);
                composer.endGroup(false);
                // An insufficient-points tip leads to the confirm action instead of the cancel action.
                clickAction = confirmAction;
            }
            // Keyed on whichever callback was chosen, so a switch between an insufficient tip and
            // another tip type rebuilds the click wrapper.
            boolean actionChanged = composer.changed(clickAction);
            Object rememberedClick = composer.rememberedValue();
            if (actionChanged || rememberedClick == ComposerDefaults.empty) {
                rememberedClick = new TaggedAction(clickAction, (byte) 22);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onTipClick = (Function0) rememberedClick;
            ModifierElement modifierElement = ModifierElement.INSTANCE;
            // The whole row is clickable and padded; it holds the text and icon 4 apart and
            // vertically centered.
            ContextElement rowModifier = PaddingKt.paddingXY(
                    ClickableKt.clickable(modifierElement, false, null, onTipClick, 15), 4.0F, 2.0F);
            VerticalAlignment centerVertically = CompatHost.centerVertically;
            AlignmentLambda alignment = new AlignmentLambda((byte) 25);
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(4.0F, true, alignment),
                    centerVertically, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ContextElement materialized = ModifierChain.materialize(composer, rowModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory factory = ComposableSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.update(composer, rowPolicy, ComposableSlots.setMeasurePolicy);
            ColorUtilsKt.update(composer, localMap, ComposableSlots.setCompositionLocals);
            ColorUtilsKt.updateKeyHash(composer, compositeKeyHash, ComposableSlots.setCompositeKeyHash);
            ColorUtilsKt.initialize(composer, ComposableSlots.reconcile);
            ColorUtilsKt.update(composer, materialized, ComposableSlots.setModifier);
            composer.startReplaceGroup(-1745159461);
            StyledTextBuilder builder = new StyledTextBuilder();
            // Text after the full-width colon is drawn in the accent color.
            int colonIndex = StringsKt.indexOf(message, '\uff1a', 0, false);
            // Without a colon, the whole message is drawn in the plain style.
            if (colonIndex < 0) {
                composer.startReplaceGroup(1070620233);
                composer.endGroup(false);
                builder.append(message);
            } else {
                composer.startReplaceGroup(1070684217);
                int splitIndex = colonIndex + 1;
                builder.append(message.substring(0, splitIndex));
                AppTypography typography = ThemeHolder.typography;
                long accentColor = Palette.accent(ThemeHolder.colors(composer));
                // pushStyle returns the style's index, and the finally block pops it even if
                // appending throws, so the builder's style stack is balanced before build().
                int styleIndex = builder.pushStyle(new SpanStyleSpec(accentColor, 0L, null, null, null, null, null, 0L,
                        null, null, null, 0L, null, null, 65534));
                try {
                    builder.append(message.substring(splitIndex));
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.pop(styleIndex);
                }
                composer.endGroup(false);
            }
            StyledText styledText = builder.build();
            composer.endGroup(false);
            actualModifier = modifierElement;
            // The text and icon share the warning color; the icon is 13 units square.
            long warningColor = Palette.warning;
            TextComposables.styledText(styledText, null, warningColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, ThemeHolder.typography.caption, composer, 0, 0, 131066);
            ContextElement iconModifier = SizeModifiers.size(actualModifier, 13.0F);
            Icons.icon(Painters.painterResource(R.drawable.ic_warning_16dp, 6, composer), null, iconModifier,
                    warningColor, composer, 440, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new QuotaTipLambda(actualModifier, tip, onConfirm, onCancel, changed, (byte) 9);
        }
    }
}
