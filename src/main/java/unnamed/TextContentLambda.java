/*
 * Renders one of twenty text layouts through a single Kotlin Function3: classId chooses the branch
 * and text supplies the string. Each call receives an optional content function, a UiComposer and
 * a boxed Integer of change bits. Every branch asks shouldRun first and calls skipGroup when it
 * returns false. Cases 0, 2 and 8 show a fixed hint label for empty or blank text and then call
 * the content function, and cases 0 and 2 also wrap both in a layout node. The other cases draw
 * the text, or a caption, with different colors and styles.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class TextContentLambda implements Function3 {
    /**
     * Picks the branch of invoke: 0 to 18 each have their own case, and any other byte value,
     * negative ones included, takes the default branch.
     */
    public final byte classId;
    /**
     * The string drawn or tested by each branch; only cases 16 and 17 turn null into an empty
     * string before using it.
     */
    public final String text;

    /**
     * The text comes first and the classId second; both fields are final, so one instance renders
     * the same branch and string on every call.
     */
    public TextContentLambda(String str, byte classId) {
        this.classId = classId;
        this.text = str;
    }

    /**
     * obj is used only by cases 0, 2 and 8 as the content function; obj2 must be a UiComposer and
     * obj3 an Integer, or the casts throw ClassCastException. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // classId picks which text content this shared lambda renders
        switch (this.classId) {
            case 0:
                Function2 function = (Function2) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When neither the 2 bit nor the 4 bit is set, the content function's change state
                // is unknown, so the composer is asked: changed adds 4, unchanged adds 2. For
                // example, 16 with an unchanged function becomes 18.
                if ((intValue & 6) == 0) {
                    intValue |= composer.hasChanged(function) ? 4 : 2;
                }
                // Masking with 19 keeps the 1, 2 and 16 bits, and only the exact value 18
                // (unchanged function, 16 bit set, low bit clear) passes false; 2 or 20 pass true.
                // The low bit is passed on as its own argument.
                if (composer.shouldRun(intValue & 1, (intValue & 19) != 18)) {
                    UiModifier paddedModifier = Paddings.symmetricPadding(12.0f, 0.0f, 2, SizeModifiers.fillModifier);
                    LayoutPolicy layoutPolicy = SelectionColors2.measurePolicyFor(CompatHost.paddedBoxAlignment, false);
                    // Key hash, locals and the resolved modifier are read before beginNode so that
                    // they can be written into the node once it exists.
                    int keyHash = Long.hashCode(composer.keyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier resolvedModifier = ModifierChain.resolve(composer, paddedModifier);
                    ComposeNodeFactory2.companion.getClass();
                    NodeConstructorRef nodeConstructor = ComposableSlots.nodeFactory;
                    composer.beginNode();
                    // An inserting composition builds a new node from nodeConstructor, otherwise
                    // the current node is reused, and the update calls below write into whichever
                    // one is active.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.reuseNode();
                    }
                    // Writes the measure policy, locals, key hash, ready callback and finally the
                    // modifier, in that order; case 2 repeats the same sequence.
                    ColorUtilsKt.update(composer, layoutPolicy, ComposableSlots.setMeasurePolicy);
                    ColorUtilsKt.update(composer, locals, ComposableSlots.setLocals);
                    ColorUtilsKt.updateKeyHash(composer, keyHash, ComposableSlots.setKeyHash);
                    ColorUtilsKt.runOnNode(composer, ComposableSlots.onNodeReady);
                    ColorUtilsKt.update(composer, resolvedModifier, ComposableSlots.setModifier);
                    // Only a zero-length string shows the hint here; cases 2 and 8 test isBlank,
                    // so a text of one space shows the hint there but nothing in this case.
                    if (this.text.length() == 0) {
                        // Each side of the branch opens a group with its own key, and the
                        // endGroup(false) below closes either one, so the two outcomes stay apart
                        // in the composer.
                        composer.beginGroup(-1484997736);
                        TypefaceFamily fontFamily = FontDefaults.defaultFamily();
                        FontWeight2 fontWeight2 = FontWeight2.standard;
                        long size16 = SpUnits.sp(16);
                        long size24 = SpUnits.sp(24);
                        // The hint is drawn in PaletteColors.hintText, with a TextStyling built
                        // from the default family, standard weight and sp(16) and sp(24) values;
                        // cases 2, 8, 10 and 11 build the same style.
                        TextLabels.text("\u4e00\u53e5\u8bdd\u63cf\u8ff0\u5546\u54c1\uff08\u5982\uff1a\u975e\u9057\u9999\u4e91\u7eb1\u624b\u63d0\u5305\uff09", null, PaletteColors.hintText, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, new TextStyling(0L, size16, fontWeight2, null, fontFamily, 0L, null, null, 0, size24, null, null, 16646105), composer, 390, 3072, 57338);
                    } else {
                        composer.beginGroup(-1498520432);
                    }
                    composer.endGroup(false);
                    // The content function gets only the 2, 4 and 8 bits of the flags, so 18
                    // becomes 18 & 14 = 2.
                    function.invoke(composer, Integer.valueOf(intValue & 14));
                    // endGroup(true) pairs with the beginNode above, while endGroup(false) pairs
                    // with the inner beginGroup.
                    composer.endGroup(true);
                } else {
                    // When shouldRun is false nothing is emitted and the composer skips this
                    // group.
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // With no content function there is nothing to look up; masking with 17 keeps the
                // 1 and 16 bits, so only 16 exactly passes false, while 0 or 17 pass true.
                if (composer2.shouldRun(intValue2 & 1, (intValue2 & 17) != 16)) {
                    long size16b = SpUnits.sp(16);
                    // A weight of 350 is built on every run, unlike the shared
                    // FontWeight2.standard that the hint styles use.
                    FontWeight2 fontWeight2b = new FontWeight2(350);
                    TextLabels.text(this.text, null, 0L, size16b, fontWeight2b, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131030);
                } else {
                    composer2.skipGroup();
                }
                return Unit.INSTANCE;
            case 2:
                Function2 function3 = (Function2) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.hasChanged(function3) ? 4 : 2;
                }
                if (composer3.shouldRun(intValue3 & 1, (intValue3 & 19) != 18)) {
                    // The fill fraction 1.0 is applied to EmptyModifier, so this node starts from
                    // no modifier, whereas case 0 adds padding to SizeModifiers.fillModifier.
                    UiModifier fillModifier = SizeModifiers.fill(EmptyModifier.INSTANCE, 1.0f);
                    LayoutPolicy layoutPolicy2 = SelectionColors2.measurePolicyFor(CompatHost.fullWidthAlignment, false);
                    int keyHash2 = Long.hashCode(composer3.keyHash);
                    LocalsMap locals2 = composer3.currentLocals();
                    UiModifier resolvedModifier2 = ModifierChain.resolve(composer3, fillModifier);
                    ComposeNodeFactory2.companion.getClass();
                    NodeConstructorRef nodeConstructor2 = ComposableSlots.nodeFactory;
                    composer3.beginNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeConstructor2);
                    } else {
                        composer3.reuseNode();
                    }
                    ColorUtilsKt.update(composer3, layoutPolicy2, ComposableSlots.setMeasurePolicy);
                    ColorUtilsKt.update(composer3, locals2, ComposableSlots.setLocals);
                    ColorUtilsKt.updateKeyHash(composer3, keyHash2, ComposableSlots.setKeyHash);
                    ColorUtilsKt.runOnNode(composer3, ComposableSlots.onNodeReady);
                    ColorUtilsKt.update(composer3, resolvedModifier2, ComposableSlots.setModifier);
                    // isBlank treats whitespace-only text as empty, so a text of one space still
                    // shows the hint.
                    if (StringsKt.isBlank(this.text)) {
                        composer3.beginGroup(-1171183187);
                        TypefaceFamily fontFamily2 = FontDefaults.defaultFamily();
                        FontWeight2 fontWeight22 = FontWeight2.standard;
                        long size16c = SpUnits.sp(16);
                        long size24c = SpUnits.sp(24);
                        TextLabels.text("\u8bf7\u8f93\u5165\u6a21\u677f\u540d\u79f0", null, PaletteColors.hintText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyling(0L, size16c, fontWeight22, null, fontFamily2, 0L, null, null, 0, size24c, null, null, 16646105), composer3, 384, 0, 65530);
                    } else {
                        composer3.beginGroup(-1186875759);
                    }
                    composer3.endGroup(false);
                    // As in case 0, the content function receives flags masked with 14 after the
                    // hint group closes and before the node is closed.
                    function3.invoke(composer3, Integer.valueOf(intValue3 & 14));
                    composer3.endGroup(true);
                } else {
                    composer3.skipGroup();
                }
                return Unit.INSTANCE;
            case 3:
                UiComposer composer4 = (UiComposer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (composer4.shouldRun(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Draws the text in the theme's title style; cases 5, 6 and the default use
                    // bodyStyle instead, and the default also passes ColorValue.primary.
                    TextLabels.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography.titleStyle, composer4, 0, 0, 65534);
                } else {
                    composer4.skipGroup();
                }
                return Unit.INSTANCE;
            case 4:
                UiComposer composer5 = (UiComposer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if (composer5.shouldRun(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // No style is passed, so the label uses whatever TextLabels.text applies for a
                    // null style; cases 9 and 12 make the same call.
                    TextLabels.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipGroup();
                }
                return Unit.INSTANCE;
            case 5:
                UiComposer composer6 = (UiComposer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if (composer6.shouldRun(intValue6 & 1, (intValue6 & 17) != 16)) {
                    TextLabels.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography.bodyStyle, composer6, 0, 0, 65534);
                } else {
                    composer6.skipGroup();
                }
                return Unit.INSTANCE;
            case 6:
                UiComposer composer7 = (UiComposer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                if (composer7.shouldRun(intValue7 & 1, (intValue7 & 17) != 16)) {
                    TextLabels.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography.bodyStyle, composer7, 0, 0, 65534);
                } else {
                    composer7.skipGroup();
                }
                return Unit.INSTANCE;
            case 7:
                UiComposer composer8 = (UiComposer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if (composer8.shouldRun(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Two labels share the small style from AppTheme.current: an empty one in full
                    // primary color, then the text with a start padding of 4 and the same color at
                    // 0.7 alpha.
                    long color8 = ColorValue.primary;
                    TextLabels.text("", null, color8, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.current(composer8).smallStyle, composer8, 384, 0, 65530);
                    UiModifier startPadding = Paddings.edgePadding(EmptyModifier.INSTANCE, 4.0f, 0.0f, 0.0f, 0.0f, 14);
                    long fadedColor = ColorValue.withAlpha(color8, 0.7f);
                    TextLabels.text(this.text, startPadding, fadedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.current(composer8).smallStyle, composer8, 432, 0, 65528);
                } else {
                    composer8.skipGroup();
                }
                return Unit.INSTANCE;
            case 8:
                Function2 function9 = (Function2) obj;
                UiComposer composer9 = (UiComposer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                // Checks and forwards the content function like cases 0 and 2, but builds no
                // layout node, so only the inner group is opened and closed.
                if ((intValue9 & 6) == 0) {
                    intValue9 |= composer9.hasChanged(function9) ? 4 : 2;
                }
                if (composer9.shouldRun(intValue9 & 1, (intValue9 & 19) != 18)) {
                    if (StringsKt.isBlank(this.text)) {
                        composer9.beginGroup(-42985422);
                        TypefaceFamily fontFamily3 = FontDefaults.defaultFamily();
                        FontWeight2 fontWeight23 = FontWeight2.standard;
                        long size16d = SpUnits.sp(16);
                        long size24d = SpUnits.sp(24);
                        TextLabels.text("\u8f93\u5165\u6a21\u7279\u5916\u8c8c\u63cf\u8ff0\uff08\u5982\uff1a\u4e00\u4e2a\u9ed1\u8272\u957f\u76f4\u53d1\u7684\u4e2d\u56fd\u5973\u6027\uff09", null, PaletteColors.hintText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyling(0L, size16d, fontWeight23, null, fontFamily3, 0L, null, null, 0, size24d, null, null, 16646105), composer9, 390, 0, 65530);
                    } else {
                        composer9.beginGroup(-53275283);
                    }
                    composer9.endGroup(false);
                    // The content function is drawn after the hint, at the same level, because no
                    // enclosing node exists in this case.
                    function9.invoke(composer9, Integer.valueOf(intValue9 & 14));
                } else {
                    composer9.skipGroup();
                }
                return Unit.INSTANCE;
            case 9:
                UiComposer composer10 = (UiComposer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                if (composer10.shouldRun(intValue10 & 1, (intValue10 & 17) != 16)) {
                    TextLabels.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipGroup();
                }
                return Unit.INSTANCE;
            case 10:
                UiComposer composer11 = (UiComposer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                if (composer11.shouldRun(intValue11 & 1, (intValue11 & 17) != 16)) {
                    TypefaceFamily fontFamily4 = FontDefaults.defaultFamily();
                    FontWeight2 fontWeight24 = FontWeight2.standard;
                    long size16e = SpUnits.sp(16);
                    long size24e = SpUnits.sp(24);
                    TextStyling textStyle = new TextStyling(0L, size16e, fontWeight24, null, fontFamily4, 0L, null, null, 0, size24e, null, null, 16646105);
                    // Uses PaletteColors.bodyText with the same default style as the hint labels;
                    // case 11 differs only in using ColorValue.primary.
                    long j = PaletteColors.bodyText;
                    TextLabels.text(this.text, null, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer11, 384, 0, 65530);
                } else {
                    composer11.skipGroup();
                }
                return Unit.INSTANCE;
            case 11:
                UiComposer composer12 = (UiComposer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                if (composer12.shouldRun(intValue12 & 1, (intValue12 & 17) != 16)) {
                    TypefaceFamily fontFamily5 = FontDefaults.defaultFamily();
                    FontWeight2 fontWeight25 = FontWeight2.standard;
                    long size16f = SpUnits.sp(16);
                    long size24f = SpUnits.sp(24);
                    TextLabels.text(this.text, null, ColorValue.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyling(0L, size16f, fontWeight25, null, fontFamily5, 0L, null, null, 0, size24f, null, null, 16646105), composer12, 384, 0, 65530);
                } else {
                    composer12.skipGroup();
                }
                return Unit.INSTANCE;
            case 12:
                UiComposer composer13 = (UiComposer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                if (composer13.shouldRun(intValue13 & 1, (intValue13 & 17) != 16)) {
                    TextLabels.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipGroup();
                }
                return Unit.INSTANCE;
            case 13:
                UiComposer composer14 = (UiComposer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                if (composer14.shouldRun(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // The style is the current value of PlayerStateDefaults.typeScaleLocal, cast
                    // to TypeScale, so it follows whatever that local holds at this point.
                    TextLabels.text(this.text, null, ColorValue.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer14.readLocal(PlayerStateDefaults.typeScaleLocal)).textStyle, composer14, 384, 0, 65530);
                } else {
                    composer14.skipGroup();
                }
                return Unit.INSTANCE;
            case 14:
                UiComposer composer15 = (UiComposer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                if (composer15.shouldRun(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // The style comes from SalesVideoScreens.textStyleOf over the current theme;
                    // case 18 makes the same call, and case 15 uses ColorSwatches.muted and passes
                    // 0 instead of 384 as the first flag argument.
                    TextLabels.text(this.text, null, ColorValue.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SalesVideoScreens.textStyleOf(AppTheme.current(composer15)), composer15, 384, 0, 65530);
                } else {
                    composer15.skipGroup();
                }
                return Unit.INSTANCE;
            case 15:
                UiComposer composer16 = (UiComposer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                if (composer16.shouldRun(intValue16 & 1, (intValue16 & 17) != 16)) {
                    TextLabels.text(this.text, null, ColorSwatches.muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SalesVideoScreens.textStyleOf(AppTheme.current(composer16)), composer16, 0, 0, 65530);
                } else {
                    composer16.skipGroup();
                }
                return Unit.INSTANCE;
            case 16:
                UiComposer composer17 = (UiComposer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                if (composer17.shouldRun(intValue17 & 1, (intValue17 & 17) != 16)) {
                    String str = this.text;
                    // A null text becomes an empty string before showCaption receives it; case 17
                    // does the same in one expression.
                    if (str == null) {
                        str = "";
                    }
                    // Case 16 passes ColorSwatches.caption as the color and ends with 12; case 17
                    // passes 0L and ends with 14.
                    CaptionDialogs.showCaption(str, ColorSwatches.caption, 0, 0L, composer17, 0, 12);
                } else {
                    composer17.skipGroup();
                }
                return Unit.INSTANCE;
            case 17:
                UiComposer composer18 = (UiComposer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                if (composer18.shouldRun(intValue18 & 1, (intValue18 & 17) != 16)) {
                    String str2 = this.text;
                    CaptionDialogs.showCaption(str2 == null ? "" : str2, 0L, 0, 0L, composer18, 0, 14);
                } else {
                    composer18.skipGroup();
                }
                return Unit.INSTANCE;
            case 18:
                UiComposer composer19 = (UiComposer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                if (composer19.shouldRun(intValue19 & 1, (intValue19 & 17) != 16)) {
                    TextLabels.text(this.text, null, ColorValue.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SalesVideoScreens.textStyleOf(AppTheme.current(composer19)), composer19, 384, 0, 65530);
                } else {
                    composer19.skipGroup();
                }
                return Unit.INSTANCE;
            // Reached when classId is 19 or any other value without its own case, including
            // negative bytes.
            default:
                UiComposer composer20 = (UiComposer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                if (composer20.shouldRun(intValue20 & 1, (intValue20 & 17) != 16)) {
                    TextLabels.text(this.text, null, ColorValue.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography.bodyStyle, composer20, 384, 0, 65530);
                } else {
                    composer20.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
