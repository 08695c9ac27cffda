/*
 * Positions an Android view hosted in Compose at its root offset, and renders the AI removal
 * panel. The panel is a column that shows either the watermark style section or a tips line, a row
 * of three mode buttons and a content box. Below that comes a start-cleanup button whose enabled
 * state depends on the active tool's current selection. AiRemovalContent reads the active tool
 * from RemovalEditorState several times and keeps a coroutine scope and the click actions in the
 * composer's remembered slots. It also registers a restart block that calls it again with the same
 * arguments. serialize passes an element straight to TreeStreams.write.
 */
package unnamed;

import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import com.rennovel.vlogger.R;

import java.io.IOException;
import java.util.Collection;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public abstract class AiRemovalPanel {
    public static final PanelDefaults emptyState = new PanelDefaults();
    public static OverlayStyle cachedIcon;

    /**
     * Places the view at the root-space position of the node's outer coordinator and keeps the
     * view's own measured width and height, so the view must already be measured before this runs.
     */
    public static final void layoutHolder(ViewFactoryHolder viewFactoryHolder, AccessibilityNode node) {
        // localToRoot packs two floats into one long: the x bits are in the high 32 bits and the y
        // bits in the low 32 bits.
        long position = node.nodeChain.outerCoordinator.localToRoot(0L);
        // For example, a high word holding the bits of 10.6f gives left 11, because the float is
        // rebuilt from its raw bits and then rounded to the nearest int.
        int left = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int top = Math.round(Float.intBitsToFloat((int) (position & 4294967295L)));
        viewFactoryHolder.layout(left, top, viewFactoryHolder.getMeasuredWidth() + left, viewFactoryHolder.getMeasuredHeight() + top);
    }

    /**
     * Writes the element through TreeStreams.write and lets any IOException from the writer reach
     * the caller.
     */
    public static void serialize(StringifiableBase element, TreeWriter writer) throws IOException {
        ValueAdapter classAdapter = BuiltinAdapters.classAdapter;
        TreeStreams.write(element, writer);
    }

    /**
     * Composable entry point: changed carries the caller's per-parameter change bits, three bits
     * for each parameter starting at bit 1, and dirty adds the composer's own comparisons wherever
     * the caller supplied none.
     */
    public static final void AiRemovalContent(Modifier2 modifier, RemovalEditorState state, RemovalTip removalTip, Function0 onStartCleanup, Function0 onTipDismiss, Function0 onTipAction, UiComposer composer, int changed) {
        composer.startRestartGroup(1568479149);
        int dirty;
        // A zero field means the caller did not say whether modifier changed, so the composer
        // compares it and sets 4 when it differs or 2 when it is the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 chooses how removalTip is compared: by instance when set, by equality when
            // clear.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(removalTip) : composer.changedInstance(removalTip)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onStartCleanup) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onTipDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onTipAction) ? 131072 : 65536;
        }
        // If every parameter reports "same" (2+16+128+1024+8192+65536 = 74898) and bit 0 is clear,
        // the masked value equals 74898, and the body runs only if shouldExecute allows it;
        // otherwise the group is skipped.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object scopeSlot = composer.rememberedValue();
            SlotMarker empty = BufferPools.bytePool;
            // The empty sentinel means nothing has been remembered in this slot yet, so the
            // coroutine scope is created once and reused on every later recomposition.
            if (scopeSlot == empty) {
                scopeSlot = ComposeStateHelpers.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            TaskScope scope = (TaskScope) scopeSlot;
            Modifier2 columnModifier = Paddings.padEdges(SizeModifiers.weightHorizontal(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7);
            HorizontalBias horizontalBias = Alignments.horizontalCenter;
            ColumnMeasurePolicy columnMeasurePolicy = RememberHelpers.rememberPair(ArrangementDefaults.top, horizontalBias, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier2 materializedColumn = ModifierChain.materialize(composer, columnModifier);
            ComposeNodeFactory2.companion.getClass();
            CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
            // On the first composition the column node is created; on later ones the existing node
            // is reused, and the setters below update only the properties whose values changed.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            ColorUtilsKt.setIfChanged(composer, columnMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposableSlots.setLocalMap;
            ColorUtilsKt.setIfChanged(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = ComposableSlots.setCompositeKeyHash;
            ColorUtilsKt.setIfEnabled(composer, keyHashValue, setCompositeKeyHash);
            NodeCallback onAttach = ComposableSlots.onAttach;
            ColorUtilsKt.postUpdate(composer, onAttach);
            NodeSetter setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.setIfChanged(composer, materializedColumn, setModifier);
            RemovalMode activeMode = state.getActiveTool();
            RemovalMode watermarkStyle = RemovalMode.WatermarkStyle;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // In watermark style mode only the style section is shown; dirty & 0x70 passes state's
            // change bits on to it.
            if (activeMode == watermarkStyle) {
                composer.startReplaceGroup(-610355863);
                WatermarkRemovalComposables.styleSection(new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), state, composer, dirty & 0x70);
                composer.endGroup(false);
            } else {
                LayoutShortcuts.spacedGroup(16.0f, -610116729, composer, composer, emptyModifier);
                String tips;
                // The tips string is loaded only when a tool is active, and the empty group keeps
                // the slot structure the same in both branches.
                if (state.getActiveTool() == null) {
                    composer.startReplaceGroup(-610071346);
                    composer.endGroup(false);
                    tips = null;
                } else {
                    tips = CameraHelpers.composeLabelText(composer, -610071345, R.string.ai_removal_manual_area_tips, composer, false);
                }
                // With no active tool the text still renders, but as an empty string.
                String composeLabelText = tips == null ? "" : tips;
                ThemeHolder themeHolder = AppTheme.holder;
                TextStyleSpec tipsStyle = SalesVideoScreens.captionStyle(AppTheme.current(composer));
                TextViews.text(composeLabelText, null, Palette.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tipsStyle, composer, 0, 0, 65530);
                Modifier2 rowModifier = Paddings.padSymmetric(SizeModifiers.weightHorizontal(emptyModifier, 1.0f), 8.0f, 8.0f);
                Icon3 rowMeasurePolicy = ThemeDefaults3.rememberSpec(new SpacedAligned(8.0f, true, new ArgsInvoker((byte) 25)), Alignments.verticalCenter, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap rowLocalMap = composer.currentLocalMap();
                Modifier2 materializedRow = ModifierChain.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ColorUtilsKt.setIfChanged(composer, rowMeasurePolicy, setMeasurePolicy);
                ColorUtilsKt.setIfChanged(composer, rowLocalMap, setLocalMap);
                Strings.applyAll(rowKeyHash, composer, setCompositeKeyHash, composer, onAttach);
                ColorUtilsKt.setIfChanged(composer, materializedRow, setModifier);
                RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
                Modifier2 subtitleModifier = rowScope.weight(emptyModifier, 1.0f);
                RemovalMode currentMode = state.getActiveTool();
                RemovalMode subtitleArea = RemovalMode.SubtitleArea;
                boolean subtitleSelected = currentMode == subtitleArea;
                // The icon is blue when this mode is active and grey otherwise; the text-area
                // button below follows the same rule.
                int subtitleIcon = state.getActiveTool() == subtitleArea ? R.drawable.ic_ai_subtitle_area_blue : R.drawable.ic_ai_subtitle_area_grey;
                String subtitleLabel = NatureIconHelper.getStringResource(R.string.ai_removal_subtitle_area_mode, composer);
                boolean subtitleChanged = composer.changedInstance(scope) | composer.changedInstance(state);
                Object subtitleAction = composer.rememberedValue();
                // The click action is rebuilt only when the scope or the state instance changes,
                // or when nothing is stored yet, so recompositions keep the same lambda.
                if (subtitleChanged || subtitleAction == empty) {
                    subtitleAction = new LaunchAction(scope, state, (byte) 3);
                    composer.updateRememberedValue(subtitleAction);
                }
                PlayerHost.modeButton(subtitleModifier, subtitleSelected, subtitleIcon, subtitleLabel, null, (Function0) subtitleAction, composer, 0);
                Modifier2 textModifier = rowScope.weight(emptyModifier, 1.0f);
                RemovalMode modeForText = state.getActiveTool();
                RemovalMode textArea = RemovalMode.TextArea;
                boolean textSelected = modeForText == textArea;
                int textIcon = state.getActiveTool() == textArea ? R.drawable.ic_ai_text_area_blue : R.drawable.ic_ai_text_area_grey;
                String textLabel = NatureIconHelper.getStringResource(R.string.ai_removal_text_area_mode, composer);
                boolean textChanged = composer.changedInstance(scope) | composer.changedInstance(state);
                Object textAction = composer.rememberedValue();
                if (textChanged || textAction == empty) {
                    textAction = new LaunchAction(scope, state, (byte) 4);
                    composer.updateRememberedValue(textAction);
                }
                PlayerHost.modeButton(textModifier, textSelected, textIcon, textLabel, null, (Function0) textAction, composer, 0);
                Modifier2 watermarkModifier = rowScope.weight(emptyModifier, 1.0f);
                String watermarkLabel = NatureIconHelper.getStringResource(R.string.ai_removal_watermark_style_mode, composer);
                boolean watermarkChanged = composer.changedInstance(scope) | composer.changedInstance(state);
                Object watermarkAction = composer.rememberedValue();
                if (watermarkChanged || watermarkAction == empty) {
                    watermarkAction = new LaunchAction(scope, state, (byte) 5);
                    composer.updateRememberedValue(watermarkAction);
                }
                // The watermark button is always drawn unselected with the grey icon, because
                // selecting that mode switches the panel to the style section branch above.
                PlayerHost.modeButton(watermarkModifier, false, R.drawable.ic_ai_watermark_style_grey, watermarkLabel, null, (Function0) watermarkAction, composer, 432);
                composer.endGroup(true);
                AiAvatarVideoGenerateContentKt.ContentBox(composer, new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
                composer.endGroup(false);
            }
            RemovalMode activeTool = state.getActiveTool();
            int branch;
            // A null tool maps to -1; otherwise the unshown switch map turns the enum ordinal into
            // a branch number.
            if (activeTool == null) {
                branch = -1;
            } else {
                branch = RemovalWhenMappings.$EnumSwitchMapping$0[activeTool.ordinal()];
            }
            // The cleanup button is enabled once the active mode has a selection.
            boolean canStart;
            // Branch 1 needs a non-null subtitleArea value, branch 2 a non-empty areas list, and
            // branch 3 a non-empty selectedItems list; no active tool leaves the button disabled.
            if (branch != -1) {
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            // Any other mapped value raises the no-branch error instead of
                            // choosing a state.
                            NoWhenBranch.raise();
                            return;
                        }
                        if (((Collection) state.getSelectedItems()).isEmpty()) {
                            canStart = false;
                        } else {
                            canStart = true;
                        }
                    } else if (((Collection) state.getAreas()).isEmpty()) {
                        canStart = false;
                    } else {
                        canStart = true;
                    }
                } else if ((SelectionArea) ((ObservableValue) state.subtitleArea).getValue() == null) {
                    canStart = false;
                } else {
                    canStart = true;
                }
            } else {
                canStart = false;
            }
            Modifier2 buttonModifier = SizeModifiers.weightHorizontal(Paddings.padSymmetricDefaults(16.0f, 0.0f, 2, emptyModifier), 1.0f);
            String startLabel = NatureIconHelper.getStringResource(R.string.start_cleanup, composer);
            ComposableLambda2 tipContent = ComposableLambdas.rememberDelayedState(-150571264, new ComposableSlotLambda(removalTip, onTipDismiss, onTipAction, (byte) 1), composer);
            // 0x1c00 selects onStartCleanup's three change bits; a value of 2048 means it is
            // marked as changed, so the wrapping action is rebuilt.
            int cleanupChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cleanupAction = composer.rememberedValue();
            if (cleanupChanged != 0 || cleanupAction == empty) {
                cleanupAction = new TaggedAction(onStartCleanup, (byte) 16);
                composer.updateRememberedValue(cleanupAction);
            }
            AiRemovalPanel2.SelectableChip(buttonModifier, canStart, startLabel, tipContent, (Function0) cleanupAction, composer, 3078);
            composer.endGroup(true);
        } else {
            // When skipped, the composer jumps over the group and keeps the previously emitted UI.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // The restart block stores all arguments and the caller's original changed value, so a
        // later recomposition of this scope can call the function again on its own.
        if (restartScope != null) {
            restartScope.updateBlock = new ComposableBridge(modifier, state, removalTip, onStartCleanup, onTipDismiss, onTipAction, changed, (byte) 1);
        }
    }
}
