/*
 * Builds two composable screens from composer calls, and holds eleven prebuilt rs3 content tokens
 * and a logging helper. ShowPopupDialog and ScriptInputField share one pattern. Each null-checks
 * its required arguments and folds per-argument flag pairs from the caller's changed and
 * defaultBits masks into bit words. It then either calls V when S returns false, or applies
 * defaults and emits content. Afterwards, when t() returns an object, its d field gets a function
 * holding every original argument and mask. ScriptInputField shares state between its parts
 * through objects read with P(); when P() returns the vu3.a sentinel, a new object is built and
 * passed to l0.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class AiEffectComposables {
    /**
     * Filled once in the static initializer. Each token pairs a fixed int key with a content
     * lambda chosen by a byte tag, and all eleven pass false as the third argument.
     */
    public static final rs3 themeTokenA;
    public static final rs3 themeTokenB;
    public static final rs3 themeTokenC;
    public static final rs3 themeTokenD;
    public static final rs3 themeTokenE;
    public static final rs3 themeTokenF;
    public static final rs3 themeTokenG;
    public static final rs3 themeTokenH;
    public static final rs3 themeTokenI;
    public static final rs3 themeTokenJ;
    public static final rs3 themeTokenK;

    static {
        // Byte tags are distinct within each lambda class: SingletonContentLambda gets 21 through
        // 29 and SecondarySingletonContentLambda gets 10 and 11.
        SingletonContentLambda contentA = new SingletonContentLambda((byte) 21);
        themeTokenA = new rs3(1850685269, contentA, false);
        SecondarySingletonContentLambda contentB = new SecondarySingletonContentLambda((byte) 10);
        themeTokenB = new rs3(-1639942210, contentB, false);
        SingletonContentLambda contentC = new SingletonContentLambda((byte) 24);
        themeTokenC = new rs3(753702554, contentC, false);
        SecondarySingletonContentLambda contentD = new SecondarySingletonContentLambda((byte) 11);
        themeTokenD = new rs3(572204995, contentD, false);
        SingletonContentLambda contentE = new SingletonContentLambda((byte) 25);
        themeTokenE = new rs3(-913063101, contentE, false);
        SingletonContentLambda contentF = new SingletonContentLambda((byte) 26);
        themeTokenF = new rs3(1020338494, contentF, false);
        SingletonContentLambda contentG = new SingletonContentLambda((byte) 27);
        themeTokenG = new rs3(1753850344, contentG, false);
        SingletonContentLambda contentH = new SingletonContentLambda((byte) 28);
        themeTokenH = new rs3(-607715357, contentH, false);
        SingletonContentLambda contentI = new SingletonContentLambda((byte) 29);
        themeTokenI = new rs3(2014857297, contentI, false);
        SingletonContentLambda contentJ = new SingletonContentLambda((byte) 22);
        themeTokenJ = new rs3(292950924, contentJ, false);
        SingletonContentLambda contentK = new SingletonContentLambda((byte) 23);
        themeTokenK = new rs3(881105148, contentK, false);
    }

    /**
     * Emits a popup whose body is the given rs3 content wrapped in a SwitchingComposeLambda, with
     * onDismiss passed both to the outer window call and into that body.
     */
    public static final void ShowPopupDialog(ns4 dialogProperties, Function0 onDismiss, long containerColor, rs3 content, cv3 composer, int changed, int defaultBits) {
        ns4 resolvedProperties;
        // getClass() throws NullPointerException for a null onDismiss before anything is emitted.
        onDismiss.getClass();
        composer.d0(-1773464361);
        // Slot 0 (dialogProperties) is forced to 6, so it never comes from a composer probe. The
        // later slots start three bits apart: onDismiss at 0x30, containerColor at 0x180 and
        // content at 0xc00.
        int bits = changed | 6;
        // A slot is probed only when the caller left it zero; otherwise the caller's bits are
        // kept. For example, changed = 0x20 keeps 32 for onDismiss without calling h.
        if ((changed & 0x30) == 0) {
            bits |= composer.h(onDismiss) ? 32 : 16;
        }
        // Bit 4 of defaultBits marks containerColor as not supplied. Its slot is then set to both
        // bits (0x180), and the running branch replaces the color with to3.A.
        int defaultMask = defaultBits & 4;
        if (defaultMask != 0) {
            bits |= 0x180;
        } else if ((changed & 0x180) == 0) {
            bits |= composer.e(containerColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            bits |= composer.h(content) ? 2048 : 1024;
        }
        // The second argument is false only when bit 0 is clear and bits 0x2, 0x10, 0x80 and 0x400
        // are all set. That happens when every probe chose its lower value (16, 128, 1024).
        if (!composer.S(bits & 1, (bits & 0x493) != 1170)) {
            // When S returns false, nothing is emitted and the incoming dialogProperties is kept
            // for the stored function.
            composer.V();
            resolvedProperties = dialogProperties;
        } else {
            // The running branch never reads dialogProperties. It builds ns4(7, false, false) for
            // the body lambda, while the outer call gets a separate ns4(2, false, false).
            ns4 properties = new ns4(7, false, false);
            if (defaultMask != 0) {
                containerColor = to3.A;
            }
            resolvedProperties = properties;
            // bits >> 3 & 0xe moves onDismiss's slot down into the lowest slot, so 32 becomes 4
            // and 16 becomes 2. The fixed 0x1b0 is OR-ed on for the other arguments.
            androidx.compose.ui.window.a.a(onDismiss, new ns4(2, false, false),
                    sbg.g(304489582, new SwitchingComposeLambda(resolvedProperties, onDismiss, containerColor, content), composer),
                    composer, bits >> 3 & 0xe | 0x1b0, 0);
        }
        // The DispatchFunction24 holds the original changed and defaultBits, not the computed
        // bits, together with the resolved properties and the possibly defaulted color.
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new DispatchFunction24(resolvedProperties, onDismiss, containerColor, content, changed, defaultBits);
        }
    }

    /**
     * Renders a bordered column with the text drawn by vb2.b, a label chip, a length counter, an
     * optional invoked slot and a clear action. Defaults come from defaultBits bits 0x8 to 0x1000,
     * and change flags sit in two words, bits and bits2.
     */
    public static final void ScriptInputField(dq8 modifier, String text, String hint, Integer maxLength, Integer warnLength, Long estimatedSeconds, Function2 onValueChange, boolean enabled, boolean readOnly, boolean showCounter, boolean isError, int flags, Function0 onClick, Function1 onLongClick, cv3 composer, int changed, int changed2, int defaultBits) {
        // text, hint and onLongClick must be non-null, because getClass() throws before anything
        // is emitted. The Integer, Long and other function parameters are not checked.
        text.getClass();
        hint.getClass();
        onLongClick.getClass();
        composer.d0(-541192574);
        // modifier's slot is probed only when the caller left bits 0x6 clear. text's slot (32 or
        // 16) is always recomputed from f(text), whatever the caller passed there.
        int bits = ((changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed) | (composer.f(text) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            bits |= composer.f(hint) ? 256 : 128;
        }
        // Each defaultable argument follows one pattern: its defaultBits bit forces the slot to
        // both bits (here 0xc00) and later replaces the value, and otherwise the slot is probed.
        // warnLength, estimatedSeconds, isError and flags are probed even when the caller's slot
        // is already set.
        int maskMax = defaultBits & 8;
        if (maskMax != 0) {
            bits |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            bits |= composer.f(maxLength) ? 2048 : 1024;
        }
        int maskWarn = defaultBits & 0x10;
        if (maskWarn != 0) {
            bits |= 0x6000;
        } else {
            bits |= composer.f(warnLength) ? 16384 : 8192;
        }
        int maskSeconds = defaultBits & 0x20;
        if (maskSeconds != 0) {
            bits |= 0x30000;
        } else {
            bits |= composer.f(estimatedSeconds) ? 131072 : 65536;
        }
        int maskChange = defaultBits & 0x40;
        if (maskChange != 0) {
            bits |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            bits |= composer.h(onValueChange) ? 1048576 : 524288;
        }
        int maskEnabled = defaultBits & 0x80;
        if (maskEnabled != 0) {
            bits |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            bits |= composer.g(enabled) ? 8388608 : 4194304;
        }
        int maskReadOnly = defaultBits & 0x100;
        if (maskReadOnly != 0) {
            bits |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            bits |= composer.g(readOnly) ? 67108864 : 33554432;
        }
        int maskCounter = defaultBits & 0x200;
        if (maskCounter != 0) {
            bits |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            bits |= composer.g(showCounter) ? 536870912 : 268435456;
        }
        // isError, flags, onClick and onLongClick go into a second word, bits2, whose slots
        // restart at mask 0x6, then 0x70, 0x380 and 0x1c00.
        int maskError = defaultBits & 0x400;
        int bits2;
        if (maskError != 0) {
            bits2 = changed2 | 6;
        } else {
            bits2 = changed2 | (composer.g(isError) ? 4 : 2);
        }
        int maskFlags = defaultBits & 0x800;
        if (maskFlags != 0) {
            bits2 |= 0x30;
        } else {
            bits2 |= composer.d(flags) ? 32 : 16;
        }
        int maskClick = defaultBits & 0x1000;
        if (maskClick != 0) {
            bits2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            bits2 |= composer.h(onClick) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            bits2 |= composer.h(onLongClick) ? 2048 : 1024;
        }
        // Runs the body unless both words show only low markers. 0x12492493 tests bit 0 and the
        // middle bit of all ten slots of bits, and 306783378 is exactly those ten middle bits;
        // 0x493 tests four slots of bits2 the same way.
        if (composer.S(bits & 1, (0x12492493 & bits) != 306783378 || (bits2 & 0x493) != 1170)) {
            // Defaults apply only in the running branch, and a value passed for a flagged argument
            // is discarded. For example, defaultBits 0x8 with maxLength 40 still ends up with
            // maxLength null.
            if (maskMax != 0) {
                maxLength = null;
            }
            if (maskWarn != 0) {
                warnLength = null;
            }
            if (maskSeconds != 0) {
                estimatedSeconds = null;
            }
            if (maskChange != 0) {
                onValueChange = null;
            }
            if (maskEnabled != 0) {
                enabled = false;
            }
            if (maskReadOnly != 0) {
                readOnly = false;
            }
            if (maskCounter != 0) {
                showCounter = false;
            }
            if (maskError != 0) {
                isError = false;
            }
            if (maskFlags != 0) {
                flags = 0;
            }
            wo8 empty = vu3.a;
            // The default onClick is a ModeSwitchFunction2 tagged 17, built only when defaultBits
            // has 0x1000 and P() returns the sentinel.
            if (maskClick != 0) {
                Object o = composer.P();
                if (o == empty) {
                    o = new ModeSwitchFunction2((byte) 17);
                    composer.l0(o);
                }
                onClick = (Function0) o;
            }
            Object o = composer.P();
            if (o == empty) {
                // A c44 from jc5.i over an empty coroutine context, later captured by
                // LauncherResultCallback.
                o = jc5.i(EmptyCoroutineContext.INSTANCE, composer);
                composer.l0(o);
            }
            c44 scope = (c44) o;
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // One 8-unit shape serves both the outer clip and the optional border, so the two
            // outlines match.
            fdb border = gdb.b(8.0F);
            Object o1 = composer.P();
            if (o1 == empty) {
                // A float holder starting at 0.0; its value, read through d(), feeds ffg.f on the
                // outer modifier.
                o1 = ckf.a(0.0F);
                composer.l0(o1);
            }
            za1 anim = (za1) o1;
            Object o2 = composer.P();
            if (o2 == empty) {
                // A Boolean holder starting false. It is handed to EffectLambda and read when
                // choosing colorIndex.
                o2 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(o2);
            }
            qu8 focusState = (qu8) o2;
            Integer flagsKey = flags;
            // EffectLambda is rebuilt when the flags slot reads 32 or h(anim) is true, and jc5.d
            // receives the boxed flags as its key.
            boolean z4 = (bits2 & 0x70) == 32 | composer.h(anim);
            Object o3 = composer.P();
            if (z4 || o3 == empty) {
                o3 = new EffectLambda(flags, anim, focusState, null);
                composer.l0(o3);
            }
            jc5.d(composer, flagsKey, (Function2) o3);
            // colorIndex is 1 when isError or the holder is true. For example, both false gives 0,
            // which leaves the border modifier as the plain aq8.a.
            int colorIndex = !isError && !((Boolean) focusState.getValue()).booleanValue() ? 0 : 1;
            lk lk1 = new lk((byte) 6);
            boolean h = composer.h(scope);
            // The callback over scope and onLongClick is rebuilt when h(scope) is true or the
            // onLongClick slot in bits2 reads 2048.
            boolean z5 = h | ((bits2 & 0x1c00) == 2048);
            Object o4 = composer.P();
            if (z5 || o4 == empty) {
                o4 = new LauncherResultCallback(scope, onLongClick, (byte) 1);
                composer.l0(o4);
            }
            m98 m = tqg.c(lk1, (Function1) o4, composer, 0);
            dq8 dq1 = jbc.t(jbc.d(modifier, 1.0F), 3);
            // The modifier chain applies full width, jbc.t(…, 3), ffg.f with the animated float, a
            // clip to the shared shape, the background color, and then the optional to3.o border.
            dq8 dq2 = iag.b(ffg.f(((Number) anim.d()).floatValue(), 0.0F, 2, dq1), border);
            long d = wag.d(4294375158L); // #F6F6F6
            vo6 a2 = plg.a;
            dq8 dq3 = alf.c(dq2, d, a2);
            aq8 a3 = aq8.a;
            dq8 dq4;
            if (colorIndex != 0) {
                dq4 = x3g.a(a3, 1.0F, to3.o, border);
            } else {
                dq4 = a3;
            }
            dq8 dq5 = dq3.i(dq4);
            // Node set-up for the column: the hash of composer.T, the l() result and the xbg.e
            // modifier are taken before f0, then passed to a5g setters with su3 keys. The inner
            // row repeats these steps, and the two f0 calls are matched by the two p(true) calls
            // at the end.
            jp3 jp = hp3.a(sk1.c, lpb.n, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            a3a a3a1 = composer.l();
            dq8 dq6 = xbg.e(composer, dq5);
            tu3.r0.getClass();
            nw3 b = su3.b;
            composer.f0();
            // This reads the field composer.S, not the method S; it picks k(b) or o0().
            if (composer.S) {
                composer.k(b);
            } else {
                composer.o0();
            }
            ra1 g = su3.g;
            a5g.j(composer, jp, g);
            ra1 f = su3.f;
            a5g.j(composer, a3a1, f);
            ra1 j = su3.j;
            a5g.f(composer, hashCode, j);
            ru3 k = su3.k;
            a5g.i(composer, k);
            ra1 d1 = su3.d;
            a5g.j(composer, dq6, d1);
            int bit7 = bits2 & 0x1c00;
            // This flag and maskLong both test the onLongClick slot. The TaggedFunction1 built
            // here wraps onLongClick and becomes vb2.b's second argument.
            int maskFocus = (bit7 == 2048) ? 1 : 0;
            Object o6 = composer.P();
            if (maskFocus != 0 || o6 == empty) {
                o6 = new TaggedFunction1(onLongClick, (byte) 14);
                composer.l0(o6);
            }
            Function1 function5 = (Function1) o6;
            // coerceAtMost(1.0F, Float.MAX_VALUE) is always 1.0F, so zp7 always gets 1.0F and
            // true.
            dq8 dq7 = egg.j(egg.h(12.0F, 0.0F, 2, jbc.d(a3, 1.0F).i(new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true))), 0.0F, 8.0F, 0.0F, 4.0F, 5);
            long c5 = og.c(14);
            p46 p = new p46(350);
            long e = to3.e;
            // bits >> 3 & 0xe moves text's slot into vb2.b's lowest slot (for example, 32 becomes
            // 4). A LabeledTextLambda over text and hint is the last content argument.
            vb2.b(text, function5, dq7, false, false, new iud(e, c5, p, null, null, 0L, null, null, 0, 0L, null, null, 16777208), null, null, false, 0, 0, null, null, null, null, sbg.g(832673589, new LabeledTextLambda(text, hint, (byte) 1), composer), composer, bits >> 3 & 0xe, 196608, 32728);
            dq8 dq9 = egg.j(egg.h(12.0F, 0.0F, 2, jbc.t(jbc.d(a3, 1.0F), 3)), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            lh2 m1 = lpb.m;
            tdb tdb1 = sdb.a(sk1.a, m1, composer, 48);
            int hashCode1 = Long.hashCode(composer.T);
            a3a a3a2 = composer.l();
            dq8 dq10 = xbg.e(composer, dq9);
            composer.f0();
            if (composer.S) {
                composer.k(b);
            } else {
                composer.o0();
            }
            a5g.j(composer, tdb1, g);
            a5g.j(composer, a3a2, f);
            y03.s(hashCode1, composer, j, composer, k);
            a5g.j(composer, dq10, d1);
            // The label chip shows when text is empty or readOnly is true; otherwise an empty b0
            // group is opened. The p(false) after the if closes whichever group was opened.
            if (text.length() == 0 || readOnly) {
                composer.b0(2136547677);
                fdb a4 = gdb.a;
                dq8 dq11 = iag.b(a3, a4);
                // The click action is rebuilt when the onClick slot reads 256 or h returns true
                // for m or context.
                boolean z6 = (bits2 & 0x380) == 256 | composer.h(m) | composer.h(context);
                Object o7 = composer.P();
                if (z6 || o7 == empty) {
                    Function0 function6;
                    o7 = new LauncherClickAction(function6 = onClick, m, context, (byte) 14, false);
                    onClick = function6;
                    composer.l0(o7);
                }
                dq8 dq12 = egg.g(x3g.a(dh3.b(dq11, false, null, (Function0) o7, 15), 1.0F, wag.b(0x26000000), a4), 12.0F, 2.0F);
                String s = ikf.c(R.string.general_my_script, composer);
                psd.b(s, dq12, e, og.c(12), new p46(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
            } else {
                composer.b0(2130054758);
            }
            composer.p(false);
            // When text is empty or enabled is true, a non-null onValueChange is invoked with the
            // composer. Its flags are its slot from bits shifted down by 18, so 0x180000 lands in
            // bits 1–3.
            if (text.length() == 0 || enabled) {
                composer.b0(346050073);
                if (onValueChange == null) {
                    composer.b0(2137654717);
                    composer.p(false);
                } else {
                    composer.b0(346051268);
                    onValueChange.invoke(composer, bits >> 18 & 0xe);
                    composer.p(false);
                    Unit unit = Unit.INSTANCE;
                }
            } else {
                composer.b0(2130054758);
            }
            composer.p(false);
            j97.e(composer, new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            // With maxLength set and text empty, only the bracketed literal containing maxLength
            // is shown. With showCounter true and the length below maxLength, the length comes
            // first; for example, 12 characters and maxLength 50 give 12 followed by the literal
            // with 50. Otherwise a set estimatedSeconds shows the length plus the formatted
            // seconds string, and failing that just the length.
            if (maxLength != null && (text.length() == 0 || showCounter && text.length() < maxLength.intValue())) {
                composer.b0(2137983070);
                psd.b(text.length() == 0 ? "(至少输入" + maxLength + "字)" : text.length() + "（至少输入" + maxLength + "字） ", null, to3.o, og.c(12), new p46(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.p(false);
            } else if (estimatedSeconds != null) {
                composer.b0(2138453030);
                // The count turns to3.o once the length exceeds warnLength. With warnLength 200,
                // 201 characters are to3.o, while exactly 200 stays to3.f.
                psd.b(text.length() + " " + ikf.d(R.string.selling_avatar_tts_estimate_seconds, new Object[]{estimatedSeconds}, composer) + " ", null, (warnLength != null && text.length() > warnLength.intValue()) ? to3.o : to3.f, og.c(12), new p46(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.p(false);
            } else {
                composer.b0(2139087104);
                psd.b(String.valueOf(text.length()), null, (warnLength != null && text.length() > warnLength.intValue()) ? to3.o : to3.f, og.c(12), new p46(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.p(false);
            }
            // The limit suffix is drawn separately in to3.f, so 120 characters with warnLength 200
            // read as 120 then /200.
            if (warnLength != null) {
                composer.b0(2139544540);
                psd.b("/" + warnLength, null, to3.f, og.c(12), new p46(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            } else {
                composer.b0(2130054758);
            }
            composer.p(false);
            j97.e(composer, jbc.r(a3, 12.0F));
            j97.e(composer, alf.c(iag.b(jbc.f(jbc.r(a3, 1.0F), 14.0F), gdb.b(1.0F)), wag.b(0x26000000), a2));
            Object o8 = composer.P();
            if (o8 == empty) {
                o8 = y03.d(composer);
            }
            rt8 rt = (rt8) o8;
            int maskLong = (bit7 == 2048) ? 1 : 0;
            Object o9 = composer.P();
            if (maskLong != 0 || o9 == empty) {
                // The clear label's click handler is a SelectHandler around onLongClick, rebuilt
                // when that slot reads 2048. Its color is composer.j(gp3.a).e() only while text is
                // non-empty, and to3.a otherwise.
                o9 = new SelectHandler(onLongClick, (byte) 6);
                composer.l0(o9);
            }
            dq8 dq13 = egg.j(dh3.a(a3, rt, null, false, null, (Function0) o9, 28), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            String s = ikf.c(R.string.general_clear, composer);
            long e1;
            if (text.length() > 0) {
                composer.b0(2140769474);
                e1 = ((fp3) composer.j(gp3.a)).e();
                composer.p(false);
            } else {
                composer.b0(2140842293);
                composer.p(false);
                e1 = to3.a;
            }
            psd.b(s, dq13, e1, og.c(12), new p46(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        // As in ShowPopupDialog, the d field receives every argument with the original changed,
        // changed2 and defaultBits.
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new TextStyle(modifier, text, hint, maxLength, warnLength, estimatedSeconds, onValueChange, enabled, readOnly, showCounter, isError, flags, onClick, onLongClick, changed, changed2, defaultBits);
        }
    }

    /**
     * Logs str at error level through android.util.Log under one fixed tag.
     */
    public static void logError(String str) {
        Log.e("bef_effect_ai", str);
    }
}
