/*
 * Provides one three-argument function whose behaviour is fixed by the kind byte passed at
 * construction. invoke switches on kind: cases 0 to 28 each run one content body, and any other
 * value falls through to a default branch. Most bodies cast p1 to a scope type, p2 to cv3 and p3
 * to an Integer flag word, then ask cv3.S whether to run. If S says yes, the body emits text,
 * captions, rows or boxes; if not, it calls V. Cases 24 to 28 hand the same three arguments to
 * private helpers that follow this pattern. Every branch returns Unit.INSTANCE, and kind is the
 * only state the instance holds.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * Implements the raw Function3 interface, so invoke receives untyped arguments and casts them
 * itself. A kind that does not match the real argument types fails with a ClassCastException at
 * the first cast of its branch.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * Selects the branch of invoke. It is set once in the constructor and never changes, so one
     * instance always renders the same content.
     */
    public final byte kind;

    /**
     * Stores any byte without checking it. Values outside 0 to 28 are not rejected here; they
     * simply reach the default branch of invoke.
     */
    public ScreenContentLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * Unboxes p3 with intValue in every branch, so a null or non-Integer third argument throws
     * before any content is emitted. The getClass calls on p1 throughout have no effect except to
     * throw a NullPointerException when p1 is null.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                l14 contextMenuColors = (l14) p1;
                cv3 composer = (cv3) p2;
                int i = ((Integer) p3).intValue();
                // Fills in bits 1 and 2 only when the caller left both clear. For example, with p3
                // = 0, i becomes 4 if composer.f(contextMenuColors) returns true, or 2 if it
                // returns false. If p3 already carries 4, composer.f is not consulted.
                if ((i & 6) == 0) {
                    i |= composer.f(contextMenuColors) ? 4 : 2;
                }
                // The second argument is false only when i & 19 equals 18, meaning bits 1 and 4
                // are set and bit 0 is clear (i = 18 is an example). With i = 4 or i = 2 from the
                // step above, it is true.
                if (composer.S(i & 1, (i & 19) != 18)) {
                    // Each modifier call wraps the result of the one inside it: EmptyModifier,
                    // then egg.h with topSpacing, then weightHorizontal 1.0, then paddingVertical
                    // with bottomSpacing, then a solid background in contextMenuColors.c.
                    // Reordering the calls changes the chain that ProvideSelectionColors receives.
                    SelectionColors.ProvideSelectionColors(ComposeUtils.withSolidBackground(SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(egg.h(0.0F, SpacingDefaults.topSpacing, 1, EmptyModifier.INSTANCE), 1.0F), SpacingDefaults.bottomSpacing), contextMenuColors.c, StreamHelper.instance), composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ClampModifiers clampModifiers = (ClampModifiers) p1;
                cv3 composer2 = (cv3) p2;
                int i2 = ((Integer) p3).intValue();
                clampModifiers.getClass();
                // (i2 & 17) != 16 is false only when bit 4 is set and bit 0 is clear. So i2 = 16
                // gives false, while i2 = 0 or 17 gives true. Unlike cases 0, 7, 13 and 23, this
                // branch does not first merge a changed-bit for p1.
                if (composer2.S(i2 & 1, (i2 & 17) != 16)) {
                    // The caption text is looked up through the string resource
                    // dialog_message_too_many_projects using the current composer. The numeric
                    // arguments 0L, 3, 0L, 0 and 10 are passed unchanged.
                    CaptionDialogs.captionText(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.dialog_message_too_many_projects, composer2), 0L, 3, 0L, composer2, 0, 10);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DismissibleDialogFragment dialog = (DismissibleDialogFragment) p1;
                cv3 dialogComposer = (cv3) p2;
                ((Integer) p3).intValue();
                dialog.getClass();
                // ToggleWrapper gets false plus a state from rememberDelayedState. That state is
                // keyed by a fixed integer and wraps a DialogLambda of kind 1 bound to the dialog
                // from p1, so the lambda captures this exact dialog instance.
                AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-1843236520, new DialogLambda(dialog, (byte) 1), dialogComposer), dialogComposer, 48, 1);
                return Unit.INSTANCE;
            }
            case 3: {
                udb scope3 = (udb) p1;
                cv3 composer3 = (cv3) p2;
                int i3 = ((Integer) p3).intValue();
                scope3.getClass();
                if (composer3.S(i3 & 1, (i3 & 17) != 16)) {
                    String text = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.search_keywords_placeholder, composer3);
                    // The subtitle style comes from the b2f.b lookup on the current composer. The
                    // color passed is to3.i.
                    iud subtitleStyle = b2f.b(composer3).subtitleStyle;
                    psd.b(text, null, to3.i, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer3, 0, 0, 65530);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ClampModifiers clampModifiers2 = (ClampModifiers) p1;
                cv3 composer4 = (cv3) p2;
                int i4 = ((Integer) p3).intValue();
                clampModifiers2.getClass();
                if (composer4.S(i4 & 1, (i4 & 17) != 16)) {
                    VerticalBias centerVertically = CompatHost.centerVertically;
                    HorizontalArrangement horizontalArrangement = ArrangementDefaults.horizontalArrangement;
                    // The row's layout spec is built from the shared horizontal arrangement and
                    // vertical centering. The second row reuses both values, so the two rows are
                    // laid out the same way.
                    Icon3 rowSpec = ThemeDefaults3.rememberSpec(horizontalArrangement, centerVertically, composer4, 48);
                    // Long.hashCode folds the long composer4.T into an int by XORing its high and
                    // low 32 bits, and the result is boxed here. The second row reads T again
                    // later, because the value can differ once the first row is open.
                    Integer keyHash = Long.hashCode(composer4.T);
                    ComposerState locals = composer4.l();
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    dq8 materialized = ModifierChain.composed(composer4, emptyModifier);
                    ComposeNodeFactory2.instance.getClass();
                    CompositionLocalDefault constructor = ComposableSlots.constructor;
                    // f0 opens the row. The S field, which is distinct from the S method used in
                    // the guard, decides whether the row is built through k(constructor) or reused
                    // through o0.
                    composer4.f0();
                    if (composer4.S) {
                        composer4.k(constructor);
                    } else {
                        composer4.o0();
                    }
                    ComposeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
                    // The setters run in a fixed order: measure policy, composition locals, key
                    // hash, a post-update listener, then the materialized modifier. The second row
                    // repeats this order.
                    ColorUtilsKt.setIfChanged(composer4, rowSpec, setMeasurePolicy);
                    ComposeSetter setCompositionLocals = ComposableSlots.setCompositionLocals;
                    ColorUtilsKt.setIfChanged(composer4, locals, setCompositionLocals);
                    ComposeSetter setCompositeKeyHash = ComposableSlots.setCompositeKeyHash;
                    ColorUtilsKt.setIfEnabled(composer4, keyHash, setCompositeKeyHash);
                    Icon2 setCompositionListener = ComposableSlots.setCompositionListener;
                    ColorUtilsKt.postUpdate(composer4, setCompositionListener);
                    ComposeSetter setModifier = ComposableSlots.setModifier;
                    ColorUtilsKt.setIfChanged(composer4, materialized, setModifier);
                    // The number prefix gets a modifier from egg.j with the values 0, 2, 0, 0 and
                    // 13 on an empty chain. The text after it gets no modifier.
                    dq8 numberModifier = egg.j(emptyModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                    long textColor = to3.e;
                    long fontSize = TextSizes.textSizeSp(14);
                    p46 fontWeight = new p46(350);
                    cv3 composer5 = composer4;
                    // composer5 is the same object as composer4 under another name. The "1. "
                    // prefix and the resource text that follows share one color, a 14 sp size and
                    // font weight 350.
                    psd.b("1. ", numberModifier, textColor, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 199734, 0, 131024);
                    psd.b(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_copyright_dialog_content1, composer4), null, textColor, TextSizes.textSizeSp(14), new p46(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 199680, 0, 131026);
                    // Closes the first row. The second row's f0 comes after this call, so the two
                    // rows are siblings rather than nested. Moving this call would put the second
                    // row inside the first.
                    composer4.p(true);
                    // Recomputes the spec, key hash, locals and materialized modifier for the
                    // second row instead of reusing the first row's values, because each is read
                    // from the composer at the moment the row is opened.
                    Icon3 secondRowSpec = ThemeDefaults3.rememberSpec(horizontalArrangement, centerVertically, composer4, 48);
                    int secondKeyHash = Long.hashCode(composer4.T);
                    ComposerState secondLocals = composer4.l();
                    dq8 secondMaterialized = ModifierChain.composed(composer4, emptyModifier);
                    composer4.f0();
                    if (composer4.S) {
                        composer4.k(constructor);
                    } else {
                        composer4.o0();
                    }
                    ColorUtilsKt.setIfChanged(composer4, secondRowSpec, setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer4, secondLocals, setCompositionLocals);
                    // Strings.applyCompositeKeyHash takes the key hash, the composer twice, the
                    // key-hash setter and the listener in a single call. Here it stands in for the
                    // separate setIfEnabled and postUpdate steps used for the first row.
                    Strings.applyCompositeKeyHash(secondKeyHash, composer4, setCompositeKeyHash, composer4, setCompositionListener);
                    ColorUtilsKt.setIfChanged(composer4, secondMaterialized, setModifier);
                    dq8 secondNumberModifier = egg.j(emptyModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                    long secondFontSize = TextSizes.textSizeSp(14);
                    p46 secondFontWeight = new p46(350);
                    cv3 composer6 = composer4;
                    psd.b("2. ", secondNumberModifier, textColor, secondFontSize, secondFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 199734, 0, 131024);
                    psd.b(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_copyright_dialog_content2, composer4), null, textColor, TextSizes.textSizeSp(14), new p46(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 199680, 0, 131026);
                    // Closes the second row. This branch makes two f0 calls and two p(true) calls,
                    // so they stay balanced.
                    composer4.p(true);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                udb scope5 = (udb) p1;
                cv3 composer8 = (cv3) p2;
                int i5 = ((Integer) p3).intValue();
                scope5.getClass();
                if (composer8.S(i5 & 1, (i5 & 17) != 16)) {
                    z26 fontFamily = FontDefaults.defaultFontFamily();
                    p46 fontWeight = p46.g;
                    long sp = TextSizes.textSizeSp(16);
                    long sp1 = TextSizes.textSizeSp(24);
                    // The label is a fixed literal, not a resource lookup. Its style is built from
                    // the default font family, weight p46.g, and the sp values 16 and 24.
                    psd.b("再想想", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new iud(0L, sp, fontWeight, null, fontFamily, 0L, null, null, 0, sp1, null, null, 16646105), composer8, 6, 0, 65534);
                } else {
                    composer8.V();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                udb scope6 = (udb) p1;
                cv3 composer9 = (cv3) p2;
                int i6 = ((Integer) p3).intValue();
                scope6.getClass();
                if (composer9.S(i6 & 1, (i6 & 17) != 16)) {
                    String text2 = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.dialog_button_ai_removal_video_duration_reselect, composer9);
                    // The style is b2f.a.bodyStyle copied through iud.b, with a 24 sp value in one
                    // slot and the other arguments left at their defaults.
                    iud textStyle = iud.b(b2f.a.bodyStyle, 0L, 0L, null, null, 0L, TextSizes.textSizeSp(24), null, null, 16646143);
                    psd.b(text2, null, ColorValue.ON_ACCENT, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer9, 384, 0, 65530);
                } else {
                    composer9.V();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ClampModifiers clampModifiers3 = (ClampModifiers) p1;
                cv3 composer10 = (cv3) p2;
                int i7 = ((Integer) p3).intValue();
                clampModifiers3.getClass();
                if ((i7 & 6) == 0) {
                    i7 |= composer10.f(clampModifiers3) ? 4 : 2;
                }
                if (composer10.S(i7 & 1, (i7 & 19) != 18)) {
                    Object perCountResult;
                    // Reads the config null-safely. If vipConfig, its free level or that level's
                    // anchorGeneration is null, overallMaxCount falls back to 2.
                    SaleAnchorQuotaConfig vipConfig = SystemUtils.vipConfig;
                    VipLevels free = vipConfig == null ? null : vipConfig.free;
                    AnchorGeneration anchorGeneration = free == null ? null : free.anchorGeneration;
                    int overallMaxCount = anchorGeneration != null ? anchorGeneration.overallMaxCount : 2;
                    // The monthly free points are loaded three times in this branch: once for the
                    // shown total, once for the quotient and once for the fallback.
                    Integer monthlyTotalPoints = VipPointsLoader.loadMonthlyFreePoints();
                    try {
                        Result.Companion companion = Result.Companion;
                        // The division runs inside a try block, and any Throwable is turned into a
                        // failed Result. For example, 100 points over a max count of 4 gives 25. A
                        // max count of 0 raises an ArithmeticException, which becomes a failure
                        // instead of crashing the composition.
                        perCountResult = Result.constructor_impl(VipPointsLoader.loadMonthlyFreePoints() / SystemUtils.getVipMaxCount());
                    } catch (Throwable e) {
                        Result.Companion companion2 = Result.Companion;
                        perCountResult = Result.constructor_impl(ResultKt.createFailure(e));
                    }
                    // Integer division truncates, so 100 points give 4 and 60 points give 2. This
                    // value is shown only when the quotient above failed.
                    Integer fallbackCount = VipPointsLoader.loadMonthlyFreePoints() / 25;
                    // Formats the string with three arguments in this order: overallMaxCount, the
                    // monthly total, and either the quotient or the fallback. On success
                    // perCountResult holds the quotient itself, so it is passed straight in. For
                    // example, with no config, 100 points and a max count of 0, the arguments are
                    // 2, 100 and 4.
                    String text3 = NatureIconHelper.getFormattedStringResource(com.rennovel.vlogger.R.string.selling_avatar_content_preview_generate_times, new Object[]{overallMaxCount, monthlyTotalPoints, Result.isFailure_impl(perCountResult) ? fallbackCount : perCountResult}, composer10);
                    CaptionDialogs.captionText(text3, 0L, 3, 0L, composer10, 0, 10);
                } else {
                    composer10.V();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ClampModifiers clampModifiers4 = (ClampModifiers) p1;
                cv3 composer11 = (cv3) p2;
                int i8 = ((Integer) p3).intValue();
                clampModifiers4.getClass();
                if (composer11.S(i8 & 1, (i8 & 17) != 16)) {
                    // The row modifier wraps the chain in this order: weightHorizontal 1.0,
                    // paddingVertical 260, then egg.h with 8, 0 and 2.
                    dq8 rowModifier = egg.h(8.0F, 0.0F, 2, SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(EmptyModifier.INSTANCE, 1.0F), 260.0F));
                    // The row arrangement is a SpacedAligned of 8 with the flag true and an
                    // ArgsInvoker of kind 25, combined with vertical centering.
                    Icon3 rowSpec = ThemeDefaults3.rememberSpec(new SpacedAligned(8.0F, true, new ArgsInvoker((byte) 25)), CompatHost.centerVertically, composer11, 6);
                    int keyHash = Long.hashCode(composer11.T);
                    ComposerState locals = composer11.l();
                    dq8 materialized = ModifierChain.composed(composer11, rowModifier);
                    ComposeNodeFactory2.instance.getClass();
                    CompositionLocalDefault constructor = ComposableSlots.constructor;
                    composer11.f0();
                    if (composer11.S) {
                        composer11.k(constructor);
                    } else {
                        composer11.o0();
                    }
                    ColorUtilsKt.setIfChanged(composer11, rowSpec, ComposableSlots.setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer11, locals, ComposableSlots.setCompositionLocals);
                    ColorUtilsKt.setIfEnabled(composer11, keyHash, ComposableSlots.setCompositeKeyHash);
                    ColorUtilsKt.postUpdate(composer11, ComposableSlots.setCompositionListener);
                    ColorUtilsKt.setIfChanged(composer11, materialized, ComposableSlots.setModifier);
                    TaggedItem recommendedIcon = (TaggedItem) LazyRegistry.lazyValue10.getValue();
                    long recommendedColor = djd.e;
                    if (!(1.0F > 0.0)) {
                        e77.a("invalid weight; must be greater than zero");
                    }
                    // The weight 1.0 is capped at Float.MAX_VALUE, so it stays 1.0. The second
                    // panel builds its own element from the same values, so both panels receive
                    // equal weights.
                    FloatFlagElement recommendedWeight = new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    cv3 composer12 = composer11;
                    // The first panel gets an icon read from a lazy value, the color djd.e and
                    // three fixed literal labels. The trailing 28080 is passed as is, as it is for
                    // the second panel.
                    DialogComponents2.InfoPanel(recommendedIcon, "推荐", recommendedColor, "效果较好", "人物无遮挡", recommendedWeight, composer12, 28080);
                    TaggedItem noticeIcon = (TaggedItem) LazyRegistry.lazyValue9.getValue();
                    long noticeColor = djd.f;
                    if (!(1.0F > 0.0)) {
                        e77.a("invalid weight; must be greater than zero");
                    }
                    DialogComponents2.InfoPanel(noticeIcon, "注意", noticeColor, "效果可能受影响", "桌面/手持物可能无法保留", new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), composer12, 28080);
                    cv3 composer13 = composer12;
                    // Closes the row that holds the two panels. The explanatory text below is
                    // therefore emitted after the row, not inside it.
                    composer13.p(true);
                    z26 fontFamily1 = FontDefaults.defaultFontFamily();
                    p46 fontWeight2 = p46.g;
                    long sp2 = TextSizes.textSizeSp(14);
                    long sp22 = TextSizes.textSizeSp(22);
                    // Builds the same style as cases 12, 18 and 20: the default font family,
                    // weight p46.g, and the sp values 14 and 22.
                    iud ts = new iud(0L, sp2, fontWeight2, null, fontFamily1, 0L, null, null, 0, sp22, null, null, 16646105);
                    long textColor = djd.b;
                    // The literal uses a blank line (\n\n) to split two paragraphs. Its modifier
                    // applies 24 on the left and right of a weight-1.0 chain through egg.j, and
                    // IntValueWrapper(3) is passed as in the other dialog texts.
                    psd.b("当前换背景会优先保留清晰人像，若人物前方有桌面、手持物品或其他遮挡物，相关内容可能无法完整保留。\n\n建议选择人物无遮挡、背景清晰的视频，以获得更好的换背景效果。", egg.j(SizeModifiers.weightHorizontal(EmptyModifier.INSTANCE, 1.0F), 24.0F, 0.0F, 24.0F, 0.0F, 8), textColor, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, ts, composer13, 432, 0, 65016);
                } else {
                    composer11.V();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                udb scope9 = (udb) p1;
                cv3 composer14 = (cv3) p2;
                int i9 = ((Integer) p3).intValue();
                scope9.getClass();
                if (composer14.S(i9 & 1, (i9 & 17) != 16)) {
                    z26 fontFamily2 = FontDefaults.defaultFontFamily();
                    p46 fontWeight3 = p46.g;
                    long sp3 = TextSizes.textSizeSp(16);
                    long sp32 = TextSizes.textSizeSp(24);
                    // The style matches case 5, but the text here is drawn with
                    // ColorValue.ON_ACCENT instead of the default color.
                    iud textStyle = new iud(0L, sp3, fontWeight3, null, fontFamily2, 0L, null, null, 0, sp32, null, null, 16646105);
                    psd.b("获得算力", null, ColorValue.ON_ACCENT, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer14, 390, 0, 65530);
                } else {
                    composer14.V();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                udb scope10 = (udb) p1;
                cv3 composer15 = (cv3) p2;
                int i10 = ((Integer) p3).intValue();
                scope10.getClass();
                if (composer15.S(i10 & 1, (i10 & 17) != 16)) {
                    String text4 = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.dialog_button_ai_removal_video_duration_continue, composer15);
                    iud textStyle2 = iud.b(b2f.a.bodyStyle, 0L, 0L, null, null, 0L, TextSizes.textSizeSp(24), null, null, 16646143);
                    psd.b(text4, null, ColorValue.ON_ACCENT, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer15, 384, 0, 65530);
                } else {
                    composer15.V();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                udb scope11 = (udb) p1;
                cv3 composer16 = (cv3) p2;
                int i11 = ((Integer) p3).intValue();
                scope11.getClass();
                if (composer16.S(i11 & 1, (i11 & 17) != 16)) {
                    String text5 = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_acknowledge, composer16);
                    // The text style is derived with SalesVideoScreens.smallTextStyle from the
                    // b2f.b lookup. Case 15 emits exactly the same content.
                    psd.b(text5, null, ColorValue.ON_ACCENT, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SalesVideoScreens.smallTextStyle(b2f.b(composer16)), composer16, 384, 0, 65530);
                } else {
                    composer16.V();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ClampModifiers clampModifiers5 = (ClampModifiers) p1;
                cv3 composer17 = (cv3) p2;
                int i12 = ((Integer) p3).intValue();
                clampModifiers5.getClass();
                if (composer17.S(i12 & 1, (i12 & 17) != 16)) {
                    z26 fontFamily3 = FontDefaults.defaultFontFamily();
                    p46 fontWeight4 = p46.g;
                    long sp4 = TextSizes.textSizeSp(14);
                    long sp42 = TextSizes.textSizeSp(22);
                    iud ts2 = new iud(0L, sp4, fontWeight4, null, fontFamily3, 0L, null, null, 0, sp42, null, null, 16646105);
                    long textColor = djd.b;
                    // The literal is drawn over a weight-1.0 chain that egg.h pads with 24 and 0,
                    // using color djd.b and the shared 14/22 sp style.
                    psd.b("当前视频截图抠像失败，暂时无法展示换背景预览。你可以重试，或先选择背景继续生成。", egg.h(24.0F, 0.0F, 2, SizeModifiers.weightHorizontal(EmptyModifier.INSTANCE, 1.0F)), textColor, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, ts2, composer17, 432, 0, 65016);
                } else {
                    composer17.V();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                rm2 boxScope = (rm2) p1;
                cv3 composer18 = (cv3) p2;
                int i13 = ((Integer) p3).intValue();
                boxScope.getClass();
                if ((i13 & 6) == 0) {
                    i13 |= composer18.f(boxScope) ? 4 : 2;
                }
                if (composer18.S(i13 & 1, (i13 & 19) != 18)) {
                    // The box width comes from the scope in p1. Every position and size below is
                    // derived from this width, so the artwork grows with the box.
                    float width = boxScope.d();
                    // artwork positions are laid out for a width of 300 and scaled to the actual width
                    float scale = width / 300.0F;
                    // With a width of 600 the scale is 2. That gives leftX 34, leftY 0, imageWidth
                    // 110 and leftHeight 86, and the bar height at 58 times scale becomes 116.
                    float leftX = 17.0F * scale;
                    float leftY = 0.0F * scale;
                    float imageWidth = 55.0F * scale;
                    float leftHeight = 43.0F * scale;
                    // Unlike the other values, rightX is taken directly from the width: 222 at
                    // width 300 and 444 at width 600. This equals 222 times scale.
                    float rightX = width * 0.74F;
                    float rightY = 8.0F * scale;
                    float rightWidth = 70.253F * scale;
                    float rightHeight = 69.096F * scale;
                    float innerHeight = scale * 53.0F;
                    dq8 bar = SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(EmptyModifier.INSTANCE, 1.0F), 58.0F * scale);
                    ColorValue[] gradientColors = new ColorValue[2];
                    gradientColors[0] = new ColorValue(djd.n);
                    gradientColors[1] = new ColorValue(ColorValue.ON_ACCENT);
                    // The bar is painted with a two-stop gradient running from djd.n to ON_ACCENT.
                    // The zeros and 14 given to fromColors, and the null and 6 given to
                    // withBrushBackground, are passed as is.
                    dq8 background = ComposeUtils.withBrushBackground(bar, GradientBrushes.fromColors(CollectionsKt.listOf(gradientColors), 0.0F, 0.0F, 14), null, 6);
                    // Opens the outer box with the box alignment. Its modifier is the gradient
                    // bar, so the bar sets the outer box's size.
                    LayoutPolicy outerPolicy = SelectionColors.boxPolicy(CompatHost.boxAlignment, false);
                    Integer keyHash = Long.hashCode(composer18.T);
                    ComposerState locals = composer18.l();
                    dq8 materialized = ModifierChain.composed(composer18, background);
                    ComposeNodeFactory2.instance.getClass();
                    CompositionLocalDefault constructor = ComposableSlots.constructor;
                    composer18.f0();
                    if (composer18.S) {
                        composer18.k(constructor);
                    } else {
                        composer18.o0();
                    }
                    ComposeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
                    ColorUtilsKt.setIfChanged(composer18, outerPolicy, setMeasurePolicy);
                    ComposeSetter setCompositionLocals = ComposableSlots.setCompositionLocals;
                    ColorUtilsKt.setIfChanged(composer18, locals, setCompositionLocals);
                    ComposeSetter setCompositeKeyHash = ComposableSlots.setCompositeKeyHash;
                    ColorUtilsKt.setIfEnabled(composer18, keyHash, setCompositeKeyHash);
                    Icon2 setCompositionListener = ComposableSlots.setCompositionListener;
                    ColorUtilsKt.postUpdate(composer18, setCompositionListener);
                    ComposeSetter setModifier = ComposableSlots.setModifier;
                    ColorUtilsKt.setIfChanged(composer18, materialized, setModifier);
                    // The primary image is offset to (leftX, leftY) and sized imageWidth by
                    // leftHeight, and it is emitted as the first child of the outer box.
                    Images.draw(HeaderArt.primaryImage(), null, SizeModifiers.sized(OffsetModifiers.shifted(EmptyModifier.INSTANCE, leftX, leftY), imageWidth, leftHeight), 0.0F, null, composer18, 48, 120);
                    dq8 overlayModifier = SizeModifiers.sized(OffsetModifiers.shifted(EmptyModifier.INSTANCE, rightX, rightY), rightWidth, rightHeight);
                    // Opens an inner box inside the outer one, placed at (rightX, rightY) and
                    // sized rightWidth by rightHeight, with the overlay alignment.
                    LayoutPolicy innerPolicy = SelectionColors.boxPolicy(CompatHost.overlayAlignment, false);
                    int innerKeyHash = Long.hashCode(composer18.T);
                    ComposerState innerLocals = composer18.l();
                    dq8 innerMaterialized = ModifierChain.composed(composer18, overlayModifier);
                    composer18.f0();
                    if (composer18.S) {
                        composer18.k(constructor);
                    } else {
                        composer18.o0();
                    }
                    ColorUtilsKt.setIfChanged(composer18, innerPolicy, setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer18, innerLocals, setCompositionLocals);
                    Strings.applyCompositeKeyHash(innerKeyHash, composer18, setCompositeKeyHash, composer18, setCompositionListener);
                    ColorUtilsKt.setIfChanged(composer18, innerMaterialized, setModifier);
                    // The badge is transformed by 10.83 and sized imageWidth by innerHeight. It
                    // shares its width with the left image, so at scale 2 both are 110 wide.
                    Images.draw(BadgeArt.badgeImage(), null, SizeModifiers.sized(TransformModifiers.transformed(EmptyModifier.INSTANCE, 10.83F), imageWidth, innerHeight), 0.0F, null, composer18, 48, 120);
                    // The first p(true) closes the inner box and the second closes the outer box.
                    // Both are needed to balance the two f0 calls made in this branch.
                    composer18.p(true);
                    composer18.p(true);
                } else {
                    composer18.V();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ClampModifiers clampModifiers9 = (ClampModifiers) p1;
                cv3 composer20 = (cv3) p2;
                int i14 = ((Integer) p3).intValue();
                clampModifiers9.getClass();
                if (composer20.S(1 & i14, (i14 & 17) != 16)) {
                    String text7 = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.dialog_message_ai_removal_free_times_used_up, composer20);
                    // The message comes from the resource
                    // dialog_message_ai_removal_free_times_used_up and is shown through
                    // ItemButtonKt.showMessage. Case 17 follows the same pattern with a different
                    // resource.
                    ItemButtonKt.showMessage(text7, composer20, 0);
                } else {
                    composer20.V();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                udb scope15 = (udb) p1;
                cv3 composer21 = (cv3) p2;
                int i15 = ((Integer) p3).intValue();
                scope15.getClass();
                if (composer21.S(i15 & 1, (i15 & 17) != 16)) {
                    String text8 = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_acknowledge, composer21);
                    psd.b(text8, null, ColorValue.ON_ACCENT, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SalesVideoScreens.smallTextStyle(b2f.b(composer21)), composer21, 384, 0, 65530);
                } else {
                    composer21.V();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ClampModifiers clampModifiers6 = (ClampModifiers) p1;
                cv3 composer22 = (cv3) p2;
                int i16 = ((Integer) p3).intValue();
                clampModifiers6.getClass();
                if (composer22.S(i16 & 1, (i16 & 17) != 16)) {
                    // The action row receives egg.j with 20 and 12 in its second and fourth value
                    // slots, wrapped in equal padding of 24.
                    DialogComponents2.ShowActionRow(SizeModifiers.paddingEqual(egg.j(EmptyModifier.INSTANCE, 0.0F, 20.0F, 0.0F, 12.0F, 5), 24.0F), composer22, 6);
                } else {
                    composer22.V();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ClampModifiers clampModifiers7 = (ClampModifiers) p1;
                cv3 composer23 = (cv3) p2;
                int i17 = ((Integer) p3).intValue();
                clampModifiers7.getClass();
                if (composer23.S(1 & i17, (i17 & 17) != 16)) {
                    String text9 = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.insufficient_points_description, composer23);
                    ItemButtonKt.showMessage(text9, composer23, 0);
                } else {
                    composer23.V();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ClampModifiers clampModifiers8 = (ClampModifiers) p1;
                cv3 composer24 = (cv3) p2;
                int i18 = ((Integer) p3).intValue();
                clampModifiers8.getClass();
                if (composer24.S(i18 & 1, (i18 & 17) != 16)) {
                    z26 fontFamily4 = FontDefaults.defaultFontFamily();
                    p46 fontWeight5 = p46.g;
                    long sp5 = TextSizes.textSizeSp(14);
                    long sp52 = TextSizes.textSizeSp(22);
                    iud ts3 = new iud(0L, sp5, fontWeight5, null, fontFamily4, 0L, null, null, 0, sp52, null, null, 16646105);
                    long textColor = djd.b;
                    // Matches case 20 apart from the literal text. Both pass 438 rather than the
                    // 432 used in cases 8 and 12.
                    psd.b("退出后当前编辑内容不会保留", egg.h(24.0F, 0.0F, 2, SizeModifiers.weightHorizontal(EmptyModifier.INSTANCE, 1.0F)), textColor, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, ts3, composer24, 438, 0, 65016);
                } else {
                    composer24.V();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                udb scope19 = (udb) p1;
                cv3 composer25 = (cv3) p2;
                int i19 = ((Integer) p3).intValue();
                scope19.getClass();
                if (composer25.S(i19 & 1, (i19 & 17) != 16)) {
                    String text10 = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_cancel, composer25);
                    // The cancel label uses color to3.f with the small text style, and passes 0
                    // where the acknowledge buttons pass 384.
                    long textColor = to3.f;
                    psd.b(text10, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SalesVideoScreens.smallTextStyle(b2f.b(composer25)), composer25, 0, 0, 65530);
                } else {
                    composer25.V();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ClampModifiers clampModifiers10 = (ClampModifiers) p1;
                cv3 composer26 = (cv3) p2;
                int i20 = ((Integer) p3).intValue();
                clampModifiers10.getClass();
                if (composer26.S(i20 & 1, (i20 & 17) != 16)) {
                    z26 fontFamily5 = FontDefaults.defaultFontFamily();
                    p46 fontWeight6 = p46.g;
                    long sp6 = TextSizes.textSizeSp(14);
                    long sp62 = TextSizes.textSizeSp(22);
                    iud ts4 = new iud(0L, sp6, fontWeight6, null, fontFamily5, 0L, null, null, 0, sp62, null, null, 16646105);
                    long textColor = djd.b;
                    psd.b("确定删除该自定义背景吗？", egg.h(24.0F, 0.0F, 2, SizeModifiers.weightHorizontal(EmptyModifier.INSTANCE, 1.0F)), textColor, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, ts4, composer26, 438, 0, 65016);
                } else {
                    composer26.V();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                udb scope21 = (udb) p1;
                cv3 composer27 = (cv3) p2;
                int i21 = ((Integer) p3).intValue();
                scope21.getClass();
                if (composer27.S(i21 & 1, (i21 & 17) != 16)) {
                    String text13 = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.sale_video_script_duration_confirm, composer27);
                    // Cases 21 and 22 pass no color and no style, leaving the last mask at 131070,
                    // so only the resource string differs between them.
                    psd.b(text13, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                } else {
                    composer27.V();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                udb scope22 = (udb) p1;
                cv3 composer28 = (cv3) p2;
                int i22 = ((Integer) p3).intValue();
                scope22.getClass();
                if (composer28.S(i22 & 1, (i22 & 17) != 16)) {
                    String text14 = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.sale_anchor_image_feedback_generate_button, composer28);
                    psd.b(text14, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                } else {
                    composer28.V();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Function2 body = (Function2) p1;
                cv3 bodyComposer = (cv3) p2;
                int changedFlags = ((Integer) p3).intValue();
                body.getClass();
                // Here the changed-bit query uses bodyComposer.h rather than f. For example,
                // changedFlags 0 becomes 4 when h(body) returns true and 2 when it returns false.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= bodyComposer.h(body) ? 4 : 2;
                }
                if (bodyComposer.S(changedFlags & 1, (changedFlags & 19) != 18)) {
                    // The body receives only bits 1 to 3 of the flags. With changedFlags = 4 it is
                    // called with 4; with changedFlags = 18 the guard above is false and V runs
                    // instead.
                    body.invoke(bodyComposer, changedFlags & 14);
                } else {
                    bodyComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                return showFusionHistoryText(p1, p2, p3);
            }
            case 25: {
                return showBackToPreviousPageText(p1, p2, p3);
            }
            case 26: {
                return showExportText(p1, p2, p3);
            }
            case 27: {
                return showRegenerateImageText(p1, p2, p3);
            }
            case 28: {
                return showGenerateVideoText(p1, p2, p3);
            }
            // Every kind outside 0 to 28 lands here. p1 must be a FlowModule. When the guard
            // passes, nothing is emitted; the only effect is the V call when it fails.
            default: {
                FlowModule flowScope = (FlowModule) p1;
                cv3 flowComposer = (cv3) p2;
                int flowFlags = ((Integer) p3).intValue();
                flowScope.getClass();
                if (!flowComposer.S(flowFlags & 1, (flowFlags & 17) != 16)) {
                    flowComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same guard as the inline cases. The text color is computed per call with to3.a applied to
     * the b2f.a lookup, and mask 131066 is passed where the other helpers pass 65530 or 65534.
     */
    private Object showFusionHistoryText(Object p1, Object p2, Object p3) {
        udb scope = (udb) p1;
        cv3 composer29 = (cv3) p2;
        int i23 = ((Integer) p3).intValue();
        scope.getClass();
        if (composer29.S(i23 & 1, (i23 & 17) != 16)) {
            String text16 = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.selling_avatar_fusion_history, composer29);
            psd.b(text16, null, to3.a(b2f.a(composer29)), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131066);
        } else {
            composer29.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the selling_avatar_back_to_previous_page string with b2f.a.labelStyle and ON_ACCENT.
     * Apart from the resource, it matches showExportText.
     */
    private Object showBackToPreviousPageText(Object p1, Object p2, Object p3) {
        udb scope = (udb) p1;
        cv3 composer = (cv3) p2;
        int i = ((Integer) p3).intValue();
        scope.getClass();
        if (composer.S(i & 1, (i & 17) != 16)) {
            String text = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.selling_avatar_back_to_previous_page, composer);
            iud style = b2f.a.labelStyle;
            psd.b(text, null, ColorValue.ON_ACCENT, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65530);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    private Object showExportText(Object p1, Object p2, Object p3) {
        udb scope = (udb) p1;
        cv3 composer = (cv3) p2;
        int i = ((Integer) p3).intValue();
        scope.getClass();
        if (composer.S(i & 1, (i & 17) != 16)) {
            String text = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.video_player_export, composer);
            iud style = b2f.a.labelStyle;
            psd.b(text, null, ColorValue.ON_ACCENT, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65530);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the button style with the default 0L color and flag 0. showGenerateVideoText uses the
     * same style but passes ON_ACCENT and 384.
     */
    private Object showRegenerateImageText(Object p1, Object p2, Object p3) {
        udb scope = (udb) p1;
        cv3 composer = (cv3) p2;
        int i = ((Integer) p3).intValue();
        scope.getClass();
        if (composer.S(i & 1, (i & 17) != 16)) {
            String text = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.selling_avatar_regenerate_image, composer);
            iud style = b2f.a.buttonStyle;
            psd.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the general_generate_video string with buttonStyle in ON_ACCENT. As in every helper,
     * skipping falls back to composer.V.
     */
    private Object showGenerateVideoText(Object p1, Object p2, Object p3) {
        udb scope = (udb) p1;
        cv3 composer = (cv3) p2;
        int i = ((Integer) p3).intValue();
        scope.getClass();
        if (composer.S(i & 1, (i & 17) != 16)) {
            String text = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_generate_video, composer);
            iud style = b2f.a.buttonStyle;
            psd.b(text, null, ColorValue.ON_ACCENT, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65530);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
