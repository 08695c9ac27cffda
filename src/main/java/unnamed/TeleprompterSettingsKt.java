/*
 * Builds the teleprompter settings controls as composable functions that drive a node-based
 * composer: colour swatches, labelled sliders, a font size and colour section, a padding and
 * line-spacing section, and a mode section with a speed slider. FontSettingsPanel is the top
 * level. It keeps one piece of remembered state per setting, taken from a
 * ScriptPromptSettings.FontSettings value, and hands the same state holders to two content blocks
 * inside a panel. Every function follows the same protocol. It opens a restart group and folds
 * per-argument change bits into a dirty mask. It either emits its nodes or skips to the group end.
 * Finally it registers a block that can re-run it with the same arguments.
 */
package unnamed;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.entity.ScriptPromptSettings;
import com.rennovel.vlogger.android.entity.TeleprompterMode;

import java.util.List;

import kotlin.ULong;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Holds stateless composable functions only; the palette list is its single shared field and is
 * never modified after class initialisation.
 */
public abstract class TeleprompterSettingsKt {
    /**
     * Fixed set of selectable text colours, held as ColorValue wrappers. FontSettingsSection
     * iterates it in order, so list order is the left-to-right order of the swatches.
     */
    public static final List colorPalette;

    static {
        int companionId = ColorValue.companionId;
        // Six entries: the first is ColorValue.WHITE and the rest are built from packed ARGB longs
        // through ColorFactory.fromArgb.
        colorPalette = CollectionsKt.listOf((Object[]) new ColorValue[]{new ColorValue(ColorValue.WHITE), new ColorValue(ColorFactory.fromArgb(4293820032L)), new ColorValue(ColorFactory.fromArgb(4294093405L)), new ColorValue(ColorFactory.fromArgb(4294564169L)), new ColorValue(ColorFactory.fromArgb(4286964857L)), new ColorValue(ColorFactory.fromArgb(4292242683L))});
    }

    /**
     * Draws one round colour swatch that is clickable and optionally outlined. The caller decides
     * selection; this function only reflects the flag and forwards clicks to onClick.
     */
    public static final void ColorSwatch(ContextElement modifier, long color, boolean selected, Function0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1322695077);
        // Each argument owns a 3-bit slot above bit 0: modifier uses 2/4, color 16/32, selected
        // 128/256, onClick 1024/2048. The higher value means "differs from last composition" and
        // the lower means "same". The caller's own bits in changed are merged in unchanged.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changed(color) ? 32 : 16) | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 picks bit 0 plus the "same" bit of all four slots. When every argument reports
        // unchanged and no forced flag is set, the masked value is 2|16|128|1024 = 1170, and the
        // second argument becomes false so the body can be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // A selected swatch gets a border in its own color around the padded circle
            ContextElement outlined = selected ? Paddings.all(Borders.withBorder(modifier, 1.0F, color, ShapeFactory.defaultShape()), 2.0F) : Paddings.all(modifier, 2.0F);
            // onClick's slot occupies bits 10–12 (mask 0x1c00), and 2048 is its "changed" value. A
            // new callback instance therefore rebuilds the wrapper, while an identical one reuses
            // the remembered wrapper.
            boolean onClickChanged = (dirty & 0x1c00) == 2048;
            Object rememberedValue = composer.rememberedValue();
            // RememberSentinel.EMPTY marks a slot with nothing stored yet, which is the case on
            // first composition.
            if (onClickChanged || rememberedValue == RememberSentinel.EMPTY) {
                rememberedValue = new TaggedAction(onClick, (byte) 21);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered wrapper is passed rather than a fresh one, so the clickable modifier
            // sees a stable function instance across recompositions.
            ContextElement clickable = Clickables.clickable(outlined, false, null, (Function0) rememberedValue, 15);
            // The node setup steps below are the same in every layout node of this file. Either a
            // node is created while inserting or the existing one is reused. Then the measure
            // policy, composition-local scope, key hash and materialised modifier are written, and
            // each is applied only when it changed.
            BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(LayoutAlignments.boxContent, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValuesMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            ContextElement modifier2 = ModifierMaterializer.materialize(composer, clickable);
            UiNodes.Companion.getClass();
            NodeConstructor factory = NodeSetters.factory;
            composer.startReusableNode();
            // composer.inserting is true while this position has no node yet, such as on first
            // composition. Otherwise the existing node is reused and only updated.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.setIfChanged(composer, boxPolicy, NodeSetters.setMeasurePolicy);
            NodeUpdates.setIfChanged(composer, currentCompositionLocalScope, NodeSetters.setLocalScope);
            NodeUpdates.setIfEnabled(composer, currentCompositeKeyHash, NodeSetters.setHash);
            NodeUpdates.postUpdate(composer, NodeSetters.updateNode);
            NodeUpdates.setIfChanged(composer, modifier2, NodeSetters.setModifier);
            // The inner box fills the padded, clickable parent and paints the swatch colour in the
            // default shape.
            BoxLayouts.box(ComposeUtils.withSolidBackground(SizeModifiers.fillMaxSize, color, ShapeFactory.defaultShape()), composer, 0);
            // Closes the reusable node opened by startReusableNode. It must pair with it, or the
            // group structure of later siblings would be misread.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null result means nothing read during this call can invalidate it, so no restart block
        // is needed.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures the original changed value rather than dirty, so a re-run
            // recomputes change bits from scratch.
            endRestartGroup.updateScope = new ColorSwatchBlock(modifier, color, selected, onClick, changed);
        }
    }

