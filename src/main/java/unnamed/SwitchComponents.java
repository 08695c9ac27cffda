/*
 * Three composable functions that pass a composer and change flags through every call.
 * SwitchWithContent fills in a default modifier and colors, wraps its content in a lambda and
 * hands it to SwitchBox. SwitchBox builds a modifier chain from colors.a and the given modifier
 * and runs the content inside it. SwitchRow builds a clickable row with an optional icon and a
 * text, and picks colors by isEnabled. Each function ends by storing a lambda with its arguments
 * in the scope from composer.t when that scope exists.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public abstract class SwitchComponents {

    public static final l14 Defaults;

    // Lays out the content inside a container filled with the background color.
    public static final void SwitchBox(l14 colors, dq8 modifier, rs3 content, cv3 composer, int changed) {
        composer.d0(-527864079);
        // Compose change flags: each parameter owns a group of bits.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        // 147 covers bit 0 and the low bit of each parameter's pair. dirty & 147 equals 146 only
        // when bit 0 is clear and all three parameters carry the lower mark (2, 16, 128), and only
        // that case passes false.
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            lh2 verticalAlignment = n14.a;
            dq8 backgroundModifier = gdg.d(alf.c(xrg.d(modifier, 3.0F, gdb.b(4.0F), false, 0L, 0L, 28), colors.a, plg.a), nb7.Max);
            dq8 scrollModifier = kmg.f(egg.h(0.0F, n14.d, 1, backgroundModifier), kmg.e(0, 1, composer), true);
            // Moves the content bits up three places for the call below. For example, content
            // marked 256 becomes 2048 here, and 2048 >> 6 & 112 | 6 = 38 is what the content
            // receives.
            int contentChanged = dirty << 3 & 7168;
            jp3 measurePolicy = hp3.a(sk1.c, lpb.n, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materializedModifier = xbg.e(composer, scrollModifier);
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            a5g.j(composer, measurePolicy, su3.g);
            a5g.j(composer, localMap, su3.f);
            a5g.f(composer, Integer.valueOf(compositeKeyHash), su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materializedModifier, su3.d);
            content.invoke(kp3.a, composer, Integer.valueOf(contentChanged >> 6 & 112 | 6));
            composer.p(true);
        } else {
            composer.V();
        }
        // Runs on both paths, and the stored lambda keeps the caller's changed value, not dirty.
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableArgsLambda(colors, modifier, content, changed, (byte) 8);
        }
    }

    public static final void SwitchWithContent(dq8 modifier, l14 colors, Function1 content, cv3 composer, int changed,
            int defaults) {
        composer.d0(-625529233);
        int modifierDefault = defaults & 1;
        int dirty;
        // A defaulted parameter gets both bits of its pair (6 for modifier, 48 for colors) instead
        // of a composer check.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        }
        int colorsDefault = defaults & 2;
        dirty = (colorsDefault != 0 ? dirty | 48 : dirty | (composer.f(colors) ? 32 : 16)) | (composer.h(content) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            if (modifierDefault != 0) {
                modifier = aq8.a;
            }
            if (colorsDefault != 0) {
                colors = Defaults;
            }
            // The flags are remapped to SwitchBox's order: modifier bits move up three places,
            // colors bits move down three, and content is fixed at 384. For example, modifier 4
            // and colors 32 give 32 | 4 | 384 = 420.
            SwitchBox(colors, modifier, sbg.g(-250345048, new AiRemovalContentLambda(content, colors, (byte) 15), composer),
                    composer, dirty << 3 & 112 | (dirty >> 3 & 14 | 384));
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // Captures modifier and colors after the defaults have been filled in, together with
            // the original changed and defaults bits.
            scope.d = new ArgumentBoundLambda((byte) 2, changed, defaults, modifier, colors, content);
        }
    }

    public static final void SwitchRow(String text, boolean isEnabled, l14 colors, dq8 modifier, Function3 icon,
            Function0 onClick, cv3 composer, int changed) {
        composer.d0(-2001167027);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(isEnabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(colors) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(icon) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }
        // 74898 is the lower mark for all six parameters (2, 16, 128, 1024, 8192, 65536). Only
        // that combination with bit 0 clear passes false.
        if (composer.S(dirty & 1, (74899 & dirty) != 74898)) {
            lh2 verticalAlignment = n14.a;
            float dp = n14.c;
            pk1 spacedAligned = new pk1(dp, true, new ArgsInvoker((byte) 25));
            // The remembered click handler is rebuilt when the enabled flag or the callback changed.
            int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 458752) == 131072 ? 1 : 0);
            Object clickHandler = composer.P();
            // A slot value equal to vu3.a also leads to a new handler, which l0 stores; any other
            // slot value is reused as the handler.
            if (invalid != 0 || clickHandler == vu3.a) {
                clickHandler = new EnabledClickLambda(isEnabled, onClick, (byte) 4);
                composer.l0(clickHandler);
            }
            dq8 paddedModifier = egg.h(dp, 0.0F, 2,
                    jbc.p(jbc.d(dh3.b(modifier, isEnabled, text, (Function0) clickHandler, 12), 1.0F), 112.0F, 48.0F, 280.0F, 48.0F));
            tdb rowMeasurePolicy = sdb.a(spacedAligned, verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materializedModifier = xbg.e(composer, paddedModifier);
            nw3 constructor = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ra1 measurePolicySetter = su3.g;
            a5g.j(composer, rowMeasurePolicy, measurePolicySetter);
            ra1 localsSetter = su3.f;
            a5g.j(composer, localMap, localsSetter);
            ra1 keyHashSetter = su3.j;
            a5g.f(composer, Integer.valueOf(compositeKeyHash), keyHashSetter);
            ru3 reuseUpdater = su3.k;
            a5g.i(composer, reuseUpdater);
            ra1 modifierSetter = su3.d;
            a5g.j(composer, materializedModifier, modifierSetter);
            // Both branches open a group, with keys one apart. Only the icon branch builds a
            // nested layout before its group is closed with p(false).
            if (icon == null) {
                composer.b0(-1597947094);
                composer.p(false);
            } else {
                composer.b0(-1597947093);
                float iconPadding = n14.e;
                dq8 iconModifier = jbc.l(aq8.a, iconPadding, 0.0F, iconPadding, iconPadding, 2);
                gc8 iconMeasurePolicy = lm2.c(lpb.b, false);
                int iconKeyHash = Long.hashCode(composer.T);
                a3a iconLocalMap = composer.l();
                dq8 iconMaterializedModifier = xbg.e(composer, iconModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                a5g.j(composer, iconMeasurePolicy, measurePolicySetter);
                a5g.j(composer, iconLocalMap, localsSetter);
                y03.s(iconKeyHash, composer, keyHashSetter, composer, reuseUpdater);
                a5g.j(composer, iconMaterializedModifier, modifierSetter);
                // Enabled rows use colors.c for the icon and colors.b for the text, and disabled
                // rows use colors.e and colors.d.
                long iconColor = isEnabled ? colors.c : colors.e;
                icon.invoke(new so3(iconColor), composer, 0);
                composer.p(true);
                composer.p(false);
            }
            long textColor = isEnabled ? colors.b : colors.d;
            byte textFlag = n14.b;
            iud textStyle = new iud(textColor, n14.h, n14.i, null, null, n14.k, null, null, textFlag, n14.j, null, null, 16613240);
            // Of the caller's flags, only the text's bits (dirty & 14) are forwarded, combined
            // with the fixed 1572864.
            i2g.b(text, new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), textStyle, null, 0, false, 1, 0, null,
                    composer, dirty & 14 | 1572864, 952);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchRowRestartLambda(text, isEnabled, colors, modifier, icon, onClick, changed);
        }
    }

    static {
        uyb inherit1 = uyb.Inherit;
        w35 centerPositionProvider = w81.a;
        uyb inherit2 = uyb.Inherit;
        uyb inherit3 = uyb.Inherit;
        long color;
        // so3.e is the first color and so3.b fills the next two. The last two come from so3.b with
        // 0.38 applied to that same color.
        Defaults = new l14(so3.e, color = so3.b, color, so3.b(color, 0.38F), so3.b(color, 0.38F));
    }
}
