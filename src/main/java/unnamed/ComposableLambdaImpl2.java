/*
 * One Function2 class stands in for several composable lambdas: kind picks the body that invoke
 * runs, and the fields second, first and extra carry that body's captured values. invoke always
 * treats its first argument as the Composer. Only kind 3 and the default branch read the second
 * argument as the caller's changed-flags Integer. The other kinds ignore it and call a composable
 * in another class with a fixed spreadBitPairs value. Kinds 3 and 6 have dedicated constructors
 * with typed arguments, while the two generic constructors take kind from the caller.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaImpl2 implements Function2 {
    public final long extra;
    public final Object first;
    public final Object second;
    /**
     * Selects the invoke branch: values 0–5 run their own case, and any other value, including 6
     * from the LabeledItem constructor, runs the default branch.
     */
    public final byte kind;

    /**
     * Both generic constructors store the same three values and differ only in where extra sits in
     * the argument list. The kind passed must match the casts its invoke branch applies to second
     * and first.
     */
    public ComposableLambdaImpl2(Object second, long extra, Object first, int unused, byte kind) {
        this.kind = kind;
        this.second = second;
        this.extra = extra;
        this.first = first;
    }

    public ComposableLambdaImpl2(Object second, Object first, long extra, int unused, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.extra = extra;
    }

    /**
     * Kind 3: second is an optional message, first an optional callback, and extra is handed to
     * SliderDrawing.drawSliderWithLabel.
     */
    public ComposableLambdaImpl2(String second, long extra, Function0 first) {
        this.kind = 3;
        this.second = second;
        this.extra = extra;
        this.first = first;
    }

    /**
     * Kind 6, run by the default branch: first is the item the click callback is built from,
     * second is the button text, and extra is the second argument to ButtonColorDefaults.colors.
     */
    public ComposableLambdaImpl2(long extra, LabeledItem first, String second) {
        this.kind = 6;
        this.extra = extra;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        byte type = this.kind;
        switch ((int) type) {
            case 0: {
                final String first = (String) this.second;
                final Brush3 second = (Brush3) this.first;
                final Composer composer = (Composer) obj1;
                // obj2 is not read in this and the other delegating branches. The callee gets
                // flags from spreadBitPairs of a constant fixed per branch, here 3463.
                final int updateChangedFlags = DialogComposables.spreadBitPairs(3463);
                AiCoverUi2.hintText(first, second, this.extra, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final Modifier2 second2 = (Modifier2) this.second;
                final SpacingProvider additionalSpacing = (SpacingProvider) this.first;
                final Composer composer2 = (Composer) obj1;
                final int updateChangedFlags = DialogComposables.spreadBitPairs(385);
                NativeLoader.EmptyTemplateView(second2, additionalSpacing, this.extra, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                final TimeSource2 second3 = (TimeSource2) this.second;
                final Modifier2 modifier = (Modifier2) this.first;
                final Composer composer3 = (Composer) obj1;
                final int updateChangedFlags2 = DialogComposables.spreadBitPairs(1);
                LoadingIndicators.LoadingSpinner(second3, modifier, this.extra, composer3, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            case 3: {
                final String second4 = (String) this.second;
                final Function0 onRetry = (Function0) this.first;
                final Composer composer4 = (Composer) obj1;
                final int updateChangedFlags3 = (Integer) obj2;
                // The low flag bits go to shouldExecute. When it returns false, skipToGroupEnd
                // skips the group and keeps the content emitted earlier.
                if (composer4.shouldExecute(updateChangedFlags3 & 0x1, (updateChangedFlags3 & 0x3) != 0x2)) {
                    final Alignment3 bcLeft = Alignments.horizontalAlignment;
                    // The background is backgroundBase at half alpha, clipped to a rounded shape
                    // of 8.
                    final long copy = ColorPalette2.withAlpha(ColorPalette2.backgroundBase, 0.5f);
                    final CornerSize roundedCornerShape = Dp.rounded(8.0f);
                    final ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The last padding value is 32 when there is no message and 24 when a message
                    // is shown under the slider.
                    final Modifier2 backgroundModifier = PaddingKt.padSymmetric(BackgroundKt.withSolidBackground(companion, copy, roundedCornerShape), 32.0f, second4 == null ? 32.0f : 24.0f);
                    final BoxLayout rememberPair = ColumnKt.rememberPair(Arrangement3.vertical, bcLeft, composer4, 48);
                    final int keyHash = Long.hashCode(composer4.compoundKeyHash);
                    final ComposerState localMap = composer4.currentLocalMap();
                    final Modifier2 materialized = ComposedModifierKt.materialize(composer4, backgroundModifier);
                    final ComposeNodes nodes = ComposeNodes.Companion;
                    nodes.getClass();
                    final ComposeNodeFactory factory = ComposeNodeSetters.nodeFactory;
                    // Order matters here: startReusableNode, then createNode while inserting or
                    // useNode when reusing, then the setters, and only then the children.
                    // endGroup(true) further down closes this node.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory);
                    }
                    else {
                        composer4.useNode();
                    }
                    ComposeUpdater.setIfChanged(composer4, rememberPair, ComposeNodeSetters.measurePolicySetter);
                    ComposeUpdater.setIfChanged(composer4, localMap, ComposeNodeSetters.localMapSetter);
                    ComposeUpdater.setIfEnabled(composer4, keyHash, ComposeNodeSetters.keyHashSetter);
                    ComposeUpdater.postUpdate(composer4, ComposeNodeSetters.reuseSetter);
                    ComposeUpdater.setIfChanged(composer4, materialized, ComposeNodeSetters.modifierSetter);
                    // extra is the only caller-supplied value passed to the slider; the other
                    // arguments are fixed.
                    SliderDrawing.drawSliderWithLabel(null, this.extra, 2.0f, 0L, 0, composer4, 384, 25);
                    if (second4 != null) {
                        // Both branches open a replace group, so the endGroup(false) that follows
                        // always has a partner. The message branch uses its own key, keeping its
                        // content apart from the empty case, which shares key 2030539904.
                        composer4.startReplaceGroup(2032430873);
                        final long pack = ViewTransition.packInt(14);
                        final long textColor = ColorPalette2.textColor;
                        TextKt2.text(second4, PaddingKt.padEachDefaults(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), textColor, pack, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer4, 3504, 3072, 122864);
                    }
                    else {
                        composer4.startReplaceGroup(2030539904);
                    }
                    composer4.endGroup(false);
                    // With an onRetry callback, the general_cancel string is shown as clickable
                    // text whose click calls onRetry. Without one, an empty group with the shared
                    // key is opened.
                    if (onRetry != null) {
                        composer4.startReplaceGroup(2032729713);
                        final String stringResource = StringResources.getStringResource(com.rennovel.vlogger.R.string.general_cancel, composer4);
                        final TextStyle style = MaterialTheme.typography.smallText;
                        final long textColor2 = ColorPalette2.textColor;
                        TextKt2.text(stringResource, ClickableKt.createTextNode(PaddingKt.padEachDefaults(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), false, null, onRetry, 15), textColor2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer4, 384, 0, 65528);
                    }
                    else {
                        composer4.startReplaceGroup(2030539904);
                    }
                    composer4.endGroup(false);
                    // Closes the node opened by startReusableNode.
                    composer4.endGroup(true);
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final ArrayList chapters = (ArrayList) this.second;
                final Function1 onChapterSelect = (Function1) this.first;
                final Composer composer5 = (Composer) obj1;
                final int updateChangedFlags4 = DialogComposables.spreadBitPairs(1);
                PackagingTutorialUi.ChapterList(chapters, this.extra, onChapterSelect, composer5, updateChangedFlags4);
                return Unit.INSTANCE;
            }
            case 5: {
                final ZoomGestureController zoomState = (ZoomGestureController) this.second;
                final Modifier2 modifier2 = (Modifier2) this.first;
                final Composer composer6 = (Composer) obj1;
                final int updateChangedFlags5 = DialogComposables.spreadBitPairs(385);
                TooltipStyle.AiAvatarAllowanceTooltip(zoomState, this.extra, modifier2, composer6, updateChangedFlags5);
                return Unit.INSTANCE;
            }
            default: {
                final LabeledItem labeledItem = (LabeledItem) this.first;
                final String str = (String) this.second;
                final Composer composer7 = (Composer) obj1;
                final int updateChangedFlags6 = (Integer) obj2;
                if (composer7.shouldExecute(updateChangedFlags6 & 0x1, (updateChangedFlags6 & 0x3) != 0x2)) {
                    final Insets2 padding = ButtonColorDefaults.contentPadding;
                    final ULongQuad colors = ButtonColorDefaults.colors(0L, this.extra, 0L, composer7, 5);
                    // The click callback is remembered across recompositions. It is rebuilt only
                    // when labeledItem changed or nothing has been remembered yet (ComposerEmpty),
                    // so an unchanged labeledItem keeps one SnackbarResultCallback.
                    final boolean changed = composer7.changed(labeledItem);
                    Object onClick = composer7.rememberedValue();
                    if (changed || onClick == ComposerEmpty.INSTANCE) {
                        onClick = new SnackbarResultCallback(labeledItem, (byte) 1);
                        composer7.updateRememberedValue(onClick);
                    }
                    // The button content is a remembered lambda built from str, and colors carry
                    // extra as their second value.
                    TextButtons.button((Function0) onClick, null, false, colors, null, ComposeHelpersKt2.rememberDelayedState(-929149933, new TextContentLambda(str, (byte) 9), composer7), composer7, 805306368, 382);
                }
                else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