    /**
     * Lays out a font size slider above a row that holds a colour label and one swatch per palette
     * entry. Swatch clicks go through ColorPickAction, which receives both onColorChange and the
     * local colour state.
     */
    public static final void FontSettingsSection(ContextElement modifier, int fontSize, ClosedFloatingPointRange range, Function1 onFontSizeChange, long color, Function1 onColorChange, UiComposer composer, int changed) {
        composer.startRestartGroup(-351717904);
        // range gets a fixed 0x80 ("same") in slot 2 without any comparison, because its real
        // value is settled in the defaults block below. The other slots follow the usual pattern,
        // with onColorChange in bits 16–18.
        int dirty = changed | (composer.changed(fontSize) ? 32 : 16) | 0x80 | (composer.changedInstance(onFontSizeChange) ? 2048 : 1024) | (composer.changed(color) ? 16384 : 8192)
                | (composer.changedInstance(onColorChange) ? 131072 : 65536);
        ClosedFloatingPointRange fontSizeRange;
        // 0x12493 covers bit 0 and the "same" bits of all six slots. The 74898 result means that
        // every slot reports unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            int effectiveDirty;
            // The range parameter has a default value, so its change bits are cleared
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                // This path applies when the caller marked the call as a restart with valid
                // defaults. The range the caller passed is kept.
                composer.skipToGroupEnd();
                effectiveDirty = dirty & ~0x380;
                fontSizeRange = range;
            } else {
                // On every other path the slider range is 14 to 120, whatever range argument was
                // passed.
                fontSizeRange = RangesKt.rangeTo(14.0F, 120.0F);
                effectiveDirty = dirty & ~0x380;
            }
            composer.endDefaults();
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            // The colour state is remembered with no key, so only the first color argument seeds
            // it. A later different color argument does not replace the stored value.
            if (rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.e.e(new ColorValue(color));
                composer.updateRememberedValue(rememberedValue);
            }
            // Swatch selection compares against this state, not against the color parameter
            // directly.
            MutableValue mutableValue = (MutableValue) rememberedValue;
            // Full width with 16 of horizontal padding; the column places its children with 8 of
            // spacing between them.
            ContextElement columnModifier = Paddings.symmetric(16.0F, 0.0F, 2, SizeModifiers.fillMaxWidth(modifier, 1.0F));
            ColumnPolicy columnPolicy = RowHelper.rememberPair(new SpacedAligned(8.0F, true, new ArgsInvoker((byte) 25)), LayoutAlignments.columnCross, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValuesMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            ContextElement modifier2 = ModifierMaterializer.materialize(composer, columnModifier);
            UiNodes.Companion.getClass();
            NodeConstructor factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.setIfChanged(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalScope = NodeSetters.setLocalScope;
            NodeUpdates.setIfChanged(composer, currentCompositionLocalScope, setLocalScope);
            Integer boxedKeyHash = currentCompositeKeyHash;
            NodeSetter setHash = NodeSetters.setHash;
            NodeUpdates.setIfEnabled(composer, boxedKeyHash, setHash);
            NodeUpdater updateNode = NodeSetters.updateNode;
            NodeUpdates.postUpdate(composer, updateNode);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.setIfChanged(composer, modifier2, setModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ContextElement sliderModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            // fontSize is an integer but the slider works in floats. For example, 36 becomes 36.0F
            // here, and LabeledSlider truncates it back for display.
            float fontSizeValue = fontSize;
            // Read from effectiveDirty, but this slot sits outside the cleared 0x380 range bits,
            // so the value matches dirty.
            boolean onFontSizeChanged = (effectiveDirty & 0x1c00) == 2048;
            Object rememberedValue2 = composer.rememberedValue();
            if (onFontSizeChanged || rememberedValue2 == empty) {
                rememberedValue2 = new TaggedFunction1(onFontSizeChange, (byte) 13);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The constant 54 tells LabeledSlider that its modifier and label arguments need no
            // comparison (slot values 6 and 0x30).
            LabeledSlider(sliderModifier, R.string.camera_activity_script_text_settings_font_size, fontSizeValue, fontSizeRange, (Function1) rememberedValue2, composer, 54);
            ContextElement rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            VerticalAlignment rowCross = LayoutAlignments.rowCross;
            HorizontalArrangement startArrangement = ArrangementDefaults.START;
            // The colour row uses start arrangement and the shared row cross-axis alignment.
            RowPolicy defaultSpec = CompositionsKt.rememberSpec(startArrangement, rowCross, composer, 48);
            int currentCompositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
            LocalValuesMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            ContextElement modifier3 = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.setIfChanged(composer, defaultSpec, setMeasurePolicy);
            NodeUpdates.setIfChanged(composer, currentCompositionLocalScope2, setLocalScope);
            ConversionUtils.applyAll(currentCompositeKeyHash2, composer, setHash, composer, updateNode);
            NodeUpdates.setIfChanged(composer, modifier3, setModifier);
            String colorLabel = NatureIconHelper.getStringResource(R.string.camera_activity_script_text_settings_color, composer);
            // Label text is 14 sp in the shared text colour.
            long labelSize = TextUnits.sp(14);
            TextBlocks.text(colorLabel, null, Palette.TEXT_COLOR, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 8.0F));
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 lets the swatch row take whatever width the label, the 8 spacer and the
            // trailing 40 spacer leave over.
            WeightElement paletteWeight = new WeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            RowPolicy defaultSpec2 = CompositionsKt.rememberSpec(startArrangement, LayoutAlignments.paletteRowCross, composer, 0);
            int currentCompositeKeyHash3 = Long.hashCode(composer.compositeKeyHash);
            LocalValuesMap currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
            ContextElement modifier4 = ModifierMaterializer.materialize(composer, paletteWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.setIfChanged(composer, defaultSpec2, setMeasurePolicy);
            NodeUpdates.setIfChanged(composer, currentCompositionLocalScope3, setLocalScope);
            ConversionUtils.applyAll(currentCompositeKeyHash3, composer, setHash, composer, updateNode);
            NodeUpdates.setIfChanged(composer, modifier4, setModifier);
            // A replace group wraps the loop so that the swatch list forms one unit in the slot
            // table.
            composer.startReplaceGroup(401075870);
            // The cast is unchecked; the static initialiser fills the list only with ColorValue
            // entries.
            for (ColorValue swatch : (List<ColorValue>) colorPalette) {
                long swatchColor = swatch.value;
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                // Each swatch cell gets an equal weight, so the palette entries share the row
                // width evenly.
                WeightElement cellWeight = new WeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                BoxPolicy rememberBoxMeasurePolicy = BoxLayouts.boxMeasurePolicy(LayoutAlignments.boxContent, false);
                int currentCompositeKeyHash4 = Long.hashCode(composer.compositeKeyHash);
                LocalValuesMap currentCompositionLocalScope4 = composer.currentCompositionLocalScope();
                ContextElement modifier5 = ModifierMaterializer.materialize(composer, cellWeight);
                UiNodes.Companion.getClass();
                NodeConstructor cellFactory = NodeSetters.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(cellFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.setIfChanged(composer, rememberBoxMeasurePolicy, NodeSetters.setMeasurePolicy);
                NodeUpdates.setIfChanged(composer, currentCompositionLocalScope4, NodeSetters.setLocalScope);
                NodeUpdates.setIfEnabled(composer, currentCompositeKeyHash4, NodeSetters.setHash);
                NodeUpdates.postUpdate(composer, NodeSetters.updateNode);
                NodeUpdates.setIfChanged(composer, modifier5, NodeSetters.setModifier);
                ContextElement swatchSize = SizeModifiers.size(emptyModifier, 32.0F);
                BoxAlignment swatchAnchor = LayoutAlignments.swatchAnchor;
                // The swatch is a fixed 32 square, placed inside its weighted cell at the shared
                // anchor alignment.
                ContextElement swatchModifier = BoxScopes.INSTANCE.align(swatchSize, swatchAnchor);
                // Compares the packed colour longs exactly. Only a swatch whose value equals the
                // state's current value is drawn as selected.
                boolean areEqual = ULong.equals_impl0(swatchColor, ((ColorValue) mutableValue.getValue()).value);
                // The handler is rebuilt if this swatch's colour differs from the one remembered
                // at this loop position, or if onColorChange changed (bits 16–18, value 131072).
                boolean clickChanged = composer.changed(swatchColor) | (effectiveDirty & 0x70000) == 131072;
                Object rememberedValue3 = composer.rememberedValue();
                if (clickChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new ColorPickAction(swatchColor, onColorChange, mutableValue);
                    composer.updateRememberedValue(rememberedValue3);
                }
                // Passing 0 for changed makes ColorSwatch compare all of its arguments itself.
                ColorSwatch(swatchModifier, swatchColor, areEqual, (Function0) rememberedValue3, composer, 0);
                // Closes the cell box for this swatch.
                composer.endGroup(true);
            }
            // The end calls unwind in reverse order of opening: loop replace group, palette row,
            // then (after the trailing spacer) the colour row and the outer column.
            composer.endGroup(false);
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 40.0F));
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the incoming range is passed on to the restart block unchanged.
            fontSizeRange = range;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new FontSettingsSectionBlock(modifier, fontSize, fontSizeRange, onFontSizeChange, color, onColorChange, changed);
        }
    }

    /**
     * Shows two labelled sliders in a column: horizontal padding from 0 to 50 and line space from
     * 0 to 100. Each reports the new slider value through a remembered wrapper around the matching
     * callback.
     */
    public static final void PaddingAndSpacingSettings(ContextElement modifier, int horizontalPadding, int lineSpace, Function1 onHorizontalPaddingChange, Function1 onLineSpaceChange, UiComposer composer, int changed) {
        composer.startRestartGroup(-625496326);
        int dirty = changed | (composer.changed(horizontalPadding) ? 32 : 16) | (composer.changed(lineSpace) ? 256 : 128) | (composer.changedInstance(onHorizontalPaddingChange) ? 2048 : 1024)
                | (composer.changedInstance(onLineSpaceChange) ? 16384 : 8192);
        // 0x2493 covers bit 0 and the "same" bits of the four argument slots plus modifier; 9362
        // means they all reported unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Same column setup as in FontSettingsSection: full width, 16 horizontal padding, 8
            // spacing.
            ContextElement columnModifier = Paddings.symmetric(16.0F, 0.0F, 2, SizeModifiers.fillMaxWidth(modifier, 1.0F));
            ColumnPolicy columnPolicy = RowHelper.rememberPair(new SpacedAligned(8.0F, true, new ArgsInvoker((byte) 25)), LayoutAlignments.columnCross, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValuesMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            ContextElement modifier2 = ModifierMaterializer.materialize(composer, columnModifier);
            UiNodes.Companion.getClass();
            NodeConstructor factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.setIfChanged(composer, columnPolicy, NodeSetters.setMeasurePolicy);
            NodeUpdates.setIfChanged(composer, currentCompositionLocalScope, NodeSetters.setLocalScope);
            NodeUpdates.setIfEnabled(composer, currentCompositeKeyHash, NodeSetters.setHash);
            NodeUpdates.postUpdate(composer, NodeSetters.updateNode);
            NodeUpdates.setIfChanged(composer, modifier2, NodeSetters.setModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ContextElement paddingSliderModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            float paddingValue = horizontalPadding;
            ClosedFloatingPointRange<Float> paddingRange = RangesKt.rangeTo(0.0F, 50.0F);
            // onHorizontalPaddingChange owns bits 10–12, and 2048 means a new instance was passed.
            boolean onPaddingChanged = (dirty & 0x1c00) == 2048;
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            if (onPaddingChanged || rememberedValue == empty) {
                rememberedValue = new TaggedFunction1(onHorizontalPaddingChange, (byte) 11);
                composer.updateRememberedValue(rememberedValue);
            }
            LabeledSlider(paddingSliderModifier, R.string.teleprompter_settings_horizontal_padding, paddingValue, paddingRange, (Function1) rememberedValue, composer, 54);
            ContextElement lineSpaceSliderModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            float lineSpaceValue = lineSpace;
            ClosedFloatingPointRange<Float> lineSpaceRange = RangesKt.rangeTo(0.0F, 100.0F);
            // onLineSpaceChange owns bits 13–15 (mask 0xe000), and 16384 is its "changed" value.
            boolean onLineSpaceChanged = (dirty & 0xe000) == 16384;
            Object rememberedValue2 = composer.rememberedValue();
            if (onLineSpaceChanged || rememberedValue2 == empty) {
                rememberedValue2 = new TaggedFunction1(onLineSpaceChange, (byte) 12);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Both sliders share the 54 flag pattern, so only value, range and callback are
            // compared inside LabeledSlider.
            LabeledSlider(lineSpaceSliderModifier, R.string.teleprompter_settings_line_space, lineSpaceValue, lineSpaceRange, (Function1) rememberedValue2, composer, 54);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new PaddingAndSpacingBlock(modifier, horizontalPadding, lineSpace, onHorizontalPaddingChange, onLineSpaceChange, changed);
        }
    }

    /**
     * Shows a row with a mode label and two mode buttons, followed by an optional speed slider.
     * Both buttons call onModeChange through wrappers that differ by their tag argument. This
     * section does not keep the selected mode itself; it only reads isAiMode.
     */
    public static final void ModeSettingsSection(ContextElement modifier, boolean isAiMode, Function1 onModeChange, int speed, Function1 onSpeedChange, UiComposer composer, int changed) {
        composer.startRestartGroup(335745277);
        int dirty = changed | (composer.changed(isAiMode) ? 32 : 16) | (composer.changedInstance(onModeChange) ? 256 : 128) | (composer.changed(speed) ? 2048 : 1024)
                | (composer.changedInstance(onSpeedChange) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ContextElement columnModifier = Paddings.symmetric(16.0F, 0.0F, 2, SizeModifiers.fillMaxWidth(modifier, 1.0F));
            // The column spaces its children by 16, which is wider than the 8 used by the other
            // sections.
            ColumnPolicy rememberColumnMeasurePolicy = RowHelper.rememberPair(new SpacedAligned(16.0F, true, new ArgsInvoker((byte) 25)), LayoutAlignments.columnCross, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValuesMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            ContextElement modifier2 = ModifierMaterializer.materialize(composer, columnModifier);
            UiNodes.Companion.getClass();
            NodeConstructor factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.setIfChanged(composer, rememberColumnMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocalScope = NodeSetters.setLocalScope;
            NodeUpdates.setIfChanged(composer, currentCompositionLocalScope, setLocalScope);
            Integer boxedKeyHash = currentCompositeKeyHash;
            NodeSetter setHash = NodeSetters.setHash;
            NodeUpdates.setIfEnabled(composer, boxedKeyHash, setHash);
            NodeUpdater updateNode = NodeSetters.updateNode;
            NodeUpdates.postUpdate(composer, updateNode);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.setIfChanged(composer, modifier2, setModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ContextElement d = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            VerticalAlignment rowCross = LayoutAlignments.rowCross;
            RowPolicy defaultSpec = CompositionsKt.rememberSpec(ArrangementDefaults.START, rowCross, composer, 48);
            int currentCompositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
            LocalValuesMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            ContextElement modifier3 = ModifierMaterializer.materialize(composer, d);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.setIfChanged(composer, defaultSpec, setMeasurePolicy);
            NodeUpdates.setIfChanged(composer, currentCompositionLocalScope2, setLocalScope);
            ConversionUtils.applyAll(currentCompositeKeyHash2, composer, setHash, composer, updateNode);
            NodeUpdates.setIfChanged(composer, modifier3, setModifier);
            String modeLabel = NatureIconHelper.getStringResource(R.string.camera_activity_script_text_settings_mode, composer);
            long labelSize = TextUnits.sp(14);
            TextBlocks.text(modeLabel, null, Palette.TEXT_COLOR, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 16.0F));
            // The active mode's button uses the theme's primary color, the other one a faded color
            long aiButtonColor;
            if (isAiMode) {
                // Each branch opens a replace group with its own key, even when it emits nothing.
                // This lets the composer tell the two branches apart when isAiMode flips.
                composer.startReplaceGroup(-3394530);
                aiButtonColor = ((ColorPalette2) composer.consume(ColorDefaults.localColorScheme)).getPrimary();
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-3393879);
                composer.endGroup(false);
                aiButtonColor = ColorValue.withAlpha(Palette.DISABLED_COLOR, 0.6F);
            }
            ActionState defaultShape = ShapeFactory.defaultShape();
            // onModeChange owns bits 7–9, and 256 is its "changed" value. Both button handlers
            // reuse this single test.
            int i4 = dirty & 0x380;
            boolean changedInstance = i4 == 256;
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new SelectHandler(onModeChange, (byte) 4);
                composer.updateRememberedValue(rememberedValue);
            }
            // The button label is supplied as a remembered composable block that receives
            // isAiMode; 3072 marks the content argument's slot for the callee.
            ModeOptionButton(aiButtonColor, defaultShape, (Function0) rememberedValue, NavigationsKt.rememberDelayedState(1770078761, new ComputingPowerContent((byte) 6, isAiMode), composer), composer, 3072);
            Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 8.0F));
            long normalButtonColor;
            // The colour choice is the mirror of the AI button's: primary when normal mode is
            // active, faded otherwise.
            if (!isAiMode) {
                composer.startReplaceGroup(-3366786);
                normalButtonColor = ((ColorPalette2) composer.consume(ColorDefaults.localColorScheme)).getPrimary();
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-3366135);
                composer.endGroup(false);
                normalButtonColor = ColorValue.withAlpha(Palette.DISABLED_COLOR, 0.6F);
            }
            ActionState defaultShape2 = ShapeFactory.defaultShape();
            boolean changedInstance2 = i4 == 256;
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == empty) {
                rememberedValue2 = new SelectHandler(onModeChange, (byte) 5);
                composer.updateRememberedValue(rememberedValue2);
            }
            ModeOptionButton(normalButtonColor, defaultShape2, (Function0) rememberedValue2, NavigationsKt.rememberDelayedState(683379232, new ComputingPowerContent((byte) 7, isAiMode), composer), composer, 3072);
            // Closes the button row before the optional slider, so the slider sits below the row
            // and not inside it.
            composer.endGroup(true);
            // The speed slider is only shown outside AI mode
            if (!isAiMode) {
                // Speed ranges from 0 to 1500 and arrives as an integer, converted to float for
                // the slider.
                composer.startReplaceGroup(-1167051212);
                ContextElement d2 = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                float speedValue = speed;
                ClosedFloatingPointRange<Float> speedRange = RangesKt.rangeTo(0.0F, 1500.0F);
                boolean z = (dirty & 0xe000) == 16384;
                Object rememberedValue3 = composer.rememberedValue();
                if (z || rememberedValue3 == empty) {
                    rememberedValue3 = new TaggedFunction1(onSpeedChange, (byte) 10);
                    composer.updateRememberedValue(rememberedValue3);
                }
                LabeledSlider(d2, R.string.camera_activity_script_text_settings_speed, speedValue, speedRange, (Function1) rememberedValue3, composer, 54);
            } else {
                // The empty replace group keeps the slot structure balanced with the other branch;
                // both paths close it with the single endGroup(false) that follows.
                composer.startReplaceGroup(-1176235985);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ParameterizedAction(modifier, isAiMode, onModeChange, speed, onSpeedChange, changed);
        }
    }

