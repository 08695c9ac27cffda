/*
 * Packs thirty small renderers into one Kotlin Function3, and the byte $type fixed at construction
 * picks the branch that invoke runs. Every branch casts its three arguments to a branch-specific
 * first value, a cv3 and a boxed Integer of flag bits. All branches except $type 1 then call cv3.S
 * with two values taken from those flags, and call V instead of emitting anything when S returns
 * false. Branches that emit either call one helper such as psd.b or gz6.b, or open a node with the
 * shared f0, k or o0, a5g setter and p(true) sequence around their child content. Each branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import java.util.List;

import com.rennovel.vlogger.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The raw Function3 type leaves all three parameters as Object, so correctness rests on each
 * caller passing the argument kinds that the selected branch casts to. The only state is the final
 * selector, so one instance can serve repeated calls.
 */
public final class ByteCodecA implements Function3 {
    /**
     * Selector read by the switch in invoke. Values 0 through 28 each select their own case, and
     * every other byte value, including 29 and all negative values, falls to the default branch.
     */
    public final byte $type;

    /**
     * Stores the selector as given without a range check, so an out-of-range byte quietly selects
     * the default branch instead of failing.
     */
    public ByteCodecA(byte i) {
        this.$type = i;
    }

    /**
     * Dispatches on $type and returns Unit.INSTANCE on every path. An argument of the wrong type
     * raises ClassCastException at the first cast. A null third argument raises
     * NullPointerException when it is unboxed, and this holds in every branch, including $type 1.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Read once from the static INSTANCE field and used as the starting value for every
        // modifier chain built below, through egg.j, egg.e, SizeModifiers and xbg.e.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Declared once and assigned from the second argument inside each branch, so all cases
        // share this one local.
        cv3 composer2;
        switch (this.$type) {
            case 0:
                SpacingProvider SpacerSpec2 = (SpacingProvider) obj;
                composer2 = (cv3) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The argument check runs only when bits 2 and 4 (mask 6) are both clear, and the
                // caller's existing bits are kept. For example, incoming flags of 0 become 4 if
                // composer2.f returns true and 2 if it returns false. When either bit is already
                // set, f is never called.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.f(SpacerSpec2) ? 4 : 2;
                }
                // Mask 19 keeps bits 16, 2 and 1, so the second argument to S is false only when
                // bits 16 and 2 are set and bit 1 is clear. Flags 18 give 18 & 19 = 18, so it is
                // false. Flags 20 give 16, so it is true. When S returns false, V runs and no node
                // is built.
                if (!composer2.S(intValue & 1, (intValue & 19) != 18)) {
                    composer2.V();
                } else {
                    // getEndSpacing fills the second padding slot of egg.j, which the local names
                    // topPadding, and the other three slots are 0.
                    float topPadding = SpacerSpec2.getEndSpacing();
                    dq8 paddedModifier = egg.j(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13);
                    gc8 measurePolicy = lm2.c(lpb.b, false);
                    // Long.hashCode folds the 64-bit T into an int by XOR of its high and low
                    // halves. For example, 0x1_00000002 becomes 1 ^ 2 = 3. The result is written
                    // later through a5g.f with su3.j.
                    int compositeKeyHash = Long.hashCode(composer2.T);
                    a3a localMap = composer2.l();
                    dq8 materializedModifier = xbg.e(composer2, paddedModifier);
                    nw3 nodeFactory = su3.b;
                    // The steps here must stay in order: f0 first, then k or o0, then the five a5g
                    // writes, then the child call, then p(true). The same sequence is repeated in
                    // $type 3, 4, 5, 9, 10 and 14, so editing one copy leaves the others
                    // unchanged.
                    composer2.f0();
                    // The boolean field S picks the path: when true, k receives the su3.b factory,
                    // and otherwise o0 runs without it.
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    // Each a5g.j call pairs a value with a su3 field: the measure policy with
                    // su3.g, the local map with su3.f and the modifier with su3.d. a5g.f carries
                    // the key hash with su3.j, and a5g.i applies su3.k.
                    a5g.j(composer2, measurePolicy, su3.g);
                    a5g.j(composer2, localMap, su3.f);
                    a5g.f(composer2, compositeKeyHash, su3.j);
                    a5g.i(composer2, su3.k);
                    a5g.j(composer2, materializedModifier, su3.d);
                    // This child call, with flag 0, is the only difference from $type 3, 4, 5 and
                    // 9, which call i47.c, w10.a, ContentBox.a and q50.a at the same point.
                    we4.a(0, composer2);
                    // Pairs with the f0 call above. Every path that calls f0 reaches a matching
                    // p(true) before returning.
                    composer2.p(true);
                }
                return Unit.INSTANCE;
            case 1:
                // $type 1 casts and unboxes its arguments but never calls S, V or any helper. Its
                // casts still throw on wrong types.
                List CarouselLayoutMeasurePolicy = (List) obj;
                composer2 = (cv3) obj2;
                ((Integer) obj3).intValue();
                return Unit.INSTANCE;
            case 2:
                gr7 ThemedCheckboxMenu = (gr7) obj;
                composer2 = (cv3) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Branches that never inspect their first argument skip the mask-6 update and test
                // with mask 17, which keeps bits 16 and 1. The second argument to S is false only
                // when bit 16 is set and bit 1 is clear: 16 gives false, while 17 and 0 give true.
                if (!composer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.V();
                } else {
                    // The argument to i47.b is built from the inside out. The base modifier gets
                    // 24.0f in the fourth egg.j slot, then passes through gpg.d, SizeModifiers.d
                    // at 1.0f and SizeModifiers.t with 3. It then goes to x3g.a with 1.0f, a wag.b
                    // color and gdb.b(8.0f), and finally to egg.h with 0.0f, 5.0f and 1.
                    i47.b(egg.h(0.0f, 5.0f, 1,
                            x3g.a(SizeModifiers.t(SizeModifiers.d(gpg.d(egg.j(modifier, 0.0f, 0.0f, 0.0f, 24.0f, 7)), 1.0f), 3), 1.0f,
                            wag.b(637534208), gdb.b(8.0f))), composer2, 0);
                }
                return Unit.INSTANCE;
            // Uses the same node sequence as $type 0, with the padding from getEndSpacing and
            // i47.c as the child.
            case 3:
                SpacingProvider SpacerSpec3 = (SpacingProvider) obj;
                composer2 = (cv3) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer2.f(SpacerSpec3) ? 4 : 2;
                }
                if (!composer2.S(intValue3 & 1, (intValue3 & 19) != 18)) {
                    composer2.V();
                } else {
                    float topPadding = SpacerSpec3.getEndSpacing();
                    dq8 paddedModifier = egg.j(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13);
                    gc8 measurePolicy = lm2.c(lpb.b, false);
                    int compositeKeyHash = Long.hashCode(composer2.T);
                    a3a localMap = composer2.l();
                    dq8 materializedModifier = xbg.e(composer2, paddedModifier);
                    nw3 nodeFactory = su3.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    a5g.j(composer2, measurePolicy, su3.g);
                    a5g.j(composer2, localMap, su3.f);
                    a5g.f(composer2, compositeKeyHash, su3.j);
                    a5g.i(composer2, su3.k);
                    a5g.j(composer2, materializedModifier, su3.d);
                    i47.c(0, composer2);
                    composer2.p(true);
                }
                return Unit.INSTANCE;
            // Uses the same node sequence as $type 0, with w10.a as the child.
            case 4:
                SpacingProvider SpacerSpec4 = (SpacingProvider) obj;
                composer2 = (cv3) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.f(SpacerSpec4) ? 4 : 2;
                }
                if (!composer2.S(intValue4 & 1, (intValue4 & 19) != 18)) {
                    composer2.V();
                } else {
                    float topPadding = SpacerSpec4.getEndSpacing();
                    dq8 paddedModifier = egg.j(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13);
                    gc8 measurePolicy = lm2.c(lpb.b, false);
                    int compositeKeyHash = Long.hashCode(composer2.T);
                    a3a localMap = composer2.l();
                    dq8 materializedModifier = xbg.e(composer2, paddedModifier);
                    nw3 nodeFactory = su3.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    a5g.j(composer2, measurePolicy, su3.g);
                    a5g.j(composer2, localMap, su3.f);
                    a5g.f(composer2, compositeKeyHash, su3.j);
                    a5g.i(composer2, su3.k);
                    a5g.j(composer2, materializedModifier, su3.d);
                    w10.a(0, composer2);
                    composer2.p(true);
                }
                return Unit.INSTANCE;
            // Uses the same node sequence as $type 0, with ContentBox.a as the child.
            case 5:
                SpacingProvider SpacerSpec5 = (SpacingProvider) obj;
                composer2 = (cv3) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer2.f(SpacerSpec5) ? 4 : 2;
                }
                if (!composer2.S(intValue5 & 1, (intValue5 & 19) != 18)) {
                    composer2.V();
                } else {
                    float topPadding = SpacerSpec5.getEndSpacing();
                    dq8 paddedModifier = egg.j(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13);
                    gc8 measurePolicy = lm2.c(lpb.b, false);
                    int compositeKeyHash = Long.hashCode(composer2.T);
                    a3a localMap = composer2.l();
                    dq8 materializedModifier = xbg.e(composer2, paddedModifier);
                    nw3 nodeFactory = su3.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    a5g.j(composer2, measurePolicy, su3.g);
                    a5g.j(composer2, localMap, su3.f);
                    a5g.f(composer2, compositeKeyHash, su3.j);
                    a5g.i(composer2, su3.k);
                    a5g.j(composer2, materializedModifier, su3.d);
                    ContentBox.a(0, composer2);
                    composer2.p(true);
                }
                return Unit.INSTANCE;
            // $type 6 and 7 differ only in the string resource and the gz6.b call: 7 passes
            // lqg.j(1.0f, -1.0f) in the third slot and 0 as the last argument, where 6 passes null
            // and 4.
            case 6:
                FilterTransform SimpleItem = (FilterTransform) obj;
                composer2 = (cv3) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if (!composer2.S(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composer2.V();
                } else {
                    // oeg.j loads the ic_thumbs_up drawable with 6, and gz6.b receives it with
                    // ColorValue.e as its fourth argument. psd.b on the next line passes the same
                    // color.
                    gz6.b(oeg.j(R.drawable.ic_thumbs_up, 6, composer2), null, null, ColorValue.e, composer2, 3128, 4);
                    // ExceptionFactory.B takes 8.0f, the string resource, composer2 twice and the
                    // base modifier, and its result becomes the first argument of psd.b. The style
                    // slot receives b2f.a.e.
                    psd.b(ExceptionFactory.B(8.0f, R.string.user_rating_satisfaction, composer2, composer2, modifier), null, ColorValue.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, b2f.a.e, composer2, 384, 0, 65530);
                }
                return Unit.INSTANCE;
            // Like $type 6, but with the dissatisfaction string and the extra lqg.j value passed
            // to gz6.b.
            case 7:
                FilterTransform SimpleItem2 = (FilterTransform) obj;
                composer2 = (cv3) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                if (!composer2.S(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer2.V();
                } else {
                    gz6.b(oeg.j(R.drawable.ic_thumbs_up, 6, composer2), null, lqg.j(1.0f, -1.0f), ColorValue.e, composer2, 3128, 0);
                    psd.b(ExceptionFactory.B(8.0f, R.string.user_rating_dissatisfaction, composer2, composer2, modifier), null, ColorValue.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, b2f.a.e, composer2, 384, 0, 65530);
                }
                return Unit.INSTANCE;
            // $type 8 shows one resource string through a7g.m, passing ColorValue.e run through
            // ColorValue.b with 0.7f, then the integer 3.
            case 8:
                ClampModifiers Box = (ClampModifiers) obj;
                composer2 = (cv3) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if (!composer2.S(intValue8 & 1, (intValue8 & 17) != 16)) {
                    composer2.V();
                } else {
                    a7g.m(NatureIconHelper.c(R.string.talking_photo_video_preview_watermark_warning_content, composer2), ColorValue.b(ColorValue.e, 0.7f), 3, 0L, composer2, 48, 8);
                }
                return Unit.INSTANCE;
            // Uses the same node sequence as $type 0, with q50.a as the child.
            case 9:
                SpacingProvider SpacerSpec6 = (SpacingProvider) obj;
                composer2 = (cv3) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if ((intValue9 & 6) == 0) {
                    intValue9 |= composer2.f(SpacerSpec6) ? 4 : 2;
                }
                if (!composer2.S(intValue9 & 1, (intValue9 & 19) != 18)) {
                    composer2.V();
                } else {
                    float topPadding = SpacerSpec6.getEndSpacing();
                    dq8 paddedModifier = egg.j(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13);
                    gc8 measurePolicy = lm2.c(lpb.b, false);
                    int compositeKeyHash = Long.hashCode(composer2.T);
                    a3a localMap = composer2.l();
                    dq8 materializedModifier = xbg.e(composer2, paddedModifier);
                    nw3 nodeFactory = su3.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    a5g.j(composer2, measurePolicy, su3.g);
                    a5g.j(composer2, localMap, su3.f);
                    a5g.f(composer2, compositeKeyHash, su3.j);
                    a5g.i(composer2, su3.k);
                    a5g.j(composer2, materializedModifier, su3.d);
                    q50.a(0, composer2);
                    composer2.p(true);
                }
                return Unit.INSTANCE;
            // $type 10 builds two rows one after the other. Each row is opened by f0 and closed by
            // p(true) before the next begins, and its children are a number prefix followed by a
            // resource string.
            case 10:
                ClampModifiers Box2 = (ClampModifiers) obj;
                composer2 = (cv3) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                if (!composer2.S(intValue10 & 1, (intValue10 & 17) != 16)) {
                    composer2.V();
                } else {
                    lh2 verticalAlignment = lpb.k;
                    mk1 horizontalArrangement = sk1.a;
                    // sdb.a derives the row policy from sk1.a and lpb.k with flag 48. It is
                    // computed again for the second row rather than reused.
                    tdb rowPolicy = sdb.a(horizontalArrangement, verticalAlignment, composer2, 48);
                    int compositeKeyHash = Long.hashCode(composer2.T);
                    a3a localMap = composer2.l();
                    dq8 materializedModifier = xbg.e(composer2, modifier);
                    nw3 nodeFactory = su3.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    // The su3 fields are kept in locals so the second row passes the same setter
                    // values to a5g.j and y03.s.
                    ra1 setMeasurePolicy = su3.g;
                    a5g.j(composer2, rowPolicy, setMeasurePolicy);
                    ra1 setLocalMap = su3.f;
                    a5g.j(composer2, localMap, setLocalMap);
                    // The int is boxed to Integer here before a5g.f. The other branches box it
                    // implicitly in the call.
                    Integer boxedKeyHash = compositeKeyHash;
                    ra1 setKeyHash = su3.j;
                    a5g.f(composer2, boxedKeyHash, setKeyHash);
                    ru3 keyHashUpdate = su3.k;
                    a5g.i(composer2, keyHashUpdate);
                    ra1 setModifier = su3.d;
                    a5g.j(composer2, materializedModifier, setModifier);
                    // The prefix gets 2.0f in the second egg.j slot, the same slot that $type 0
                    // fills from getEndSpacing. The text after the prefix gets no modifier.
                    dq8 numberModifier = egg.j(modifier, 0.0f, 2.0f, 0.0f, 0.0f, 13);
                    long textColor = to3.e;
                    // Both text calls in a row share textColor, size ViewTransition.c(14) and a
                    // FontWeight2 of 350. They differ only in the modifier argument and in the
                    // trailing values passed to psd.b.
                    psd.b("1. ", numberModifier, textColor, ViewTransition.c(14), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199734, 0, 131024);
                    psd.b(NatureIconHelper.c(R.string.ai_avatar_copyright_dialog_content1, composer2), null, textColor, ViewTransition.c(14), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                    // Ends the first row before sdb.a runs again. Each of the two f0 calls in this
                    // branch is matched by exactly one p(true).
                    composer2.p(true);
                    tdb secondRowPolicy = sdb.a(horizontalArrangement, verticalAlignment, composer2, 48);
                    int secondKeyHash = Long.hashCode(composer2.T);
                    a3a secondLocalMap = composer2.l();
                    dq8 secondMaterializedModifier = xbg.e(composer2, modifier);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    a5g.j(composer2, secondRowPolicy, setMeasurePolicy);
                    a5g.j(composer2, secondLocalMap, setLocalMap);
                    // y03.s receives the second key hash together with setKeyHash and
                    // keyHashUpdate. The first row gave this same pair to a5g.f and a5g.i in two
                    // separate calls.
                    y03.s(secondKeyHash, composer2, setKeyHash, composer2, keyHashUpdate);
                    a5g.j(composer2, secondMaterializedModifier, setModifier);
                    psd.b("2. ", egg.j(modifier, 0.0f, 2.0f, 0.0f, 0.0f, 13), textColor, ViewTransition.c(14), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199734, 0, 131024);
                    psd.b(NatureIconHelper.c(R.string.ai_avatar_copyright_dialog_content2, composer2), null, textColor, ViewTransition.c(14), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                    // Closes the second row, matching the f0 call above.
                    composer2.p(true);
                }
                return Unit.INSTANCE;
            // $type 11 reads bit 8 to choose how to check its argument: composer2.f when the bit
            // is clear, composer2.h when it is set.
            case 11:
                DismissibleDialogFragment ActionButton = (DismissibleDialogFragment) obj;
                composer2 = (cv3) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                if ((intValue11 & 6) == 0) {
                    // For example, flags 0 use f and flags 8 use h. If h returns true, the result
                    // is 8 | 4 = 12, which the mask-19 test then turns into a true second
                    // argument.
                    intValue11 |= ((intValue11 & 8) == 0 ? composer2.f(ActionButton) : composer2.h(ActionButton)) ? 4 : 2;
                }
                if (!composer2.S(intValue11 & 1, (intValue11 & 19) != 18)) {
                    composer2.V();
                } else {
                    // A new DismissibleDialogContent built from the argument and selector 0 is
                    // passed with 1759227449 and composer2 through ComposeHelpersKt2.g.
                    // AppHelpers.a then receives the result with false, 48 and 1.
                    AppHelpers.a(false, ComposeHelpersKt2.g(1759227449, new DismissibleDialogContent(ActionButton, (byte) 0), composer2), composer2, 48, 1);
                }
                return Unit.INSTANCE;
            // $type 12 passes the base modifier sized by SizeModifiers.f with 16.0f to
            // ContentBox.e.
            case 12:
                gr7 ThemedCheckboxMenu2 = (gr7) obj;
                composer2 = (cv3) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                if (!composer2.S(intValue12 & 1, (intValue12 & 17) != 16)) {
                    composer2.V();
                } else {
                    ContentBox.e(composer2, SizeModifiers.f(modifier, 16.0f));
                }
                return Unit.INSTANCE;
            // $type 13 builds its text style field by field before drawing.
            case 13:
                FilterTransform SimpleItem3 = (FilterTransform) obj;
                composer2 = (cv3) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                if (!composer2.S(intValue13 & 1, (intValue13 & 17) != 16)) {
                    composer2.V();
                } else {
                    FontFamily2 fontFamily = FontDefaults.b();
                    FontWeight2 weight = FontWeight2.g;
                    long fontSize = ViewTransition.c(16);
                    long lineHeight = ViewTransition.c(24);
                    // The iud style takes the FontDefaults.b family, FontWeight2.g, size 16 and
                    // line height 24 through ViewTransition.c, with 16646105 as its final
                    // argument.
                    iud style = new iud(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
                    // The text is a fixed literal rather than a lookup through NatureIconHelper.c,
                    // so it does not follow the resource set. It is drawn in ColorValue.e.
                    psd.b("在后台等待", null, ColorValue.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 390, 0, 65530);
                }
                return Unit.INSTANCE;
            // $type 14 runs the caller's Function2 inside a box node. It checks the content with
            // composer2.h rather than f, and the result sets bit 4 or 2.
            case 14:
                Function2 content = (Function2) obj;
                composer2 = (cv3) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                if ((intValue14 & 6) == 0) {
                    intValue14 |= composer2.h(content) ? 4 : 2;
                }
                if (!composer2.S(intValue14 & 1, (intValue14 & 19) != 18)) {
                    composer2.V();
                } else {
                    // SizeModifiers.d with 1.0f replaces the padding step used by the other node
                    // branches.
                    dq8 fillModifier = SizeModifiers.d(modifier, 1.0f);
                    gc8 measurePolicy = lm2.c(lpb.b, false);
                    int compositeKeyHash = Long.hashCode(composer2.T);
                    a3a localMap = composer2.l();
                    dq8 materializedModifier = xbg.e(composer2, fillModifier);
                    nw3 nodeFactory = su3.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    a5g.j(composer2, measurePolicy, su3.g);
                    a5g.j(composer2, localMap, su3.f);
                    a5g.f(composer2, compositeKeyHash, su3.j);
                    a5g.i(composer2, su3.k);
                    a5g.j(composer2, materializedModifier, su3.d);
                    // The child receives flags & 14, which keeps bits 2, 4 and 8. For example,
                    // flags 20 pass 4, and bits 16 and 1 are dropped.
                    content.invoke(composer2, Integer.valueOf(intValue14 & 14));
                    composer2.p(true);
                }
                return Unit.INSTANCE;
            // $type 15 and 19 both show general_retry. 15 sets only size 14 through a new iud
            // passed as the style. 19 passes to3.o as the color and size 13 directly to psd.b.
            case 15:
                FilterTransform SimpleItem4 = (FilterTransform) obj;
                composer2 = (cv3) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                if (!composer2.S(intValue15 & 1, (intValue15 & 17) != 16)) {
                    composer2.V();
                } else {
                    psd.b(NatureIconHelper.c(R.string.general_retry, composer2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new iud(0L, ViewTransition.c(14), null, null, null, 0L, null, null, 0, 0L, null, null, 16777213), composer2, 0, 1572864, 65534);
                }
                return Unit.INSTANCE;
            // $type 16 and 17 differ only in the string resource. Each derives its style from
            // b2f.a.f through iud.b, with ViewTransition.c(24) in the seventh slot, and passes
            // ColorValue.e as the color.
            case 16:
                FilterTransform SimpleItem5 = (FilterTransform) obj;
                composer2 = (cv3) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                if (!composer2.S(intValue16 & 1, (intValue16 & 17) != 16)) {
                    composer2.V();
                } else {
                    String c3 = NatureIconHelper.c(R.string.dialog_button_ai_removal_resolution_cancel, composer2);
                    iud cancelStyle = iud.b(b2f.a.f, 0L, 0L, null, null, 0L, ViewTransition.c(24), null, null, 16646143);
                    psd.b(c3, null, ColorValue.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cancelStyle, composer2, 384, 0, 65530);
                }
                return Unit.INSTANCE;
            // Same as $type 16, but with the continue string resource.
            case 17:
                FilterTransform SimpleItem6 = (FilterTransform) obj;
                composer2 = (cv3) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                if (!composer2.S(intValue17 & 1, (intValue17 & 17) != 16)) {
                    composer2.V();
                } else {
                    String c4 = NatureIconHelper.c(R.string.dialog_button_ai_removal_resolution_continue, composer2);
                    iud continueStyle = iud.b(b2f.a.f, 0L, 0L, null, null, 0L, ViewTransition.c(24), null, null, 16646143);
                    psd.b(c4, null, ColorValue.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, continueStyle, composer2, 384, 0, 65530);
                }
                return Unit.INSTANCE;
            // $type 18 passes the SpacingProvider itself to egg.e with the base modifier, then
            // hands the result to ProjectListView.c with null.
            case 18:
                SpacingProvider SpacerSpec7 = (SpacingProvider) obj;
                composer2 = (cv3) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                if ((intValue18 & 6) == 0) {
                    intValue18 |= composer2.f(SpacerSpec7) ? 4 : 2;
                }
                if (!composer2.S(intValue18 & 1, (intValue18 & 19) != 18)) {
                    composer2.V();
                } else {
                    ProjectListView.c(egg.e(modifier, SpacerSpec7), null, composer2, 0);
                }
                return Unit.INSTANCE;
            // Same string as $type 15, but drawn with to3.o at size 13.
            case 19:
                FilterTransform SimpleItem7 = (FilterTransform) obj;
                composer2 = (cv3) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                if (!composer2.S(intValue19 & 1, (intValue19 & 17) != 16)) {
                    composer2.V();
                } else {
                    psd.b(NatureIconHelper.c(R.string.general_retry, composer2), null, to3.o, ViewTransition.c(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            // $type 20, 21 and 28 only run the S check. When S returns true nothing is emitted,
            // and when it returns false V is called.
            case 20:
                FilterTransform SimpleItem8 = (FilterTransform) obj;
                composer2 = (cv3) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                if (!composer2.S(intValue20 & 1, (intValue20 & 17) != 16)) {
                    composer2.V();
                }
                return Unit.INSTANCE;
            case 21:
                FilterTransform SimpleItem9 = (FilterTransform) obj;
                composer2 = (cv3) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                if (!composer2.S(intValue21 & 1, (intValue21 & 17) != 16)) {
                    composer2.V();
                }
                return Unit.INSTANCE;
            // $type 22 and 23 are identical: the general_generate string styled with b2f.a.g and
            // no color or size of their own.
            case 22:
                FilterTransform SimpleItem10 = (FilterTransform) obj;
                composer2 = (cv3) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                if (!composer2.S(intValue22 & 1, (intValue22 & 17) != 16)) {
                    composer2.V();
                } else {
                    psd.b(NatureIconHelper.c(R.string.general_generate, composer2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, b2f.a.g, composer2, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            case 23:
                FilterTransform SimpleItem11 = (FilterTransform) obj;
                composer2 = (cv3) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                if (!composer2.S(intValue23 & 1, (intValue23 & 17) != 16)) {
                    composer2.V();
                } else {
                    psd.b(NatureIconHelper.c(R.string.general_generate, composer2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, b2f.a.g, composer2, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            // $type 24 and 25 call the Function2 directly, without a surrounding node, after the
            // same h-based mask-6 update as $type 14.
            case 24:
                Function2 content2 = (Function2) obj;
                composer2 = (cv3) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                if ((intValue24 & 6) == 0) {
                    intValue24 |= composer2.h(content2) ? 4 : 2;
                }
                if (!composer2.S(intValue24 & 1, (intValue24 & 19) != 18)) {
                    composer2.V();
                } else {
                    // OR-ing with 0 leaves the value unchanged, so this passes flags & 14 exactly
                    // as $type 25 does.
                    content2.invoke(composer2, Integer.valueOf((intValue24 & 14) | 0));
                }
                return Unit.INSTANCE;
            case 25:
                Function2 content3 = (Function2) obj;
                composer2 = (cv3) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                if ((intValue25 & 6) == 0) {
                    intValue25 |= composer2.h(content3) ? 4 : 2;
                }
                if (!composer2.S(intValue25 & 1, (intValue25 & 19) != 18)) {
                    composer2.V();
                } else {
                    content3.invoke(composer2, Integer.valueOf(intValue25 & 14));
                }
                return Unit.INSTANCE;
            // $type 26 and 27 each pair an icon with a label that has 12.0f in the first egg.j
            // slot and size 16. 26 passes to3.e as the color to both calls.
            case 26:
                FilterTransform SimpleItem12 = (FilterTransform) obj;
                composer2 = (cv3) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                if (!composer2.S(intValue26 & 1, (intValue26 & 17) != 16)) {
                    composer2.V();
                } else {
                    gz6.b(oeg.j(R.drawable.ic_close_button, 6, composer2), null, null, to3.e, composer2, 56, 4);
                    psd.b(NatureIconHelper.c(R.string.general_quit, composer2), egg.j(modifier, 12.0f, 0.0f, 0.0f, 0.0f, 14), to3.e, ViewTransition.c(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3120, 0, 131056);
                }
                return Unit.INSTANCE;
            // Here 0L takes the place of to3.e in both the gz6.b and psd.b calls, with 12 rather
            // than 4 as the last gz6.b argument.
            case 27:
                FilterTransform SimpleItem13 = (FilterTransform) obj;
                composer2 = (cv3) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                if (!composer2.S(intValue27 & 1, (intValue27 & 17) != 16)) {
                    composer2.V();
                } else {
                    gz6.b(oeg.j(R.drawable.ic_delete_cloud_space_video, 6, composer2), null, null, 0L, composer2, 56, 12);
                    psd.b(NatureIconHelper.c(R.string.general_delete, composer2), egg.j(modifier, 12.0f, 0.0f, 0.0f, 0.0f, 14), 0L, ViewTransition.c(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3120, 0, 131060);
                }
                return Unit.INSTANCE;
            case 28:
                FilterTransform SimpleItem14 = (FilterTransform) obj;
                composer2 = (cv3) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                if (!composer2.S(intValue28 & 1, (intValue28 & 17) != 16)) {
                    composer2.V();
                }
                return Unit.INSTANCE;
            // Covers $type 29 and every byte outside 0 to 28, casting the first argument to
            // MutexGuardedRunner.
            default:
                MutexGuardedRunner Flow = (MutexGuardedRunner) obj;
                composer2 = (cv3) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                if ((intValue29 & 6) == 0) {
                    intValue29 |= composer2.f(Flow) ? 4 : 2;
                }
                // The test is written the other way round from the other branches: vi2.g runs when
                // S returns true, passing flags & 14 and 6, and V runs when it returns false,
                // which gives the same outcome as the other branches.
                if (composer2.S(intValue29 & 1, (intValue29 & 19) != 18)) {
                    vi2.g(Flow, null, null, composer2, intValue29 & 14, 6);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
