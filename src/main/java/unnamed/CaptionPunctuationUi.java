/*
 * Draws the caption punctuation controls in Compose: a bordered button whose icon follows
 * isEnabled, a dialog that wraps a delayed content lambda, and a sheet with a header, a close
 * button and an option row ending in a switch. Each composable merges the caller's changed mask
 * with its own bits for each parameter. It then either runs its body or calls V, and finally
 * stores a restart updater holding the original arguments. Every node block follows one pattern:
 * capture the key hash and locals, f0, then k with the Factory or o0, then the setters in fixed
 * order, closed later by p(true).
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class CaptionPunctuationUi {

    public static final int STABILITY = 0;

    /**
     * Packed color value from ColorFactory; CaptionPunctuationButton also uses it as the border
     * color of its inner row.
     */
    public static final long ButtonBackgroundColor = ColorFactory.colorOf(4283321943L);

    /**
     * Text color of the option description line in CaptionPunctuationSheet.
     */
    public static final long DescriptionColor = ColorFactory.colorOf(4288848552L);

    /**
     * Derived from ColorValue.Base with its alpha replaced by 0.74.
     */
    public static final long DimmedColor = ColorValue.withAlpha(ColorValue.Base, 0.74f);

    /**
     * Emits an outer centered box that takes the click, holding a bordered row of icon plus label;
     * onClick must be non-null or the check below throws.
     */
    public static final void CaptionPunctuationButton(final boolean isEnabled, final Function0 onClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.d0(-1201352143);
        // Bits 2/4 mark isEnabled as same/changed, and 16/32 do the same for onClick. Example:
        // changed = 0 with both unchanged gives i = 2 | 16 = 18, so i & 19 equals 18 and the
        // second argument to S is false; any changed parameter or bit 0 makes it true.
        int i = changed | (composer.g(isEnabled) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        if (composer.S(i & 1, (i & 19) != 18)) {
            Modifier modifierWithHeight = UiComponents.withContentDescription(SizeModifiers.paddingVertical(EmptyModifier.INSTANCE, 48.0f), "caption_punctuation_button");
            // Only the 32 bit in the onClick slot counts as changed. The click action is rebuilt
            // when that bit is set or when the slot read gives EMPTY; otherwise the stored
            // instance is passed on unchanged.
            boolean changedInstance = (i & 112) == 32;
            Object P = composer.P();
            if (changedInstance || P == ComposerDefaults.EMPTY) {
                P = new ClickTrackingAction(onClick, (byte) 14);
                composer.l0(P);
            }
            Modifier animatedClickable = AnimationUtil.animatedVisibility(390, 5, composer, modifierWithHeight, (Function0) P, false);
            MeasurePolicy measurePolicyForScope = SelectionColors2.colorMapFor(CompatHost.Center, false);
            // Captured before f0 for the setters further down; every node block in this file keeps
            // the same order of capture, node start and setters.
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            PersistentHashMap currentCompositionLocalScope = composer.l();
            Modifier modifierComposed = ModifierChain.composed(composer, animatedClickable);
            ComposeNodeFactory2.Constructor.getClass();
            CompositionLocalDefault composeUiNode = ComposableSlots.Factory;
            composer.f0();
            // The Factory is passed to k only when composer.S is true; otherwise o0 is called, and
            // both paths then run the same setters.
            if (composer.S) {
                composer.k(composeUiNode);
            } else {
                composer.o0();
            }
            ComposeNodeSetter composeUiNode2 = ComposableSlots.SetMeasurePolicy;
            // Measure policy, locals and modifier go through setIfChanged, the key hash through
            // setIfEnabled and the block through postUpdate; new setters should keep this order.
            ColorUtilsKt.setIfChanged(composer, measurePolicyForScope, composeUiNode2);
            ComposeNodeSetter composeUiNode3 = ComposableSlots.SetCompositionState;
            ColorUtilsKt.setIfChanged(composer, currentCompositionLocalScope, composeUiNode3);
            ComposeNodeSetter composeUiNode4 = ComposableSlots.SetCompositeKeyHash;
            ColorUtilsKt.setIfEnabled(composer, Integer.valueOf(currentCompositeKeyHash), composeUiNode4);
            Icon2 modifierFactorySetModifier = ComposableSlots.SetBlock;
            ColorUtilsKt.postUpdate(composer, modifierFactorySetModifier);
            ComposeNodeSetter composeUiNode5 = ComposableSlots.SetModifier;
            ColorUtilsKt.setIfChanged(composer, modifierComposed, composeUiNode5);
            // Inner row modifier: a border of width 1.0 in ButtonBackgroundColor over a
            // color-filtered modifier using the default border width, then padSymmetric with 12
            // and 6.
            Modifier padHorizontal = PaddingKt.padSymmetric(Logger5.border(ClippNavUtils.applyColorFilter(EmptyModifier.INSTANCE, BorderDefaults.defaultWidth()), 1.0f, ButtonBackgroundColor, BorderDefaults.defaultWidth()), 12.0f, 6.0f);
            // Icon and label are spaced 4 apart and aligned CenterVertical.
            ArrangementSpec arrangementSpecSpacedBy = ThemeDefaults3.rememberSpec(new SpacedAligned(4.0f, true, new ArgsInvoker((byte) 25)), CompatHost.CenterVertical, composer, 54);
            int currentCompositeKeyHash2 = Long.hashCode(composer.T);
            PersistentHashMap currentCompositionLocalScope2 = composer.l();
            Modifier modifierComposed2 = ModifierChain.composed(composer, padHorizontal);
            composer.f0();
            if (composer.S) {
                composer.k(composeUiNode);
            } else {
                composer.o0();
            }
            ColorUtilsKt.setIfChanged(composer, arrangementSpecSpacedBy, composeUiNode2);
            ColorUtilsKt.setIfChanged(composer, currentCompositionLocalScope2, composeUiNode3);
            // applyAll takes the key hash, its setter and the block setter in one call, replacing
            // the two separate calls made for the outer node.
            Strings.applyAll(currentCompositeKeyHash2, composer, composeUiNode4, composer, modifierFactorySetModifier);
            ColorUtilsKt.setIfChanged(composer, modifierComposed2, composeUiNode5);
            // Only the icon depends on isEnabled; the label is always the hide string. Example:
            // isEnabled false picks DisabledIcon.
            OverlayStyle stateIcon = isEnabled ? (OverlayStyle) EnabledIcon.icon.getValue() : (OverlayStyle) DisabledIcon.icon.getValue();
            long tint = ColorValue.Secondary;
            LabelTextKt.LabelText(stateIcon, null, SizeModifiers.paddingEqual(EmptyModifier.INSTANCE, 20.0f), tint, composer, 3504, 0);
            String str = NatureIconHelper.getStringResource(R.string.video_editor_caption_punctuation_hide, composer);
            TextStyle textStyle = AppTheme.Typography.Body;
            long textColor = ColorValue.Foreground;
            TextKt.Text(str, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 384, 3072, 57338);
            // Each f0 block is matched by one p(true): the first closes the row, the second the
            // outer box.
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        RecomposeScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The updater captures changed, not the merged mask i, so the stored mask holds only
            // the caller's bits.
            endRestartGroup.updater = new SwitchableContentLambda(isEnabled, onClick, changed, (byte) 2);
        }
    }

    /**
     * Parameter bits follow the order isEnabled (2/4), onUpdate (16/32), onDismiss (128/256), not
     * the Java parameter order; any caller building changed must use this layout.
     */
    public static final void CaptionPunctuationDialog(final int changed, Composer composer, final Function0 onDismiss, final Function1 onUpdate, final boolean isEnabled) {
        Intrinsics.checkNotNullParameter(onUpdate, "onUpdate");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.d0(-1315845721);
        int i = (composer.g(isEnabled) ? 4 : 2) | changed | (composer.h(onUpdate) ? 32 : 16) | (composer.h(onDismiss) ? 256 : 128);
        // 147 covers bit 0 and the low two bits of each of the three slots; 146 is the
        // all-unchanged pattern 2 + 16 + 128.
        if (composer.S(i & 1, (i & 147) != 146)) {
            // ((i >> 6) & 14) moves onDismiss's bits into the callee's first slot: a changed
            // onDismiss sets 256, and shifting right by 6 gives 4. The content lambda comes from
            // rememberDelayedState with its own key and captures onDismiss, isEnabled and
            // onUpdate.
            androidx.compose.ui.window.a.a(onDismiss, new RetryPolicy(false, false, false, false, 39),
                    ComposeHelpersKt2.rememberDelayedState(862986430, new ComposeLambdaWrapper3(onDismiss, isEnabled, onUpdate), composer), composer, ((i >> 6) & 14) | 432, 0);
        } else {
            composer.V();
        }
        RecomposeScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // Dialog updater uses tag byte 2; the sheet builds the same wrapper type with tag 3.
            endRestartGroup.updater = new ComposeLambdaWrapper3(isEnabled, onUpdate, onDismiss, changed, (byte) 2);
        }
    }

    /**
     * Same bit layout as the dialog, with onClose in the third slot. Builds a root column holding
     * a header box and an option row.
     */
    public static final void CaptionPunctuationSheet(final int changed, Composer composer, final Function0 onClose, final Function1 onUpdate, final boolean isEnabled) {
        composer.d0(-1526000474);
        int i = changed | (composer.g(isEnabled) ? 4 : 2) | (composer.h(onUpdate) ? 32 : 16) | (composer.h(onClose) ? 256 : 128);
        if (composer.S(i & 1, (i & 147) != 146)) {
            // Root modifier: full horizontal weight, the sheet content description, a shape given
            // 24 for its first two corner values and 0 for the next two, then a solid
            // ConfirmColor4 background.
            Modifier bottomSheetBackground = ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(UiComponents.withContentDescription(SizeModifiers.weightHorizontal(EmptyModifier.INSTANCE, 1.0f), "caption_punctuation_sheet"), BorderDefaults.cornerShape(24.0f, 24.0f, 0.0f, 0.0f, 12)), ConfirmDialogKt.ConfirmColor4, StreamHelper.instance);
            Object rememberedSource = composer.P();
            Object empty = ComposerDefaults.EMPTY;
            // Reuses the interaction source held in the slot and creates one through readIntoNew
            // only when the read gives EMPTY.
            MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) (rememberedSource == empty ? Strings.readIntoNew(composer) : rememberedSource);
            Object P = composer.P();
            // This handler depends on no parameter, so it is built only when the slot is EMPTY and
            // reused on every later pass.
            if (P == empty) {
                P = new SerializerFactory((byte) 4);
                composer.l0(P);
            }
            // Wraps the root modifier in an input node with the remembered source and handler,
            // then applies padEnd.
            Modifier clickableSheet = FontItemComposables.padEnd(EventFilters.createInputNode(bottomSheetBackground, mutableInteractionSource, null, false, null, (Function0) P, 28));
            LinearMeasurePolicy measurePolicyForScope = RememberHelpers.rememberPair(ArrangementDefaults.Top, CompatHost.CenterHorizontal, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            PersistentHashMap currentCompositionLocalScope = composer.l();
            Modifier modifierComposed = ModifierChain.composed(composer, clickableSheet);
            ComposeNodeFactory2.Constructor.getClass();
            CompositionLocalDefault composeUiNode = ComposableSlots.Factory;
            composer.f0();
            if (composer.S) {
                composer.k(composeUiNode);
            } else {
                composer.o0();
            }
            ComposeNodeSetter composeUiNode2 = ComposableSlots.SetMeasurePolicy;
            ColorUtilsKt.setIfChanged(composer, measurePolicyForScope, composeUiNode2);
            ComposeNodeSetter composeUiNode3 = ComposableSlots.SetCompositionState;
            ColorUtilsKt.setIfChanged(composer, currentCompositionLocalScope, composeUiNode3);
            ComposeNodeSetter composeUiNode4 = ComposableSlots.SetCompositeKeyHash;
            ColorUtilsKt.setIfEnabled(composer, Integer.valueOf(currentCompositeKeyHash), composeUiNode4);
            Icon2 modifierFactorySetModifier = ComposableSlots.SetBlock;
            ColorUtilsKt.postUpdate(composer, modifierFactorySetModifier);
            ComposeNodeSetter composeUiNode5 = ComposableSlots.SetModifier;
            ColorUtilsKt.setIfChanged(composer, modifierComposed, composeUiNode5);
            Modifier modifier = EmptyModifier.INSTANCE;
            // Header box: weight 1 horizontally, paddingVertical 60, content aligned TopStart.
            Modifier headerModifier = SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(modifier, 1.0f), 60.0f);
            MeasurePolicy measurePolicyEmptyBoxMeasurePolicy = SelectionColors2.colorMapFor(CompatHost.TopStart, false);
            int currentCompositeKeyHash2 = Long.hashCode(composer.T);
            PersistentHashMap currentCompositionLocalScope2 = composer.l();
            Modifier modifierComposed2 = ModifierChain.composed(composer, headerModifier);
            composer.f0();
            if (composer.S) {
                composer.k(composeUiNode);
            } else {
                composer.o0();
            }
            ColorUtilsKt.setIfChanged(composer, measurePolicyEmptyBoxMeasurePolicy, composeUiNode2);
            ColorUtilsKt.setIfChanged(composer, currentCompositionLocalScope2, composeUiNode3);
            Strings.applyAll(currentCompositeKeyHash2, composer, composeUiNode4, composer, modifierFactorySetModifier);
            ColorUtilsKt.setIfChanged(composer, modifierComposed2, composeUiNode5);
            String str = NatureIconHelper.getStringResource(R.string.video_editor_caption_punctuation_hide, composer);
            Alignment4 center = CompatHost.Center;
            // The title text is attached at Center of the header box and uses the Caption style.
            Modifier weightHorizontalFirstMatch = DefaultFlowModule.INSTANCE.attachWith(modifier, center);
            ThemeHolder themeHolder = AppTheme.Typography;
            TextStyle caption = themeHolder.Caption;
            long textColor = ColorValue.Foreground;
            TextKt.Text(str, weightHorizontalFirstMatch, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 384, 0, 65528);
            // Close target: attached at CenterEnd, given 4 on the third edge by padEachDefaults,
            // sized through paddingEqual 48 and tagged caption_punctuation_close.
            Modifier modifierWithContentDescription = UiComponents.withContentDescription(SizeModifiers.paddingEqual(PaddingKt.padEachDefaults(DefaultFlowModule.INSTANCE.attachWith(modifier, CompatHost.CenterEnd), 0.0f, 0.0f, 4.0f, 0.0f, 11), 48.0f), "caption_punctuation_close");
            // 896 masks the onClose slot, and only the 256 bit counts as changed. Example: an
            // unchanged onClose gives 128, 128 & 896 is 128, not 256, so a stored action is kept.
            boolean changedInstance2 = (i & 896) == 256;
            Object P2 = composer.P();
            if (changedInstance2 || P2 == empty) {
                P2 = new ClickTrackingAction(onClose, (byte) 15);
                composer.l0(P2);
            }
            Modifier animatedClickable = AnimationUtil.animatedVisibility(384, 5, composer, modifierWithContentDescription, (Function0) P2, false);
            MeasurePolicy measurePolicyForScope2 = SelectionColors2.colorMapFor(center, false);
            int currentCompositeKeyHash3 = Long.hashCode(composer.T);
            PersistentHashMap currentCompositionLocalScope3 = composer.l();
            Modifier modifierComposed3 = ModifierChain.composed(composer, animatedClickable);
            composer.f0();
            if (composer.S) {
                composer.k(composeUiNode);
            } else {
                composer.o0();
            }
            ColorUtilsKt.setIfChanged(composer, measurePolicyForScope2, composeUiNode2);
            ColorUtilsKt.setIfChanged(composer, currentCompositionLocalScope3, composeUiNode3);
            Strings.applyAll(currentCompositeKeyHash3, composer, composeUiNode4, composer, modifierFactorySetModifier);
            ColorUtilsKt.setIfChanged(composer, modifierComposed3, composeUiNode5);
            LabelTextKt.LabelText(MaterialIcons.getCloseIcon(), NatureIconHelper.getStringResource(R.string.general_close, composer), SizeModifiers.paddingEqual(modifier, 24.0f), textColor, composer, 3456, 0);
            // Closes the close-button box and then the header box, leaving the root column open
            // for the option row.
            composer.p(true);
            composer.p(true);
            // Option row: weight 1 horizontally, padSymmetric with 16 and 24, Spacing arrangement,
            // CenterVertical.
            Modifier modifierPadHorizontally = PaddingKt.padSymmetric(SizeModifiers.weightHorizontal(modifier, 1.0f), 16.0f, 24.0f);
            ArrangementSpec arrangementSpecSpacedBy = ThemeDefaults3.rememberSpec(ArrangementDefaults.Spacing, CompatHost.CenterVertical, composer, 48);
            int currentCompositeKeyHash4 = Long.hashCode(composer.T);
            PersistentHashMap currentCompositionLocalScope4 = composer.l();
            Modifier modifierComposed4 = ModifierChain.composed(composer, modifierPadHorizontally);
            composer.f0();
            if (composer.S) {
                composer.k(composeUiNode);
            } else {
                composer.o0();
            }
            ColorUtilsKt.setIfChanged(composer, arrangementSpecSpacedBy, composeUiNode2);
            ColorUtilsKt.setIfChanged(composer, currentCompositionLocalScope4, composeUiNode3);
            Strings.applyAll(currentCompositeKeyHash4, composer, composeUiNode4, composer, modifierFactorySetModifier);
            ColorUtilsKt.setIfChanged(composer, modifierComposed4, composeUiNode5);
            // coerceAtMost(1.0, Float.MAX_VALUE) yields 1.0, so the text column's FloatFlagElement
            // gets 1.0 with the flag true.
            Modifier modifierWeight = new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            // Title and description stack with spacing 4 and are centered horizontally.
            LinearMeasurePolicy measurePolicyForScope3 = RememberHelpers.rememberPair(new SpacedAligned(4.0f, true, new ArgsInvoker((byte) 25)), CompatHost.CenterHorizontal, composer, 6);
            int currentCompositeKeyHash5 = Long.hashCode(composer.T);
            PersistentHashMap currentCompositionLocalScope5 = composer.l();
            Modifier modifierComposed5 = ModifierChain.composed(composer, modifierWeight);
            composer.f0();
            if (composer.S) {
                composer.k(composeUiNode);
            } else {
                composer.o0();
            }
            ColorUtilsKt.setIfChanged(composer, measurePolicyForScope3, composeUiNode2);
            ColorUtilsKt.setIfChanged(composer, currentCompositionLocalScope5, composeUiNode3);
            Strings.applyAll(currentCompositeKeyHash5, composer, composeUiNode4, composer, modifierFactorySetModifier);
            ColorUtilsKt.setIfChanged(composer, modifierComposed5, composeUiNode5);
            TextKt.Text(NatureIconHelper.getStringResource(R.string.video_editor_caption_punctuation_hide_option_title, composer), null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeHolder.Title, composer, 384, 0, 65530);
            TextKt.Text(NatureIconHelper.getStringResource(R.string.video_editor_caption_punctuation_hide_option_desc, composer), null, DescriptionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeHolder.Description, composer, 384, 0, 65530);
            // Closes only the text column; the row stays open for the switch box.
            composer.p(true);
            Modifier modifierWithContentDescription2 = UiComponents.withContentDescription(SizeModifiers.paddingVertical(modifier, 48.0f), "caption_punctuation_switch");
            MeasurePolicy measurePolicyForScope4 = SelectionColors2.colorMapFor(center, false);
            int currentCompositeKeyHash6 = Long.hashCode(composer.T);
            PersistentHashMap currentCompositionLocalScope6 = composer.l();
            Modifier modifierComposed6 = ModifierChain.composed(composer, modifierWithContentDescription2);
            composer.f0();
            if (composer.S) {
                composer.k(composeUiNode);
            } else {
                composer.o0();
            }
            ColorUtilsKt.setIfChanged(composer, measurePolicyForScope4, composeUiNode2);
            ColorUtilsKt.setIfChanged(composer, currentCompositionLocalScope6, composeUiNode3);
            Strings.applyAll(currentCompositeKeyHash6, composer, composeUiNode4, composer, modifierFactorySetModifier);
            ColorUtilsKt.setIfChanged(composer, modifierComposed6, composeUiNode5);
            // 126 keeps bits 1 through 6, which are the isEnabled and onUpdate slots, and drops
            // bit 0 and the onClose bits; this matches SwitchButton's two leading parameters.
            SwitchButtonKt.SwitchButton(isEnabled, onUpdate, composer, i & 126);
            // The three true flags pair with the three nodes still open here: the switch box, the
            // option row and the root column.
            ComposerHelpers.endNodes(composer, true, true, true);
        } else {
            composer.V();
        }
        RecomposeScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // Captures onClose and the caller's changed so the sheet can be restarted with the
            // same arguments.
            endRestartGroup.updater = new ComposeLambdaWrapper3(isEnabled, onUpdate, onClose, changed, (byte) 3);
        }
    }

}
