/*
 * A single Function2 whose byte $id, fixed at construction, picks one of thirty branches in
 * invoke. Each branch casts the first argument to cv3 and the second to Integer, then passes both
 * through the same S guard. When the guard passes, the branch makes one fixed UI call: an icon
 * drawn from a drawable resource, a text line, a named screen routine, a back-press handler or a
 * toggle wrapper. When the guard fails, the branch calls V on the composer instead. Ids 6 through
 * 12 have no UI call at all.
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotLambda2 implements Function2 {
    /**
     * Selects the branch in invoke and is final, so it is fixed for each instance. Any value
     * outside 0 to 28, negative bytes included, falls to the default branch, which calls
     * ProjectScreensKt.LoadingScreen.
     */
    public final byte $id;

    public ComposeSlotLambda2(byte b) {
        $id = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch reads the Integer argument as a bit field. Bit 0 becomes the first argument
        // to S, and the second argument is true unless the low two bits equal binary 10. For
        // example, 2 gives S(0, false), 3 gives S(1, true) and 0 gives S(0, true).
        switch (this.$id) {
            case 0:
                cv3 composer = (cv3) obj;
                // The cast and unboxing of obj2 throw ClassCastException for a non-Integer and
                // NullPointerException for null, and this holds in every branch.
                if (composer.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    // Across the icon calls in this class, the last int is 4 when the third
                    // argument is null and 0 when a modifier is given there. Case 13 also passes
                    // 0L as the fourth argument and ends with 12.
                    gz6.a(j7g.g(R.drawable.ic_img_nav_back, 54, composer), null, null, so3.e, composer, 3120, 4);
                } else {
                    composer.V();
                }
                break;
            case 1:
                cv3 composer2 = (cv3) obj;
                if (composer2.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    gz6.b(oeg.j(R.drawable.ic_close_button, 6, composer2), null, null, to3.f, composer2, 56, 4);
                } else {
                    composer2.V();
                }
                break;
            case 2:
                cv3 composer3 = (cv3) obj;
                if (composer3.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    // Uses the same ic_close_button icon as case 1, but adds a 24.0F modifier from
                    // jbc.n, uses so3.e instead of to3.f, and passes 3512 and 0 instead of 56 and
                    // 4.
                    gz6.b(oeg.j(R.drawable.ic_close_button, 6, composer3), null, jbc.n(aq8.a, 24.0F), so3.e, composer3, 3512, 0);
                } else {
                    composer3.V();
                }
                break;
            case 3:
                cv3 composer4 = (cv3) obj;
                if (composer4.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    ComposeUtils8.ProvideContextBlock(null, EmptyLambda.INSTANCE, composer4, 48);
                } else {
                    composer4.V();
                }
                break;
            case 4:
                cv3 composer5 = (cv3) obj;
                if (composer5.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    // Cases 4 and 17 make the same ToggleWrapper call with false, 48 and 1. They
                    // differ only in the second argument: PreferenceKeys.toggleLambda here and
                    // UiDefaults.keyA in case 17.
                    AppHelpers.ToggleWrapper(false, PreferenceKeys.toggleLambda, composer5, 48, 1);
                } else {
                    composer5.V();
                }
                break;
            case 5:
                cv3 composer6 = (cv3) obj;
                if (composer6.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    // Unlike the other icon calls, this one takes its image from mag.a() rather
                    // than from a drawable resource id, and its modifier from egg.f with 8.0F.
                    gz6.a(mag.a(), null, egg.f(aq8.a, 8.0F), to3.f, composer6, 432, 0);
                } else {
                    composer6.V();
                }
                break;
            case 6:
                cv3 composer7 = (cv3) obj;
                // Cases 6 through 12 make no UI call. On a true guard they do nothing further, and
                // on a false guard they only call V, so the only effect of these ids is the S call
                // and possibly V.
                if (!composer7.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer7.V();
                }
                break;
            case 7:
                cv3 composer8 = (cv3) obj;
                if (!composer8.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer8.V();
                }
                break;
            case 8:
                cv3 composer9 = (cv3) obj;
                if (!composer9.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer9.V();
                }
                break;
            case 9:
                cv3 composer10 = (cv3) obj;
                if (!composer10.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer10.V();
                }
                break;
            case 10:
                cv3 composer11 = (cv3) obj;
                if (!composer11.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer11.V();
                }
                break;
            case 11:
                cv3 composer12 = (cv3) obj;
                if (!composer12.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer12.V();
                }
                break;
            case 12:
                cv3 composer13 = (cv3) obj;
                if (!composer13.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    composer13.V();
                }
                break;
            case 13:
                cv3 composer14 = (cv3) obj;
                if (composer14.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    // Passes an empty string as the second argument where the other icon calls
                    // pass null, and 0L as the fourth argument; the trailing 12 goes with these
                    // two choices.
                    gz6.b(oeg.j(R.drawable.ic_back_button, 6, composer14), "", null, 0L, composer14, 56, 12);
                } else {
                    composer14.V();
                }
                break;
            case 14:
                cv3 composer15 = (cv3) obj;
                if (composer15.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    gz6.b(oeg.j(R.drawable.ic_img_reset, 6, composer15), null, null, to3.s, composer15, 56, 4);
                } else {
                    composer15.V();
                }
                break;
            case 15:
                cv3 composer16 = (cv3) obj;
                if (composer16.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    // Same shape as case 2 with a 24.0F modifier and a trailing 0, but it draws
                    // ic_expand with to3.s and passes 440 instead of 3512.
                    gz6.b(oeg.j(R.drawable.ic_expand, 6, composer16), null, jbc.n(aq8.a, 24.0F), to3.s, composer16, 440, 0);
                } else {
                    composer16.V();
                }
                break;
            case 16:
                cv3 composer17 = (cv3) obj;
                if (composer17.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    ViewModelScreenKt.ViewModelScreen(0, composer17);
                } else {
                    composer17.V();
                }
                break;
            case 17:
                cv3 composer18 = (cv3) obj;
                if (composer18.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    AppHelpers.ToggleWrapper(false, UiDefaults.keyA, composer18, 48, 1);
                } else {
                    composer18.V();
                }
                break;
            case 18:
                cv3 composer19 = (cv3) obj;
                if (composer19.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    // egg.j gets 68.0F as its only non-zero float, in the third of four positions.
                    // The trailing 11 is binary 1011, and its one clear bit lines up with that
                    // third position.
                    dq8 titleModifier = egg.j(jbc.d(aq8.a, 1.0F), 0.0F, 0.0F, 68.0F, 0.0F, 11);
                    // The title text comes from ikf.c for general_my_script, uses og.c(18), to3.e
                    // and p46.j, and passes a new ind(3) among the later arguments. The three
                    // trailing ints 199728, 0 and 130512 are passed unchanged.
                    psd.b(ikf.c(R.string.general_my_script, composer19), titleModifier, to3.e, og.c(18), p46.j, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, null, composer19, 199728, 0, 130512);
                } else {
                    composer19.V();
                }
                break;
            case 19:
                cv3 composer20 = (cv3) obj;
                if (composer20.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    // Cases 19, 26 and 28 make the identical BackPressHandler call, so these three
                    // ids behave the same.
                    ComposeEditorHelpers.BackPressHandler(null, 0L, false, composer20, 0, 7);
                } else {
                    composer20.V();
                }
                break;
            case 20:
                cv3 composer21 = (cv3) obj;
                if (composer21.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    // jf1.d takes UiDefaults.keyC and keyD on either side of a gpg.f modifier
                    // built on aq8.a, with so3.h as the fifth argument.
                    jf1.d(UiDefaults.keyC, gpg.f(aq8.a), UiDefaults.keyD, null, so3.h, 0L, 0.0F, composer21, 1597830, 40);
                } else {
                    composer21.V();
                }
                break;
            case 21:
                cv3 composer22 = (cv3) obj;
                if (composer22.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    // Cases 21 to 25, 27 and the default branch all call a screen routine with 0
                    // as the first argument and the composer as the second.
                    TalkingPhotoComposables3.Loading(0, composer22);
                } else {
                    composer22.V();
                }
                break;
            case 22:
                cv3 composer23 = (cv3) obj;
                if (composer23.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    TalkingPhotoComposables3.Content(0, composer23);
                } else {
                    composer23.V();
                }
                break;
            case 23:
                cv3 composer24 = (cv3) obj;
                if (composer24.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    TalkingPhotoComposables2.LoadingScreen(0, composer24);
                } else {
                    composer24.V();
                }
                break;
            case 24:
                cv3 composer25 = (cv3) obj;
                if (composer25.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    TalkingPhotoComposables2.TalkingPhotoScreen(0, composer25);
                } else {
                    composer25.V();
                }
                break;
            case 25:
                cv3 composer26 = (cv3) obj;
                if (composer26.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    xng.i(0, composer26);
                } else {
                    composer26.V();
                }
                break;
            case 26:
                cv3 composer27 = (cv3) obj;
                if (composer27.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    ComposeEditorHelpers.BackPressHandler(null, 0L, false, composer27, 0, 7);
                } else {
                    composer27.V();
                }
                break;
            case 27:
                cv3 composer28 = (cv3) obj;
                if (composer28.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    TalkingPhotoUiKt.TalkingPhotoScreen(0, composer28);
                } else {
                    composer28.V();
                }
                break;
            case 28:
                cv3 composer29 = (cv3) obj;
                if (composer29.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    ComposeEditorHelpers.BackPressHandler(null, 0L, false, composer29, 0, 7);
                } else {
                    composer29.V();
                }
                break;
            default:
                cv3 composer30 = (cv3) obj;
                if (composer30.S((Integer) obj2 & 1, ((Integer) obj2 & 3) != 2)) {
                    ProjectScreensKt.LoadingScreen(0, composer30);
                } else {
                    composer30.V();
                }
                break;
        }
        // Unit.INSTANCE is returned after every branch, including those that only called V, so the
        // result says nothing about which path ran.
        return Unit.INSTANCE;
    }
}
