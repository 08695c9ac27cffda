/*
 * A three-argument function object that lays out one VideoCard per CmsContentItem in $items,
 * sizing each from $weight through HttpSupport.scaleByRatio and giving it a remembered
 * ItemSelectLambda built from $onSelect. Selector 0 emits plain cards; any other selector wraps
 * each card in a further group with bottom spacing and, when the item has a non-blank
 * platformAuth, adds a label group with an optional platform icon. Both branches read their cv3
 * and int from the second and third arguments, ignore the first, and add one trailing lm2.a
 * element when the list holds exactly one item.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class SelectableOptionsContent implements Function3
{
    /**
     * Cast to List<CmsContentItem> in both loops, so every entry must be a CmsContentItem.
     */
    public final List $items;
    public final SwitchLambda $onSelect;
    /**
     * 0 picks the plain-card branch; every other value runs the default branch.
     */
    public final byte $switch_field;
    /**
     * Scale factor passed to every scaleByRatio call and passed unchanged as VideoCard's third
     * argument.
     */
    public final float $weight;

    public SelectableOptionsContent(final float weight, final List list, final SwitchLambda switchLambda, final byte b) {
        this.$switch_field = b;
        this.$weight = weight;
        this.$items = list;
        this.$onSelect = switchLambda;
    }

    /**
     * o is never read; o2 must be a cv3 and o3 an Integer.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final byte $switch_field = this.$switch_field;
        // A composer.P() result equal to this object forces a new ItemSelectLambda in both loops.
        final wo8 sentinel = vu3.a;
        final mk1 horizontalStart = sk1.a;
        final SwitchLambda onSelect = this.$onSelect;
        final List items = this.$items;
        switch ($switch_field) {
            case 0: {
                final cv3 composer = (cv3)o2;
                final int intValue = (int)o3;
                // The second argument is false only when bits 0 and 4 of intValue come to exactly
                // 16: o3 16 gives S(0, false), o3 17 gives S(1, true), o3 0 gives S(0, true).
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // egg.h gets scaleByRatio(0.04F, $weight), 0, and 2 together with aq8.a.
                    final dq8 padSymmetricDefaults = egg.h(HttpSupport.scaleByRatio(0.04F, this.$weight), 0.0F, 2, aq8.a);
                    final tdb rememberSpec = sdb.a(horizontalStart, lpb.k, composer, 0);
                    // The hash is taken from composer.T before f0 and later handed to a5g.f for
                    // this same group.
                    final int c = Long.hashCode(composer.T);
                    final a3a composerState = composer.l();
                    final dq8 composed = xbg.e(composer, padSymmetricDefaults);
                    tu3.r0.getClass();
                    final nw3 constructor = su3.b;
                    // Each f0 in this method is closed by a later p(true) (this one by the last
                    // p(true) of the branch), and each b0 by a p(false); keep that pairing when
                    // adding or removing either call.
                    composer.f0();
                    // The boolean field composer.S picks between k(constructor) and o0(); every
                    // nested group below repeats the same choice.
                    if (composer.S) {
                        composer.k(constructor);
                    }
                    else {
                        composer.o0();
                    }
                    // The five a5g calls run in a fixed order, su3.g, su3.f, su3.j, su3.k, su3.d,
                    // and each later group repeats that order with its own values.
                    a5g.j(composer, rememberSpec, su3.g);
                    a5g.j(composer, composerState, su3.f);
                    a5g.f(composer, c, su3.j);
                    a5g.i(composer, su3.k);
                    a5g.j(composer, composed, su3.d);
                    // Opens the keyed section for the loop; the p(false) right after the loop
                    // closes it.
                    composer.b0(-2032712111);
                    for (final CmsContentItem cmsContentItem : (List<CmsContentItem>)items) {
                        float weight;
                        if ((weight = 1.0f) <= 0.0) {
                            e77.a("invalid weight; must be greater than zero");
                        }
                        final float coerceAtMost = RangesKt.coerceAtMost(weight, Float.MAX_VALUE);
                        // coerceAtMost against Float.MAX_VALUE leaves 1.0f, so each item's zp7
                        // gets 1.0f and true.
                        final zp7 floatFlagElement = new zp7(coerceAtMost, true);
                        final gc8 colorMapFor = lm2.c(lpb.b, false);
                        final int c2 = Long.hashCode(composer.T);
                        final a3a composerState2 = composer.l();
                        final dq8 composed2 = xbg.e(composer, floatFlagElement);
                        tu3.r0.getClass();
                        final nw3 constructor2 = su3.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor2);
                        }
                        else {
                            composer.o0();
                        }
                        a5g.j(composer, colorMapFor, su3.g);
                        a5g.j(composer, composerState2, su3.f);
                        a5g.f(composer, c2, su3.j);
                        a5g.i(composer, su3.k);
                        a5g.j(composer, composed2, su3.d);
                        // Card size comes from scaleByRatio(1.67F, $weight); the default branch
                        // uses 2.22F.
                        final float scaleByRatio = HttpSupport.scaleByRatio(1.67F, this.$weight);
                        // The bitwise | evaluates both checks, so composer.f and composer.h both
                        // run on every pass.
                        final boolean changed = composer.f(onSelect) | composer.h(cmsContentItem);
                        Object rememberedValue = composer.P();
                        // A new ItemSelectLambda with selector 2 replaces the stored value only
                        // when either check returned true or P() returned the sentinel; otherwise
                        // the stored lambda is reused.
                        if (changed || rememberedValue == sentinel) {
                            rememberedValue = new ItemSelectLambda(onSelect, cmsContentItem, (byte)2);
                            composer.l0(rememberedValue);
                        }
                        // Passes the card, its size, $weight, two false flags, the lambda and
                        // null, with 0 and 88 as the trailing ints.
                        VideoCardUi.VideoCard(cmsContentItem, scaleByRatio, this.$weight, false, false, (Function0)rememberedValue, null, composer, 0, 88);
                        // Closes the per-item group opened by f0 at the top of the loop.
                        composer.p(true);
                    }
                    composer.p(false);
                    // Exactly one item adds a second lm2.a element built with zp7(1.0f, true); an
                    // empty list or two or more items only open the other b0 key.
                    if (items.size() == 1) {
                        composer.b0(-2032698535);
                        float weight2;
                        if ((weight2 = 1.0f) <= 0.0) {
                            e77.a("invalid weight; must be greater than zero");
                        }
                        final float coerceAtMost2 = RangesKt.coerceAtMost(weight2, Float.MAX_VALUE);
                        lm2.a(new zp7(coerceAtMost2, true), composer, 0);
                    }
                    else {
                        composer.b0(1404916993);
                    }
                    composer.p(false);
                    // Closes the outer group opened before the loop.
                    composer.p(true);
                }
                else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Same outer and per-item groups as case 0, but each card sits inside an extra hp3.a
            // group with bottom spacing and may be followed by a label group.
            default: {
                final cv3 composer2 = (cv3)o2;
                final int intValue2 = (int)o3;
                if (composer2.S(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    final float horizontalPadding = HttpSupport.scaleByRatio(0.04F, this.$weight);
                    final aq8 modifier = aq8.a;
                    final dq8 padSymmetricDefaults2 = egg.h(horizontalPadding, 0.0F, 2, modifier);
                    final tdb rowSpec = sdb.a(horizontalStart, lpb.k, composer2, 0);
                    final int c3 = Long.hashCode(composer2.T);
                    final a3a composerState3 = composer2.l();
                    final dq8 composed3 = xbg.e(composer2, padSymmetricDefaults2);
                    tu3.r0.getClass();
                    final nw3 constructor3 = su3.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(constructor3);
                    }
                    else {
                        composer2.o0();
                    }
                    a5g.j(composer2, rowSpec, su3.g);
                    a5g.j(composer2, composerState3, su3.f);
                    a5g.f(composer2, c3, su3.j);
                    a5g.i(composer2, su3.k);
                    a5g.j(composer2, composed3, su3.d);
                    composer2.b0(-1194538060);
                    for (final CmsContentItem cmsContentItem : (List<CmsContentItem>)items) {
                        float weight;
                        if ((weight = 1.0f) <= 0.0) {
                            e77.a("invalid weight; must be greater than zero");
                        }
                        final float coerceAtMost = RangesKt.coerceAtMost(weight, Float.MAX_VALUE);
                        final zp7 floatFlagElement = new zp7(coerceAtMost, true);
                        final gc8 colorMapFor = lm2.c(lpb.b, false);
                        final int c4 = Long.hashCode(composer2.T);
                        final a3a composerState4 = composer2.l();
                        final dq8 composed4 = xbg.e(composer2, floatFlagElement);
                        tu3.r0.getClass();
                        final nw3 constructor4 = su3.b;
                        composer2.f0();
                        if (composer2.S) {
                            composer2.k(constructor4);
                        }
                        else {
                            composer2.o0();
                        }
                        final ra1 setMeasurePolicy = su3.g;
                        a5g.j(composer2, colorMapFor, setMeasurePolicy);
                        final ra1 setLocalMap = su3.f;
                        a5g.j(composer2, composerState4, setLocalMap);
                        final Integer hash = c4;
                        final ra1 setHashCode = su3.j;
                        a5g.f(composer2, hash, setHashCode);
                        final ru3 setBlock = su3.k;
                        a5g.i(composer2, setBlock);
                        final ra1 setModifier = su3.d;
                        a5g.j(composer2, composed4, setModifier);
                        // egg.j gets scaleByRatio(0.16F, $weight) as its fourth value, with mask 7
                        // and aq8.a.
                        final dq8 padEachDefaults = egg.j(modifier, 0.0F, 0.0F, 0.0F, HttpSupport.scaleByRatio(0.16F, this.$weight), 7);
                        final jp3 rememberPair = hp3.a(sk1.c, lpb.n, composer2, 0);
                        final int c5 = Long.hashCode(composer2.T);
                        final a3a composerState5 = composer2.l();
                        final dq8 composed5 = xbg.e(composer2, padEachDefaults);
                        composer2.f0();
                        if (composer2.S) {
                            composer2.k(constructor4);
                        }
                        else {
                            composer2.o0();
                        }
                        a5g.j(composer2, rememberPair, setMeasurePolicy);
                        a5g.j(composer2, composerState5, setLocalMap);
                        // SharedOutlines.setCompositeKeyHash takes the place of a5g.f for this
                        // group, again with a hash taken before f0.
                        SharedOutlines.setCompositeKeyHash(c5, composer2, setHashCode, composer2, setBlock);
                        a5g.j(composer2, composed5, setModifier);
                        final float scaleByRatio2 = HttpSupport.scaleByRatio(2.22F, this.$weight);
                        final boolean changed = composer2.f(onSelect) | composer2.h(cmsContentItem);
                        Object rememberedValue2 = composer2.P();
                        if (changed || rememberedValue2 == sentinel) {
                            // Selector 1 here and 2 in case 0, so the two branches build different
                            // ItemSelectLambda variants.
                            rememberedValue2 = new ItemSelectLambda(onSelect, cmsContentItem, (byte)1);
                            composer2.l0(rememberedValue2);
                        }
                        // The trailing ints 3072 and 80 differ from the 0 and 88 used in case 0.
                        VideoCardUi.VideoCard(cmsContentItem, scaleByRatio2, this.$weight, false, false, (Function0)rememberedValue2, null, composer2, 3072, 80);
                        final String platformAuth = cmsContentItem.platformAuth;
                        // A null, empty or whitespace-only platformAuth skips the label and opens
                        // only the b0 key 492994080.
                        if (platformAuth != null && !StringsKt.isBlank(platformAuth)) {
                            composer2.b0(502584953);
                            // ffg.f gets the negated scaleByRatio(0.1F, $weight) as its second
                            // value, with mask 1 and aq8.a.
                            final dq8 offsetModifierWithDefaults = ffg.f(0.0F, -HttpSupport.scaleByRatio(0.1F, this.$weight), 1, modifier);
                            final tdb rememberSpec2 = sdb.a(horizontalStart, lpb.l, composer2, 48);
                            final int c6 = Long.hashCode(composer2.T);
                            final a3a composerState6 = composer2.l();
                            final dq8 composed6 = xbg.e(composer2, offsetModifierWithDefaults);
                            composer2.f0();
                            if (composer2.S) {
                                composer2.k(constructor4);
                            }
                            else {
                                composer2.o0();
                            }
                            a5g.j(composer2, rememberSpec2, setMeasurePolicy);
                            a5g.j(composer2, composerState6, setLocalMap);
                            SharedOutlines.setCompositeKeyHash(c6, composer2, setHashCode, composer2, setBlock);
                            a5g.j(composer2, composed6, setModifier);
                            final String platformType = cmsContentItem.platformType;
                            // Each case opens its own b0 key, and the single p(false) after the if
                            // closes whichever one was opened; the icon is drawn only for a
                            // non-null platformType.
                            if (platformType == null) {
                                composer2.b0(1408646409);
                            }
                            else {
                                composer2.b0(1408646410);
                                // Icon size comes from scaleByRatio(0.12F, $weight) through jbc.n.
                                SocialPlatformIcons.platformIcon(0, composer2, jbc.n(modifier, HttpSupport.scaleByRatio(0.12F, this.$weight)), platformType);
                                final Unit unit = Unit.INSTANCE;
                            }
                            composer2.p(false);
                            final String platformAuth2 = cmsContentItem.platformAuth;
                            // The text gets scaleByRatio(0.04F, $weight) as its first padding
                            // value, with mask 14.
                            final dq8 padEachDefaults2 = egg.j(modifier, HttpSupport.scaleByRatio(0.04F, this.$weight), 0.0F, 0.0F, 0.0F, 14);
                            final long packInt = og.c(12);
                            final long createColor = wag.d(4285756285L);
                            // platformAuth is passed with padEachDefaults2 and an iud built from
                            // createColor and packInt; the remaining arguments are zeros, nulls
                            // and false.
                            psd.b(platformAuth2, padEachDefaults2, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    new iud(createColor, packInt, null, null, null, 0L, null, null, 0, 0L, null, null, 16777212),
                                    composer2, 0, 0, 65532);
                            // Closes the label group opened by f0 above.
                            composer2.p(true);
                        }
                        else {
                            composer2.b0(492994080);
                        }
                        // Closes the platformAuth b0 section, whichever key opened it; the two
                        // p(true) calls then close the hp3.a group and the per-item group, in that
                        // order.
                        composer2.p(false);
                        composer2.p(true);
                        composer2.p(true);
                    }
                    composer2.p(false);
                    // The same single-item rule as case 0, with its own pair of b0 keys.
                    if (items.size() == 1) {
                        composer2.b0(-1194476992);
                        float weight2;
                        if ((weight2 = 1.0f) <= 0.0) {
                            e77.a("invalid weight; must be greater than zero");
                        }
                        final float coerceAtMost2 = RangesKt.coerceAtMost(weight2, Float.MAX_VALUE);
                        lm2.a(new zp7(coerceAtMost2, true), composer2, 0);
                    }
                    else {
                        composer2.b0(1615020058);
                    }
                    composer2.p(false);
                    // Closes the outer group opened before the loop.
                    composer2.p(true);
                }
                else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
