/*
 * Packs a dozen two-argument callbacks into one class, choosing the body by the variant byte and
 * reading the shared state holder on every run. Variant 0 picks one of two integers based on a
 * RecordState. The other variants take a cv3 and an int, run their body only when S accepts the
 * low bits of that int, and otherwise call only V. Outer variants 2, 8 and the default create
 * inner ones (2 makes 1, 8 makes 9 which makes 10, default makes 11) through sbg.g and pass on the
 * same state, so one holder feeds the whole nested tree.
 */
package unnamed;

import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgReplacementActivity;
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoRightsInfo;
import com.rennovel.vlogger.android.talkingphoto.common.widget.TalkingPhotoRightsInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AiAvatarComposableLambda2 implements Function2 {
    /**
     * Selects the body in invoke. Values 0 to 11 have their own cases, and any other value,
     * including a negative byte, runs the default case.
     */
    public final byte variant;
    /**
     * Read through getValue on every call. Its value type differs by variant (RecordState,
     * Boolean, a rights info or MediaType2), so pairing a holder with the wrong variant fails at
     * the cast.
     */
    public final ValueProvider3 state;

    public AiAvatarComposableLambda2(ValueProvider3 valueProvider3, byte b) {
        this.variant = b;
        this.state = valueProvider3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This starting id is replaced in variants 10 and 11 before use, and the other variants
        // never read it.
        int i = com.rennovel.vlogger.R.string.talking_photo_for_portrait;
        // Stays null until variants 10 and 11 finish normally, so their unknown-ordinal exit
        // returns null rather than Unit.
        Unit unit = null;
        aq8 companion = aq8.a;
        ValueProvider3 valueProvider3 = this.state;
        switch (this.variant) {
            case 0:
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                int i2 = Slot3.$stable;
                RecordState recordState = (RecordState) valueProvider3.getValue();
                // Maps the state through the enum switch table. A null state gives -1, which, like
                // any value other than 1, selects the second argument.
                int i3 = recordState == null ? -1 : AiDrawerScaffoldWhenMappings.$EnumSwitchMapping$0[recordState.ordinal()];
                // For example, a mapping of 1 with obj=7 returns 7, while a mapping of 2 with obj2
                // null returns -1.
                return Integer.valueOf(i3 == 1 ? num != null ? num.intValue() : -1 : num2 != null ? num2.intValue() : -1);
            case 1:
                cv3 composer = (cv3) obj;
                int intValue = (Integer) obj2;
                int i4 = AiAvatarBgReplacementActivity.$stable;
                // S gets bit 0 and whether the low two bits differ from 2. For example, an int of
                // 3 gives S(1, true) and an int of 2 gives S(0, false). When S returns false, only
                // V runs and nothing else is emitted.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The third argument is the negation of the Boolean state, so a true state
                    // passes false.
                    ComposeEditorHelpers.BackPressHandler(null, 0L, !((Boolean) valueProvider3.getValue()).booleanValue(), composer, 0, 3);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 2:
                cv3 composer2 = (cv3) obj;
                int intValue2 = (Integer) obj2;
                int i5 = AiAvatarBgReplacementActivity.$stable;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    dq8 padTop = FontItemComposables.padTop(companion);
                    long surface = ((ColorPalette2) composer2.j(ColorPaletteKt.LocalColorScheme)).getSurface();
                    // Builds variant 1 over the same state under a fixed key, so the inner content
                    // reads the same Boolean as this outer one.
                    rs3 composableLambda = sbg.g(-1260488709, new AiAvatarComposableLambda2(valueProvider3, (byte) 1), composer2);
                    // The variant 1 lambda goes in the third slot, together with the padTop
                    // modifier and the surface colour read from LocalColorScheme.
                    ComposeRenderUtils.render(BgReplacementSlots.leading, padTop, composableLambda, null, surface, 0L, 0.0f, composer2, 1573254, 40);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            case 3:
                cv3 composer3 = (cv3) obj;
                int intValue3 = (Integer) obj2;
                // Same S/V gate as variant 1. The body lays out the warning icon, a spacer and the
                // failure title.
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    kh2 horizontalAlignment = lpb.o;
                    jp3 rememberPair = RememberHelpers.rememberPair(ArrangementDefaults.top, horizontalAlignment, composer3, 48);
                    int compoundKeyHash = Long.hashCode(composer3.T);
                    a3a currentCompositionLocalMap = composer3.l();
                    dq8 materialize = ModifierChain.composed(composer3, companion);
                    ComposeNodeFactory2.Companion.getClass();
                    nw3 constructor = su3.b;
                    // f0 comes first, then either k with the su3.b constructor (when the S field
                    // is true) or o0. The a5g calls then store the arrangement pair, the local
                    // map, the hash key, su3.k and the modifier, in that order.
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(constructor);
                    } else {
                        composer3.o0();
                    }
                    a5g.j(composer3, rememberPair, su3.g);
                    a5g.j(composer3, currentCompositionLocalMap, su3.f);
                    a5g.f(composer3, compoundKeyHash, su3.j);
                    a5g.i(composer3, su3.k);
                    a5g.j(composer3, materialize, su3.d);
                    // The warning icon is built once and cached for later compositions.
                    u27 warningIcon = jag.b;
                    if (warningIcon == null) {
                        t27 iconBuilder = new t27("Filled.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        List defaultPath = rke.a;
                        jfc fill = new jfc(ColorValue.fillColor);
                        v32 path = new v32((byte) 3);
                        // The first subpath starts at (1,21). The two later ones start at (13,18)
                        // and (13,14), move by relative l/t steps of 2 and 4, and each is closed
                        // by g().
                        path.p(1.0F, 21.0F);
                        path.l(22.0F);
                        path.m(12.0F, 2.0F);
                        ExceptionFactory.addSegment(path, 1.0F, 21.0F, 13.0F, 18.0F);
                        path.l(-2.0F);
                        path.t(-2.0F);
                        path.l(2.0F);
                        path.t(2.0F);
                        path.g();
                        path.p(13.0F, 14.0F);
                        path.l(-2.0F);
                        path.t(-4.0F);
                        path.l(2.0F);
                        path.t(4.0F);
                        path.g();
                        t27.d(iconBuilder, path.b, 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                        warningIcon = iconBuilder.e();
                        jag.b = warningIcon;
                    }
                    // A fixed tint, passed to LabelText together with the cached icon and a
                    // 24-unit size.
                    long color = wag.d(4294533983L);
                    LabelTextKt.LabelText(warningIcon, null, SizeModifiers.withSize(companion, 24.0F), color, composer3, 3504, 0);
                    AiAvatarVideoGenerateContentKt.ContentBox(composer3, SizeModifiers.withExtent(companion, 12.0F));
                    // A true state selects the retry-failed title and false the plain failed
                    // title. The title is drawn in ColorValue.textColor.
                    CaptionDialogs.subtitleText(NatureIconHelper.getStringResource(((Boolean) valueProvider3.getValue()).booleanValue() ? com.rennovel.vlogger.R.string.ai_avatar_bg_replacement_retry_failed_dialog_title : com.rennovel.vlogger.R.string.ai_avatar_bg_replacement_failed_dialog_title, composer3), ColorValue.textColor, 0L, composer3, 48, 4);
                    // p(true) comes after the icon, spacer and title have all been emitted.
                    composer3.p(true);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            case 4:
                cv3 composer4 = (cv3) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    SalesVideoRightsInfo salesVideoRightsInfo = (SalesVideoRightsInfo) valueProvider3.getValue();
                    // A null rights value still passes a key to b0, one less than the non-null
                    // key. Both branches end with the same p(false) call.
                    if (salesVideoRightsInfo == null) {
                        composer4.b0(-2054174081);
                    } else {
                        composer4.b0(-2054174080);
                        RightsBannerUtils.SalesRightsInfo(salesVideoRightsInfo, composer4, 0);
                    }
                    composer4.p(false);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
            case 5:
                cv3 composer5 = (cv3) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Same body as variant 4, with its own pair of b0 keys.
                    SalesVideoRightsInfo salesVideoRightsInfo2 = (SalesVideoRightsInfo) valueProvider3.getValue();
                    if (salesVideoRightsInfo2 == null) {
                        composer5.b0(-1639742453);
                    } else {
                        composer5.b0(-1639742452);
                        RightsBannerUtils.SalesRightsInfo(salesVideoRightsInfo2, composer5, 0);
                    }
                    composer5.p(false);
                } else {
                    composer5.V();
                }
                return Unit.INSTANCE;
            case 6:
                cv3 composer6 = (cv3) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.S(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // Talking-photo counterpart of variants 4 and 5. It calls rightsInfoContent
                    // only when a value is present.
                    TalkingPhotoRightsInfo talkingPhotoRightsInfo = (TalkingPhotoRightsInfo) valueProvider3.getValue();
                    if (talkingPhotoRightsInfo == null) {
                        composer6.b0(-1291218104);
                    } else {
                        composer6.b0(-1291218103);
                        TalkingPhotoRightsKt.rightsInfoContent(talkingPhotoRightsInfo, composer6, 0);
                    }
                    composer6.p(false);
                } else {
                    composer6.V();
                }
                return Unit.INSTANCE;
            case 7:
                cv3 composer7 = (cv3) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.S(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // Same as variant 6, with a different pair of b0 keys.
                    TalkingPhotoRightsInfo talkingPhotoRightsInfo2 = (TalkingPhotoRightsInfo) valueProvider3.getValue();
                    if (talkingPhotoRightsInfo2 == null) {
                        composer7.b0(-879204525);
                    } else {
                        composer7.b0(-879204524);
                        TalkingPhotoRightsKt.rightsInfoContent(talkingPhotoRightsInfo2, composer7, 0);
                    }
                    composer7.p(false);
                } else {
                    composer7.V();
                }
                return Unit.INSTANCE;
            case 8:
                cv3 composer8 = (cv3) obj;
                int intValue8 = (Integer) obj2;
                if (composer8.S(intValue8 & 1, (intValue8 & 3) != 2)) {
                    long j = ColorValue.textColor;
                    // Nests variant 9, which in turn nests variant 10, so all three read the same
                    // state holder.
                    rs3 composableLambda8 = sbg.g(-5383302, new AiAvatarComposableLambda2(valueProvider3, (byte) 9), composer8);
                    // ColorValue.textColor goes in the fourteenth position, and
                    // CaptionStyleUi.backgroundOptionLambda is the last argument before the
                    // composer.
                    grb.a(companion, null, composableLambda8, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, j, 0L, CaptionStyleUi.backgroundOptionLambda, composer8, 390, 12779520, 98298);
                } else {
                    composer8.V();
                }
                return Unit.INSTANCE;
            case 9:
                cv3 composer9 = (cv3) obj;
                int intValue9 = (Integer) obj2;
                if (composer9.S(intValue9 & 1, (intValue9 & 3) != 2)) {
                    dq8 padTop2 = FontItemComposables.padTop(companion);
                    long j2 = ColorValue.surfaceColor;
                    // Here the variant 10 lambda is the first argument and
                    // CaptionStyleUi.contentLambda the third, which is the reverse of the order
                    // used in variant 2.
                    ComposeRenderUtils.render(sbg.g(-1600769482, new AiAvatarComposableLambda2(valueProvider3, (byte) 10), composer9), padTop2, CaptionStyleUi.contentLambda, null, j2, 0L, 0.0f, composer9, 1597830, 40);
                } else {
                    composer9.V();
                }
                return Unit.INSTANCE;
            case 10:
                cv3 composer10 = (cv3) obj;
                int intValue10 = (Integer) obj2;
                if (composer10.S(intValue10 & 1, (intValue10 & 3) != 2)) {
                    MediaType2 mediaType2 = (MediaType2) valueProvider3.getValue();
                    // A null media type emits only the b0 and p(false) pair and draws no text.
                    if (mediaType2 == null) {
                        composer10.b0(-1501683007);
                        composer10.p(false);
                    } else {
                        composer10.b0(-1501683006);
                        // A full-width modifier, with 68 in the third value slot of egg.j.
                        dq8 padEachDefaults = egg.j(SizeModifiers.withFraction(companion, 1.0F), 0.0f, 0.0f, 68.0f, 0.0f, 11);
                        // Ordinals 0, 1 and 2 choose the portrait, anime-portrait and animal
                        // strings. Any other ordinal calls Logger3.report and returns null at
                        // once.
                        switch (mediaType2.ordinal()) {
                            case 0:
                                i = com.rennovel.vlogger.R.string.talking_photo_for_portrait;
                                break;
                            case 1:
                                i = com.rennovel.vlogger.R.string.talking_photo_for_anime_portrait;
                                break;
                            case 2:
                                i = com.rennovel.vlogger.R.string.talking_photo_for_animal;
                                break;
                            default:
                                Logger3.report();
                                return unit;
                        }
                        String stringResource = NatureIconHelper.getStringResource(i, composer10);
                        // The value 18, converted through og.c, gives the text size. psd.b draws
                        // the string with ColorTokens.labelColor and weight p46.j.
                        long textSize = og.c(18);
                        p46 fontWeight = p46.j;
                        psd.b(stringResource, padEachDefaults, ColorTokens.labelColor, textSize, fontWeight, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, null, composer10, 199728, 0, 130512);
                        composer10.p(false);
                    }
                } else {
                    composer10.V();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 11:
                cv3 composer11 = (cv3) obj;
                int intValue11 = (Integer) obj2;
                if (composer11.S(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // Identical to variant 10 apart from the b0 keys. The default case is what
                    // nests this variant.
                    MediaType2 mediaType22 = (MediaType2) valueProvider3.getValue();
                    if (mediaType22 == null) {
                        composer11.b0(-1418580836);
                        composer11.p(false);
                    } else {
                        composer11.b0(-1418580835);
                        dq8 padEachDefaults2 = egg.j(SizeModifiers.withFraction(companion, 1.0F), 0.0f, 0.0f, 68.0f, 0.0f, 11);
                        switch (mediaType22.ordinal()) {
                            case 0:
                                i = com.rennovel.vlogger.R.string.talking_photo_for_portrait;
                                break;
                            case 1:
                                i = com.rennovel.vlogger.R.string.talking_photo_for_anime_portrait;
                                break;
                            case 2:
                                i = com.rennovel.vlogger.R.string.talking_photo_for_animal;
                                break;
                            default:
                                Logger3.report();
                                return unit;
                        }
                        String stringResource2 = NatureIconHelper.getStringResource(i, composer11);
                        long textSize2 = og.c(18);
                        p46 fontWeight2 = p46.j;
                        psd.b(stringResource2, padEachDefaults2, ColorTokens.labelColor, textSize2, fontWeight2, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, null, composer11, 199728, 0, 130512);
                        composer11.p(false);
                    }
                } else {
                    composer11.V();
                }
                unit = Unit.INSTANCE;
                return unit;
            default:
                cv3 composer12 = (cv3) obj;
                int intValue12 = (Integer) obj2;
                if (composer12.S(intValue12 & 1, (intValue12 & 3) != 2)) {
                    dq8 padTop3 = FontItemComposables.padTop(companion);
                    long j5 = ColorValue.surfaceColor;
                    // The default case nests variant 11 and passes AnimationUtil.FADE_SPEC in the
                    // third slot.
                    ComposeRenderUtils.render(sbg.g(-2023328847, new AiAvatarComposableLambda2(valueProvider3, (byte) 11), composer12), padTop3, AnimationUtil.FADE_SPEC, null, j5, 0L, 0.0f, composer12, 1597830, 40);
                } else {
                    composer12.V();
                }
                return Unit.INSTANCE;
        }
    }
}
