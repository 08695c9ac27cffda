/*
 * Builds UI pieces through a composer: an AI-removal panel with a per-mode tip, three mode
 * buttons, a recommended badge, a text-mode warning and a bottom cleanup button, plus a chip, an
 * info banner, a horizontal card row, a section header, a view-all button and a searchable history
 * list. Every function opens a restart group and merges the caller's $changed bits with the
 * composer's own comparisons into $dirty. It runs its body only when shouldExecute allows and
 * otherwise skips to the group end. Bodies emit nodes in nested start/end pairs that must balance.
 * aiToolsPanel reuses recommendedBadge, and sectionHeader reuses labelChip.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Holds only static functions and no fields. Each takes the composer and the caller's $changed
 * mask as trailing arguments, plus a $default mask where some parameters may be left to their
 * defaults.
 */
public abstract class QuotaSwitchLegacy {

    /**
     * Draws the removal panel for the current mode of state. Parameter slots in $changed and
     * $dirty are three bits wide from bit 1 upward: modifier 0xe, state 0x70, tip 0x380,
     * onOneKeyCleanup 0x1c00, onTipAction 0xe000, onTipDismiss 0x70000. Bit 0 goes straight to
     * shouldExecute. The three mode buttons each get a remembered action tied to the remembered
     * coroutine scope and state, and the bottom button gets onOneKeyCleanup wrapped once per
     * change of that callback.
     */
    public static final void aiToolsPanel(UiModifier modifier, RemovalState state, RemovalTip tip,
            Function0 onOneKeyCleanup, Function0 onTipAction, Function0 onTipDismiss, UiComposer composer,
            int $changed) {
        // The fixed key identifies this function's restart group. endRestartGroup at the bottom
        // closes it on both the run path and the skip path.
        composer.startRestartGroup(-1295567425);
        int $dirty;
        // A slot left at zero by the caller means its state is unknown, so the composer compares
        // the argument. For modifier, 4 means changed and 2 means unchanged, and the caller's own
        // bits are kept either way.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(state) ? 32 : 16;
        }
        // Bit 0x200 inside the caller's tip slot selects changedInstance over changed for the
        // comparison. When the caller already filled the slot, no comparison is made.
        if (($changed & 0x180) == 0) {
            $dirty |= (($changed & 0x200) == 0 ? composer.changed(tip) : composer.changedInstance(tip)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onOneKeyCleanup) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.changedInstance(onTipAction) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.changedInstance(onTipDismiss) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bit of each of the six slots. 74898 is
        // 2+16+128+1024+8192+65536, the pattern when every slot reads unchanged and bit 0 is
        // clear. Example: state reported changed puts 32 in its slot, the masked value drops to
        // 74882, and the test is true.
        if (composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            // rememberedValue takes no key, so each call reads the next remembered slot in order.
            // The scope is created from EmptyCoroutineContext only when the slot is empty and is
            // stored back, so later passes reuse the same scope.
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = EffectHelper.createScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CompositionScope coroutineScope = (CompositionScope) rememberedScope;
            // The outer column fills the width before its edge paddings are applied, and its
            // materialized form is written to the node created below.
            UiModifier panelModifier = Paddings.paddingEach(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, 16.0F, 0.0F,
                    12.0F, 5);
            HorizontalAlignment panelHorizontal = Alignments.panelHorizontal;
            VerticalArrangement columnArrangement = Arrangements.columnArrangement;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, panelHorizontal, composer, 48);
            // The composer's long compound key is folded to an int with Long.hashCode before it is
            // written to the node.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, panelModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeOps.factory;
            // Node emission follows one order in every block of this method. It starts a reusable
            // node, creates it from factory while inserting or reuses the existing one otherwise,
            // then writes measure policy, local map, key hash, attach hook and materialized
            // modifier. Each such node is closed later by end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
            NodeUpdater.setKey(composer, keyHash, setCompositeKeyHash);
            NodeHook onAttach = NodeOps.onAttach;
            NodeUpdater.attach(composer, onAttach);
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(composer, materialized, setModifier);
            // The tip text depends only on the mode ordinal: 0 picks the cleanup-packaging tips, 1
            // the watermark tips and 2 the text-removal tips. Any other ordinal throws what
            // noBranchMatched returns. Each branch passes its own group key to groupedString.
            int ordinal = state.getMode().ordinal();
            String aiTip;
            int groupKey;
            int tipRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ComposeShortcuts.noBranchMatched(-1442868214, composer, false);
                    }
                    aiTip = ResourceGroups.groupedString(composer, -1442859269, R.string.ai_text_removal_auto_tips,
                            composer, false);
                } else {
                    groupKey = -1442862560;
                    tipRes = R.string.ai_watermark_removal_auto_tips;
                    aiTip = ResourceGroups.groupedString(composer, groupKey, tipRes, composer, false);
                }
            } else {
                groupKey = -1442865861;
                tipRes = R.string.ai_cleanup_packaging_tips;
                aiTip = ResourceGroups.groupedString(composer, groupKey, tipRes, composer, false);
            }
            TypographySet typography = Typographies.DEFAULT;
            // The tip uses tipStyle of the typography read from the composer, while the colour
            // comes from Palette.tipColor rather than the theme.
            TextStyleSpec captionSmall = StyleSelectors.tipStyle(Typographies.current(composer));
            TextKt2.Text(aiTip, null, Palette.tipColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    captionSmall, composer, 0, 0, 65530);
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The modes column is a child of the outer panel with its own padding but the same
            // arrangement and horizontal alignment as the panel.
            UiModifier modesModifier = Paddings.paddingSymmetric(8.0F, 0.0F, 2,
                    Paddings.paddingEach(root, 0.0F, 8.0F, 0.0F, 0.0F, 13));
            ColumnPolicy modesPolicy = ColumnPolicies.columnPolicy(columnArrangement, panelHorizontal, composer, 48);
            int modesKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap modesMap = composer.currentCompositionLocalMap();
            UiModifier modesMaterialized = ModifierMaterializer.materialize(composer, modesModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, modesPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, modesMap, setLocalMap);
            // updateKeyAndAttach receives the same key-hash setter and attach hook that the outer
            // node used in two separate calls.
            ScopeInvalidated.updateKeyAndAttach(modesKeyHash, composer, setCompositeKeyHash, composer, onAttach);
            NodeUpdater.set(composer, modesMaterialized, setModifier);
            UiModifier wrapModifier = Sizes.fillMaxWidth(root, 1.0F);
            // The row holding the mode buttons fills the width and spaces its children 8.0F apart.
            Arrangement2 buttonsArrangement = new Arrangement2(8.0F, true, new ButtonColors((byte) 25));
            VerticalAlignment rowVertical = Alignments.rowVertical;
            RowPolicy wrapRowMeasurePolicy = BoxBuilder.rememberSpec(buttonsArrangement, rowVertical, composer, 54);
            int wrapCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap wrapMap = composer.currentCompositionLocalMap();
            UiModifier wrapMaterialized = ModifierMaterializer.materialize(composer, wrapModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, wrapRowMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, wrapMap, setLocalMap);
            ScopeInvalidated.updateKeyAndAttach(wrapCompositeKeyHash, composer, setCompositeKeyHash, composer,
                    onAttach);
            NodeUpdater.set(composer, wrapMaterialized, setModifier);
            // All three buttons get the same weight of 1.0F in the row. The first is wrapped in a
            // weighted box so that the badge can be aligned within that box next to it.
            WeightScope rowScope = WeightScope.INSTANCE;
            UiModifier slotModifier = rowScope.weight(root, 1.0F);
            BoxPolicy slotPolicy = BoxPolicies.boxPolicy(Alignments.slotAlignment, false);
            int slotKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap slotMap = composer.currentCompositionLocalMap();
            UiModifier slotMaterialized = ModifierMaterializer.materialize(composer, slotModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, slotPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, slotMap, setLocalMap);
            ScopeInvalidated.updateKeyAndAttach(slotKeyHash, composer, setCompositeKeyHash, composer, onAttach);
            NodeUpdater.set(composer, slotMaterialized, setModifier);
            UiModifier btnModifier = Sizes.fillMaxWidth(root, 1.0F);
            RemovalMode currentMode = state.getMode();
            RemovalMode cleanupMode = RemovalMode.CleanupPackaging;
            boolean selected1;
            // selected1 and the blue-or-grey icon both come from comparing the current mode with
            // CleanupPackaging. The other two buttons repeat this for WatermarkRemoval and
            // TextRemoval, so at most one button is marked selected in a pass.
            if (currentMode == cleanupMode) {
                selected1 = true;
            } else {
                selected1 = false;
            }
            int iconRes;
            if (state.getMode() == cleanupMode) {
                iconRes = R.drawable.ic_ai_cleanup_wrap_blue;
            } else {
                iconRes = R.drawable.ic_ai_cleanup_wrap_grey;
            }
            String label1 = ResourceLookup.string(R.string.ai_cleanup_packaging_mode, composer);
            // The non-short-circuit | makes both changedInstance calls run on every pass, so the
            // number of composer comparisons stays the same whether or not the scope changed. The
            // action is rebuilt when scope or state is a different instance. The byte differs per
            // button: 0 here, and 1 and 2 below.
            boolean invalid1 = composer.changedInstance(coroutineScope) | composer.changedInstance(state);
            Object action1 = composer.rememberedValue();
            if (invalid1 || action1 == empty) {
                action1 = new LaunchAction(coroutineScope, state, (byte) 0);
                composer.updateRememberedValue(action1);
            }
            OptionButton.content(btnModifier, selected1, iconRes, label1, null, (Function0) action1, composer, 6);
            BoxAlignment badgeAlignment = Alignments.badgeAlignment;
            // The badge is aligned inside the enclosing box with badgeAlignment and then offset by
            // -3.5F and 3.0F. Being inside the box, it takes no cell of its own in the row.
            recommendedBadge(WaveIndicator.offsetModifier(BoxScopeImpl.INSTANCE.align(root, badgeAlignment), -3.5F,
                    3.0F), composer, 0);
            // This closes the weighted box, so the next two buttons are direct children of the
            // row.
            composer.end(true);
            UiModifier watermarkModifier = rowScope.weight(root, 1.0F);
            RemovalMode watermarkCurrent = state.getMode();
            RemovalMode watermarkMode = RemovalMode.WatermarkRemoval;
            boolean selected2 = watermarkCurrent == watermarkMode;
            int iconRes2 = state.getMode() == watermarkMode ? R.drawable.ic_ai_watermark_removal_auto_blue
                    : R.drawable.ic_ai_watermark_removal_auto_grey;
            String label2 = ResourceLookup.string(R.string.ai_watermark_removal_mode, composer);
            boolean invalid2 = composer.changedInstance(coroutineScope) | composer.changedInstance(state);
            Object action2 = composer.rememberedValue();
            if (invalid2 || action2 == empty) {
                action2 = new LaunchAction(coroutineScope, state, (byte) 1);
                composer.updateRememberedValue(action2);
            }
            OptionButton.content(watermarkModifier, selected2, iconRes2, label2, null, (Function0) action2, composer,
                    0);
            UiModifier textModeModifier = rowScope.weight(root, 1.0F);
            RemovalMode textCurrent = state.getMode();
            RemovalMode textMode = RemovalMode.TextRemoval;
            boolean selected3 = textCurrent == textMode;
            int iconRes3 = state.getMode() == textMode ? R.drawable.ic_ai_text_removal_auto_blue
                    : R.drawable.ic_ai_text_removal_auto_grey;
            String label3 = ResourceLookup.string(R.string.ai_text_removal_mode, composer);
            boolean invalid3 = composer.changedInstance(coroutineScope) | composer.changedInstance(state);
            Object action3 = composer.rememberedValue();
            if (invalid3 || action3 == empty) {
                action3 = new LaunchAction(coroutineScope, state, (byte) 2);
                composer.updateRememberedValue(action3);
            }
            OptionButton.content(textModeModifier, selected3, iconRes3, label3, null, (Function0) action3, composer, 0);
            // This closes the button row. The warning row or the spacing below goes into the modes
            // column.
            composer.end(true);
            // Only text-removal mode gets the warning row: a 16dp warning icon, a 4.0F gap and
            // weighted warning text, all in warningColor. The other modes call applyLayoutSpacing
            // with 24.0F and their own group key. Both branches finish with end(false) for their
            // replace group.
            if (state.getMode() == textMode) {
                composer.startReplaceGroup(-1081572199);
                UiModifier warningRow = Paddings.paddingEach(Sizes.fillMaxWidth(root, 1.0F), 0.0F, 0.0F, 0.0F, 6.0F,
                        7);
                RowPolicy warningMeasure = BoxBuilder.rememberSpec(Arrangements.rowArrangement, rowVertical, composer,
                        48);
                int warningCompositeKey = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap warningMap = composer.currentCompositionLocalMap();
                UiModifier warningMaterialized = ModifierMaterializer.materialize(composer, warningRow);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, warningMeasure, setMeasurePolicy);
                NodeUpdater.set(composer, warningMap, setLocalMap);
                ScopeInvalidated.updateKeyAndAttach(warningCompositeKey, composer, setCompositeKeyHash, composer,
                        onAttach);
                NodeUpdater.set(composer, warningMaterialized, setModifier);
                DrawablePainter warningPainter = PainterResourcesKt.loadDrawablePainter(R.drawable.ic_warning_16dp, 6,
                        composer);
                long warnColor = Palette.warningColor;
                IconViews.painterIcon(warningPainter, null, null, warnColor, composer, 56, 4);
                Spacers.spacer(composer, Sizes.width(root, 4.0F));
                UiModifier textModifier = rowScope.weight(root, 1.0F);
                TextKt2.Text(ResourceLookup.string(R.string.ai_text_removal_auto_warning, composer), textModifier,
                        warnColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        StyleSelectors.tipStyle(Typographies.current(composer)), composer, 0, 0, 65528);
                // end(true) closes the warning row node, and end(false) closes the replace group
                // opened for this branch.
                composer.end(true);
                composer.end(false);
            } else {
                MessageFormatter.applyLayoutSpacing(24.0F, -1080743290, composer, composer, root);
                composer.end(false);
            }
            // This closes the modes column. What follows is a child of the outer panel.
            composer.end(true);
            // The spacer's modifier is a TextStyle4 built from 1.0F, which coerceAtMost against
            // Float.MAX_VALUE leaves unchanged. It sits between the modes column and the bottom
            // button.
            Spacers.spacer(composer, new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            UiModifier oneKeyModifier = Sizes.fillMaxWidth(Paddings.paddingSymmetric(16.0F, 0.0F, 2, root), 1.0F);
            String oneKeyText = ResourceLookup.string(R.string.one_key_cleanup, composer);
            // The tip content is kept under group key 380843666 and captures tip, onTipAction and
            // onTipDismiss. bottomButton receives it as a slot alongside its text.
            ComposableBlock tipContentSlot = ComposableLambdas.rememberDelayedState(380843666,
                    new ComposableSlotLambda(tip, onTipAction, onTipDismiss, (byte) 0), composer);
            // Only the onOneKeyCleanup slot decides whether the click wrapper is rebuilt. 2048 in
            // 0x1c00 means the composer or caller reported it changed, while 1024 keeps the
            // remembered wrapper.
            int invalid4 = ($dirty & 0x1c00) == 2048 ? 1 : 0;
            Object oneKeyCallback = composer.rememberedValue();
            if (invalid4 != 0 || oneKeyCallback == empty) {
                oneKeyCallback = new LambdaTip(onOneKeyCleanup, (byte) 3);
                composer.updateRememberedValue(oneKeyCallback);
            }
            AiRemovalPanel2.bottomButton(oneKeyModifier, true, oneKeyText, tipContentSlot, (Function0) oneKeyCallback,
                    composer, 3126);
            // This closes the outer panel column opened at the start of the body.
            composer.end(true);
        } else {
            // When nothing changed, the whole body is skipped. No remembered values are read or
            // written on this path.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it returns a scope, its block is set to an object
        // holding all six arguments and the caller's original $changed, not $dirty.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposableBridge(modifier, state, tip, onOneKeyCleanup, onTipAction,
                    onTipDismiss, $changed, (byte) 0);
        }
    }

    /**
     * Draws the recommended badge text in badgeTextColor with badgeStyle, padded inside a
     * circle-shaped border painted with a two-colour linear gradient. Its only parameter,
     * modifier, uses the 0xe slot.
     */
    public static final void recommendedBadge(UiModifier modifier, UiComposer composer, int $changed) {
        composer.startRestartGroup(1661740116);
        // Unlike aiToolsPanel, the comparison result is ORed in even when the caller already set
        // bits in the modifier slot.
        int $dirty = $changed | (composer.changed(modifier) ? 4 : 2);
        // (dirty & 3) != 2 is false only when bit 1 is set and bit 0 is clear. Example: with
        // $changed 0 and an unchanged modifier, $dirty is 2 and the body is skipped. A changed
        // modifier gives 4, $dirty & 3 is 0, and the body runs.
        if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            String recommendedText = ResourceLookup.string(R.string.sale_video_mode_recommended_badge, composer);
            TextStyleSpec badgeStyle = Typographies.DEFAULT.badgeStyle;
            long textColor = ColorPalette2.badgeTextColor;
            ColorPalette2[] colors = new ColorPalette2[2];
            // The two gradient stops are ARGB longs converted by fromArgb and wrapped in
            // ColorPalette2. They go to listOf in array order, start colour first.
            long startColor = ColorValues.fromArgb(4287905279L);
            colors[0] = new ColorPalette2(startColor);
            long endColor = ColorValues.fromArgb(4294329201L);
            colors[1] = new ColorPalette2(endColor);
            // The border is applied to the caller's modifier first, and the 8.0F and 1.0F padding
            // is chained after it. 384 is passed as the Text change mask.
            TextKt2.Text(recommendedText, Paddings.padding(Backgrounds.border(modifier,
                    GradientKt.linearGradient(14, CollectionsKt.listOf(colors)), Shapes.circle(), 4), 8.0F, 1.0F),
                    textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 384, 0,
                    65528);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps modifier and the caller's $changed.
            restartScope.block = new DispatchingLambda(modifier, $changed, (byte) 0);
        }
    }

    /**
     * Draws a clickable chip clipped to a circle with the brand-soft background: an optional 20.0F
     * start icon, the label and an optional 20.0F end icon, spaced 4.0F apart. Only endDrawable is
     * defaultable, through bit 8 of $default, and it becomes null when defaulted.
     */
    public static final void labelChip(Integer startDrawable, String label, Function0 onClick, Integer endDrawable,
            UiComposer composer, int $changed, int $default) {
        // getClass on label and onClick throws NullPointerException for a null argument before any
        // group is started.
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(-902356602);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(startDrawable) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(label) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // When endDrawable is defaulted, its slot is set to 0xc00 without asking the composer.
        // Masked by 0x493 that leaves 1024, the same as an unchanged value, so a defaulted end
        // icon never forces a run.
        int endDrawableDefault = $default & 8;
        Integer endDrawableFinal;
        if (endDrawableDefault != 0) {
            $dirty |= 0xc00;
            endDrawableFinal = endDrawable;
        } else if (($changed & 0xc00) == 0) {
            endDrawableFinal = endDrawable;
            $dirty |= composer.changed(endDrawable) ? 2048 : 1024;
        } else {
            endDrawableFinal = endDrawable;
        }
        // 0x493 keeps bit 0 and the low bit of the four slots. 1170 is 2+16+128+1024, so the test
        // is false only when every slot reads unchanged and bit 0 is clear.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // The default is applied only on the run path. On the skip path endDrawableFinal stays
            // the value that was passed.
            if (endDrawableDefault != 0) {
                endDrawableFinal = null;
            }
            VerticalAlignment centerH = Alignments.rowVertical;
            Arrangement2 arrangeRow = new Arrangement2(4.0F, true, new ButtonColors((byte) 25));
            CornerShape circle = Shapes.CIRCLE;
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier background = Backgrounds.background(PaddingKt2.applyColorFilter(root, circle),
                    ResourceExtKt.getColorInt(R.color.background_brand_soft, composer), ColorPaletteKt.empty);
            // The interaction tracker comes from the next remembered slot when that slot holds a
            // value. When the slot is empty, getOneTimeEvents supplies it.
            Object interaction = composer.rememberedValue();
            UiModifier chipModifier = Paddings.padding(Clickables.clickable(background,
                    (InteractionTracker) (interaction == ComposerDefaults.EMPTY
                            ? ScopeInvalidated.getOneTimeEvents(composer) : interaction),
                    null, false, null, onClick, 28), 12.0F, 6.0F);
            RowPolicy measurePolicy = BoxBuilder.rememberSpec(arrangeRow, centerH, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, chipModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, NodeOps.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, NodeOps.setLocalMap);
            NodeUpdater.setKey(composer, compositeKeyHash, NodeOps.setCompositeKeyHash);
            NodeUpdater.attach(composer, NodeOps.onAttach);
            NodeUpdater.set(composer, materialized, NodeOps.setModifier);
            // Each optional icon sits in a replace group with a distinct key when present and
            // -1834957440 when absent. Switching an icon between null and non-null therefore
            // changes the group key.
            if (startDrawable != null) {
                composer.startReplaceGroup(-1830191097);
                // $dirty & 0xe forwards the startDrawable slot as the painter loader's first slot.
                IconKt2.renderLabel(PainterResourcesKt.loadDrawablePainter(startDrawable, $dirty & 0xe, composer),
                        null, Sizes.size(root, 20.0F), null, null, 0.0F, null, composer, 440, 120);
            } else {
                composer.startReplaceGroup(-1834957440);
            }
            composer.end(false);
            TextStyleSpec labelStyle = Typographies.DEFAULT.chipStyle;
            // $dirty >> 3 & 0xe moves the label slot from bits 4-6 down to bits 1-3 for Text. For
            // example, a changed label's 32 becomes 4.
            TextKt2.Text(label, null, ResourceExtKt.getColorInt(R.color.text_on_brand_soft, composer), 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, $dirty >> 3 & 0xe, 0, 65530);
            if (endDrawableFinal != null) {
                composer.startReplaceGroup(-1829695841);
                // $dirty >> 9 & 0xe does the same for the endDrawable slot at bits 10-12, so 2048
                // becomes 4.
                IconKt2.renderLabel(PainterResourcesKt.loadDrawablePainter(endDrawableFinal, $dirty >> 9 & 0xe,
                        composer), null, Sizes.size(root, 20.0F), null, null, 0.0F, null, composer, 440, 120);
            } else {
                composer.startReplaceGroup(-1834957440);
            }
            composer.end(false);
            // This closes the chip row node that holds the icons and label.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores endDrawableFinal, which is null after a defaulted run,
            // together with the original $changed and $default.
            restartScope.block = new ComposableInvoker(startDrawable, label, onClick, endDrawableFinal, $changed,
                    $default, (byte) 2);
        }
    }

    /**
     * Shows text in a full-width banner: the outer box has the page colour, then padding of 16.0F
     * and 4.0F, a fixed 66.0F height, 16.0F rounded corners and the surface colour. The text
     * inside uses text_tertiary and bodyStyle and is placed by contentAlignment.
     */
    public static final void infoBanner(String text, UiComposer composer, int $changed) {
        // A null text throws NullPointerException here, before the restart group opens.
        text.getClass();
        composer.startRestartGroup(285643406);
        int $dirty = $changed | (composer.changed(text) ? 4 : 2);
        // The same single-slot skip rule as recommendedBadge applies: an unchanged text with no
        // force bit gives $dirty & 3 equal to 2.
        if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            BoxAlignment contentAlignment = Alignments.contentAlignment;
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier boxModifier = Sizes.fillMaxWidth(root, 1.0F);
            long backgroundColor = ResourceExtKt.getColorInt(R.color.background_page, composer);
            BrushColor rectangle = ColorPaletteKt.empty;
            // The modifiers chain in this order: page background on the full-width box, padding,
            // height 66.0F, rounded-corner shape, then the surface background.
            UiModifier bannerModifier = Backgrounds.background(PaddingKt2.applyColorFilter(Sizes.height(
                    Paddings.padding(Backgrounds.background(boxModifier, backgroundColor, rectangle), 16.0F, 4.0F),
                    66.0F), Shapes.roundedCorner(16.0F)),
                    ResourceExtKt.getColorInt(R.color.background_surface, composer), rectangle);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(contentAlignment, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, bannerModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, NodeOps.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, NodeOps.setLocalMap);
            NodeUpdater.setKey(composer, compositeKeyHash, NodeOps.setCompositeKeyHash);
            NodeUpdater.attach(composer, NodeOps.onAttach);
            NodeUpdater.set(composer, materialized, NodeOps.setModifier);
            TextStyleSpec bodySmall = Typographies.DEFAULT.bodyStyle;
            long textColor = ResourceExtKt.getColorInt(R.color.text_tertiary, composer);
            // $dirty & 0xe | 0x30 passes the text slot and adds 0x30 in Text's second slot, the
            // padded modifier argument. TextStyleProvider(3) fills another optional Text argument.
            TextKt2.Text(text, Paddings.paddingSymmetric(16.0F, 0.0F, 2, root), textColor, 0L, null, null, 0L, null,
                    new TextStyleProvider(3), 0L, 0, false, 0, 0, null, bodySmall, composer, $dirty & 0xe | 0x30, 0,
                    65016);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps text and the caller's $changed.
            restartScope.block = new InfoBannerUpdate(text, $changed, (byte) 16);
        }
    }

    /**
     * Lays out a full-width horizontal lazy row on the page background with 16.0F content padding
     * and 8.0F spacing between items. Its item content captures itemContent, itemWidth and click.
     * listState is defaultable through bit 4 of $default and is then replaced by a remembered
     * queue.
     */
    public static final void clickableCard(float itemWidth, Function0 click, ItemQueue listState,
            Function1 itemContent, UiComposer composer, int $changed, int $default) {
        // click and itemContent must not be null. getClass throws before the group starts.
        click.getClass();
        itemContent.getClass();
        composer.startRestartGroup(-1588506930);
        // click is always compared, giving 32 when changed and 16 when unchanged. itemWidth is
        // compared only when the caller left its 0xe slot at 0, and adds 0 otherwise because
        // $changed already carries it.
        int $dirty = $changed | (composer.changedInstance(click) ? 32 : 16)
                | (($changed & 6) == 0 ? (composer.changedFloat(itemWidth) ? 4 : 2) : 0);
        ItemQueue queue;
        int queueBits;
        // A supplied listState is compared into the 0x380 slot, with 256 for changed and 128 for
        // unchanged. A defaulted one counts as unchanged (128) without a comparison.
        if (($default & 4) == 0) {
            queue = listState;
            if (composer.changed(listState)) {
                queueBits = 256;
            } else {
                queueBits = 128;
            }
        } else {
            queue = listState;
            queueBits = 128;
        }
        // itemContent is always compared into the 0x1c00 slot, regardless of the caller's bits.
        int $dirty1 = $dirty | queueBits | (composer.changedInstance(itemContent) ? 2048 : 1024);
        // This is the same skip rule as labelChip: masked with 0x493, the value must be 1170
        // (2+16+128+1024) with bit 0 clear to skip.
        if (composer.shouldExecute($dirty1 & 1, ($dirty1 & 0x493) != 1170)) {
            // Defaults are resolved in their own group. If bit 0 of $changed is set and defaults
            // are still valid, that group is skipped and the queue argument is used as passed.
            // Otherwise a defaulted listState becomes ItemQueueDefaults.remember(0, 3, composer).
            // In both defaulted cases the 0x380 slot is cleared, so no change state for the queue
            // is passed on.
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    $dirty1 &= ~0x380;
                }
            } else if (($default & 4) != 0) {
                queue = ItemQueueDefaults.remember(0, 3, composer);
                $dirty1 &= ~0x380;
            }
            composer.endDefaults();
            ContentInsets contentPadding = Paddings.symmetricInsets(16.0F, 0.0F, 2);
            Arrangement2 spacedHorizontal8dp = new Arrangement2(8.0F, true, new ButtonColors((byte) 25));
            UiModifier rowModifier = Paddings.paddingSymmetric(0.0F, 4.0F, 1,
                    Backgrounds.background(Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F),
                            ResourceExtKt.getColorInt(R.color.background_page, composer), ColorPaletteKt.empty));
            // The row content is rebuilt when itemContent (slot at 0x1c00), click (slot at 0x70)
            // or itemWidth (slot at 0xe) is reported changed.
            int invalid = (($dirty1 & 0x1c00) == 2048 ? 1 : 0) | (($dirty1 & 0x70) == 32 ? 1 : 0)
                    | (($dirty1 & 0xe) == 4 ? 1 : 0);
            Object rowContent = composer.rememberedValue();
            if (invalid != 0 || rowContent == ComposerDefaults.EMPTY) {
                rowContent = new ClickableCardLambda(itemContent, itemWidth, click, (byte) 3);
                composer.updateRememberedValue(rowContent);
            }
            // $dirty1 >> 3 & 0x70 moves the queue slot from bits 7-9 to LazyRow's second slot; for
            // example, 256 becomes 32. 0x6180 adds fixed bits for other arguments.
            ButtonKt2.LazyRow(rowModifier, queue, contentPadding, spacedHorizontal8dp, null, null, false, null,
                    (Function1) rowContent, composer, $dirty1 >> 3 & 0x70 | 0x6180, 488);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block receives queue rather than listState, so a queue produced by the
            // defaults step is handed back on restart.
            restartScope.block = new AiRemovalContentLambda(itemWidth, click, queue, itemContent, $changed, $default);
        }
    }

    /**
     * Draws a 48.0F-tall header row with these parts: an icon; a title that is clickable with a
     * trailing arrow when onTitleClick is set; an optional formatted tag; a weighted spacer; and a
     * labelChip when both chip text and chip click are given. $default bits follow parameter
     * position: 4 chipIcon, 8 chipText, 0x10 onChipClick, 0x40 topPadding, 0x80 titleStyle.
     */
    public static final void sectionHeader(int icon, String title, Integer chipIcon, String chipText,
            Function0 onChipClick, Function0 onTitleClick, float topPadding, TextStyleSpec titleStyle, String tag,
            UiComposer composer, int $changed, int $default) {
        // Only title is null-checked with getClass. The other reference parameters may be null,
        // and each null has its own handling below.
        title.getClass();
        composer.startRestartGroup(-723820031);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInt(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(title) ? 32 : 16;
        }
        // A defaulted chip icon marks its slot 0x180. Under the 0x2492493 mask that reads as 128,
        // the unchanged value, so a defaulted argument never forces a run. chipText, onChipClick
        // and topPadding below do the same with 0xc00, 0x6000 and 0x180000.
        int chipIconDefault = $default & 4;
        Integer chipIconFinal;
        if (chipIconDefault != 0) {
            $dirty |= 0x180;
            chipIconFinal = chipIcon;
        } else if (($changed & 0x180) == 0) {
            chipIconFinal = chipIcon;
            $dirty |= composer.changed(chipIcon) ? 256 : 128;
        } else {
            chipIconFinal = chipIcon;
        }
        int chipTextDefault = $default & 8;
        if (chipTextDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(chipText) ? 2048 : 1024;
        }
        int chipClickDefault = $default & 0x10;
        Function0 chipClickFinal;
        if (chipClickDefault != 0) {
            $dirty |= 0x6000;
            chipClickFinal = onChipClick;
        } else if (($changed & 0x6000) == 0) {
            chipClickFinal = onChipClick;
            $dirty |= composer.changedInstance(onChipClick) ? 16384 : 8192;
        } else {
            chipClickFinal = onChipClick;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.changedInstance(onTitleClick) ? 131072 : 65536;
        }
        int topPaddingDefault = $default & 0x40;
        if (topPaddingDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= composer.changedFloat(topPadding) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            // For titleStyle the && short-circuits: when bit 0x80 of $default is set, changed is
            // not called and the slot reads unchanged (4194304).
            $dirty |= ($default & 0x80) == 0 && composer.changed(titleStyle) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= composer.changed(tag) ? 67108864 : 33554432;
        }
        String chipTextFinal;
        TextStyleSpec headerTextStyle;
        // The mask keeps bit 0 and the low bit of all nine slots, icon through tag. 38347922
        // (0x2492492) is 2+16+128+...+33554432, so only a call with every slot unchanged and no
        // force bit skips the body.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x2492493) != 38347922)) {
            composer.startDefaults();
            // When defaults remain valid, the defaults group is skipped and the passed values are
            // used. A defaulted titleStyle still has its slot cleared with 0xfe3fffff, which
            // zeroes bits 22-24.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x80) != 0) {
                    headerTextStyle = titleStyle;
                    $dirty &= 0xfe3fffff;
                    chipTextFinal = chipText;
                } else {
                    chipTextFinal = chipText;
                    headerTextStyle = titleStyle;
                }
            } else {
                // Fresh defaults set chip icon, chip text and chip click to null, topPadding to
                // 12.0F and the title style to headerStyle.
                if (chipIconDefault != 0) {
                    chipIconFinal = null;
                }
                chipTextFinal = chipTextDefault != 0 ? null : chipText;
                if (chipClickDefault != 0) {
                    chipClickFinal = null;
                }
                if (topPaddingDefault != 0) {
                    topPadding = 12.0F;
                }
                if (($default & 0x80) != 0) {
                    headerTextStyle = Typographies.DEFAULT.headerStyle;
                    $dirty &= 0xfe3fffff;
                } else {
                    headerTextStyle = titleStyle;
                }
            }
            composer.endDefaults();
            String formattedTag;
            // Only a non-null tag is passed to TagFormatter.format with TagKind.Section. A null
            // tag leaves formattedTag null, so no tag is drawn.
            if (tag != null) {
                MutableValue tagState = TagFormatter.state;
                formattedTag = TagFormatter.format(tag, TagKind.Section);
            } else {
                formattedTag = null;
            }
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The header modifiers chain in this order: full width, page background,
            // paddingSymmetric 16.0F, topPadding as one of the paddingEach values, then a fixed
            // 48.0F height.
            UiModifier headerRowModifier = Sizes.height(Paddings.paddingEach(Paddings.paddingSymmetric(16.0F, 0.0F, 2,
                    Backgrounds.background(Sizes.fillMaxWidth(root, 1.0F),
                            ResourceExtKt.getColorInt(R.color.background_page, composer), ColorPaletteKt.empty)),
                    0.0F, topPadding, 0.0F, 0.0F, 13), 48.0F);
            VerticalAlignment rowVertical = Alignments.rowVertical;
            HorizontalArrangement rowArrangement = Arrangements.rowArrangement;
            RowPolicy rowMeasure = BoxBuilder.rememberSpec(rowArrangement, rowVertical, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, headerRowModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(composer, rowMeasure, setMeasurePolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
            NodeUpdater.setKey(composer, keyHash, setCompositeKeyHash);
            NodeHook onAttach = NodeOps.onAttach;
            NodeUpdater.attach(composer, onAttach);
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(composer, materialized, setModifier);
            // $dirty & 0xe hands the icon slot to the painter loader. The icon is 24.0F square,
            // with an 8.0F spacer after it.
            IconKt2.renderLabel(PainterResourcesKt.loadDrawablePainter(icon, $dirty & 0xe, composer), null,
                    Sizes.size(root, 24.0F), null, null, 0.0F, null, composer, 440, 120);
            Spacers.spacer(composer, Sizes.width(root, 8.0F));
            // The inner title row is clickable only when onTitleClick is non-null. A null callback
            // leaves it a plain 48.0F-tall row and also drops the trailing arrow below.
            UiModifier titleRowModifier = Sizes.height(root, 48.0F)
                    .then(onTitleClick != null ? Clickables.simpleClickable(root, false, null, onTitleClick, 15) : root);
            RowPolicy titleRowMeasure = BoxBuilder.rememberSpec(rowArrangement, rowVertical, composer, 48);
            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap2 = composer.currentCompositionLocalMap();
            UiModifier titleRowMaterialized = ModifierMaterializer.materialize(composer, titleRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, titleRowMeasure, setMeasurePolicy);
            NodeUpdater.set(composer, localMap2, setLocalMap);
            ScopeInvalidated.updateKeyAndAttach(compositeKeyHash2, composer, setCompositeKeyHash, composer, onAttach);
            NodeUpdater.set(composer, titleRowMaterialized, setModifier);
            long titleColor = ResourceExtKt.getColorInt(R.color.text_primary, composer);
            // $dirty >> 3 moves the title slot (bits 4-6) into Text's first slot (0xe) and the
            // titleStyle slot (bits 22-24) into bits 19-21 (0x380000) of the second mask. For
            // example, a changed titleStyle's 8388608 becomes 1048576.
            int shiftedDirty = $dirty >> 3;
            TextKt2.Text(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headerTextStyle, composer, shiftedDirty & 0xe, shiftedDirty & 0x380000, 65530);
            // The arrow and its 4.0F gap appear only together with the click handler, each inside
            // its own replace group key.
            if (onTitleClick != null) {
                composer.startReplaceGroup(-502060627);
                Spacers.spacer(composer, Sizes.width(root, 4.0F));
                IconKt2.renderLabel(PainterResourcesKt.loadDrawablePainter(R.drawable.home_v3_ic_section_next, 6,
                        composer), null, Sizes.size(root, 24.0F), null, null, 0.0F, null, composer, 440, 120);
            } else {
                composer.startReplaceGroup(-505431319);
            }
            composer.end(false);
            // This closes the title row. The tag, spacer and chip follow in the outer header row.
            composer.end(true);
            // An empty formatted string is treated like null, so no gap and no tag are drawn.
            if (formattedTag != null && formattedTag.length() != 0) {
                composer.startReplaceGroup(-1689190780);
                Spacers.spacer(composer, Sizes.width(root, 4.0F));
                AiAvatarBgUtils.drawTag(0, 2, composer, null, formattedTag);
            } else {
                composer.startReplaceGroup(-1692923707);
            }
            composer.end(false);
            // A 1.0F-weight spacer sits between the title and tag part and the chip.
            Spacers.spacer(composer, new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            // The chip needs both text and a click callback. An icon alone never shows it.
            if (chipTextFinal != null && chipClickFinal != null) {
                composer.startReplaceGroup(-1688989156);
                // $dirty >> 6 & 0x3fe shifts the chipIcon, chipText and onChipClick slots (bits
                // 7-15) down to labelChip's first three slots (bits 1-9); for example, chipIcon's
                // 256 becomes 4. Passing 8 as $default leaves labelChip's end icon at its null
                // default.
                labelChip(chipIconFinal, chipTextFinal, chipClickFinal, null, composer, $dirty >> 6 & 0x3fe, 8);
            } else {
                composer.startReplaceGroup(-1692923707);
            }
            composer.end(false);
            // This closes the outer header row node.
            composer.end(true);
        } else {
            // On the skip path, the raw chipText and titleStyle are kept so the restart block
            // below has values for them.
            composer.skipToGroupEnd();
            chipTextFinal = chipText;
            headerTextStyle = titleStyle;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block gets the resolved values plus the original $changed and $default.
            // After a fresh defaulted run, the chip fields are null and topPadding is 12.0F.
            restartScope.block = new OverlayOptionUpdate(icon, title, chipIconFinal, chipTextFinal, chipClickFinal,
                    onTitleClick, topPadding, headerTextStyle, tag, $changed, $default);
        }
    }

    /**
     * Draws a clickable tile, 66.0F wide and height tall, with 16.0F rounded corners on the
     * brand-soft background. It holds a next-arrow icon above a view-all label in a column.
     */
    public static final void viewAllButton(float height, Function0 click, UiComposer composer, int $changed) {
        click.getClass();
        composer.startRestartGroup(-528394540);
        // Both arguments are compared on every call, regardless of the bits the caller already
        // set.
        int $dirty = $changed | (composer.changedFloat(height) ? 4 : 2) | (composer.changedInstance(click) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bits of the two slots, and 18 is 2+16. Example: an
        // unchanged height with a changed click gives $dirty 2|32 = 34, which masks to 2, so the
        // body runs.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            HorizontalAlignment centerHorizontal = Alignments.panelHorizontal;
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier background = Backgrounds.background(PaddingKt2.applyColorFilter(
                    Sizes.height(Sizes.width(root, 66.0F), height), Shapes.roundedCorner(16.0F)),
                    ResourceExtKt.getColorInt(R.color.background_brand_soft, composer), ColorPaletteKt.empty);
            // The tracker is chosen the same way as in labelChip: the remembered slot's value when
            // present, otherwise getOneTimeEvents.
            Object interaction = composer.rememberedValue();
            UiModifier buttonModifier = Clickables.clickable(background,
                    (InteractionTracker) (interaction == ComposerDefaults.EMPTY
                            ? ScopeInvalidated.getOneTimeEvents(composer) : interaction),
                    null, false, null, click, 28);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.viewAllArrangement, centerHorizontal,
                    composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, buttonModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, NodeOps.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, NodeOps.setLocalMap);
            NodeUpdater.setKey(composer, compositeKeyHash, NodeOps.setCompositeKeyHash);
            NodeUpdater.attach(composer, NodeOps.onAttach);
            NodeUpdater.set(composer, materialized, NodeOps.setModifier);
            IconKt2.renderLabel(PainterResourcesKt.loadDrawablePainter(R.drawable.home_v3_ic_next, 6, composer), null,
                    Sizes.size(root, 20.0F), null, null, 0.0F, null, composer, 440, 120);
            // The label string comes from spacerThenString, which is given 2.0F and the view_all
            // resource.
            String viewAllText = ComposeShortcuts.spacerThenString(2.0F, R.string.home_v3_view_all, composer, composer,
                    root);
            TextStyleSpec actionStyle = Typographies.DEFAULT.actionStyle;
            TextKt2.Text(viewAllText, null, ResourceExtKt.getColorInt(R.color.text_on_brand_soft, composer), 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, actionStyle, composer, 0, 0, 65530);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps height, click and the caller's $changed.
            restartScope.block = new ViewAllUpdate(height, click, $changed, (byte) 1);
        }
    }

    /**
     * Builds a search column with four parts: a header row with a back-press handler and a search
     * field whose submit action uses a remembered coroutine scope; an optional loading row; a
     * history title row with a clear control; and the history entries in reverse order. Three
     * remembered states (query text, loading flag and active flag) are shared by the field
     * content, the submit action and the entry list.
     */
    public static final void searchHistoryList(UiModifier modifier, List history, Function2 onSearch,
            Function0 onClearHistory, UiComposer composer, int $changed) {
        composer.startRestartGroup(-151008530);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(history) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onSearch) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onClearHistory) ? 2048 : 1024;
        }
        // The skip rule covers four slots: masked with 0x493, the value must equal 1170
        // (2+16+128+1024) with bit 0 clear.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // No parameter has a default, so the defaults group holds no default values and only
            // pairs startDefaults with endDefaults.
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Four remembered slots are read in a fixed order: scope, query, loading, active. Each
            // is created once while its slot is empty and reused afterwards.
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = EffectHelper.createScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CompositionScope scope = (CompositionScope) rememberedScope;
            Object rememberedQuery = composer.rememberedValue();
            if (rememberedQuery == empty) {
                // The query starts as the value e.e makes from an empty string. It is read as a
                // String when hasQuery is computed.
                rememberedQuery = androidx.compose.runtime.e.e("");
                composer.updateRememberedValue(rememberedQuery);
            }
            MutableValue query = (MutableValue) rememberedQuery;
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableValue loading = (MutableValue) rememberedLoading;
            Object rememberedActive = composer.rememberedValue();
            if (rememberedActive == empty) {
                rememberedActive = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(rememberedActive);
            }
            MutableValue active = (MutableValue) rememberedActive;
            long fieldColor;
            // The field colour follows active: the theme's accent when true,
            // Palette.secondaryColor when false. Each branch has its own replace group, and the
            // theme colours are consumed only in the active branch.
            if ((Boolean) active.getValue()) {
                composer.startReplaceGroup(-1863826232);
                fieldColor = ((ThemeColors) composer.consume(ThemeLocals.COLORS)).accent();
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1863777221);
                composer.end(false);
                fieldColor = Palette.secondaryColor;
            }
            // The outer column uses the caller's modifier directly and a zero change mask for its
            // policy.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement,
                    Alignments.listHorizontal, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiModifier materializedList = ModifierMaterializer.materialize(composer, modifier);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
            NodeUpdater.setKey(composer, keyHash, setCompositeKeyHash);
            NodeHook onAttach = NodeOps.onAttach;
            NodeUpdater.attach(composer, onAttach);
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(composer, materializedList, setModifier);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier searchHeaderModifier = Paddings.paddingSymmetric(0.0F, 8.0F, 1, Sizes.fillMaxWidth(root, 1.0F));
            VerticalAlignment rowVertical = Alignments.rowVertical;
            HorizontalArrangement rowArrangement = Arrangements.rowArrangement;
            RowPolicy searchHeaderRowMeasure = BoxBuilder.rememberSpec(rowArrangement, rowVertical, composer, 48);
            int searchHeaderKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap searchHeaderMap = composer.currentCompositionLocalMap();
            UiModifier materializedRow = ModifierMaterializer.materialize(composer, searchHeaderModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, searchHeaderRowMeasure, setMeasurePolicy);
            NodeUpdater.set(composer, searchHeaderMap, setLocalMap);
            ScopeInvalidated.updateKeyAndAttach(searchHeaderKeyHash, composer, setCompositeKeyHash, composer,
                    onAttach);
            NodeUpdater.set(composer, materializedRow, setModifier);
            // The back-press handler is the first child of the header row, placed before the
            // search field.
            SearchFieldKt.BackPressHandler(null, 0L, false, composer, 0, 7);
            UiModifier searchFieldPadding = Paddings.paddingEach(root, 0.0F, 0.0F, 16.0F, 0.0F, 11);
            if (!(1.0F > 0.0)) {
                InlineErrors.illegalArgument("invalid weight; must be greater than zero");
            }
            // The field combines its paddingEach with a 1.0F weight modifier, so it shares the
            // header row by weight.
            UiModifier searchFieldModifier = searchFieldPadding
                    .then(new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            // hasQuery is true for any non-empty query text: "a" gives true and "" gives false.
            boolean hasQuery = ((String) query.getValue()).length() > 0;
            // onSubmit is rebuilt only when scope or onSearch changes instance. query and loading
            // are the same remembered objects on every pass, so they need no check.
            boolean submitInvalid = composer.changedInstance(scope) | composer.changedInstance(onSearch);
            Object onSubmit = composer.rememberedValue();
            if (submitInvalid || onSubmit == empty) {
                onSubmit = new DispatchedAction(scope, loading, onSearch, query, (byte) 5);
                composer.updateRememberedValue(onSubmit);
            }
            // The field content is kept under group key 1493097834 and captures active, query and
            // loading. Those states feed fieldColor, hasQuery and the loading row when they are
            // read on the next pass.
            SearchButton.render(searchFieldModifier, fieldColor, hasQuery, (Function0) onSubmit,
                    ComposableLambdas.rememberDelayedState(1493097834,
                            new ContentLambda32(active, query, loading, (byte) 1), composer),
                    composer, 24576, 0);
            composer.end(true);
            // While loading is true, a full-width row shows a 16.0F circular progress indicator
            // and the search_loading text in the accent colour. Otherwise an empty replace group
            // with a different key stands in its place.
            if ((Boolean) loading.getValue()) {
                composer.startReplaceGroup(-1222784962);
                UiModifier progressBar = Sizes.fillMaxWidth(root, 1.0F);
                RowPolicy progressMeasurePolicy = BoxBuilder.rememberSpec(ResourceLookup.loadingArrangement,
                        Alignments.loadingVertical, composer, 6);
                int progressCompositeKey = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap progressMap = composer.currentCompositionLocalMap();
                UiModifier progressModifier = ModifierMaterializer.materialize(composer, progressBar);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, progressMeasurePolicy, setMeasurePolicy);
                NodeUpdater.set(composer, progressMap, setLocalMap);
                ScopeInvalidated.updateKeyAndAttach(progressCompositeKey, composer, setCompositeKeyHash, composer,
                        onAttach);
                NodeUpdater.set(composer, progressModifier, setModifier);
                ProgressIndicators.circular(Sizes.size(Paddings.paddingEach(root, 0.0F, 0.0F, 8.0F, 0.0F, 11), 16.0F),
                        0L, 2.0F, 0L, 0, composer, 390, 26);
                String searchingText = ResourceLookup.string(R.string.search_loading, composer);
                TypographySet loadingTypography = Typographies.DEFAULT;
                TextStyleSpec loadingStyle = Typographies.current(composer).bodyStyle;
                TextKt2.Text(searchingText, null, ((ThemeColors) composer.consume(ThemeLocals.COLORS)).accent(), 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, loadingStyle, composer, 0, 0, 65530);
                composer.end(true);
            } else {
                composer.startReplaceGroup(-1226846210);
            }
            composer.end(false);
            // The history title row is padded 16.0F and 8.0F, and its title uses
            // Palette.titleColor with the titleStyle of the current typography.
            UiModifier historyHeaderModifier = Paddings.padding(root, 16.0F, 8.0F);
            RowPolicy historyHeaderMeasure = BoxBuilder.rememberSpec(rowArrangement, rowVertical, composer, 48);
            int historyHeaderKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap historyHeaderMap = composer.currentCompositionLocalMap();
            UiModifier historyHeaderMaterialized = ModifierMaterializer.materialize(composer, historyHeaderModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, historyHeaderMeasure, setMeasurePolicy);
            NodeUpdater.set(composer, historyHeaderMap, setLocalMap);
            ScopeInvalidated.updateKeyAndAttach(historyHeaderKeyHash, composer, setCompositeKeyHash, composer,
                    onAttach);
            NodeUpdater.set(composer, historyHeaderMaterialized, setModifier);
            String historyTitle = ResourceLookup.string(R.string.search_history, composer);
            TypographySet historyTypography = Typographies.DEFAULT;
            TextStyleSpec historyTitleStyle = Typographies.current(composer).titleStyle;
            TextKt2.Text(historyTitle, null, Palette.titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, historyTitleStyle, composer, 0, 0, 65530);
            if (!(1.0F > 0.0)) {
                InlineErrors.illegalArgument("invalid weight; must be greater than zero");
            }
            Spacers.spacer(composer, new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            Collection historyItems = (Collection) history;
            // The clear icon and label appear only for a non-null, non-empty history. A null
            // history and an empty list both get the empty group.
            if (historyItems != null && !historyItems.isEmpty()) {
                composer.startReplaceGroup(-816489844);
                VectorImage clearIcon = VectorResources.vectorResource(R.drawable.ic_delete2, 54, composer);
                UiModifier clearIconModifier = Sizes.size(Paddings.paddingEach(root, 0.0F, 0.0F, 2.0F, 0.0F, 11),
                        16.0F);
                long clearColor = Palette.secondaryColor;
                IconViews.vectorIcon(clearIcon, null, clearIconModifier, clearColor, composer, 432, 0);
                String clearLabel = ResourceLookup.string(R.string.clear_history, composer);
                TextStyleSpec clearStyle = Typographies.current(composer).bodyStyle;
                // The clear wrapper is rebuilt only when the onClearHistory slot reads 2048
                // (changed). Otherwise the remembered one is kept.
                int clearInvalid = ($dirty & 0x1c00) == 2048 ? 1 : 0;
                Object clickCallback = composer.rememberedValue();
                if (clearInvalid != 0 || clickCallback == empty) {
                    clickCallback = new ClickAction(onClearHistory, (byte) 25);
                    composer.updateRememberedValue(clickCallback);
                }
                TextKt2.Text(clearLabel, Clickables.simpleClickable(root, false, null, (Function0) clickCallback, 15),
                        clearColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, clearStyle, composer, 0,
                        0, 65528);
            } else {
                composer.startReplaceGroup(-821535869);
            }
            composer.end(false);
            composer.end(true);
            List items;
            // history is reversed into a new list for display; for example, [a, b, c] is shown as
            // c, b, a.
            if (history != null) {
                items = CollectionsKt.reversed((Iterable) history);
            } else {
                items = null;
            }
            // A null history renders nothing here, not even the no_history text. Only a non-null
            // empty list shows that message, inside a full-width box.
            if (items == null) {
                composer.startReplaceGroup(-1221080025);
            } else {
                composer.startReplaceGroup(-1221080024);
                if (items.isEmpty()) {
                    composer.startReplaceGroup(-1385785387);
                    UiModifier emptyModifier = Sizes.fillMaxWidth(root, 1.0F);
                    BoxPolicy emptyPolicy = BoxPolicies.boxPolicy(Alignments.contentAlignment, false);
                    int emptyCompositeKey = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap emptyLocalMap = composer.currentCompositionLocalMap();
                    UiModifier emptyMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, emptyPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, emptyLocalMap, setLocalMap);
                    ScopeInvalidated.updateKeyAndAttach(emptyCompositeKey, composer, setCompositeKeyHash, composer,
                            onAttach);
                    NodeUpdater.set(composer, emptyMaterialized, setModifier);
                    String noHistory = ResourceLookup.string(R.string.no_history, composer);
                    TextStyleSpec noHistoryStyle = Typographies.current(composer).bodyStyle;
                    TextKt2.Text(noHistory, null, Palette.hintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, noHistoryStyle, composer, 0, 0, 65530);
                    composer.end(true);
                    composer.end(false);
                } else {
                    // Non-empty lists go into a ClipContainer with 16.0F padding and 8.0F spacing.
                    // HistoryItemsContent receives the reversed items and the query state.
                    composer.startReplaceGroup(-1385418285);
                    ClipContainerKt.ClipContainer(Paddings.paddingSymmetric(16.0F, 0.0F, 2, root),
                            new Arrangement2(8.0F, true, new ButtonColors((byte) 25)), null, null, 0, 0,
                            ComposableLambdas.rememberDelayedState(661081226,
                                    new HistoryItemsContent(items, query, (byte) 28), composer),
                            composer, 1572918, 60);
                    composer.end(false);
                }
                Unit unit = Unit.INSTANCE;
            }
            // end(false) closes the outer replace group for the null or non-null case, and
            // end(true) closes the search column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps all four arguments and the caller's $changed.
            restartScope.block = new SearchHistoryUpdate((byte) 14, $changed, modifier, history, onSearch,
                    onClearHistory);
        }
    }
}
