/*
 * Renders one of many fixed UI fragments, chosen by a byte index set at construction. Each
 * fragment is a two-argument function whose first argument is cast to cv3 and whose second is an
 * Integer flag word. invoke switches on the index, and every branch first tests the flags through
 * cv3.S. When S returns true, the branch emits its content: text from string resources, icons,
 * vector images, or nested nodes. When S returns false, the branch calls V() instead, and a few
 * branches emit nothing either way. Nested nodes follow one fixed call order on the shared cv3
 * instance: open with f0(), fill a fixed sequence of a5g setters, and pair the f0() with p(true).
 * Two vector images are built on first use and kept in static fields for reuse, and every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.rennovel.vlogger.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * An instance is tied to a single branch by its final index, so invoking the same instance again
 * always takes the same branch.
 */
public final class PermissionStepContent implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 24 and 27 have their own case. Values 25, 26, 28
     * and any other value, including negative bytes, reach the default branch, which emits
     * nothing.
     */
    public final byte index;

    public PermissionStepContent(byte index) {
        this.index = index;
    }

    // Rounded 48x24 badge holding a left arrow icon
    private final Object backArrowBadge(Object composer, Object changed) {
        // These casts throw ClassCastException if the arguments are not a cv3 and an Integer.
        // Unboxing a null changed throws NullPointerException.
        cv3 composer2 = (cv3) composer;
        int intValue = ((Integer) changed).intValue();
        // S receives the low bit of changed and whether its two low bits differ from 2. For
        // example, changed = 2 gives (0, false), changed = 3 gives (1, true) and changed = 0 gives
        // (0, true). When S returns false, only V() runs, at the else branch.
        if (composer2.S(intValue & 1, (intValue & 3) != 2)) {
            aq8 modifierCompanion = aq8.a;
            dq8 size = jbc.r(jbc.f(modifierCompanion, 48.0f), 24.0f);
            c2f theme = b2f.a;
            // The background is applied to the sized modifier. Its colour comes from cbg.b on the
            // value b2f.a returns for this composer, and its shape from gdb.b(4.0f).
            dq8 background = alf.c(size, cbg.b(b2f.a(composer2)), gdb.b(4.0f));
            gc8 boxPolicy = lm2.c(lpb.f, false);
            // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)). For T =
            // 0x100000002 that is 1 ^ 2 = 3, and the result goes to a5g.f together with su3.j.
            int hashCode = Long.hashCode(composer2.T);
            a3a l = composer2.l();
            dq8 e = xbg.e(composer2, background);
            tu3.r0.getClass();
            nw3 composeNodeFactory = su3.b;
            // f0() opens the box node and is paired with the p(true) after the icon, so the icon
            // is emitted between the two calls.
            composer2.f0();
            // This branches on the cv3 field S, not the method S used above. When the field is
            // true, the node factory goes to k; otherwise o0() runs. Either way, the same setters
            // follow.
            if (composer2.S) {
                composer2.k(composeNodeFactory);
            } else {
                composer2.o0();
            }
            // The setters run in a fixed order: layout policy, the l() result, the hash, a5g.i,
            // then the modifier from xbg.e. The nodes in invoke use the same order, so keep it
            // when adding nodes.
            a5g.j(composer2, boxPolicy, su3.g);
            a5g.j(composer2, l, su3.f);
            a5g.f(composer2, hashCode, su3.j);
            a5g.i(composer2, su3.k);
            a5g.j(composer2, e, su3.d);
            // The image is built only while the static k0g.c is null and is then stored there.
            // Later calls skip the path construction and reuse that one instance.
            u27 imageVector = k0g.c;
            if (imageVector == null) {
                // The builder gets the name AutoMirrored.Filled.KeyboardArrowLeft, 24 by 24 sizes,
                // and true in the flag slot that the Outlined.Visibility builder in case 12 sets
                // to false.
                t27 imageVectorBuilder = new t27("AutoMirrored.Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                List pathData = rke.a;
                jfc solidColor = new jfc(so3.b);
                // Path entries are appended in drawing order: a u0a at 15.41, 16.59, then t0a and
                // b1a entries, finished by q0a.c. Reordering them changes the drawn shape.
                ArrayList arrayList = new ArrayList(32);
                arrayList.add(new u0a(15.41f, 16.59f));
                arrayList.add(new t0a(10.83f, 12.0f));
                arrayList.add(new b1a(4.58f, -4.59f));
                arrayList.add(new t0a(14.0f, 6.0f));
                arrayList.add(new b1a(-6.0f, 6.0f));
                arrayList.add(new b1a(6.0f, 6.0f));
                arrayList.add(new b1a(1.41f, -1.41f));
                arrayList.add(q0a.c);
                // t27.d adds the collected entries with the solid colour from so3.b. Only after
                // that does e() produce the image that is cached.
                t27.d(imageVectorBuilder, arrayList, 0, solidColor, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                imageVector = imageVectorBuilder.e();
                k0g.c = imageVector;
            }
            // The icon is sized through jbc.n with 16.0f inside the badge and tinted with so3.e.
            long tint = so3.e;
            gz6.a(imageVector, null, jbc.n(modifierCompanion, 16.0f), tint, composer2, 3504, 0);
            composer2.p(true);
        } else {
            // Reached when S returns false; in that case the badge and its icon are not emitted.
            composer2.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Selected by index 27. It draws the image from mag.a(), sized through jbc.n with 12.0f, and
     * passes 0L where backArrowBadge passes its so3.e tint. It uses the same S check and V()
     * fallback as the other branches.
     */
    private final Object smallIcon(Object composer, Object changed) {
        cv3 composer2 = (cv3) composer;
        int intValue = ((Integer) changed).intValue();
        if (composer2.S(intValue & 1, (intValue & 3) != 2)) {
            gz6.a(mag.a(), null, jbc.n(aq8.a, 12.0f), 0L, composer2, 432, 8);
        } else {
            composer2.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each case casts the arguments itself, so a wrong composer type or a null changed fails in
     * whichever case runs. Indexes 24 and 27 hand off to the private helpers, and every path
     * returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        byte b = this.index;
        // These locals are shared across cases. sk1.c is passed to hp3.a in cases 9, 11 and 12,
        // sk1.a goes to sdb.a in cases 8 to 12, and aq8.a is the starting modifier every chain
        // builds on.
        nk1 arrangement = sk1.c;
        mk1 horizontalArrangement = sk1.a;
        aq8 modifierCompanion = aq8.a;
        // z stays false. From case 17 on, the ternary (x ? true : z) therefore gives the same
        // value as x alone.
        boolean z = false;
        switch (b) {
            case 0:
                cv3 composer2 = (cv3) composer;
                int intValue = ((Integer) changed).intValue();
                // Cases 0 and 1 differ only in which AppIcons lazy value they read. getValue() is
                // called inside the S branch, so the value is requested only when content is
                // emitted.
                if (composer2.S(intValue & 1, (intValue & 3) != 2)) {
                    jlf.b(n27.a((j25) AppIcons.lazyValue6.getValue(), composer2, 0), null, jbc.n(modifierCompanion, 24.0f), null, null, 0.0f, null, composer2, 440, 120);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            case 1:
                cv3 composer3 = (cv3) composer;
                int intValue2 = ((Integer) changed).intValue();
                if (composer3.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    jlf.b(n27.a((j25) AppIcons.lazyValue5.getValue(), composer3, 0), null, jbc.n(modifierCompanion, 24.0f), null, null, 0.0f, null, composer3, 440, 120);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            case 2:
                cv3 composer4 = (cv3) composer;
                int intValue3 = ((Integer) changed).intValue();
                if (composer4.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Cases 2, 3, 4 and 13 delegate all their content to another function, passing
                    // 0 and the composer.
                    AiCoverDialogs.showCoverGeneratingNotice(0, composer4);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
            case 3:
                cv3 composer5 = (cv3) composer;
                int intValue4 = ((Integer) changed).intValue();
                if (composer5.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    CommonComposables.FooterNotice(0, composer5);
                } else {
                    composer5.V();
                }
                return Unit.INSTANCE;
            case 4:
                cv3 composer6 = (cv3) composer;
                int intValue5 = ((Integer) changed).intValue();
                if (composer6.S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    InputSourceUtils.StyledLabel(0, composer6);
                } else {
                    composer6.V();
                }
                return Unit.INSTANCE;
            case 5:
                cv3 composer7 = (cv3) composer;
                int intValue6 = ((Integer) changed).intValue();
                // Case 5 emits nothing either way; it only calls V() when S returns false.
                if (!composer7.S(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer7.V();
                }
                return Unit.INSTANCE;
            case 6:
                cv3 composer8 = (cv3) composer;
                int intValue7 = ((Integer) changed).intValue();
                if (composer8.S(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // This passes so3.e, 48 and 5 where case 16 passes 0L, 0 and 7 to the same
                    // helper.
                    ComposeEditorHelpers.BackPressHandler(null, so3.e, false, composer8, 48, 5);
                } else {
                    composer8.V();
                }
                return Unit.INSTANCE;
            case 7:
                cv3 composer9 = (cv3) composer;
                int intValue8 = ((Integer) changed).intValue();
                if (composer9.S(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // jf1.d receives DurationPicker's slowSpring and mediumSpring around the
                    // modifier from gpg.f, with the so3.h colour.
                    dq8 padTop = gpg.f(modifierCompanion);
                    long j = so3.h;
                    jf1.d(DurationPicker.slowSpring, padTop, DurationPicker.mediumSpring, null, j, 0L, 0.0f, composer9, 1597830, 40);
                } else {
                    composer9.V();
                }
                return Unit.INSTANCE;
            case 8:
                cv3 composer10 = (cv3) composer;
                int intValue9 = ((Integer) changed).intValue();
                if (composer10.S(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // Cases 8 to 11 open the same kind of node, using sdb.a with lpb.l and a
                    // modifier padded by egg.f with 12.0f. Only the children inside it differ.
                    lh2 horizontalAlignment = lpb.l;
                    dq8 padAll = egg.f(modifierCompanion, 12.0f);
                    tdb spec = sdb.a(horizontalArrangement, horizontalAlignment, composer10, 48);
                    int hashCode = Long.hashCode(composer10.T);
                    a3a l = composer10.l();
                    dq8 e = xbg.e(composer10, padAll);
                    tu3.r0.getClass();
                    nw3 composeNodeFactory = su3.b;
                    composer10.f0();
                    if (composer10.S) {
                        composer10.k(composeNodeFactory);
                    } else {
                        composer10.o0();
                    }
                    a5g.j(composer10, spec, su3.g);
                    a5g.j(composer10, l, su3.f);
                    a5g.f(composer10, hashCode, su3.j);
                    a5g.i(composer10, su3.k);
                    a5g.j(composer10, e, su3.d);
                    // The label takes the modifier zp7(1.0f, true). coerceAtMost(1.0f,
                    // Float.MAX_VALUE) yields 1.0f because 1.0 is below the cap. The o0g.e() icon
                    // is then emitted inside the same node.
                    String stringResource = ikf.c(R.string.ai_permission_step_downloaded_apps, composer10);
                    long c = og.c(16);
                    p46 fontWeight2 = p46.j;
                    psd.b(stringResource, new zp7(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 0L, c, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 199680, 0, 131028);
                    gz6.a(o0g.e(), null, null, so3.d, composer10, 3120, 4);
                    // This p(true) pairs with the f0() at the start of the case; the label and
                    // icon are emitted between them.
                    composer10.p(true);
                } else {
                    composer10.V();
                }
                return Unit.INSTANCE;
            case 9:
                cv3 composer11 = (cv3) composer;
                int intValue10 = ((Integer) changed).intValue();
                if (composer11.S(intValue10 & 1, (intValue10 & 3) != 2)) {
                    lh2 horizontalAlignment2 = lpb.l;
                    dq8 padAll2 = egg.f(modifierCompanion, 12.0f);
                    tdb spec2 = sdb.a(horizontalArrangement, horizontalAlignment2, composer11, 48);
                    int hashCode2 = Long.hashCode(composer11.T);
                    a3a l2 = composer11.l();
                    dq8 e2 = xbg.e(composer11, padAll2);
                    tu3.r0.getClass();
                    nw3 composeNodeFactory2 = su3.b;
                    composer11.f0();
                    if (composer11.S) {
                        composer11.k(composeNodeFactory2);
                    } else {
                        composer11.o0();
                    }
                    a5g.j(composer11, spec2, su3.g);
                    a5g.j(composer11, l2, su3.f);
                    a5g.f(composer11, Integer.valueOf(hashCode2), su3.j);
                    a5g.i(composer11, su3.k);
                    a5g.j(composer11, e2, su3.d);
                    // A second node is nested inside the first. Its policy comes from hp3.a with
                    // sk1.c and lpb.n, and its modifier starts from zp7(1.0f, true) rather than
                    // aq8.a.
                    zp7 weightSpec = new zp7(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                    jp3 columnPolicy = hp3.a(arrangement, lpb.n, composer11, 0);
                    int hashCode3 = Long.hashCode(composer11.T);
                    a3a l3 = composer11.l();
                    dq8 e3 = xbg.e(composer11, weightSpec);
                    // The nested node reuses the factory fetched for the outer node and goes
                    // through the same f0, then k-or-o0 sequence.
                    composer11.f0();
                    if (composer11.S) {
                        composer11.k(composeNodeFactory2);
                    } else {
                        composer11.o0();
                    }
                    a5g.j(composer11, columnPolicy, su3.g);
                    a5g.j(composer11, l3, su3.f);
                    // Strings.applyAll receives the hash and the su3.j and su3.k arguments that
                    // the outer node passes separately to a5g.f and a5g.i.
                    Strings.applyAll(hashCode3, composer11, su3.j, composer11, su3.k);
                    a5g.j(composer11, e3, su3.d);
                    // The app name and the provided-by text are the two children of the nested
                    // node. The second text uses the so3.c colour and og.c(12), without a p46
                    // weight.
                    psd.b(ikf.c(R.string.home_screen_app_name, composer11), null, 0L, og.c(16), p46.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 199680, 0, 131030);
                    long secondaryColor = so3.c;
                    psd.b(ikf.c(R.string.ai_permission_step_provided_by, composer11), null, secondaryColor, og.c(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 3456, 0, 131058);
                    // This p(true) pairs with the nested f0(). The toggle-off text and icon after
                    // it are emitted in the outer node, whose own p(true) comes last.
                    composer11.p(true);
                    // egg.j gets 4.0f in its third float slot and 11 as its last argument. This
                    // text shares the so3.c colour with the provided-by line.
                    psd.b(ikf.c(R.string.ai_permission_step_toggle_off, composer11), egg.j(modifierCompanion, 0.0f, 0.0f, 4.0f, 0.0f, 11), secondaryColor, og.c(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 3504, 0, 131056);
                    gz6.a(o0g.e(), null, null, so3.d, composer11, 3120, 4);
                    composer11.p(true);
                } else {
                    composer11.V();
                }
                return Unit.INSTANCE;
            case 10:
                cv3 composer12 = (cv3) composer;
                int intValue11 = ((Integer) changed).intValue();
                if (composer12.S(intValue11 & 1, (intValue11 & 3) != 2)) {
                    lh2 horizontalAlignment3 = lpb.l;
                    dq8 padAll3 = egg.f(modifierCompanion, 12.0f);
                    tdb spec3 = sdb.a(horizontalArrangement, horizontalAlignment3, composer12, 48);
                    int hashCode4 = Long.hashCode(composer12.T);
                    a3a l4 = composer12.l();
                    dq8 e4 = xbg.e(composer12, padAll3);
                    tu3.r0.getClass();
                    nw3 composeNodeFactory3 = su3.b;
                    composer12.f0();
                    if (composer12.S) {
                        composer12.k(composeNodeFactory3);
                    } else {
                        composer12.o0();
                    }
                    a5g.j(composer12, spec3, su3.g);
                    a5g.j(composer12, l4, su3.f);
                    a5g.f(composer12, Integer.valueOf(hashCode4), su3.j);
                    a5g.i(composer12, su3.k);
                    a5g.j(composer12, e4, su3.d);
                    psd.b(ikf.c(R.string.ai_permission_step_use_app, composer12), new zp7(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 0L, og.c(16), p46.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 199680, 0, 131028);
                    // If P() returns the vu3.a object, a new ByteSwitchFunction for index 10 is
                    // created and passed to l0. Otherwise the object P() returned is used. Either
                    // way it is cast to Function1, so any other object must implement that
                    // interface.
                    Object P = composer12.P();
                    if (P == vu3.a) {
                        P = new ByteSwitchFunction((byte) 10);
                        composer12.l0(P);
                    }
                    // The first argument is the constant true, so o0d.a receives the same value on
                    // every pass. Its colours come from rlf.f built on so3.e and
                    // wag.d(4278227455L).
                    o0d.a(true, (Function1) P, null, false, rlf.f(so3.e, wag.d(4278227455L), 0L, 0L, composer12, 1020), composer12, 54, 28);
                    composer12.p(true);
                } else {
                    composer12.V();
                }
                return Unit.INSTANCE;
            case 11:
                cv3 composer13 = (cv3) composer;
                int intValue12 = ((Integer) changed).intValue();
                if (composer13.S(intValue12 & 1, (intValue12 & 3) != 2)) {
                    lh2 horizontalAlignment4 = lpb.l;
                    dq8 padAll4 = egg.f(modifierCompanion, 12.0f);
                    tdb spec4 = sdb.a(horizontalArrangement, horizontalAlignment4, composer13, 48);
                    int hashCode5 = Long.hashCode(composer13.T);
                    a3a l5 = composer13.l();
                    dq8 e5 = xbg.e(composer13, padAll4);
                    tu3.r0.getClass();
                    nw3 composeNodeFactory4 = su3.b;
                    composer13.f0();
                    if (composer13.S) {
                        composer13.k(composeNodeFactory4);
                    } else {
                        composer13.o0();
                    }
                    a5g.j(composer13, spec4, su3.g);
                    a5g.j(composer13, l5, su3.f);
                    a5g.f(composer13, Integer.valueOf(hashCode5), su3.j);
                    a5g.i(composer13, su3.k);
                    a5g.j(composer13, e5, su3.d);
                    // Case 11 mirrors case 9 except for three things: the title weight is p46.i,
                    // the second line is the status-off text with its own wag.d colour, and no
                    // toggle-off text precedes the icon.
                    zp7 weightSpec2 = new zp7(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                    jp3 columnPolicy2 = hp3.a(arrangement, lpb.n, composer13, 0);
                    int hashCode6 = Long.hashCode(composer13.T);
                    a3a l6 = composer13.l();
                    dq8 e6 = xbg.e(composer13, weightSpec2);
                    composer13.f0();
                    if (composer13.S) {
                        composer13.k(composeNodeFactory4);
                    } else {
                        composer13.o0();
                    }
                    a5g.j(composer13, columnPolicy2, su3.g);
                    a5g.j(composer13, l6, su3.f);
                    Strings.applyAll(hashCode6, composer13, su3.j, composer13, su3.k);
                    a5g.j(composer13, e6, su3.d);
                    psd.b(ikf.c(R.string.home_screen_app_name, composer13), null, 0L, og.c(16), p46.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 199680, 0, 131030);
                    psd.b(ikf.c(R.string.ai_permission_step_oppo_status_off, composer13), null, wag.d(4283215696L), og.c(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 3456, 0, 131058);
                    // This p(true) pairs with the nested f0(), so the icon that follows belongs to
                    // the outer node.
                    composer13.p(true);
                    gz6.a(o0g.e(), null, null, so3.d, composer13, 3120, 4);
                    composer13.p(true);
                } else {
                    composer13.V();
                }
                return Unit.INSTANCE;
            case 12:
                cv3 composer14 = (cv3) composer;
                int intValue13 = ((Integer) changed).intValue();
                if (composer14.S(intValue13 & 1, (intValue13 & 3) != 2)) {
                    // The outer node, padded through egg.g with 16.0f and 12.0f, holds several
                    // children in order. These are the title and description texts, DetailCard and
                    // FingerprintHintCard between two ContentBox calls, a zfg.a call, and a
                    // 44.0f-high node with the refuse and agree texts.
                    dq8 padSymmetric = egg.g(modifierCompanion, 16.0f, 12.0f);
                    jp3 columnPolicy3 = hp3.a(arrangement, lpb.n, composer14, 0);
                    int hashCode7 = Long.hashCode(composer14.T);
                    a3a l7 = composer14.l();
                    dq8 e7 = xbg.e(composer14, padSymmetric);
                    tu3.r0.getClass();
                    nw3 composeNodeFactory5 = su3.b;
                    composer14.f0();
                    if (composer14.S) {
                        composer14.k(composeNodeFactory5);
                    } else {
                        composer14.o0();
                    }
                    a5g.j(composer14, columnPolicy3, su3.g);
                    a5g.j(composer14, l7, su3.f);
                    a5g.f(composer14, Integer.valueOf(hashCode7), su3.j);
                    a5g.i(composer14, su3.k);
                    a5g.j(composer14, e7, su3.d);
                    p46 j1 = p46.j;
                    // Title and description both get jbc.d(aq8.a, 1.0f). The title also gets
                    // ind(3) and p46.j, and j1 keeps that weight for the agree text at the end.
                    psd.b(ikf.c(R.string.ai_permission_step_dialog_title, composer14), jbc.d(modifierCompanion, 1.0f), wag.d(4281545523L), og.c(15), j1, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, null, composer14, 200112, 0, 130512);
                    // Level.spacedString receives 8.0f, the description resource, the composer and
                    // the modifier. Its result is the string passed to psd.b.
                    psd.b(Level.spacedString(8.0f, R.string.ai_permission_step_dialog_desc, composer14, composer14, modifierCompanion), jbc.d(modifierCompanion, 1.0f), wag.d(4285887861L), og.c(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 3504, 0, 131056);
                    CommonComposables.ContentBox(composer14, jbc.f(modifierCompanion, 10.0f));
                    // This uses the same lazy pattern as backArrowBadge, cached in z9g.b, and is
                    // built only while that field is null.
                    u27 imageVector = z9g.b;
                    if (imageVector == null) {
                        t27 imageVectorBuilder = new t27("Outlined.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        List pathData = rke.a;
                        jfc solidColor = new jfc(so3.b);
                        // The path has two sub-paths, each begun with p(...) and ended with g():
                        // one starts at (12, 6) and one at (12, 9). e1a and c1a entries are added
                        // straight to pathBuilder2.b between builder calls, and that list is what
                        // t27.d receives, so the interleaving order matters.
                        v32 pathBuilder2 = new v32((byte) 3);
                        pathBuilder2.p(12.0f, 6.0f);
                        pathBuilder2.i(3.79f, 0.0f, 7.17f, 2.13f, 8.82f, 5.5f);
                        pathBuilder2.h(19.17f, 14.87f, 15.79f, 17.0f, 12.0f, 17.0f);
                        e1a relativeReflectiveCurveTo = new e1a(-7.17f, -2.13f, -8.82f, -5.5f);
                        ArrayList arrayList = pathBuilder2.b;
                        arrayList.add(relativeReflectiveCurveTo);
                        pathBuilder2.h(4.83f, 8.13f, 8.21f, 6.0f, 12.0f, 6.0f);
                        arrayList.add(new c1a(0.0f, -2.0f));
                        pathBuilder2.h(7.0f, 4.0f, 2.73f, 7.11f, 1.0f, 11.5f);
                        pathBuilder2.h(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
                        arrayList.add(new e1a(9.27f, -3.11f, 11.0f, -7.5f));
                        pathBuilder2.h(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
                        pathBuilder2.g();
                        pathBuilder2.p(12.0f, 9.0f);
                        pathBuilder2.i(1.38f, 0.0f, 2.5f, 1.12f, 2.5f, 2.5f);
                        pathBuilder2.q(13.38f, 14.0f, 12.0f, 14.0f);
                        arrayList.add(new e1a(-2.5f, -1.12f, -2.5f, -2.5f));
                        pathBuilder2.q(10.62f, 9.0f, 12.0f, 9.0f);
                        arrayList.add(new c1a(0.0f, -2.0f));
                        pathBuilder2.i(-2.48f, 0.0f, -4.5f, 2.02f, -4.5f, 4.5f);
                        pathBuilder2.q(9.52f, 16.0f, 12.0f, 16.0f);
                        arrayList.add(new e1a(4.5f, -2.02f, 4.5f, -4.5f));
                        pathBuilder2.q(14.48f, 7.0f, 12.0f, 7.0f);
                        pathBuilder2.g();
                        t27.d(imageVectorBuilder, arrayList, 0, solidColor, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                        imageVector = imageVectorBuilder.e();
                        z9g.b = imageVector;
                    }
                    // The built or cached image goes into DetailCard with its title and
                    // description resources. FingerprintHintCard takes two strings and no image.
                    PermissionGuideKt.DetailCard(imageVector, ikf.c(R.string.ai_permission_step_permission_view_screen, composer14), ikf.c(R.string.ai_permission_step_permission_view_screen_desc, composer14), composer14, 48);
                    PermissionGuideKt.FingerprintHintCard(ikf.c(R.string.ai_permission_step_permission_perform, composer14), ikf.c(R.string.ai_permission_step_permission_perform_desc, composer14), composer14, 6);
                    CommonComposables.ContentBox(composer14, jbc.f(modifierCompanion, 10.0f));
                    // zfg.a is given 1.0f and the wag.d(4293848814L) colour. The 1.0f-wide box
                    // between the refuse and agree texts below uses the same colour.
                    zfg.a(1.0f, 432, 9, wag.d(4293848814L), composer14, null);
                    // This node is given jbc.d(…, 1.0f) and jbc.f with 44.0f. Both boxes inside it
                    // take zp7(1.0f, true).
                    dq8 f2 = jbc.f(jbc.d(modifierCompanion, 1.0f), 44.0f);
                    tdb spec5 = sdb.a(horizontalArrangement, lpb.l, composer14, 48);
                    int hashCode8 = Long.hashCode(composer14.T);
                    a3a l8 = composer14.l();
                    dq8 e8 = xbg.e(composer14, f2);
                    composer14.f0();
                    if (composer14.S) {
                        composer14.k(composeNodeFactory5);
                    } else {
                        composer14.o0();
                    }
                    a5g.j(composer14, spec5, su3.g);
                    a5g.j(composer14, l8, su3.f);
                    Strings.applyAll(hashCode8, composer14, su3.j, composer14, su3.k);
                    a5g.j(composer14, e8, su3.d);
                    // 1.0f widened to double is above 0.0, so e77.a is not reached with this
                    // constant. Only a value of zero or below would reach it.
                    if (!(1.0f > 0.0d)) {
                        e77.a("invalid weight; must be greater than zero");
                    }
                    // The refuse box's modifier is zp7(1.0f, true) followed by jbc.b(…, 1.0f). Its
                    // policy uses lpb.f, which the agree box also uses through biasAlignment.
                    dq8 b2 = jbc.b(new zp7(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 1.0f);
                    mh2 biasAlignment = lpb.f;
                    gc8 boxPolicy = lm2.c(biasAlignment, false);
                    int hashCode9 = Long.hashCode(composer14.T);
                    a3a l9 = composer14.l();
                    dq8 e9 = xbg.e(composer14, b2);
                    composer14.f0();
                    if (composer14.S) {
                        composer14.k(composeNodeFactory5);
                    } else {
                        composer14.o0();
                    }
                    a5g.j(composer14, boxPolicy, su3.g);
                    a5g.j(composer14, l9, su3.f);
                    Strings.applyAll(hashCode9, composer14, su3.j, composer14, su3.k);
                    a5g.j(composer14, e9, su3.d);
                    psd.b(ikf.c(R.string.general_refuse, composer14), null, wag.d(4283215696L), og.c(14), p46.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 200064, 0, 131026);
                    // This pairs with the refuse box's f0(). The separator and agree box that
                    // follow are emitted as siblings inside the 44.0f node.
                    composer14.p(true);
                    // The separator goes through jbc.r and jbc.b with 1.0f each and the
                    // wag.d(4293848814L) colour. It is emitted by lm2.a rather than by its own f0
                    // and p(true) sequence.
                    lm2.a(alf.c(jbc.b(jbc.r(modifierCompanion, 1.0f), 1.0f), wag.d(4293848814L), plg.a), composer14, 6);
                    if (!(1.0f > 0.0d)) {
                        e77.a("invalid weight; must be greater than zero");
                    }
                    zp7 textStyle4 = new zp7(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                    // The agree box chains x3g.a with 2.0f, so3.f and gdb.b(8.0f) onto its zp7 and
                    // jbc.b modifier. egg.h then wraps the result with 0.0f, 8.0f and 1.
                    dq8 padEach = egg.h(0.0f, 8.0f, 1, x3g.a(jbc.b(textStyle4, 1.0f), 2.0f, so3.f, gdb.b(8.0f)));
                    gc8 boxPolicy2 = lm2.c(biasAlignment, false);
                    int hashCode10 = Long.hashCode(composer14.T);
                    a3a l10 = composer14.l();
                    dq8 e10 = xbg.e(composer14, padEach);
                    composer14.f0();
                    if (composer14.S) {
                        composer14.k(composeNodeFactory5);
                    } else {
                        composer14.o0();
                    }
                    a5g.j(composer14, boxPolicy2, su3.g);
                    a5g.j(composer14, l10, su3.f);
                    Strings.applyAll(hashCode10, composer14, su3.j, composer14, su3.k);
                    a5g.j(composer14, e10, su3.d);
                    // The agree text reuses j1 as its weight, along with the same colour and
                    // og.c(14) as the refuse text, which uses p46.h instead.
                    psd.b(ikf.c(R.string.general_agree, composer14), null, wag.d(4283215696L), og.c(14), j1, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 200064, 0, 131026);
                    // At this point three nodes opened in this case have no p(true): the outer
                    // node, the 44.0f node and the agree box. setThreeFlags is called here with
                    // three true values.
                    ErrorLogger.setThreeFlags(composer14, true, true, true);
                } else {
                    composer14.V();
                }
                return Unit.INSTANCE;
            case 13:
                cv3 composer15 = (cv3) composer;
                int intValue14 = ((Integer) changed).intValue();
                if (composer15.S(intValue14 & 1, (intValue14 & 3) != 2)) {
                    ProjectListView.render(0, composer15);
                } else {
                    composer15.V();
                }
                return Unit.INSTANCE;
            case 14:
                cv3 composer16 = (cv3) composer;
                int intValue15 = ((Integer) changed).intValue();
                if (composer16.S(intValue15 & 1, (intValue15 & 3) != 2)) {
                    // Case 14 passes false and TextStyleTabs.content to ToggleWrapper, with 48 and
                    // 1 as the trailing ints.
                    SurfaceFactory.ToggleWrapper(false, TextStyleTabs.content, composer16, 48, 1);
                } else {
                    composer16.V();
                }
                return Unit.INSTANCE;
            case 15:
                cv3 composer17 = (cv3) composer;
                int intValue16 = ((Integer) changed).intValue();
                if (composer17.S(intValue16 & 1, (intValue16 & 3) != 2)) {
                    // The modifier gets 68.0f in egg.j's third float slot, then jbc.d(…, 1.0f).
                    // The text also takes ColorScheme3.titleTextColor, og.c(18), p46.j and ind(3).
                    dq8 d = jbc.d(egg.j(modifierCompanion, 0.0f, 0.0f, 68.0f, 0.0f, 11), 1.0f);
                    String stringResource2 = ikf.c(R.string.ai_removal_video, composer17);
                    long c2 = og.c(18);
                    p46 fontWeight22 = p46.j;
                    psd.b(stringResource2, d, ColorScheme3.titleTextColor, c2, fontWeight22, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, null, composer17, 199728, 0, 130512);
                } else {
                    composer17.V();
                }
                return Unit.INSTANCE;
            case 16:
                cv3 composer18 = (cv3) composer;
                int intValue17 = ((Integer) changed).intValue();
                if (composer18.S(intValue17 & 1, (intValue17 & 3) != 2)) {
                    // This is the same helper as case 6, with 0L, 0 and 7 in place of so3.e, 48
                    // and 5.
                    ComposeEditorHelpers.BackPressHandler(null, 0L, false, composer18, 0, 7);
                } else {
                    composer18.V();
                }
                return Unit.INSTANCE;
            case 17:
                cv3 composer19 = (cv3) composer;
                int intValue18 = ((Integer) changed).intValue();
                // Cases 17, 19, 20 and 21 each draw one drawable resource, fetched with oeg.j(…,
                // 6, composer), through gz6.b. Cases 19 and 21 both use ic_arrow_back but with
                // different tints: so3.e and NavIconColors.tint.
                if (composer19.S(intValue18 & 1, (intValue18 & 3) != 2 ? true : z)) {
                    gz6.b(oeg.j(R.drawable.ic_delete_video, 6, composer19), null, null, ColorScheme3.deleteIconColor, composer19, 56, 4);
                } else {
                    composer19.V();
                }
                return Unit.INSTANCE;
            case 18:
                cv3 composer20 = (cv3) composer;
                int intValue19 = ((Integer) changed).intValue();
                if (composer20.S(intValue19 & 1, (intValue19 & 3) != 2 ? true : z)) {
                    // The label is tinted with so3.e and passes 1 right after the false argument.
                    // Its style comes from iud.b, built on b2f.a.q with p46.j.
                    psd.b(ikf.c(R.string.ai_removal_text_area_add_box_action, composer20), null, so3.e, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, iud.b(b2f.a.q, 0L, 0L, p46.j, null, 0L, 0L, null, null, 16777211), composer20, 384, 3072, 57338);
                } else {
                    composer20.V();
                }
                return Unit.INSTANCE;
            case 19:
                cv3 composer21 = (cv3) composer;
                int intValue20 = ((Integer) changed).intValue();
                if (composer21.S(intValue20 & 1, (intValue20 & 3) != 2 ? true : z)) {
                    gz6.b(oeg.j(R.drawable.ic_arrow_back, 6, composer21), null, null, so3.e, composer21, 3128, 4);
                } else {
                    composer21.V();
                }
                return Unit.INSTANCE;
            case 20:
                cv3 composer22 = (cv3) composer;
                int intValue21 = ((Integer) changed).intValue();
                if (composer22.S(intValue21 & 1, (intValue21 & 3) != 2 ? true : z)) {
                    gz6.b(oeg.j(R.drawable.ic_close_button, 6, composer22), null, null, NavIconColors.tint, composer22, 3128, 4);
                } else {
                    composer22.V();
                }
                return Unit.INSTANCE;
            case 21:
                cv3 composer23 = (cv3) composer;
                int intValue22 = ((Integer) changed).intValue();
                if (composer23.S(intValue22 & 1, (intValue22 & 3) != 2 ? true : z)) {
                    gz6.b(oeg.j(R.drawable.ic_arrow_back, 6, composer23), null, null, NavIconColors.tint, composer23, 3128, 4);
                } else {
                    composer23.V();
                }
                return Unit.INSTANCE;
            case 22:
                cv3 composer24 = (cv3) composer;
                int intValue23 = ((Integer) changed).intValue();
                // Case 22 emits nothing either way, like case 5 and the default.
                if (!composer24.S(intValue23 & 1, (intValue23 & 3) != 2 ? true : z)) {
                    composer24.V();
                }
                return Unit.INSTANCE;
            case 23:
                cv3 composer25 = (cv3) composer;
                int intValue24 = ((Integer) changed).intValue();
                if (composer25.S(intValue24 & 1, (intValue24 & 3) != 2 ? true : z)) {
                    // LazyHolder10.lazyValue is read only when S returns true and is cast to u27
                    // before drawing, so a value of another type fails at the cast.
                    gz6.a((u27) LazyHolder10.lazyValue.getValue(), null, null, so3.e, composer25, 3120, 4);
                } else {
                    composer25.V();
                }
                return Unit.INSTANCE;
            case 24:
                // Index 24 draws through the badge helper. Indexes 25 and 26 sit between the two
                // helper indices but still fall through to the default.
                return backArrowBadge(composer, changed);
            case 27:
                return smallIcon(composer, changed);
            case 25:
            case 26:
            case 28:
            default:
                cv3 composer26 = (cv3) composer;
                int intValue25 = ((Integer) changed).intValue();
                // Indexes 25, 26, 28 and every unlisted value land here and emit nothing. V() is
                // still called when S returns false, as in the other cases.
                if (!composer26.S(intValue25 & 1, (intValue25 & 3) != 2 ? true : z)) {
                    composer26.V();
                }
                return Unit.INSTANCE;
        }
    }
}
