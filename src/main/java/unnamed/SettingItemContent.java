/*
 * Renders one settings card as a composable function of a Composer and a changed-flags Integer. It
 * emits a column holding two rows. The first row has a title and a colour input; the second has a
 * title, a slider and a value label. Variant 0 reads a SettingItem's colour and opacity, with a
 * slider over 0 to 100. Any other variant reads a SettingItemAlt's colour and stroke width, with a
 * slider over 0 to 20. Edits go through remembered forwarder objects that wrap onChange together
 * with the item. When no colour is set, the slider is disabled and the texts use copies of the
 * styles dimmed to 40% alpha.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class SettingItemContent implements kotlin.jvm.functions.Function2 {

    /**
     * 0 selects the SettingItem layout; any other value selects the SettingItemAlt layout.
     */
    public final byte variant;
    public final String label;
    public final Modifier2 modifier;
    /**
     * When true, the outer modifier gains applyScroll with shape; when false, the bare companion
     * is added instead.
     */
    public final boolean selected;
    /**
     * Only used as the argument to applyScroll when the card is selected.
     */
    public final Brush shape;
    /**
     * Style of both row titles; its dimmed copy is used for the second title when no colour is
     * set.
     */
    public final TextStyle selectedStyle;
    /**
     * Base colour for the dimmed style copies, always applied with alpha 0.4.
     */
    public final long colorValue;
    /**
     * Cast to SettingItem for variant 0 and to SettingItemAlt otherwise, so a mismatched item
     * fails with ClassCastException.
     */
    public final Object item;
    /**
     * Style of the value text after the slider when a colour is set.
     */
    public final TextStyle unselectedStyle;
    /**
     * When true, the colour field gets null instead of the item's colour, and the value text shows
     * label instead of the number.
     */
    public final boolean titleVisible;
    /**
     * Wrapped by each remembered forwarder; it is never called directly here.
     */
    public final Function1 onChange;
    /**
     * Passed straight through to ColorInputField as its option list.
     */
    public final List options;
    /**
     * color2 and color3 go to the slider colour set both as they are and at 40% alpha.
     */
    public final long color2;
    public final long color3;

    /**
     * Note that the String label is the last parameter before variant, while the field order above
     * differs.
     */
    public SettingItemContent(Modifier2 modifier, boolean z, Brush brush, Object obj, TextStyle textStyle, long j, TextStyle textStyle2, boolean z2, Function1 function1, List list, long j2, long j3, String str, byte b) {
        this.variant = b;
        this.modifier = modifier;
        this.selected = z;
        this.shape = brush;
        this.item = obj;
        this.selectedStyle = textStyle;
        this.colorValue = j;
        this.unselectedStyle = textStyle2;
        this.titleVisible = z2;
        this.onChange = function1;
        this.options = list;
        this.color2 = j2;
        this.color3 = j3;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                SettingItem settingItem = (SettingItem) this.item;
                String str4 = settingItem.color;
                // The second argument is false only when the low two bits of the flags equal 2;
                // shouldExecute uses it with bit 0 to decide between emitting the UI and skipping
                // to the group end.
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // Outer column modifier: the caller's modifier with horizontal weight 1, plus
                    // the selection scroll when selected, then padded with (0, 16).
                    Modifier2 modifierPadSymmetricDefaults = PaddingKt.padSymmetricDefaults(0.0f, 16.0f, 1, SizeKt.weightHorizontal(this.modifier, 1.0f).plus(this.selected ? ColumnMeasure.applyScroll(companion, this.shape, true) : companion));
                    BoxLayout measurePolicyRememberPair = ColumnKt.rememberPair(new ArrangementColumnScope(16.0f, true, new ButtonColors((byte) 25)), Alignments.columnAlignment, composer2, 6);
                    // Each emitted node takes a snapshot of the compound key hash and local map
                    // before startNode, and those values are written into the node just after it.
                    int iHashCode = Long.hashCode(composer2.compoundKeyHash);
                    ComposerState compositionState = composer2.currentLocalMap();
                    Modifier2 modifierE = ComposedModifierKt.materialize(composer2, modifierPadSymmetricDefaults);
                    ComposeNodeFactory2.Companion.getClass();
                    CompositionLocalDefault compositionLocalDefault = ComposeNodeSetters.nodeFactory;
                    // startNode must come before createNode or useNode: a new node is created
                    // while inserting, otherwise the existing one is reused. The setters below
                    // then update the policy, locals, hash, initializer and modifier in that
                    // order.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(compositionLocalDefault);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.setIfChanged(composer2, measurePolicyRememberPair, ComposeNodeSetters.setMeasurePolicy);
                    ComposeUpdater.setIfChanged(composer2, compositionState, ComposeNodeSetters.setLocalMap);
                    ComposeUpdater.updateHash(composer2, Integer.valueOf(iHashCode), ComposeNodeSetters.setCompositeKeyHash);
                    ComposeUpdater.applyInitializer(composer2, ComposeNodeSetters.initializer);
                    ComposeUpdater.setIfChanged(composer2, modifierE, ComposeNodeSetters.setModifier);
                    // First row: full width, start padding 16 and vertical padding 5; its node is
                    // closed by the first endNode below.
                    Modifier2 modifierPadSymmetricDefaults2 = PaddingKt.padSymmetricDefaults(0.0f, 5.0f, 1, PaddingKt.padEachDefaults(SizeKt.weightHorizontal(companion, 1.0f), 16.0f, 0.0f, 0.0f, 0.0f, 14));
                    BoxBuilder boxBuilderRememberSpec2 = BoxBuilderKt.rememberSpec(new ArrangementColumnScope(12.0f, true, new ButtonColors((byte) 25)), Alignments.rowAlignment, composer2, 54);
                    int iHashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    ComposerState compositionState2 = composer2.currentLocalMap();
                    Modifier2 modifierE2 = ComposedModifierKt.materialize(composer2, modifierPadSymmetricDefaults2);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(compositionLocalDefault);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.setIfChanged(composer2, boxBuilderRememberSpec2, ComposeNodeSetters.setMeasurePolicy);
                    ComposeUpdater.setIfChanged(composer2, compositionState2, ComposeNodeSetters.setLocalMap);
                    // Writes the key hash and runs the initializer in one call, doing the same
                    // work as the separate updateHash and applyInitializer calls above.
                    Strings.applyAll(iHashCode2, composer2, ComposeNodeSetters.setCompositeKeyHash, composer2, ComposeNodeSetters.initializer);
                    ComposeUpdater.setIfChanged(composer2, modifierE2, ComposeNodeSetters.setModifier);
                    TextStyle textStyle = this.selectedStyle;
                    TextKt.text("背景颜色", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 6, 0, 65534);
                    // A null value is passed to the colour field whenever titleVisible is true,
                    // even if the item has a colour.
                    String str5 = this.titleVisible ? null : str4;
                    // The non-short-circuit | makes both changed checks run on every pass, so both
                    // keys are recorded. The forwarder is rebuilt when onChange or the item
                    // changes, or when nothing has been remembered yet.
                    boolean zF = composer2.changed(this.onChange) | composer2.changed(settingItem);
                    Function1 function1 = this.onChange;
                    Object objP = composer2.rememberedValue();
                    if (zF || objP == emptyMarker) {
                        // The byte 0 forwarder is the one handed to the colour field; the byte 1
                        // forwarder below goes to the slider.
                        objP = new ValueForwarder(function1, settingItem, (byte) 0);
                        composer2.updateRememberedValue(objP);
                    }
                    Function1 function12 = (Function1) objP;
                    if (!(1.0f > 0.0d)) {
                        PreconditionsKt.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    TextStyle4 textStyle4 = new TextStyle4(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                    ColorPickerField.ColorInputField(str5, function12, textStyle4, this.options, false, composer2, 0, 32);
                    // Closes the first row; the outer column stays open for the second row.
                    composer2.endNode(true);
                    int i = settingItem.opacity;
                    // A non-null colour both enables the slider and selects the full-strength
                    // styles; with a null colour the second row is shown dimmed and disabled.
                    boolean z4 = str4 != null;
                    // Both copies change only the colour, to colorValue at 40% alpha, and keep
                    // every other style property.
                    TextStyle textStyleB = TextStyle.copy(textStyle, ColorPalette2.withAlpha(this.colorValue, 0.4f), 0L, null, null, 0L, 0L, null, null, 16777214);
                    TextStyle textStyleB2 = TextStyle.copy(this.unselectedStyle, ColorPalette2.withAlpha(this.colorValue, 0.4f), 0L, null, null, 0L, 0L, null, null, 16777214);
                    // Second row: full width, horizontal padding 16, vertical padding 32, then
                    // vertical padding 5.
                    Modifier2 modifierPadSymmetricDefaults3 = PaddingKt.padSymmetricDefaults(0.0f, 5.0f, 1, SizeKt.paddingVertical(PaddingKt.padSymmetricDefaults(16.0f, 0.0f, 2, SizeKt.weightHorizontal(companion, 1.0f)), 32.0f));
                    BoxBuilder boxBuilderRememberSpec3 = BoxBuilderKt.rememberSpec(new ArrangementColumnScope(12.0f, true, new ButtonColors((byte) 25)), Alignments.rowAlignment, composer2, 54);
                    int iHashCode3 = Long.hashCode(composer2.compoundKeyHash);
                    ComposerState compositionState3 = composer2.currentLocalMap();
                    Modifier2 modifierE3 = ComposedModifierKt.materialize(composer2, modifierPadSymmetricDefaults3);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(compositionLocalDefault);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.setIfChanged(composer2, boxBuilderRememberSpec3, ComposeNodeSetters.setMeasurePolicy);
                    ComposeUpdater.setIfChanged(composer2, compositionState3, ComposeNodeSetters.setLocalMap);
                    Strings.applyAll(iHashCode3, composer2, ComposeNodeSetters.setCompositeKeyHash, composer2, ComposeNodeSetters.initializer);
                    ComposeUpdater.setIfChanged(composer2, modifierE3, ComposeNodeSetters.setModifier);
                    // Title style: the dimmed copy when no colour is set, otherwise selectedStyle.
                    TextStyle textStyle2 = !z4 ? textStyleB : textStyle;
                    TextKt.text("不透明度", SizeKt.paddingTopStart(companion, 80.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 54, 0, 65532);
                    // The int opacity is widened to float for the slider, whose range is fixed at
                    // 0 to 100.
                    float f2 = i;
                    ClosedFloatingPointRange closedFloatingPointRange = RangesKt.rangeTo(0.0f, 100.0f);
                    if (!(1.0f > 0.0d)) {
                        PreconditionsKt.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    TextStyle4 textStyle42 = new TextStyle4(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                    long j = ColorPalette2.DEFAULT;
                    // The slider colours are ColorPalette2.DEFAULT and its 40% alpha form, color2
                    // and color3, and their 40% alpha forms; the remaining colours are passed as
                    // 0.
                    ChangeHandler changeHandlerD = ComposeRetryScreens.colors(j, ColorPalette2.withAlpha(j, 0.4f), this.color2, this.color3, ColorPalette2.withAlpha(this.color2, 0.4f), ColorPalette2.withAlpha(this.color3, 0.4f), 0L, 0L, 0L, 0L, composer2, 199734, 960);
                    Function1 function13 = this.onChange;
                    boolean zF2 = composer2.changed(function13) | composer2.changed(settingItem);
                    Object objP2 = composer2.rememberedValue();
                    if (zF2 || objP2 == emptyMarker) {
                        objP2 = new ValueForwarder(function13, settingItem, (byte) 1);
                        composer2.updateRememberedValue(objP2);
                    }
                    // The enabled flag is z4, so the slider only accepts input when the item has a
                    // colour.
                    ComposeRenderer.slider(f2, (Function1) objP2, textStyle42, z4, closedFloatingPointRange, 0, null, changeHandlerD, composer2, 0, 224);
                    // When titleVisible is false, the opacity is shown joined with "%", for
                    // example 45 gives the text for 45 followed by %.
                    String strH = this.titleVisible ? this.label : HashUtils.concat(i, "%");
                    // Single line (maxLines 1), using unselectedStyle when a colour is set and its
                    // dimmed copy otherwise.
                    TextKt.text(strH, SizeKt.paddingTopStart(companion, 44.0f), 0L, 0L, null, null, 0L, null, new TextStyleProvider(6), 0L, 0, false, 1, 0, null, z4 ? this.unselectedStyle : textStyleB2, composer2, 48, 3072, 56828);
                    // Closes the second row and then the outer column, matching the three
                    // startNode calls.
                    composer2.endNode(true);
                    composer2.endNode(true);
                } else {
                    // Skip path: nothing is emitted and the group keeps its previous content.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                // Same structure as variant 0, but the data comes from a SettingItemAlt and the
                // title and forwarder types differ.
                SettingItemAlt settingItemAlt = (SettingItemAlt) this.item;
                String str6 = settingItemAlt.color;
                if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    Modifier2 modifierPadSymmetricDefaults4 = PaddingKt.padSymmetricDefaults(0.0f, 16.0f, 1, SizeKt.weightHorizontal(this.modifier, 1.0f).plus(this.selected ? ColumnMeasure.applyScroll(companion, this.shape, true) : companion));
                    BoxLayout measurePolicyRememberPair2 = ColumnKt.rememberPair(new ArrangementColumnScope(16.0f, true, new ButtonColors((byte) 25)), Alignments.columnAlignment, composer3, 6);
                    int iHashCode4 = Long.hashCode(composer3.compoundKeyHash);
                    ComposerState compositionState4 = composer3.currentLocalMap();
                    Modifier2 modifierE4 = ComposedModifierKt.materialize(composer3, modifierPadSymmetricDefaults4);
                    ComposeNodeFactory2.Companion.getClass();
                    CompositionLocalDefault compositionLocalDefault2 = ComposeNodeSetters.nodeFactory;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(compositionLocalDefault2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUpdater.setIfChanged(composer3, measurePolicyRememberPair2, ComposeNodeSetters.setMeasurePolicy);
                    ComposeUpdater.setIfChanged(composer3, compositionState4, ComposeNodeSetters.setLocalMap);
                    ComposeUpdater.updateHash(composer3, Integer.valueOf(iHashCode4), ComposeNodeSetters.setCompositeKeyHash);
                    ComposeUpdater.applyInitializer(composer3, ComposeNodeSetters.initializer);
                    ComposeUpdater.setIfChanged(composer3, modifierE4, ComposeNodeSetters.setModifier);
                    Modifier2 modifierPadSymmetricDefaults5 = PaddingKt.padSymmetricDefaults(0.0f, 5.0f, 1, PaddingKt.padEachDefaults(SizeKt.weightHorizontal(companion, 1.0f), 16.0f, 0.0f, 0.0f, 0.0f, 14));
                    BoxBuilder boxBuilderRememberSpec4 = BoxBuilderKt.rememberSpec(new ArrangementColumnScope(12.0f, true, new ButtonColors((byte) 25)), Alignments.rowAlignment, composer3, 54);
                    int iHashCode5 = Long.hashCode(composer3.compoundKeyHash);
                    ComposerState compositionState5 = composer3.currentLocalMap();
                    Modifier2 modifierE5 = ComposedModifierKt.materialize(composer3, modifierPadSymmetricDefaults5);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(compositionLocalDefault2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUpdater.setIfChanged(composer3, boxBuilderRememberSpec4, ComposeNodeSetters.setMeasurePolicy);
                    ComposeUpdater.setIfChanged(composer3, compositionState5, ComposeNodeSetters.setLocalMap);
                    Strings.applyAll(iHashCode5, composer3, ComposeNodeSetters.setCompositeKeyHash, composer3, ComposeNodeSetters.initializer);
                    ComposeUpdater.setIfChanged(composer3, modifierE5, ComposeNodeSetters.setModifier);
                    TextStyle textStyle3 = this.selectedStyle;
                    TextKt.text("描边颜色", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer3, 6, 0, 65534);
                    String str7 = this.titleVisible ? null : str6;
                    boolean zF3 = composer3.changed(this.onChange) | composer3.changed(settingItemAlt);
                    Function1 function14 = this.onChange;
                    Object objP3 = composer3.rememberedValue();
                    if (zF3 || objP3 == emptyMarker) {
                        // Uses ValueForwarderAlt with byte 0 for the colour field, keyed on
                        // onChange and the item as in variant 0.
                        objP3 = new ValueForwarderAlt(function14, settingItemAlt, (byte) 0);
                        composer3.updateRememberedValue(objP3);
                    }
                    Function1 function15 = (Function1) objP3;
                    if (!(1.0f > 0.0d)) {
                        PreconditionsKt.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    TextStyle4 textStyle43 = new TextStyle4(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                    ColorPickerField.ColorInputField(str7, function15, textStyle43, this.options, false, composer3, 0, 32);
                    composer3.endNode(true);
                    // Stroke width takes the place of opacity; a null colour disables the slider
                    // and dims the text as before.
                    int i2 = settingItemAlt.strokeWidth;
                    boolean z7 = str6 != null;
                    TextStyle textStyleB3 = TextStyle.copy(textStyle3, ColorPalette2.withAlpha(this.colorValue, 0.4f), 0L, null, null, 0L, 0L, null, null, 16777214);
                    TextStyle textStyleB4 = TextStyle.copy(this.unselectedStyle, ColorPalette2.withAlpha(this.colorValue, 0.4f), 0L, null, null, 0L, 0L, null, null, 16777214);
                    Modifier2 modifierPadSymmetricDefaults6 = PaddingKt.padSymmetricDefaults(0.0f, 5.0f, 1, SizeKt.paddingVertical(PaddingKt.padSymmetricDefaults(16.0f, 0.0f, 2, SizeKt.weightHorizontal(companion, 1.0f)), 32.0f));
                    BoxBuilder boxBuilderRememberSpec5 = BoxBuilderKt.rememberSpec(new ArrangementColumnScope(12.0f, true, new ButtonColors((byte) 25)), Alignments.rowAlignment, composer3, 54);
                    int iHashCode6 = Long.hashCode(composer3.compoundKeyHash);
                    ComposerState compositionState6 = composer3.currentLocalMap();
                    Modifier2 modifierE6 = ComposedModifierKt.materialize(composer3, modifierPadSymmetricDefaults6);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(compositionLocalDefault2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUpdater.setIfChanged(composer3, boxBuilderRememberSpec5, ComposeNodeSetters.setMeasurePolicy);
                    ComposeUpdater.setIfChanged(composer3, compositionState6, ComposeNodeSetters.setLocalMap);
                    Strings.applyAll(iHashCode6, composer3, ComposeNodeSetters.setCompositeKeyHash, composer3, ComposeNodeSetters.initializer);
                    ComposeUpdater.setIfChanged(composer3, modifierE6, ComposeNodeSetters.setModifier);
                    TextStyle textStyle5 = !z7 ? textStyleB3 : textStyle3;
                    TextKt.text("描边粗细", SizeKt.paddingTopStart(companion, 80.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle5, composer3, 54, 0, 65532);
                    float f3 = i2;
                    // The stroke slider range is 0 to 20, against 0 to 100 for opacity.
                    ClosedFloatingPointRange closedFloatingPointRange2 = RangesKt.rangeTo(0.0f, 20.0f);
                    if (!(1.0f > 0.0d)) {
                        PreconditionsKt.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    TextStyle4 textStyle44 = new TextStyle4(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                    long j2 = ColorPalette2.DEFAULT;
                    ChangeHandler changeHandlerD2 = ComposeRetryScreens.colors(j2, ColorPalette2.withAlpha(j2, 0.4f), this.color2, this.color3, ColorPalette2.withAlpha(this.color2, 0.4f), ColorPalette2.withAlpha(this.color3, 0.4f), 0L, 0L, 0L, 0L, composer3, 199734, 960);
                    Function1 function16 = this.onChange;
                    boolean zF4 = composer3.changed(function16) | composer3.changed(settingItemAlt);
                    Object objP4 = composer3.rememberedValue();
                    if (zF4 || objP4 == emptyMarker) {
                        // ValueForwarderAlt with byte 1 receives the slider changes.
                        objP4 = new ValueForwarderAlt(function16, settingItemAlt, (byte) 1);
                        composer3.updateRememberedValue(objP4);
                    }
                    ComposeRenderer.slider(f3, (Function1) objP4, textStyle44, z7, closedFloatingPointRange2, 0, null, changeHandlerD2, composer3, 0, 224);
                    // Without titleVisible, the width is shown as a plain decimal with no suffix,
                    // so 7 becomes "7".
                    String string = this.titleVisible ? this.label : String.valueOf(i2);
                    TextKt.text(string, SizeKt.paddingTopStart(companion, 44.0f), 0L, 0L, null, null, 0L, null, new TextStyleProvider(6), 0L, 0, false, 1, 0, null, z7 ? this.unselectedStyle : textStyleB4, composer3, 48, 3072, 56828);
                    composer3.endNode(true);
                    composer3.endNode(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
