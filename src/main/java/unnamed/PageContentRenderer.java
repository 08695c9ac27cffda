/*
 * Composes a comparison view when invoked with a layout scope, a Composer and change flags. Inside
 * one scrollable column it emits, in order, an instruction card, a rationale column with an icon
 * header, a collapsible card for the original script and a card for the optimized result. Colors
 * come from the palette field and text from the preview and result fields. Every layout node
 * follows the same sequence: remember a measure policy, read the compound key hash and local map,
 * materialize the modifier, start a reusable node, create or reuse it, apply setters, emit
 * children, and finish with end(true). The expanded State controls the original body and the
 * toggle label, and a remembered click handler built from the sink and that State is attached to
 * the original card's header.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class PageContentRenderer implements Function3 {
    /**
     * Count shown in the optimized card's header. It is passed in, not computed from the result
     * text.
     */
    public final int $currentCount;
    /**
     * Supplies the instruction text, the original script with its body and charCount, the optional
     * optimized script and a fallback rationale.
     */
    public final RefinePreview $pending;
    /**
     * Result text for the optimized card; blank text is replaced by the same placeholder used for
     * a blank rationale.
     */
    public final String $this_ConstraintLayout;
    /**
     * Shape applied to every card and also used for the borders of the two result cards.
     */
    public final CornerSize $this_Card;
    /**
     * Supplies every color used here: the instruction card background (disabled), borders, text,
     * text2, accent, brand and brandSoft.
     */
    public final AiCopyPalette $this_Dotted;
    /**
     * Sink handed to the toggle callback; composer.changed on it decides whether that callback is
     * rebuilt.
     */
    public final AnalyticsSink $this_FlowLayout;
    /**
     * Holds the original card's expanded flag as a Boolean, read for the toggle label and for
     * whether the body is shown.
     */
    public final State $this_Row;

    public PageContentRenderer(CornerSize modifier, AiCopyPalette palette, RefinePreview refinePreview, AnalyticsSink function0, State state, String resultText, int i) {
        this.$this_Card = modifier;
        this.$this_Dotted = palette;
        this.$pending = refinePreview;
        this.$this_FlowLayout = function0;
        this.$this_Row = state;
        this.$this_ConstraintLayout = resultText;
        this.$currentCount = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ClampModifiers clampModifiers = (ClampModifiers) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Calling getClass() on a null scope throws NullPointerException before anything is
        // emitted.
        clampModifiers.getClass();
        // Bit 0 of the flags is passed as the first argument, and the second is true unless bits
        // 0x11 equal exactly 16. For example, flags 16 give false and flags 17 give true. When
        // shouldExecute returns false, the else branch calls skipToGroupEnd instead.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Outer scrollable column
            Modifier2 scrollModifier = PaddingKt.padSymmetricDefaults(0.0f, 16.0f, 1, ColumnMeasure.applyScroll(SizeKt.weightHorizontal(modifierCompanion, 1.0f), ColumnMeasure.rememberPromotionScroll(0, 1, composer), true));
            Arrangement2 outerSpacing = new Arrangement2(12.0f, true, new ButtonColors((byte) 25));
            Alignment3 alignment3 = Alignments.defaultHorizontal;
            BoxLayout outerPolicy = ColumnKt.rememberPair(outerSpacing, alignment3, composer, 6);
            // Key hash, local map and materialized modifier are read before startReusableNode and
            // written to the node by the setters that follow.
            int outerHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState outerLocals = composer.currentLocals();
            Modifier2 outerModifier = ComposedModifierKt.materialize(composer, scrollModifier);
            ComposeNodes.Companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.create;
            composer.startReusableNode();
            // inserting is true when this slot is composed for the first time, so a node is
            // created from the factory; otherwise the existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setPolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUpdater.setIfChanged(composer, outerPolicy, setPolicy);
            ComposeSetter setLocals = ComposeNodeSetters.setLocalMap;
            ComposeUpdater.setIfChanged(composer, outerLocals, setLocals);
            ComposeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            // Unlike the policy, locals and modifier, the key hash goes through setIfEnabled
            // followed by the afterKeyHash post-update. Every later node does these same two steps
            // through Strings.applyAll.
            ComposeUpdater.setIfEnabled(composer, Integer.valueOf(outerHash), setKeyHash);
            ComposeSetter2 afterKeyHash = ComposeNodeSetters.afterKeyHash;
            ComposeUpdater.postUpdate(composer, afterKeyHash);
            ComposeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.setIfChanged(composer, outerModifier, setModifier);
            // Instruction card
            Modifier2 clippedModifier = SizeKt.weightHorizontal(modifierCompanion, 1.0f);
            CornerSize shape = this.$this_Card;
            // The shared shape is applied before the solid background in palette.disabled; the two
            // result cards reuse the same shape for their borders.
            clippedModifier = PaddingKt2.applyColorFilter(clippedModifier, shape);
            AiCopyPalette palette = this.$this_Dotted;
            long disabled = palette.disabled;
            long border = palette.border;
            SolidShape solidShape = ColorPalette.instance;
            Modifier2 instructionModifier = BackgroundKt.withSolidBackground(clippedModifier, disabled, solidShape);
            VerticalArrangement columnArrangement = Arrangement3.columnDefault;
            BoxLayout instructionPolicy = ColumnKt.rememberPair(columnArrangement, alignment3, composer, 0);
            int instructionHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState instructionLocals = composer.currentLocals();
            Modifier2 instructionMaterialized = ComposedModifierKt.materialize(composer, instructionModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, instructionPolicy, setPolicy);
            ComposeUpdater.setIfChanged(composer, instructionLocals, setLocals);
            Strings.applyAll(instructionHash, composer, setKeyHash, composer, afterKeyHash);
            ComposeUpdater.setIfChanged(composer, instructionMaterialized, setModifier);
            long labelColor = palette.text2;
            long labelSize = TextSizes.packInt(12);
            long labelLineHeight = TextSizes.packInt(18);
            FontWeight2 fontWeight2 = FontWeight2.MediumAlias;
            TextKt2.render("\u4f18\u5316\u8981\u6c42", PaddingKt.padEach(modifierCompanion, 16.0f, 12.0f, 16.0f, 4.0f), labelColor, labelSize, fontWeight2, null, 0L, null, null, labelLineHeight, 0, false, 0, 0, null, null, composer, 199686, 6, 130000);
            RefinePreview refinePreview = this.$pending;
            String instruction = refinePreview.instruction;
            GeneratedScript generatedScript = refinePreview.original;
            long bodyColor = palette.text;
            long bodySize = TextSizes.packInt(16);
            long bodyLineHeight = TextSizes.packInt(24);
            // Body texts here and in both result cards use size 16 with line height 24, while
            // labels and the rationale use 12 with 18.
            TextKt2.render(instruction, PaddingKt.padEachDefaults(modifierCompanion, 16.0f, 0.0f, 16.0f, 12.0f, 2), bodyColor, bodySize, null, null, 0L, null, null, bodyLineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
            // Each end(true) closes the node opened by the most recent unclosed startReusableNode,
            // so starts and ends must stay paired in this order.
            composer.end(true);
            // Rationale column
            BoxLayout rationalePolicy = ColumnKt.rememberPair(new Arrangement2(4.0f, true, new ButtonColors((byte) 25)), alignment3, composer, 6);
            int rationaleHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState rationaleLocals = composer.currentLocals();
            Modifier2 rationaleMaterialized = ComposedModifierKt.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, rationalePolicy, setPolicy);
            ComposeUpdater.setIfChanged(composer, rationaleLocals, setLocals);
            Strings.applyAll(rationaleHash, composer, setKeyHash, composer, afterKeyHash);
            ComposeUpdater.setIfChanged(composer, rationaleMaterialized, setModifier);
            Arrangement2 headerSpacing = new Arrangement2(4.0f, true, new ButtonColors((byte) 25));
            VerticalAlignment verticalAlignment = Alignments.centerVertical;
            // The header row places the star icon and the accent-colored label side by side.
            Alignment5 rationaleHeaderPolicy = ThemeDefaults3.rememberSpec(headerSpacing, verticalAlignment, composer, 54);
            int rationaleHeaderHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState rationaleHeaderLocals = composer.currentLocals();
            Modifier2 rationaleHeaderMaterialized = ComposedModifierKt.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, rationaleHeaderPolicy, setPolicy);
            ComposeUpdater.setIfChanged(composer, rationaleHeaderLocals, setLocals);
            Strings.applyAll(rationaleHeaderHash, composer, setKeyHash, composer, afterKeyHash);
            ComposeUpdater.setIfChanged(composer, rationaleHeaderMaterialized, setModifier);
            IconKt.icon(BoundCallback.StarsOutlined, null, 18.0f, composer, 390);
            TextKt2.render("\u4f18\u5316\u601d\u8def", null, palette.accent, TextSizes.packInt(12), fontWeight2, null, 0L, null, null, TextSizes.packInt(18), 0, false, 0, 0, null, null, composer, 199686, 6, 130002);
            composer.end(true);
            // Prefer the optimized script's rationale, else the preview's own
            GeneratedScript optimized = refinePreview.optimized;
            String rationale;
            // The assignment inside the condition keeps a non-null optimized rationale. Example:
            // an optimized script whose rationale is null still falls back to
            // refinePreview.rationale.
            if (optimized == null || (rationale = optimized.rationale) == null) {
                rationale = refinePreview.rationale;
            }
            // Blank means empty or whitespace only. Such a rationale is replaced by the
            // placeholder kept in generating, which the optimized card reuses for blank result
            // text.
            boolean blank = StringsKt.isBlank(rationale);
            String generating = "\u751f\u6210\u4e2d\u2026";
            String rationaleText = blank ? "\u751f\u6210\u4e2d\u2026" : rationale;
            long rationaleColor = palette.text2;
            long rationaleSize = TextSizes.packInt(12);
            long rationaleLineHeight = TextSizes.packInt(18);
            TextKt2.render(rationaleText, PaddingKt.padEachDefaults(modifierCompanion, 22.0f, 4.0f, 0.0f, 0.0f, 12), rationaleColor, rationaleSize, null, null, 0L, null, null, rationaleLineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
            composer.end(true);
            // Original result card
            Modifier2 originalCardModifier = Logger5.bordered(PaddingKt2.applyColorFilter(SizeKt.weightHorizontal(modifierCompanion, 1.0f), shape), 1.0f, border, shape);
            BoxLayout originalCardPolicy = ColumnKt.rememberPair(columnArrangement, alignment3, composer, 0);
            int originalCardHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState originalCardLocals = composer.currentLocals();
            Modifier2 originalCardMaterialized = ComposedModifierKt.materialize(composer, originalCardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, originalCardPolicy, setPolicy);
            ComposeUpdater.setIfChanged(composer, originalCardLocals, setLocals);
            Strings.applyAll(originalCardHash, composer, setKeyHash, composer, afterKeyHash);
            ComposeUpdater.setIfChanged(composer, originalCardMaterialized, setModifier);
            Modifier2 headerRowModifier = SizeKt.paddingVertical(SizeKt.weightHorizontal(modifierCompanion, 1.0f), 40.0f);
            AnalyticsSink toggleTarget = this.$this_FlowLayout;
            boolean changed = composer.changed(toggleTarget);
            Object remembered = composer.rememberedValue();
            State expanded = this.$this_Row;
            // Remembered click handler, recreated when the sink changes
            if (changed || remembered == ComposerEmpty.VALUE) {
                remembered = new SwitchedCallback(toggleTarget, expanded, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 onToggle = (Function0) remembered;
            SnapshotState expandedState = expanded;
            // The clickable modifier wraps the whole header row, so a tap anywhere on it calls
            // onToggle.
            Modifier2 originalHeaderModifier = PaddingKt.padSymmetricDefaults(16.0f, 0.0f, 2, ClickableKt.clickable(headerRowModifier, false, null, onToggle, 15));
            HorizontalArrangement rowArrangement = Arrangement3.rowDefault;
            Alignment5 originalHeaderPolicy = ThemeDefaults3.rememberSpec(rowArrangement, verticalAlignment, composer, 48);
            int originalHeaderHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState originalHeaderLocals = composer.currentLocals();
            Modifier2 originalHeaderMaterialized = ComposedModifierKt.materialize(composer, originalHeaderModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, originalHeaderPolicy, setPolicy);
            ComposeUpdater.setIfChanged(composer, originalHeaderLocals, setLocals);
            Strings.applyAll(originalHeaderHash, composer, setKeyHash, composer, afterKeyHash);
            ComposeUpdater.setIfChanged(composer, originalHeaderMaterialized, setModifier);
            long originalLabelColor = palette.text;
            long originalLabelSize = TextSizes.packInt(12);
            // The weight is the constant 1.0, so this check passes before that weight is given to
            // the label's TextStyle4.
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            TextKt2.render("\u539f\u7ed3\u679c", new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), originalLabelColor, originalLabelSize, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024);
            // Shows the original script's charCount with a fixed suffix appended.
            TextKt2.render(HashUtils.withSuffix(generatedScript.charCount(), "\u5b57"), null, palette.text2, TextSizes.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            SpacerKt.spacer(composer, SizeKt.fixedWidth(modifierCompanion, 16.0f));
            // The toggle label is one of two literals, chosen by the expanded state and drawn in
            // palette.brand.
            TextKt2.render(((Boolean) expandedState.getValue()).booleanValue() ? "收起" : "展开", null, palette.brand, TextSizes.packInt(12), fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            composer.end(true);
            // The two branches open replace groups with different keys, so their slots stay
            // separate; end(false) after the if closes whichever group was opened.
            if ((Boolean) expandedState.getValue()) {
                composer.startReplaceGroup(542918334);
                // When expanded, a box with a palette.border background separates the header from
                // the original body.
                BoxKt.ProvideSelectionColors(BackgroundKt.withSolidBackground(SizeKt.paddingVertical(SizeKt.weightHorizontal(modifierCompanion, 1.0f), 1.0f), border, solidShape), composer, 0);
                String str4 = generatedScript.body;
                long originalBodyColor = palette.text;
                long originalBodySize = TextSizes.packInt(16);
                long originalBodyLineHeight = TextSizes.packInt(24);
                TextKt2.render(str4, PaddingKt.padEach(modifierCompanion, 16.0f, 12.0f, 16.0f, 12.0f), originalBodyColor, originalBodySize, null, null, 0L, null, null, originalBodyLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130032);
            } else {
                composer.startReplaceGroup(534672303);
            }
            composer.end(false);
            // Closes the original card node after its replace group.
            composer.end(true);
            // Optimized result card
            Modifier2 optimizedCardModifier = Logger5.bordered(PaddingKt2.applyColorFilter(SizeKt.weightHorizontal(modifierCompanion, 1.0f), shape), 1.0f, border, shape);
            BoxLayout optimizedCardPolicy = ColumnKt.rememberPair(columnArrangement, alignment3, composer, 0);
            int optimizedCardHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState optimizedCardLocals = composer.currentLocals();
            Modifier2 optimizedCardMaterialized = ComposedModifierKt.materialize(composer, optimizedCardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, optimizedCardPolicy, setPolicy);
            ComposeUpdater.setIfChanged(composer, optimizedCardLocals, setLocals);
            Strings.applyAll(optimizedCardHash, composer, setKeyHash, composer, afterKeyHash);
            ComposeUpdater.setIfChanged(composer, optimizedCardMaterialized, setModifier);
            // The optimized header has a brandSoft background and no click handler, so this card's
            // body is always shown.
            Modifier2 optimizedHeaderModifier = PaddingKt.padSymmetricDefaults(16.0f, 0.0f, 2, BackgroundKt.withSolidBackground(SizeKt.paddingVertical(SizeKt.weightHorizontal(modifierCompanion, 1.0f), 40.0f), palette.brandSoft, solidShape));
            Alignment5 optimizedHeaderPolicy = ThemeDefaults3.rememberSpec(rowArrangement, verticalAlignment, composer, 48);
            int optimizedHeaderHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState optimizedHeaderLocals = composer.currentLocals();
            Modifier2 optimizedHeaderMaterialized = ComposedModifierKt.materialize(composer, optimizedHeaderModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, optimizedHeaderPolicy, setPolicy);
            ComposeUpdater.setIfChanged(composer, optimizedHeaderLocals, setLocals);
            Strings.applyAll(optimizedHeaderHash, composer, setKeyHash, composer, afterKeyHash);
            ComposeUpdater.setIfChanged(composer, optimizedHeaderMaterialized, setModifier);
            long optimizedLabelColor = palette.text;
            long optimizedLabelSize = TextSizes.packInt(12);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            TextKt2.render("\u4f18\u5316\u540e\u7ed3\u679c", new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), optimizedLabelColor, optimizedLabelSize, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024);
            // Uses the passed-in count, not the length of resultText.
            TextKt2.render(HashUtils.withSuffix(this.$currentCount, "\u5b57"), null, palette.text2, TextSizes.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.end(true);
            BoxKt.ProvideSelectionColors(BackgroundKt.withSolidBackground(SizeKt.paddingVertical(SizeKt.weightHorizontal(modifierCompanion, 1.0f), 1.0f), border, solidShape), composer, 0);
            String resultText = this.$this_ConstraintLayout;
            // A blank result shows the same placeholder as a blank rationale.
            String shownResult = !StringsKt.isBlank(resultText) ? resultText : generating;
            long resultColor = palette.text;
            long resultSize = TextSizes.packInt(16);
            long resultLineHeight = TextSizes.packInt(24);
            TextKt2.render(shownResult, PaddingKt.padEach(modifierCompanion, 16.0f, 12.0f, 16.0f, 12.0f), resultColor, resultSize, null, null, 0L, null, null, resultLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130032);
            composer.end(true);
            // The final end(true) closes the outer scrollable column.
            composer.end(true);
        } else {
            // In this branch none of the fields are read and nothing is emitted.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
