/*
 * Holds three composable functions and two shared rs3 values. The functions use the same flag
 * protocol. Each packs one slot of bits per parameter into int words. A slot the caller left at 0
 * is filled by asking the composer whether that argument changed, which gives 4 when it changed
 * and 2 when it did not. The body is skipped through V() only when S rejects it. Afterwards a
 * lambda holding the same arguments and the caller's original flags is stored in the update
 * scope's d field, so the function can be run again. HorizontalPager also keeps several helper
 * objects in composer slots, read with P and stored with l0. Each is rebuilt only when its inputs'
 * slots report a change or when the slot still holds the empty marker vu3.a.
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty0;

public abstract class PagerComposables {
    public static final rs3 primaryStyle;
    public static final rs3 secondaryStyle;

    static {
        // Both styles wrap a RuleSetFactoryB, differing only in its byte argument (1 or 2) and the
        // int key passed to rs3.
        RuleSetFactoryB contentA = new RuleSetFactoryB((byte) 1);
        primaryStyle = new rs3(636288403, contentA, false);
        RuleSetFactoryB contentB = new RuleSetFactoryB((byte) 2);
        secondaryStyle = new rs3(-1357803046, contentB, false);
    }

    public static final void ContentBox(Function0 content, cv3 composer, int changed) {
        content.getClass();
        composer.d0(2052491419);
        int changed2 = changed;
        // Bits 1 to 2 hold the slot of the fixed value true; a zero slot is filled with 4 or 2
        // from composer.g.
        if ((changed & 6) == 0) {
            changed2 = (composer.g(true) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= composer.h(content) ? 32 : 16;
        }
        // Mask 0x13 takes bit 0 and the "same" bit of both slots. For example, changed 0 with both
        // queries answering false gives 2 | 16 = 18, which equals 18, so S is given false and the
        // body can be skipped.
        if (composer.S(changed2 & 1, (changed2 & 0x13) != 18)) {
            // Mask 0x7e passes both parameter slots on to b2g.a without the low bit.
            b2g.a(true, content, composer, changed2 & 0x7e, 0);
        } else {
            composer.V();
        }
        aza updateScope = composer.t();
        if (updateScope != null) {
            // The caller's original changed value is captured, not changed2, so a rerun starts
            // from the same flags.
            updateScope.d = new RecomposeLambda3(content, changed, (byte) 0);
        }
    }

    public static final void HorizontalPager(float pageSpacing, int beyondViewportPageCount,
                                             int changed, int changed2, lh2 verticalAlignment, rs3 content,
                                             cv3 composer, dq8 modifier, x09 contentPadding,
                                             mh9 overscrollEffect, PaddingProvider snapPosition,
                                             px9 pagerState, lpb flingBehavior,
                                             pdc key, gzf keyboardOptions,
                                             boolean userScrollEnabled) {
        // Orientation and snap alignment are fixed here rather than taken from parameters.
        af9 orientation = af9.Horizontal;
        kh2 snapAlignment = lpb.o;
        composer.d0(-572816025);
        // Change flags of the first group of parameters
        int changed3 = changed;
        if ((changed & 6) == 0) {
            changed3 = changed | (composer.f(modifier) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            changed3 |= composer.f(pagerState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed3 |= composer.f(snapPosition) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Constant arguments such as false and 1 still take slots, so the bit layout stays the
            // same as when every parameter is supplied.
            changed3 |= composer.g(false) ? 0x800 : 0x400;
        }
        if ((changed & 0x6000) == 0) {
            changed3 |= composer.d(1) ? 0x4000 : 0x2000;
        }
        if ((changed & 0x30000) == 0) {
            changed3 |= composer.f(key) ? 0x20000 : 0x10000;
        }
        if ((changed & 0x180000) == 0) {
            changed3 |= composer.g(userScrollEnabled) ? 0x100000 : 0x80000;
        }
        if ((changed & 0xc00000) == 0) {
            changed3 |= composer.f(overscrollEffect) ? 0x800000 : 0x400000;
        }
        if ((changed & 0x6000000) == 0) {
            changed3 |= composer.d(beyondViewportPageCount) ? 0x4000000 : 0x2000000;
        }
        if ((changed & 0x30000000) == 0) {
            changed3 |= composer.c(pageSpacing) ? 0x20000000 : 0x10000000;
        }
        // Change flags of the second group of parameters
        int changed4 = changed2;
        if ((changed2 & 6) == 0) {
            changed4 = changed2 | (composer.f(flingBehavior) ? 4 : 2);
        }
        if ((changed2 & 0x30) == 0) {
            changed4 |= composer.h(contentPadding) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            changed4 |= composer.h(null) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            changed4 |= composer.f(snapAlignment) ? 0x800 : 0x400;
        }
        if ((changed2 & 0x6000) == 0) {
            changed4 |= composer.f(verticalAlignment) ? 0x4000 : 0x2000;
        }
        if ((changed2 & 0x30000) == 0) {
            changed4 |= composer.f(keyboardOptions) ? 0x20000 : 0x10000;
        }
        if ((changed2 & 0x180000) == 0) {
            changed4 |= composer.h(content) ? 0x100000 : 0x80000;
        }
        // 0x12492493 keeps bit 0 and the "same" bit (2 << 3k) of each of ten slots, and 306783378
        // is that value without bit 0. Likewise 0x92493 and 599186 cover seven slots of changed4.
        // The second argument is therefore false only when every slot reports unchanged and bit 0
        // is clear.
        if (composer.S(changed3 & 1,
                ((changed3 & 0x12492493) != 306783378 || (0x92493 & changed4) != 599186))) {
            // A negative count is reported through j77.a with this message.
            if (beyondViewportPageCount < 0) {
                j77.a("beyondViewportPageCount should be greater than or equal to 0, you selected " + beyondViewportPageCount);
            }
            // Bits 4 to 6 hold the pagerState slot; a value of 32 means the caller reported it
            // changed, which forces the lu wrappers below to be rebuilt.
            int stateBits = changed3 & 0x70;
            boolean stateArgChanged = stateBits == 32;
            Object value = composer.P();
            wo8 wrappedValue = vu3.a;
            if (stateArgChanged || value == wrappedValue) {
                value = new lu(pagerState, (byte) 3);
                composer.l0(value);
            }
            Function0 composeContent = (Function0) value;
            int changedShifted = changed3 >> 3;
            int stateMask = changedShifted & 0xe;
            int changed4Shifted = changed4 >> 15;
            // Combines the pagerState slot (moved to bits 1 to 3), the content slot of changed4
            // (moved to bits 4 to 6) and changed4's bits 7 to 9.
            int combinedMask = stateMask | changed4Shifted & 0x70 | changed4 & 0x380;
            qu8 extra = androidx.compose.runtime.e.f(content, composer);
            qu8 extra2 = androidx.compose.runtime.e.f(null, composer);
            // Slot test pattern used below: (v ^ 6) > 4 holds only for v == 0, an unknown slot,
            // and only then is the composer asked; otherwise the slot counts as changed only when
            // (v & 6) == 4. For example v = 2 gives 4, which is not greater than 4, and 2 & 6 is
            // not 4, so the slot counts as unchanged.
            boolean cond = ((combinedMask & 0xe ^ 6) > 4 && composer.f(pagerState) || (combinedMask & 6) == 4)
                    | composer.f(extra)
                    | composer.f(extra2)
                    | composer.f(composeContent);
            Object providerValue = composer.P();
            if (cond || providerValue == wrappedValue) {
                os8 policy = os8.g;
                v60 itemContent = new v60(extra, extra2, composeContent);
                ey9 referenceHolder = rec.a;
                bn4 contentState = new bn4(itemContent, policy);
                wq5 providerFactory = new wq5(contentState, pagerState, (byte) 18);
                bn4 providerState = new bn4(providerFactory, policy);
                // Wraps providerState in an lq7 that later code uses as a KProperty0 whose getter
                // reads the value, so readers see the latest lq7 content.
                providerValue = new lq7(providerState, ikc.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 1);
                composer.l0(providerValue);
            }
            KProperty0 State = (KProperty0) providerValue;
            Object scopeValue = composer.P();
            // The coroutine scope has no inputs to compare, so it is created once from
            // EmptyCoroutineContext and reused on every later pass.
            if (scopeValue == wrappedValue) {
                scopeValue = jc5.i(EmptyCoroutineContext.INSTANCE, composer);
                composer.l0(scopeValue);
            }
            c44 pagerScope = (c44) scopeValue;
            boolean pageCountChanged = stateBits == 32;
            Object pageCountValue = composer.P();
            if (pageCountChanged || pageCountValue == wrappedValue) {
                pageCountValue = new lu(pagerState, (byte) 4);
                composer.l0(pageCountValue);
            }
            Function0 pageCount = (Function0) pageCountValue;
            int changed3Shifted = changed3 >> 9;
            int changed4Widened = changed4 << 15;
            // Re-packs slots from both flag words into one int so that each test below checks one
            // parameter: changed3 bits 4 to 15 stay in place, its later slots shift right by 9,
            // and changed4's slots shift left by 21 or 15.
            int policyMask = changed3 & 0xfff0 | changed3Shifted & 0x70000 | changed3Shifted & 0x380000
                    | changed4 << 21 & 0x1c00000 | changed4Widened & 0xe000000
                    | changed4Widened & 0x70000000;
            boolean stateChangedForPolicy = (policyMask & 0x70 ^ 0x30) > 32 && composer.f(pagerState)
                    || (policyMask & 0x30) == 32;
            boolean cond2 = ((policyMask & 0x380 ^ 0x180) > 256 && composer.f(snapPosition) || (policyMask & 0x180) == 256)
                    | stateChangedForPolicy
                    | ((policyMask & 0x1c00 ^ 0xc00) > 2048 && composer.g(false) || (policyMask & 0xc00) == 2048)
                    | ((0xe000 & policyMask ^ 0x6000) > 16384 && composer.d(1) || (policyMask & 0x6000) == 16384)
                    | ((policyMask & 0xe000000 ^ 0x6000000) > 67108864 && composer.f(snapAlignment)
                            || (policyMask & 0x6000000) == 67108864)
                    | ((policyMask & 0x70000000 ^ 0x30000000) > 536870912 && composer.f(verticalAlignment)
                            || (policyMask & 0x30000000) == 536870912)
                    | ((policyMask & 0x380000 ^ 0x180000) > 1048576 && composer.c(pageSpacing)
                            || (policyMask & 0x180000) == 1048576)
                    | ((policyMask & 0x1c00000 ^ 0xc00000) > 8388608 && composer.f(flingBehavior)
                            || (policyMask & 0xc00000) == 8388608)
                    | ((changed4Shifted & 0xe ^ 6) > 4 && composer.f(keyboardOptions) || (changed4Shifted & 6) == 4)
                    | composer.f(pageCount)
                    | ((policyMask & 0x70000 ^ 0x30000) > 131072 && composer.d(beyondViewportPageCount)
                            || (policyMask & 0x30000) == 131072)
                    | composer.f(pagerScope);
            Object policyValue = composer.P();
            // gx9 is rebuilt when any one of its inputs reports a change, including the remembered
            // State, pageCount and pagerScope objects, which composer.f compares.
            if (cond2 || policyValue == wrappedValue) {
                policyValue = new gx9(pagerState, snapPosition, pageSpacing, flingBehavior, State, pageCount,
                        verticalAlignment, beyondViewportPageCount, keyboardOptions, pagerScope);
                composer.l0(policyValue);
            }
            es7 snapFlingBehavior = (es7) policyValue;
            af9 vertical = af9.Vertical;
            boolean stateChanged = (stateMask ^ 6) > 4 && composer.f(pagerState) || (changedShifted & 6) == 4;
            boolean cond3 = composer.g(false) | stateChanged;
            Object synchronizerValue = composer.P();
            if (cond3 || synchronizerValue == wrappedValue) {
                synchronizerValue = new ws7(pagerState, false);
                composer.l0(synchronizerValue);
            }
            vs7 pagerDisplaySynchronizer = (vs7) synchronizerValue;
            // The key slot holding 0x20000 marks key as changed; either that or a pagerState
            // change rebuilds ux9.
            boolean keyChanged = (changed3 & 0x70000) == 0x20000 | stateBits == 32;
            Object keyValue = composer.P();
            if (keyChanged || keyValue == wrappedValue) {
                keyValue = new ux9(key, pagerState);
                composer.l0(keyValue);
            }
            ux9 pagerKeyScrollHandler = (ux9) keyValue;
            // The value read through composer.j(ln2.a) is also compared, so the xw9 controller is
            // rebuilt when it differs.
            kn2 State2 = (kn2) composer.j(ln2.a);
            boolean densityChanged = stateBits == 32 | composer.f(State2);
            Object focusValue = composer.P();
            if (densityChanged || focusValue == wrappedValue) {
                focusValue = new xw9(pagerState, State2);
                composer.l0(focusValue);
            }
            xw9 pagerFocusController = (xw9) focusValue;
            aq8 modifierCompanion = aq8.a;
            dq8 snapModifier;
            if (userScrollEnabled) {
                // Each branch opens a group under its own key and closes it with p(false), so the
                // ww9 kept only while scrolling is enabled sits in a group of its own.
                composer.b0(-853822717);
                // Joins the pagerState slot with the beyondViewportPageCount slot, which moves
                // from bits 25 to 27 down to bits 4 to 6.
                int snapMask = stateMask | changed3 >> 21 & 0x70;
                boolean cond4 = (snapMask & 0xe ^ 6) > 4 && composer.f(pagerState) || (snapMask & 6) == 4;
                cond4 |= (snapMask & 0x70 ^ 0x30) > 0x20 && composer.d(beyondViewportPageCount) || (snapMask & 0x30) == 0x20;
                Object wrapped = composer.P();
                if (cond4 || wrapped == wrappedValue) {
                    wrapped = new ww9(pagerState, beyondViewportPageCount);
                    composer.l0(wrapped);
                }
                snapModifier = qdg.c((ww9) wrapped, pagerState.x, orientation);
                composer.p(false);
            } else {
                composer.b0(-853392933);
                composer.p(false);
                // Without user scrolling no extra behaviour is added; the plain aq8.a is used.
                snapModifier = modifierCompanion;
            }
            // The chain starts from the caller's modifier, followed by pagerState.A and
            // pagerState.y, then the vdg.b layer built from State and the synchronizer.
            dq8 modifierChain = vdg.b(modifier.i(pagerState.A).i(pagerState.y), State, pagerDisplaySynchronizer,
                    orientation, userScrollEnabled);
            // When scrolling is enabled, a b1c.a layer with an hs4 over pagerState and the scope
            // comes next. Then come snapModifier, the lmg.f layer with the key and focus helpers,
            // yzc.b, and finally contentPadding through qeg.c. b2g.b receives the result with
            // State, pagerState.v and the remembered gx9.
            b2g.b(State,
                    qeg.c(lmg.f((userScrollEnabled
                                    ? modifierChain.i(b1c.a(modifierCompanion, false,
                                            new hs4(false, pagerState, pagerScope, (byte) 1)))
                                    : modifierChain.i(modifierCompanion)).i(snapModifier),
                            pagerState, orientation, overscrollEffect, userScrollEnabled, pagerKeyScrollHandler,
                            pagerState.r, pagerFocusController)
                            .i(yzc.b(modifierCompanion, pagerState, new ja0((byte) 5, pagerState))),
                            contentPadding, null),
                    pagerState.v, snapFlingBehavior, composer, 0);
        } else {
            composer.V();
        }
        aza updateScope2 = composer.t();
        if (updateScope2 != null) {
            // The rerun lambda receives the caller's original changed and changed2 words, not the
            // locally completed ones.
            updateScope2.d = new is7(pageSpacing, beyondViewportPageCount, changed, changed2, verticalAlignment,
                    content, modifier, contentPadding, overscrollEffect, snapPosition,
                    pagerState, flingBehavior, key, keyboardOptions, userScrollEnabled);
        }
    }

    /**
     * Emits content through p5g.a with one of two colour sets, chosen by enabled, built from the
     * app's primary and on-primary colour resources.
     */
    public static final void ThemedButton(int changed, rs3 content, cv3 composer,
                                          boolean enabled) {
        composer.d0(-802324357);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 = (composer.g(enabled) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // Resource ids are constants but still occupy slots, compared through composer.d.
            changed2 |= composer.d(R.color.color_primary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= composer.d(R.color.color_on_primary) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed2 |= composer.h(content) ? 0x800 : 0x400;
        }
        // 0x493 keeps bit 0 and the "same" bit of all four slots; 0x492 means all four report
        // unchanged and the body may be skipped.
        if (composer.S(changed2 & 1, (changed2 & 0x493) != 0x492)) {
            long colorPrimary = zag.a(R.color.color_primary, composer);
            long colorOnPrimary = zag.a(R.color.color_on_primary, composer);
            long surface = to3.d;
            long onPrimary = to3.c;
            long primaryVariant = to3.f;
            long onError = to3.e;
            fp3 textButtonColorsDefault = gp3.c(colorPrimary, colorPrimary, surface, onPrimary, colorOnPrimary,
                    to3.o, colorOnPrimary, colorOnPrimary, primaryVariant, onError, 2056);
            long error = so3.b;
            fp3 textButtonColorsAlt = new fp3(colorPrimary, colorPrimary, onPrimary, onPrimary, surface, error,
                    wag.d(4293933369L), colorOnPrimary, error, so3.e, to3.r, error, false);
            // enabled true selects the directly constructed fp3, and false the one from gp3.c. The
            // flags pass the content slot (bits 10 to 12) together with the fixed bits 0x1b0.
            p5g.a(enabled ? textButtonColorsAlt : textButtonColorsDefault, s8e.a,
                    g5c.a, content, composer,
                    changed2 & 0x1c00 | 0x1b0, 0);
        } else {
            composer.V();
        }
        aza updateScope = composer.t();
        if (updateScope != null) {
            // Captures the caller's original changed value, so a rerun starts from the same flags.
            updateScope.d = new DispatchLambda2((byte) 1, changed, content, enabled);
        }
    }
}
