/*
 * Draws one of 29 small pieces of settings and dialog UI, picked by the variant byte, each time it
 * is invoked with a composer and its change flags. Each numbered case first passes bits from those
 * flags to composer.S and calls composer.V() instead of drawing when it returns false. The pieces
 * are drawable images and icons, text labels read through ikf.c from string resources, and three
 * containers (cases 1, 12 and 22) built through one fixed call sequence from composer.f0() to
 * composer.p(true). Cases 17 and 19 and any unlisted variant run only that check.
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content pieces used by the settings and dialog screens; {@link #variant} selects which one is drawn.
 */
public final class SettingsScreenContent2 implements Function2 {
    /**
     * Read on every invoke; values 0 to 28 pick a body, and any other byte, negatives included,
     * falls to the default body, which draws nothing.
     */
    public final byte variant;

    public SettingsScreenContent2(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this same Unit, whether it drew or took the composer.V() path.
        Unit unit = Unit.INSTANCE;
        aq8 companion = aq8.a;
        switch (this.variant) {
            case 0: {
                cv3 composer = (cv3) obj;
                // obj2 must be a non-null Integer; unboxing null throws NullPointerException
                // before anything is drawn.
                int changed = (Integer) obj2;
                // Bit 0 of changed is the first argument, and the second is false only when the
                // low two bits are exactly 2: changed = 2 gives S(0, false), changed = 3 gives
                // S(1, true) and changed = 0 gives S(0, true).
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // jbc.n with 40 is the only modifier the loading image gets; oeg.j loads the
                    // drawable again on each pass through this branch.
                    dq8 size = jbc.n(companion, 40.0F);
                    jlf.b(oeg.j(R.drawable.ic_loading_gradient, 6, composer), null, size, null, null, 0.0F, null,
                            composer, 440, 120);
                }
                return unit;
            }
            case 1: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // The modifier chain starts from companion, gets so3.e with a gdb.b(12.0F)
                    // shape through alf.c, then egg.g with 48 and 32; after xbg.e it becomes the
                    // node's modifier below.
                    kh2 horizontal = lpb.o;
                    long background = so3.e;
                    fdb shape = gdb.b(12.0F);
                    dq8 withSolidBackground = egg.g(alf.c(companion, background, shape), 48.0F, 32.0F);
                    jp3 columnPolicy = hp3.a(sk1.c, horizontal, composer, 48);
                    // The key hash is read from composer.T before the node sequence starts and
                    // handed over through su3.j below.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    a3a localMap = composer.l();
                    dq8 materialized = xbg.e(composer, withSolidBackground);
                    tu3.r0.getClass();
                    nw3 nodeFactory = su3.b;
                    // Start the layout node, creating it when inserting and reusing it otherwise
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    // All three containers run the same five setters in the same order, policy,
                    // local map, key hash, su3.k and modifier, after the node start and before
                    // their first child.
                    a5g.j(composer, columnPolicy, su3.g);
                    a5g.j(composer, localMap, su3.f);
                    a5g.f(composer, compositeKeyHash, su3.j);
                    a5g.i(composer, su3.k);
                    a5g.j(composer, materialized, su3.d);
                    // The column's children follow in order: a tog.b element with 8 as the second
                    // egg.j value, then the clear-storage message with 16 in that position, weight
                    // p46.j and size og.c(14).
                    tog.b(egg.j(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), m9g.w, composer, 54);
                    dq8 padEachDefaults = egg.j(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    String stringResource = ikf.c(R.string.loading_dialog_message_clear_storage, composer);
                    p46 fontWeight = p46.j;
                    long fontSize = og.c(14);
                    psd.b(stringResource, padEachDefaults, to3.e, fontSize, fontWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 199728, 0, 131024);
                    // Ends the sequence begun at composer.f0(); the tog.b and text calls above sit
                    // between the two.
                    composer.p(true);
                }
                return unit;
            }
            case 2: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Cases 2, 4 and 6 have identical bodies drawing ic_arrow_more through gz6.b,
                    // so editing one leaves the others unchanged.
                    gz6.b(oeg.j(R.drawable.ic_arrow_more, 6, composer), null, null, 0L, composer, 56, 12);
                }
                return unit;
            }
            case 3: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Plain label: only the text and composer are given and every other slot keeps
                    // its default; cases 5, 7, 8, 9 and 13 use this same form with their own
                    // strings.
                    psd.b(ikf.c(R.string.user_center_settings_account_management, composer), null, 0L, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 4: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    gz6.b(oeg.j(R.drawable.ic_arrow_more, 6, composer), null, null, 0L, composer, 56, 12);
                }
                return unit;
            }
            case 5: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    psd.b(ikf.c(R.string.user_center_settings_permissions, composer), null, 0L, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 6: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    gz6.b(oeg.j(R.drawable.ic_arrow_more, 6, composer), null, null, 0L, composer, 56, 12);
                }
                return unit;
            }
            case 7: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    psd.b(ikf.c(R.string.user_center_settings_clear_storage, composer), null, 0L, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 8: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    psd.b(ikf.c(R.string.general_tip, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 9: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    psd.b(ikf.c(R.string.user_center_logout_confirmation, composer), null, 0L, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 10: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Cases 10 and 11 differ from the plain labels by passing to3.a as the third
                    // argument, with final mask 131066 instead of 131070.
                    psd.b(ikf.c(R.string.login_mobile_number_float_text, composer), null, to3.a, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return unit;
            }
            case 11: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    psd.b(ikf.c(R.string.login_text_code_hint_text, composer), null, to3.a, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return unit;
            }
            case 12: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // A row whose children are, in emission order, the logout tip text in to3.f at
                    // size og.c(14) and then the ic_arrow_more icon.
                    lh2 vertical = lpb.l;
                    tdb rowPolicy = sdb.a(sk1.a, vertical, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    a3a localMap = composer.l();
                    dq8 materialized = xbg.e(composer, companion);
                    tu3.r0.getClass();
                    nw3 nodeFactory = su3.b;
                    // Start the layout node, creating it when inserting and reusing it otherwise
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, rowPolicy, su3.g);
                    a5g.j(composer, localMap, su3.f);
                    a5g.f(composer, compositeKeyHash, su3.j);
                    a5g.i(composer, su3.k);
                    a5g.j(composer, materialized, su3.d);
                    String stringResource = ikf.c(R.string.user_center_settings_user_logout_tip, composer);
                    long fontSize = og.c(14);
                    psd.b(stringResource, null, to3.f, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3072, 0, 131058);
                    gz6.b(oeg.j(R.drawable.ic_arrow_more, 6, composer), null, null, 0L, composer, 56, 12);
                    // The arrow icon just above is the last call before the row's sequence ends.
                    composer.p(true);
                }
                return unit;
            }
            case 13: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    psd.b(ikf.c(R.string.user_center_settings_user_logout, composer), null, 0L, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 14: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // The title fills width fraction 1.0 through jbc.d; its style copies the theme
                    // style from b2f.b with og.c(18) swapped in, and ind(5) takes the slot case 27
                    // fills with ind(3).
                    dq8 modifier = jbc.d(companion, 1.0F);
                    String stringResource = ikf.c(R.string.teleprompter_feedback_negative_dialog_title, composer);
                    c2f theme = b2f.a;
                    iud textStyle = iud.b(qkf.e(b2f.b(composer)), 0L, og.c(18), null, null, 0L, 0L, null, null,
                            16777213);
                    psd.b(stringResource, modifier, so3.e, 0L, null, null, 0L, null, new ind(5), 0L, 0, false, 0, 0,
                            null, textStyle, composer, 432, 0, 65016);
                }
                return unit;
            }
            case 15: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // The close icon passes to3.a in the fourth slot with final mask 4, where the
                    // other gz6.b icons pass 0L and 12.
                    gz6.b(oeg.j(R.drawable.ic_close_button, 6, composer), null, null, to3.a, composer, 56, 4);
                }
                return unit;
            }
            case 16: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Rating hint drawn in to3.a at size og.c(14), with the same 3072 flag value
                    // as case 12's sized text.
                    String stringResource = ikf.c(R.string.user_rating_hint, composer);
                    long fontSize = og.c(14);
                    psd.b(stringResource, null, to3.a, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3072, 0, 131058);
                }
                return unit;
            }
            case 17: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    // Case 17 emits nothing even when composer.S returns true; only the
                    // composer.V() path has any code.
                    composer.V();
                }
                return unit;
            }
            case 18: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // The u27 icon from mag.a() goes through gz6.a, the same entry cases 25 and 26
                    // use for u27 icons.
                    gz6.a(mag.a(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 19: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    // Case 19 is empty in the same way as case 17.
                    composer.V();
                }
                return unit;
            }
            case 20: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // hlg.a gets so3.e and false and no modifier.
                    hlg.a(null, so3.e, false, composer, 48, 5);
                }
                return unit;
            }
            case 21: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // gpg.f on companion gives the modifier, and jf1.d receives both v9g values
                    // plus colour so3.h.
                    dq8 padTop = gpg.f(companion);
                    long color = so3.h;
                    jf1.d(v9g.a, padTop, v9g.b, null, color, 0L, 0.0F, composer, 1597830, 40);
                }
                return unit;
            }
            case 22: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Box modifier: width fraction 1.0 through jbc.d, then gpg.f; the policy from
                    // lm2.c uses lpb.b with false.
                    dq8 boxModifier = gpg.f(jbc.d(companion, 1.0F));
                    gc8 boxPolicy = lm2.c(lpb.b, false);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    a3a localMap = composer.l();
                    dq8 materialized = xbg.e(composer, boxModifier);
                    tu3.r0.getClass();
                    nw3 nodeFactory = su3.b;
                    // Start the layout node, creating it when inserting and reusing it otherwise
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, boxPolicy, su3.g);
                    a5g.j(composer, localMap, su3.f);
                    a5g.f(composer, compositeKeyHash, su3.j);
                    a5g.i(composer, su3.k);
                    a5g.j(composer, materialized, su3.d);
                    // The single child is placed in the box through pm2.a.b with lpb.e, then gets
                    // 8 as the first egg.j value.
                    gbb.b(0, 0, composer, egg.j(pm2.a.b(companion, lpb.e), 8.0F, 0.0F, 0.0F, 0.0F, 14));
                    composer.p(true);
                }
                return unit;
            }
            case 23: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Tips title drawn through a7g.n in so3.e.
                    a7g.n(ikf.c(R.string.dialog_tips_title, composer), so3.e, 0L, composer, 48, 4);
                }
                return unit;
            }
            case 24: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // lkf.a gets the same jbc.d then gpg.f chain as the box in case 22, with
                    // content fag.a.
                    lkf.a(gpg.f(jbc.d(companion, 1.0F)), null, fag.a, composer, 432, 0);
                }
                return unit;
            }
            case 25: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // py6.a is read through getValue() on each pass and cast to u27 before
                    // drawing.
                    gz6.a((u27) py6.a.getValue(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 26: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    u27 icon = w9g.c();
                    c2f theme = b2f.a;
                    // The icon from w9g.c() is drawn in so3.e over a gdb.b(10.0F) shape filled
                    // with the theme colour to3.a(b2f.a(composer)), with egg.f(8.0F) applied after
                    // that fill.
                    gz6.a(icon, null, egg.f(alf.c(companion, to3.a(b2f.a(composer)), gdb.b(10.0F)), 8.0F), so3.e,
                            composer, 3120, 0);
                }
                return unit;
            }
            case 27: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // 64 sits in the third egg.j position and is applied before jbc.d fills width
                    // fraction 1.0; the text style comes straight from b2f.a.d.
                    dq8 weightHorizontal = jbc.d(egg.j(aq8.a, 0.0F, 0.0F, 64.0F, 0.0F, 11), 1.0F);
                    String stringResource = ikf.c(R.string.voice_sample_authorization, composer);
                    iud textStyle = b2f.a.d;
                    psd.b(stringResource, weightHorizontal, 0L, 0L, null, null, 0L, null, new ind(3), 0L, 0, false, 0,
                            0, null, textStyle, composer, 48, 0, 65020);
                }
                return unit;
            }
            case 28: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // Back-button icon, with the same call shape as the arrow icons in cases 2, 4
                    // and 6.
                    gz6.b(oeg.j(R.drawable.ic_back_button, 6, composer), null, null, 0L, composer, 56, 12);
                }
                return unit;
            }
            default: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                // Variants outside 0 to 28 still run the check and call composer.V() when S
                // returns false, but draw nothing otherwise.
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
