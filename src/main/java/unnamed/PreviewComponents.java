/*
 * Draws a rounded settings card from three composables. settingsPanel lays out the card with a
 * clickable header row, whose leading selection ring comes from recordingDot. When a voice name is
 * given, settingsPanel adds a row of two chips drawn by playbackRow. Each composable packs
 * per-parameter change bits into an int and skips its body when every slot reports the same value.
 * Otherwise it creates or reuses layout nodes, balances every group it starts, and registers a
 * restart block that re-calls it with the same arguments. settingsPanel passes its own change bits
 * to the children by shifting slots into the child's positions.
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public abstract class PreviewComponents {
    /**
     * Card background colour applied by settingsPanel.
     */
    public static final long defaultColor = ColorFactory.fromLong(4294309365L);

    /**
     * Selection dot: a 16dp ring in a 24dp box, with a filled 10dp center when selected.
     */
    public static final void recordingDot(final int i10, Composer composer, ContextElement contextElement, final boolean z10) {
        int i11;
        // This restart group is closed by endRestartGroup on both the execute path and the skip
        // path.
        composer.startRestartGroup(-1177907508);
        // Compose change-tracking flags
        if ((i10 & 6) == 0) {
            // Bits 2 and 4 mean that z10 is the same or has changed. They are computed only when
            // the caller left that slot empty.
            i11 = (composer.changed(z10) ? 4 : 2) | i10;
        } else {
            i11 = i10;
        }
        // 48 fills the modifier's slot, so the modifier is never compared.
        i11 |= 48;
        // The body is skipped only when bit 1 is clear and z10 reports the same value. An
        // unchanged z10 gives 2 | 48 = 50, and 50 & 19 = 18, so skipping is allowed. A changed z10
        // gives 52 & 19 = 16, so the body runs.
        if (composer.shouldExecute(i11 & 1, (i11 & 19) != 18)) {
            // The passed modifier is replaced by EmptyModifier, so every size below starts from an
            // empty modifier and the restart block captures the replacement.
            contextElement = EmptyModifier.INSTANCE;
            ContextElement paddingEqual = SizeModifiers.paddingEqual(contextElement, 24.0f);
            SelectionColors selectionColors = CompatHost.defaultSelection;
            SelectionColors2 selectionColors2 = BoxLayouts.rememberPolicy(selectionColors, false);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            ComposerState currentState = composer.currentState();
            ContextElement materialize = ModifierChain.materialize(composer, paddingEqual);
            ComposeNodeFactory composeNodeFactory = ComposeNodeFactory2.FACTORY;
            composeNodeFactory.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposableSlots.nodeFactory;
            // A new node is created while inserting; otherwise the existing one is reused. The
            // setters then push the measure policy, composition state, key hash and materialized
            // modifier into that node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, selectionColors2, ComposableSlots.setModifier);
            ColorUtilsKt.setIfChanged(composer, currentState, ComposableSlots.setState);
            ColorUtilsKt.setIfEnabled(composer, compositeKeyHash, ComposableSlots.setReusable);
            ColorUtilsKt.postUpdate(composer, ComposableSlots.setCompositing);
            ColorUtilsKt.setIfChanged(composer, materialize, ComposableSlots.setMeasure);
            float f10 = 16;
            ContextElement paddingEqual2 = SizeModifiers.paddingEqual(contextElement, f10);
            long primary;
            if (z10) {
                // Both branches open a replaceable group with a distinct key, so the single
                // endGroup below stays balanced.
                composer.startReplaceableGroup(1758218969);
                // A selected ring uses primary from LocalColorScheme; an unselected ring uses
                // secondary from MaterialTheme.
                primary = ((ColorPalette2) composer.consume(LocalColorScheme.LocalColorScheme)).getPrimary();
            } else {
                composer.startReplaceableGroup(1758220027);
                ThemeHolder themeHolder2 = MaterialTheme.THEME;
                primary = MaterialTheme.colorScheme(composer).getSecondary();
            }
            composer.endGroup(false);
            float f11 = 1;
            ActionState actionState = BorderDefaults.DEFAULT;
            // A 1-unit ring in that colour around the 16-unit box.
            ContextElement border = Logger5.withBorder(paddingEqual2, f11, primary, actionState);
            BoxLayouts.box(border, composer, 0);
            if (z10) {
                composer.startReplaceableGroup(-1329644331);
                ContextElement paddingEqual3 = SizeModifiers.paddingEqual(contextElement, 10.0f);
                ContextElement newBg = ComposeUtils.withSolidBackground(paddingEqual3, ((ColorPalette2) composer.consume(LocalColorScheme.LocalColorScheme)).getPrimary(), actionState);
                BoxLayouts.box(newBg, composer, 0);
            } else {
                // An empty group keeps the start and end calls paired when no centre is drawn.
                composer.startReplaceableGroup(-1335536656);
            }
            composer.endGroup(false);
            // Closes the node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block that re-invokes this composable with the same z10,
        // modifier and flags.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final ContextElement contextElement2 = contextElement;
            ComposeLambda6 updateScopeBlock = new ComposeLambda6(z10, contextElement2, i10, (byte)4);
            endRestartGroup.block = updateScopeBlock;
        }
    }

    /**
     * Rounded, bordered, clickable chip with an optional play/pause icon, a label and an optional switch icon.
     */
    public static final void playbackRow(final String str, final boolean z10, final boolean z11, final boolean z12, final boolean z13, final Function0 function0, ContextElement contextElement, Composer composer, final int i10, final int i11) {
        long arrangementColor;
        float f10;
        composer.startRestartGroup(1755693241);
        // Each parameter owns a three-bit slot in i12: str uses 2/4, z10 16/32, z11 128/256, z12
        // 1024/2048, z13 8192/16384, function0 65536/131072, and the modifier 524288/1048576. The
        // lower bit means same and the higher means changed. A slot the caller already filled is
        // kept as it is.
        int i12 = i10;
        if ((i10 & 6) == 0) {
            i12 |= composer.changed(str) ? 4 : 2;
        }
        if ((i10 & 48) == 0) {
            i12 |= composer.changed(z10) ? 32 : 16;
        }
        if ((i10 & 384) == 0) {
            i12 |= composer.changed(z11) ? 256 : 128;
        }
        if ((i10 & 3072) == 0) {
            i12 |= composer.changed(z12) ? 2048 : 1024;
        }
        if ((i10 & 24576) == 0) {
            i12 |= composer.changed(z13) ? 16384 : 8192;
        }
        if ((196608 & i10) == 0) {
            i12 |= composer.changedInstance(function0) ? 131072 : 65536;
        }
        // Bit 64 of i11 means no modifier was passed. Its slot is then filled with 1572864 (both
        // bits) instead of being compared, and the body substitutes EmptyModifier.
        int i13 = i11 & 64 ;
        if (i13 != 0) {
            i12 |= 1572864;
        } else if ((1572864 & i10) == 0) {
            i12 |= composer.changed(contextElement) ? 1048576 : 524288;
        }
        // 599186 is the sum of every slot's same bit: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288.
        // The body is skipped only when all seven slots report the same value and bit 1 is clear.
        if (composer.shouldExecute(i12 & 1, (i12 & 599187) != 599186)) {
            if (i13 != 0) {
                contextElement = EmptyModifier.INSTANCE;
            }
            // z13 picks the highlight colour for the icons and text, and it is also passed to the
            // click node along with function0.
            if (z13) {
                arrangementColor = Arrangement.highlightColor;
            } else {
                arrangementColor = Arrangement.defaultColor;
            }
            // The chip is built in layers: the modifier is sized with 44 and shaped, then given a
            // 1-unit border in the base colour faded to 0.15, then made clickable.
            ContextElement fadeContent = ClippNavUtils.applyColorFilter(SizeModifiers.paddingVertical(contextElement, 44 ), BorderDefaults.DEFAULT);
            float borderWidth = 1;
            ActionState border = BorderDefaults.DEFAULT;
            float f11 = 0.15f;
            long colorGroup = ColorValue.fade(ColorValue.base, f11);
            float borderWidth2 = borderWidth;
            ContextElement border2 = Logger5.withBorder(fadeContent, borderWidth2, colorGroup, border);
            ContextElement clickableContent = EventFilters.createTextNode(border2, z13, null, function0, 14);
            // Chips that show the switch icon (z10) get padding 16; the others get 12.
            if (z10) {
                f10 = 16;
            } else {
                f10 = 12;
            }
            ContextElement immutableModifier = PaddingKt.padSymmetricDefaults(f10, 0, 2, clickableContent);
            Alignments2 alignments = CompatHost.verticalCenter;
            // Children are spaced 6 apart and centred vertically.
            SpacedAligned spacedAligned = new SpacedAligned(6, true, new ArgsInvoker((byte)25));
            RowMeasurePolicy rowPolicy = ThemeDefaults3.rememberSpec(spacedAligned, alignments, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            ComposerState currentState = composer.currentState();
            ContextElement materialize = ModifierChain.materialize(composer, immutableModifier);
            ComposeNodeFactory composeNodeFactory = ComposeNodeFactory2.FACTORY;
            composeNodeFactory.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposableSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, rowPolicy, ComposableSlots.setModifier);
            ColorUtilsKt.setIfChanged(composer, currentState, ComposableSlots.setState);
            ColorUtilsKt.setIfEnabled(composer, compositeKeyHash, ComposableSlots.setReusable);
            ColorUtilsKt.postUpdate(composer, ComposableSlots.setCompositing);
            ColorUtilsKt.setIfChanged(composer, materialize, ComposableSlots.setMeasure);
            // z11 shows a leading icon, and z12 picks pause over play.
            if (z11) {
                composer.startReplaceableGroup(1548008332);
                int i;
                if (z12) {
                    i = R.drawable.ic_pause1;
                } else {
                    i = R.drawable.ic_play1;
                }
                float borderWidth3 = 24;
                LabelTextKt.drawLabel(ViewTransition.loadDrawablePainter(i, 0, composer), null, SizeModifiers.paddingEqual(EmptyModifier.INSTANCE, borderWidth3), arrangementColor, composer, 440, 0);
            } else {
                composer.startReplaceableGroup(1541155565);
            }
            // Closes whichever replaceable group was opened above.
            composer.endGroup(false);
            long arrangementColor2 = arrangementColor;
            int i14 = 14;
            long j11 = TextUnits.packInt(i14);
            // With z10, the label takes weight 1 in the row.
            ContextElement materialize2 = z10 ? new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true) : EmptyModifier.INSTANCE;
            FontWeight2 fontWeight = FontWeight2.NormalAlias;
            // (i12 & 14) forwards str's change slot to Text's first slot. The label is limited to
            // one line at size 14.
            TextKt.Text(str, materialize2, arrangementColor2, j11, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, (i12 & 14) | 199680, 3120, 120784);
            // z10 adds the trailing voice-switch icon in the same colour as the label.
            if (z10) {
                composer.startReplaceableGroup(1548658805);
                LabelTextKt.drawLabel(ViewTransition.loadDrawablePainter(R.drawable.ic_voice_switch, 6, composer), null, SizeModifiers.paddingEqual(EmptyModifier.INSTANCE, 24), arrangementColor2, composer, 440, 0);
            } else {
                composer.startReplaceableGroup(1541155565);
            }
            composer.endGroup(false);
            // Closes the row node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final ContextElement contextElement3 = contextElement;
            // The restart block keeps the original i10 and i11, so a re-call recomputes the flags
            // and defaults the same way.
            PlaybackRowRestart updateScopeBlock = new PlaybackRowRestart(str, z10, z11, z12, z13, function0, contextElement3, i10, i11);
            endRestartGroup.block = updateScopeBlock;
        }
    }

    /**
     * Rounded card with a selection dot, a title and a subtitle, an optional trailing arrow
     * and, when a voice name is given, a row with the voice chip and the preview-effect chip.
     */
    public static final void settingsPanel(final String str, final String str2, final boolean z10, final String str3, final boolean z11, final boolean z12, final boolean z13, final Function0 function0, final Function0 function02, final Function0 function03, ContextElement contextElement, boolean z14, Composer composer, final int i10, final int i11, final int i12) {
        // str, str2 and the three callbacks throw NullPointerException when null. str3 is not
        // checked, and it decides whether the chip row appears.
        str.getClass();
        str2.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        composer.startRestartGroup(539968601);
        // i13 holds three-bit slots in parameter order: str, str2, z10, str3, z11, z12, z13,
        // function0, function02, function03, starting at bit 2. str, str2, z10 and function0 are
        // always compared; str3, z12, z13, function02 and function03 are compared only when the
        // caller left their slot empty.
        int i13 = i10 | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | (composer.changed(z10) ? 256 : 128);
        if ((i10 & 3072) == 0) {
            i13 |= composer.changed(str3) ? 2048 : 1024;
        }
        if ((196608 & i10) == 0) {
            i13 |= composer.changed(z12) ? 131072 : 65536;
        }
        if ((1572864 & i10) == 0) {
            i13 |= composer.changed(z13) ? 1048576 : 524288;
        }
        i13 |= composer.changedInstance(function0) ? 8388608 : 4194304;
        if ((100663296 & i10) == 0) {
            i13 |= composer.changedInstance(function02) ? 67108864 : 33554432;
        }
        if ((805306368 & i10) == 0) {
            i13 |= composer.changedInstance(function03) ? 536870912 : 268435456;
        }
        // i14 continues with the modifier in slot 0 and z14 in slot 1. Bit 2048 of i12 marks z14
        // as not passed.
        int i14 = i11 | (composer.changed(contextElement) ? 4 : 2);
        int i15 = i12 & 2048;
        if (i15 != 0) {
            i14 |= 48;
        } else if ((i11 & 48) == 0) {
            i14 |= composer.changed(z14) ? 32 : 16;
        }
        // 306783378 (0x12492492) is the same bit of all ten slots in i13. The body is skipped only
        // when bit 1 is clear and both words show every covered slot as same.
        if (composer.shouldExecute(i13 & 1, (i13 & 306783379) != 306783378 || (i14 & 19) != 18)) {
            // z14 defaults to false when it was not passed.
            z14 = i15 != 0 ? false : z14;
            // The card is weighted horizontally, given rounded 16 corners and a defaultColor
            // background, then padded with 16 and 12.
            ContextElement panelModifier = PaddingKt.padSymmetric(ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(SizeModifiers.weightHorizontal(contextElement, 1.0f), BorderDefaults.roundedCorners(16.0f)), defaultColor, ColorPalette.instance), 16.0f, 12.0f);
            HorizontalAlignments alignments = CompatHost.horizontalCenter;
            ColumnArrangement verticalArrangement = ArrangementDefaults.defaultArrangement;
            ColumnMeasurePolicy columnPolicy = RememberHelpers.rememberPair(verticalArrangement, alignments, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            ComposerState currentState = composer.currentState();
            ContextElement panelContent = ModifierChain.materialize(composer, panelModifier);
            ComposeNodeFactory composeNodeFactory = ComposeNodeFactory2.FACTORY;
            composeNodeFactory.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposableSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter composeNodeSetter = ComposableSlots.setModifier;
            ColorUtilsKt.setIfChanged(composer, columnPolicy, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = ComposableSlots.setState;
            ColorUtilsKt.setIfChanged(composer, currentState, composeNodeSetter2);
            ComposeNodeSetter composeNodeSetter3 = ComposableSlots.setReusable;
            ColorUtilsKt.setIfEnabled(composer, compositeKeyHash, composeNodeSetter3);
            Icon2 icon2 = ComposableSlots.setCompositing;
            ColorUtilsKt.postUpdate(composer, icon2);
            ComposeNodeSetter composeNodeSetter4 = ComposableSlots.setMeasure;
            ColorUtilsKt.setIfChanged(composer, panelContent, composeNodeSetter4);
            ContextElement textModifiers = EmptyModifier.INSTANCE;
            ContextElement textModifier = SizeModifiers.weightHorizontal(textModifiers, 1.0f);
            // The remembered slot holds BufferPools.bytePool until a source is stored; in that
            // case ConversionUtils.createRemembered supplies the interaction source.
            Object rememberedValue = composer.rememberedValue();
            InputEmitter2 interactionSource = (InputEmitter2) (rememberedValue == BufferPools.bytePool ? ConversionUtils.createRemembered(composer) : rememberedValue);
            // The whole header row is the click target for function0.
            ContextElement immutableModifier2 = EventFilters.createInputNode(textModifier, interactionSource, null, false, null, function0, 28);
            Alignments2 alignments2 = CompatHost.verticalCenter;
            SpacedAligned spacedAligned = new SpacedAligned(8, true, new ArgsInvoker((byte)25));
            RowMeasurePolicy rowPolicy = ThemeDefaults3.rememberSpec(spacedAligned, alignments2, composer, 54);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            ComposerState rowState = composer.currentState();
            ContextElement materialize2 = ModifierChain.materialize(composer, immutableModifier2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, rowPolicy, composeNodeSetter);
            ColorUtilsKt.setIfChanged(composer, rowState, composeNodeSetter2);
            ConversionUtils.applyAll(hashCode2, composer, composeNodeSetter3, composer, icon2);
            ColorUtilsKt.setIfChanged(composer, materialize2, composeNodeSetter4);
            // Shifting i13 right by 6 moves z10's slot (128/256) into recordingDot's first slot
            // (2/4). For example, a changed z10 gives 256 >> 6 = 4.
            recordingDot(i13 >> 6 & 14, composer, null, z10);
            if (!(1.0f > 0.0f)) {
                PreconditionsKt.check("invalid weight; must be greater than zero");
            }
            FloatFlagElement materialize3 = new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            ColumnMeasurePolicy columnPolicy2 = RememberHelpers.rememberPair(verticalArrangement, alignments, composer, 0);
            int hashCode3 = Long.hashCode(composer.compositeKeyHash);
            ComposerState currentState3 = composer.currentState();
            ContextElement materialize4 = ModifierChain.materialize(composer, materialize3);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, columnPolicy2, composeNodeSetter);
            ColorUtilsKt.setIfChanged(composer, currentState3, composeNodeSetter2);
            ConversionUtils.applyAll(hashCode3, composer, composeNodeSetter3, composer, icon2);
            ColorUtilsKt.setIfChanged(composer, materialize4, composeNodeSetter4);
            long j11 = TextUnits.packInt(16);
            FontWeight2 fontWeight = FontWeight2.NormalAlias;
            long arrangementColor2 = Arrangement.highlightColor;
            // The title is drawn at size 16 in the highlight colour; (i13 & 14) forwards str's
            // slot.
            TextKt.Text(str, SizeModifiers.paddingVertical(textModifiers, 24), arrangementColor2, j11, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (i13 & 14) | 199728, 0, 131024);
            long j23 = TextUnits.packInt(14);
            long j24 = TextUnits.packInt(22);
            long arrangementColor = Arrangement.defaultColor;
            int maxLines = 1;
            // z14 gives the subtitle unlimited lines and weight 1 instead of the fixed 22 sizing.
            // It also passes 3 rather than 2 in the argument after the 22 text unit.
            if (z14) {
                maxLines = Integer.MAX_VALUE;
            }
            int i22 = 2;
            if (z14) {
                i22 = 3;
            }
            ContextElement subtitleModifier;
            if (z14) {
                subtitleModifier = SizeModifiers.weightHorizontal(textModifiers, 1.0f);
            } else {
                subtitleModifier = SizeModifiers.paddingVertical(textModifiers, 22);
            }
            // (i13 >> 3 & 14) moves str2's slot down to Text's first slot.
            TextKt.Text(str2, subtitleModifier, arrangementColor, j23, fontWeight, null, 0L, null, null, j24, i22, false, maxLines, 0, null, null, composer, (i13 >> 3 & 14) | 199680, 6, 119760);
            // Closes the title column.
            composer.endGroup(true);
            // The trailing arrow appears only when there is no voice name and z11 is set.
            if (str3 == null && z11) {
                composer.startReplaceableGroup(548788862);
                OverlayStyle overlayStyle = TimelineEditorKt.getKeyboardArrowRight();
                ThemeHolder theme = MaterialTheme.THEME;
                long arrowColor = MaterialTheme.colorScheme(composer).getSecondary();
                LabelTextKt.LabelText(overlayStyle, null, SizeModifiers.paddingEqual(EmptyModifier.INSTANCE, 24), arrowColor, composer, 432, 0);
            } else {
                composer.startReplaceableGroup(544795907);
            }
            composer.endGroup(false);
            // Closes the header row node.
            composer.endGroup(true);
            // The chip row appears only when a voice name is given, aligned to the top with
            // spacing 8.
            if (str3 != null) {
                composer.startReplaceableGroup(-1629883324);
                ContextElement voiceRowModifier = PaddingKt.padEachDefaults(SizeModifiers.weightHorizontal(EmptyModifier.INSTANCE, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
                Alignments2 alignments3 = CompatHost.verticalTop;
                SpacedAligned spacedAligned2 = new SpacedAligned(8, true, new ArgsInvoker((byte)25));
                RowMeasurePolicy rowPolicy2 = ThemeDefaults3.rememberSpec(spacedAligned2, alignments3, composer, 6);
                int hashCode4 = Long.hashCode(composer.compositeKeyHash);
                ComposerState currentState2 = composer.currentState();
                ContextElement materialize5 = ModifierChain.materialize(composer, voiceRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(compositionLocalDefault);
                } else {
                    composer.useNode();
                }
                ColorUtilsKt.setIfChanged(composer, rowPolicy2, composeNodeSetter);
                ColorUtilsKt.setIfChanged(composer, currentState2, composeNodeSetter2);
                ConversionUtils.applyAll(hashCode4, composer, composeNodeSetter3, composer, icon2);
                ColorUtilsKt.setIfChanged(composer, materialize5, composeNodeSetter4);
                if (!(1.0f > 0.0f)) {
                    PreconditionsKt.check("invalid weight; must be greater than zero");
                }
                FloatFlagElement materialize6 = new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                // Voice chip: label str3, switch icon, no play icon, the panel's z12 as the chip's
                // z13, and function02 as its click. 3504 fills the chip's z10, z11 and z12 slots
                // so those constants are not compared. >> 9 moves str3's slot to 2/4, >> 3 moves
                // z12's slot into the chip's z13 slot, and >> 9 moves function02's slot to
                // 65536..262144.
                playbackRow(str3, true, false, false, z12, function02, materialize6, composer, ((i13 >> 9) & 14) | 3504 | ((i13 >> 3) & 57344) | ((i13 >> 9) & 458752), 0);
                // Preview chip: a loaded label, a play or pause icon chosen by the panel's z13,
                // highlight from the panel's z12, and function03 as its click. i11 = 64 makes it
                // use EmptyModifier. (>> 9) & 7168 moves z13's slot into the chip's z12 slot, 432
                // fills the z10 and z11 slots, and >> 12 moves function03's slot into the chip's
                // callback slot.
                playbackRow(StringResources.load(R.string.general_preview_effect, composer), false, true, z13, z12, function03, null, composer, ((i13 >> 9) & 7168) | 432 | (57344 & (i13 >> 3)) | ((i13 >> 12) & 458752), 64);
                // Closes the chip row node.
                composer.endGroup(true);
            } else {
                composer.startReplaceableGroup(-1634239041);
            }
            composer.endGroup(false);
            // Closes the card column node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final ContextElement contextElement2 = contextElement;
            final boolean z16 = z14;
            // z14 is captured after its default is applied, alongside the original flag words.
            PanelContentLambda2 updateScopeBlock = new PanelContentLambda2(str, str2, z10, str3, z11, z12, z13, function0, function02, function03, contextElement2, z16, i10, i11, i12);
            endRestartGroup.block = updateScopeBlock;
        }
    }
}
