/*
 * Composable lambda taking a Composer and change flags; type picks the content, and every branch
 * uses one Function0, block. Types 0, 1 and 6 show a dialog with block, always passing
 * spreadBitPairs(7) as flags. The other types first ask the composer whether to run and otherwise
 * skip the group. When they run they emit a filled button, a titled header with a back icon, or a
 * surface. The default type nests a type-7 instance in its surface, so one instance builds
 * another.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchedComposeLambda implements Function2 {
    public final byte type;
    public final Function0 block;

    public SwitchedComposeLambda(Function0 function0, int i, byte b) {
        this.type = b;
        this.block = function0;
    }

    public SwitchedComposeLambda(Function0 function0, byte b) {
        this.type = b;
        this.block = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.type;
        Function0 function0 = this.block;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are unboxed but not used; the dialog always gets
                // spreadBitPairs(7).
                ScriptUiComponents.FeedbackDialog(function0, composer, DialogComposables.spreadBitPairs(7));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeEditorHelpers.PopupDialog(function0, composer2, DialogComposables.spreadBitPairs(7));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                // shouldExecute gets bit 0 of the flags and whether bits 0-1 differ from 2 (flags
                // 2 gives false, 3 gives true). When it declines, skipToGroupEnd skips this
                // group's content.
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Types 2, 5 and 7 differ only in the content lambda handed to filledButton;
                    // block is passed unchanged as its first argument.
                    ComposeWidgets.filledButton(this.block, null, false, CoroutineHelpers2.keyComparator, composer3, 24576, 14);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Header content: a layout node with weight 1 and vertical padding 48 is
                    // emitted by hand, holding a bold title and a back icon.
                    Modifier2 paddingVertical = SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(EmptyModifier.INSTANCE, 1.0f), 48.0f);
                    MeasurePolicy colorMapFor = SelectionColors2.colorMapFor(CompatHost.contentAlignment, false);
                    int compositeKeyHash = Long.hashCode(composer4.compoundKeyHash);
                    PersistentHashMap locals = composer4.currentLocals();
                    Modifier2 materialized = ModifierChain.materialize(composer4, paddingVertical);
                    ComposeNodeFactory2.Companion.getClass();
                    CompositionLocalDefault compositionLocalDefault = ComposableSlots.nodeFactory;
                    // Opened here and closed by endNode(true) at the end of this case. While
                    // inserting, a new node comes from the factory; otherwise the existing node is
                    // reused.
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(compositionLocalDefault);
                    } else {
                        composer4.useNode();
                    }
                    // Measure policy, locals and modifier are written to the node only when
                    // changed, and the key hash through setIfEnabled, all between startNode and
                    // endNode.
                    ColorUtilsKt.setIfChanged(composer4, colorMapFor, ComposableSlots.setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer4, locals, ComposableSlots.setLocals);
                    ColorUtilsKt.setIfEnabled(composer4, compositeKeyHash, ComposableSlots.setKeyHash);
                    ColorUtilsKt.postUpdate(composer4, ComposableSlots.applyUpdate);
                    ColorUtilsKt.setIfChanged(composer4, materialized, ComposableSlots.setModifier);
                    FontFamily2 fontFamily = FontDefaults.defaultFontFamily();
                    FontWeight2 fontWeight2 = FontWeight2.Bold;
                    long fontSize = ViewTransition.packInt(18);
                    long lineHeight = ViewTransition.packInt(26);
                    // Font size 18 and line height 26 are packed with ViewTransition.packInt
                    // before building the style.
                    TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight2, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
                    TextKt.Text("\u8fdd\u7981\u8bcd\u68c0\u6d4b", null, Colors.paletteColor1, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer4, 390, 0, 65530);
                    Painter painter = PainterResources.painterResource((TaggedSetItem) LazyRegistry.backIcon.getValue(), composer4, 0);
                    Modifier2 withContentDescription = UiComponents.withContentDescription(EmptyModifier.INSTANCE, "landing_back");
                    Modifier2 aligned = DefaultFlowModule.INSTANCE.align(withContentDescription, CompatHost.startAlignment);
                    Modifier2 paddingEqual = SizeModifiers.paddingEqual(PaddingKt.padEachDefaults(aligned, 16.0f, 0.0f, 0.0f, 0.0f, 14), 24.0f);
                    // block is wrapped in a DenyAction that is remembered and rebuilt only when
                    // block changes or nothing is stored yet, so recompositions reuse the same
                    // click handler instance.
                    boolean changed = composer4.changed(function0);
                    Object v = composer4.rememberedValue();
                    if (changed || v == SlotDefaults.EMPTY) {
                        v = new DenyAction(function0, (byte) 26);
                        composer4.updateRememberedValue(v);
                    }
                    ComposeHelpers5.renderLabel(painter, "\u8fd4\u56de", AnalyticsTracker.clickableModifier(1, composer4, paddingEqual, (Function0) v, false), null, null, 0.0f, null, composer4, 56, 120);
                    composer4.endNode(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    boolean changed2 = composer5.changed(function0);
                    Object v2 = composer5.rememberedValue();
                    if (changed2 || v2 == SlotDefaults.EMPTY) {
                        // Same remember pattern as the header's back icon, here with a
                        // ClickAction.
                        v2 = new ClickAction(function0, (byte) 18);
                        composer5.updateRememberedValue(v2);
                    }
                    ComposeWidgets.filledButton((Function0) v2, null, false, UserVipResolver.buttonContent, composer5, 24576, 14);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    ComposeWidgets.filledButton(this.block, null, false, ChannelUtilsKt.lambdaThree, composer6, 24576, 14);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColorUtils2.ActionDialog(function0, composer7, DialogComposables.spreadBitPairs(7));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    ComposeWidgets.filledButton(this.block, null, false, ClippNavUtils.slowFadeTransition, composer8, 24576, 14);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    long color2 = ColorValue.Color2;
                    long contentColor = Arrangement.contentColor;
                    Modifier2 padTop = FontItemComposables.padTop(EmptyModifier.INSTANCE);
                    // The surface's content is a new type-7 instance: a filled button bound to the
                    // same block.
                    ComposableLambda2 rememberDelayedState = ComposeHelpersKt2.rememberDelayedState(-2015703711, new SwitchedComposeLambda(function0, (byte) 7), composer9);
                    ComposeRenderUtils.surface(ClippNavUtils.fastFadeTransition, padTop, rememberDelayedState, null, color2, contentColor, 0.0f, composer9, 1597830, 8);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
