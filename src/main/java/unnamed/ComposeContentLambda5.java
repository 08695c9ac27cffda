/*
 * Holds nine composable bodies in one Function2 class, choosing one by the kind byte. Each body
 * takes a Composer and a changed-flags integer and returns Unit. The stored int is used
 * differently per kind: as a percentage in a processing card, as a string resource id for text, as
 * a countdown format argument, or as an argument handed to another composable. Kinds 0, 2, 5, 6
 * and the default branch test the changed flags and call composer.V instead of their body when the
 * test fails. Kinds 1, 3, 4 and 7 always call their target with spreadBitPairs(1) as its flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda5 implements Function2 {
    public final byte kind;
    public final int value;

    public ComposeContentLambda5(byte kind, int value, int extra) {
        this.kind = kind;
        this.value = value;
    }

    public ComposeContentLambda5(byte kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // fallback stays false, so each later "? true : fallback" reduces to the plain comparison.
        boolean fallback = false;
        int value = this.value;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // (changed & 3) != 2 is false only when the low two bits are exactly 10; for
                    // example, changed 2 gives false and 3 gives true. composer.S uses it to
                    // choose between running the body and calling composer.V.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The card modifier is wrap-content size, then the card background with 16
                        // rounded corners, then padding of 32 and 24.
                        ContextElement cardModifier = PaddingModifiers.padSymmetric(
                                BackgroundModifiers.background(SizeModifiers.wrapContent(modifier, 3),
                                        ProgressIndicator.CARD_BACKGROUND, CornerShapes.rounded(16.0F)),
                                32.0F, 24.0F);
                        HorizontalAlignment alignment = Alignments.CENTER_HORIZONTALLY;
                        ColumnPolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.VERTICAL_ARRANGEMENT,
                                alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        CompositionLocals locals = composer.l();
                        ContextElement materializedModifier = ModifierMaterializer.materialize(composer, cardModifier);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                        // Between f0 and the closing p(true), the column node is created from the
                        // factory when composer.S is set and reused through o0 otherwise. The
                        // Updaters calls then apply measure policy, locals, key hash and modifier
                        // before any child is emitted.
                        composer.f0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        Updaters.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
                        Updaters.set(composer, locals, UiNodeSetters.SET_COMPOSITION_LOCALS);
                        Updaters.setKeyHash(composer, keyHash, UiNodeSetters.SET_KEY_HASH);
                        Updaters.update(composer, UiNodeSetters.DEACTIVATION_CHECK);
                        Updaters.set(composer, materializedModifier, UiNodeSetters.SET_MODIFIER);
                        ContextElement indicatorModifier = SizeModifiers.paddingEqual(modifier, 40.0F);
                        TextStyles themeStyles = AppTheme.TYPOGRAPHY;
                        // The indicator is drawn in the theme's primary colour, with 3 as its
                        // width argument.
                        SliderDrawing.drawSliderWithLabel(indicatorModifier, ThemeColors.primary(AppTheme.colors(composer)),
                                3.0F, 0L, 0, composer, 390, 24);
                        String message = ExceptionFactory.spaceThenString(12.0F,
                                com.rennovel.vlogger.R.string.dialog_loading_ai_removal_resolution_processing, composer,
                                composer, modifier);
                        TextStyles styles = AppTheme.TYPOGRAPHY;
                        TextStyle messageStyle = styles.body;
                        long textColor = ColorValue.TEXT_PRIMARY;
                        TextKt.b(message, null, textColor, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false,
                                0, 0, null, messageStyle, composer, 384, 0, 65018);
                        AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.paddingVertical(modifier, 4.0F));
                        // value is shown as a percentage; for example, 42 becomes 42%.
                        String percentText = value + "%";
                        TextStyle percentStyle = styles.body;
                        TextKt.b(percentText, null, textColor, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0,
                                false, 0, 0, null, percentStyle, composer, 384, 0, 65018);
                        String hint = ExceptionFactory.spaceThenString(4.0F,
                                com.rennovel.vlogger.R.string.general_please_do_not_exit_this_page, composer, composer,
                                modifier);
                        TextStyle hintStyle = styles.caption;
                        TextKt.b(hint, null, ThemeColors.SECONDARY_TEXT, 0L, null, null, 0L, null, new IntValueWrapper(3),
                                0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65018);
                        // Closes the node group opened by f0, after all three texts and the
                        // spacer.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The incoming flags are only cast and null-checked; value goes to
                    // LoadingContent with spreadBitPairs(1) as its flags.
                    ProgressIndicator.LoadingContent(value, DialogComposables.spreadBitPairs(1), composer);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Here value is a string resource id, shown as subtitle text at size 14.
                        CaptionDialogs.subtitleText(NatureIconHelper.getStringResource(value, composer), 0L,
                                ViewTransition.packInt(14), composer, 384, 2);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kinds 3 and 4 make the same call with value.
                    IntItemContent.Content(value, DialogComposables.spreadBitPairs(1), composer);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    IntItemContent.Content(value, DialogComposables.spreadBitPairs(1), composer);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // value is a string resource id, drawn bold at size 18 with weight 1 and
                        // one padding side of 68.
                        TextKt.b(NatureIconHelper.getStringResource(value, composer),
                                PaddingModifiers.padEachDefaults(SizeModifiers.weightHorizontal(modifier, 1.0F), 0.0F, 0.0F,
                                        68.0F, 0.0F, 11),
                                0L, ViewTransition.packInt(18), FontWeight2.Bold, null, 0L, null, new IntValueWrapper(3), 0L,
                                0, false, 0, 0, null, null, composer, 199728, 0, 130516);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // value fills the countdown string's single format argument, for example 3
                        // seconds remaining.
                        String countdown = NatureIconHelper.getFormattedStringResource(
                                com.rennovel.vlogger.R.string.splash_ad_skip_countdown, new Object[]{value}, composer);
                        long textColor = ColorValue.TEXT_PRIMARY;
                        long fontSize = ViewTransition.packInt(13);
                        TextKt.b(countdown, PaddingModifiers.padSymmetric(modifier, 12.0F, 6.0F), textColor, fontSize, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // value is handed to SegmentTitle; the incoming flags are only null-checked.
                    ListScreenComponents.SegmentTitle(value, DialogComposables.spreadBitPairs(1), composer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Any kind above 7 shows the resource-id text with every style argument
                        // left at its default.
                        TextKt.b(NatureIconHelper.getStringResource(value, composer), null, 0L, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