    /**
     * Top-level settings panel. It turns a FontSettings value into six pieces of composer state
     * (mode flag, speed, font size, text colour, horizontal padding, line space) and passes them,
     * with onSettingChange and onDismiss, to the two blocks that fill the panel.
     */
    public static final void FontSettingsPanel(ContextElement modifier, ScriptPromptSettings.FontSettings settings, Function1 onSettingChange, Function0 onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(1070042015);
        // changedInstance is used for settings, so its slot reflects an instance comparison on the
        // settings object rather than a value comparison.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(settings) ? 32 : 16) | (composer.changedInstance(onSettingChange) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Each state is re-created whenever the settings object changes
            boolean modeKeyChanged = composer.changed(settings);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            if (modeKeyChanged || rememberedValue == empty) {
                // The mode is stored as a boolean: true only when settings.getMode() is
                // TeleprompterMode.MODE_AI, and false for any other mode.
                rememberedValue = androidx.compose.runtime.e.e(settings.getMode() == TeleprompterMode.MODE_AI);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableValue mutableValue = (MutableValue) rememberedValue;
            boolean speedKeyChanged = composer.changed(settings);
            Object rememberedValue2 = composer.rememberedValue();
            if (speedKeyChanged || rememberedValue2 == empty) {
                // The integer settings are held in IntHolder state; speed, font size, padding and
                // line space each use the same pattern.
                rememberedValue2 = androidx.compose.runtime.e.b(settings.getSpeed());
                composer.updateRememberedValue(rememberedValue2);
            }
            IntHolder intState = (IntHolder) rememberedValue2;
            boolean fontSizeKeyChanged = composer.changed(settings);
            Object rememberedValue3 = composer.rememberedValue();
            if (fontSizeKeyChanged || rememberedValue3 == empty) {
                rememberedValue3 = androidx.compose.runtime.e.b(settings.getFontSize());
                composer.updateRememberedValue(rememberedValue3);
            }
            IntHolder intState2 = (IntHolder) rememberedValue3;
            boolean colorKeyChanged = composer.changed(settings);
            Object rememberedValue4 = composer.rememberedValue();
            if (colorKeyChanged || rememberedValue4 == empty) {
                // The text colour is converted to the packed long form first, so the state holds
                // the same ColorValue representation that the palette uses.
                long textColor = ColorFactory.colorToLong(settings.getTextColor());
                rememberedValue4 = androidx.compose.runtime.e.e(new ColorValue(textColor));
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableValue mutableValue2 = (MutableValue) rememberedValue4;
            boolean paddingKeyChanged = composer.changed(settings);
            Object rememberedValue5 = composer.rememberedValue();
            if (paddingKeyChanged || rememberedValue5 == empty) {
                rememberedValue5 = androidx.compose.runtime.e.b(settings.getHorizontalPadding());
                composer.updateRememberedValue(rememberedValue5);
            }
            IntHolder intState3 = (IntHolder) rememberedValue5;
            boolean lineSpaceKeyChanged = composer.changed(settings);
            Object rememberedValue6 = composer.rememberedValue();
            if (lineSpaceKeyChanged || rememberedValue6 == empty) {
                rememberedValue6 = androidx.compose.runtime.e.b(settings.getLineSpace());
                composer.updateRememberedValue(rememberedValue6);
            }
            IntHolder intState4 = (IntHolder) rememberedValue6;
            BoxPolicy rememberBoxMeasurePolicy = BoxLayouts.boxMeasurePolicy(LayoutAlignments.boxContent, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValuesMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            // The outer box gets an empty modifier; the caller's modifier is applied to the panel
            // itself, widened to full width.
            ContextElement modifier2 = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
            UiNodes.Companion.getClass();
            NodeConstructor factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.setIfChanged(composer, rememberBoxMeasurePolicy, NodeSetters.setMeasurePolicy);
            NodeUpdates.setIfChanged(composer, currentCompositionLocalScope, NodeSetters.setLocalScope);
            NodeUpdates.setIfEnabled(composer, currentCompositeKeyHash, NodeSetters.setHash);
            NodeUpdates.postUpdate(composer, NodeSetters.updateNode);
            NodeUpdates.setIfChanged(composer, modifier2, NodeSetters.setModifier);
            // Both content blocks receive the same state holder instances, in different argument
            // orders. 432 marks several of the panel's argument slots for the callee.
            PanelLayouts.panel(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    NavigationsKt.rememberDelayedState(1463393983,
                    new ComposeBlock(intState2, onSettingChange, mutableValue2, intState, intState3, intState4, onDismiss), composer),
                    NavigationsKt.rememberDelayedState(1886524048, new SettingsContent(mutableValue, onSettingChange, intState, intState2, mutableValue2, intState3, intState4), composer), composer, 432);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries the original arguments, so a re-run compares settings
            // again and rebuilds state only if it differs.
            endRestartGroup.updateScope = new ComposeActionLambda(modifier, settings, onSettingChange, onDismiss, changed, (byte) 17);
        }
    }

    /**
     * Wraps a mode selection button with a given container colour, shape and click handler. The
     * content block is wrapped in a remembered composable before being passed on.
     */
    public static final void ModeOptionButton(long color, ActionState shape, Function0 onClick, ComposableContent content, UiComposer composer, int changed) {
        composer.startRestartGroup(1882480536);
        // Only color, shape and onClick are compared; content has no comparison of its own here.
        int dirty = changed | (composer.changed(color) ? 4 : 2) | (composer.changed(shape) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ContentPadding paddingValues = ButtonDefaultsHelper.paddingValues;
            // dirty & 0xe passes only the colour slot's bits, so buttonColors sees whether color
            // changed. The three zero colours and the final 14 leave its other parameters at their
            // defaults.
            ULongQuad buttonColors = ButtonDefaultsHelper.buttonColors(color, 0L, 0L, 0L, composer, dirty & 0xe, 14);
            // The flag expression moves bits around. dirty >> 6 & 0xe moves onClick's slot (bits
            // 7–9) down to bits 1–3, so a changed onClick (256) becomes 4. dirty << 12 & 0x70000
            // lifts the shape slot (bits 4–6) to bits 16–18, so 32 becomes 131072.
            ButtonHelper.ModeSelectionButton(onClick, null, false, ButtonDefaultsHelper.buttonContentPadding(27702, 4, composer), shape, null, buttonColors, null,
                    NavigationsKt.rememberDelayedState(164486568, new ComposableWrapper(content, (byte) 4), composer), composer, dirty >> 6 & 0xe | 0x30000000 | dirty << 12 & 0x70000,
                    334);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SwitchingComposeLambda(color, shape, onClick, content, changed);
        }
    }

    /**
     * One row with a fixed-width label, a weighted float slider and a fixed-width readout of the
     * current value. Every slider in this file goes through this function.
     */
    public static final void LabeledSlider(ContextElement modifier, int labelRes, float value, ClosedFloatingPointRange valueRange, Function1 onValueChange, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-38032000);
        int dirty;
        // A slot is compared only when the caller left it at zero. The other sections pass 54,
        // which sets slot 0 to 6 and slot 1 to 0x30. As a result, modifier and labelRes are taken
        // as known and never compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(labelRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(valueRange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the "same" bits of all five slots; 9362 means every argument
        // reported unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            // There are no defaults to compute; the block still has to be opened and closed so
            // that the restart protocol sees the expected groups.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            VerticalAlignment rowCross = LayoutAlignments.rowCross;
            RowPolicy defaultSpec = CompositionsKt.rememberSpec(ArrangementDefaults.START, rowCross, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValuesMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            // The caller's modifier is applied to the row itself, which is why the sections pass
            // fillMaxWidth.
            ContextElement modifier2 = ModifierMaterializer.materialize(composer, modifier);
            UiNodes.Companion.getClass();
            NodeConstructor factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.setIfChanged(composer, defaultSpec, NodeSetters.setMeasurePolicy);
            NodeUpdates.setIfChanged(composer, currentCompositionLocalScope, NodeSetters.setLocalScope);
            NodeUpdates.setIfEnabled(composer, currentCompositeKeyHash, NodeSetters.setHash);
            NodeUpdates.postUpdate(composer, NodeSetters.updateNode);
            NodeUpdates.setIfChanged(composer, modifier2, NodeSetters.setModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The 72 fixed label width keeps the sliders in different rows aligned, whatever the
            // length of each label.
            ContextElement labelModifier = SizeModifiers.width(emptyModifier, 72.0F);
            String label = NatureIconHelper.getStringResource(labelRes, composer);
            long labelSize = TextUnits.sp(14);
            long textColor = Palette.TEXT_COLOR;
            TextBlocks.text(label, labelModifier, textColor, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            // The flag expression maps this function's slots onto FloatSlider's. dirty >> 6 & 0xe
            // moves value (bits 7–9) to slot 0. dirty >> 9 & 0x70 moves onValueChange (bits 13–15)
            // to slot 1. dirty << 3 & 0xe000 moves valueRange (bits 10–12) to bits 13–15. The
            // slider gets 16 of horizontal padding and weight 1, filling the space between the two
            // texts.
            FrequencyParameter.FloatSlider(value, onValueChange, Paddings.symmetric(16.0F, 0.0F, 2, emptyModifier).plus(new WeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true)),
                    false, valueRange, 0, null, null, composer, dirty >> 6 & 0xe | dirty >> 9 & 0x70 | 0xe000 & dirty << 3, 488);
            // The readout truncates toward zero instead of rounding; for example, a slider value
            // of 37.9 displays as "37". It is 12 sp in a 40 wide box.
            TextBlocks.text(String.valueOf((int) value), SizeModifiers.width(emptyModifier, 40.0F), textColor, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3120, 0, 131056);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-invokes this function with the stored arguments and the
            // original changed flags.
            endRestartGroup.updateScope = new LabeledSliderBlock(modifier, labelRes, value, valueRange, onValueChange, changed);
        }
    }
}
