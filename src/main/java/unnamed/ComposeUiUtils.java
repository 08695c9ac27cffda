/*
 * Two composables build their UI through the composer, and three helpers map plain values. Each
 * composable passes a fixed key to composer.d0 and folds its argument checks into a bit mask. It
 * does its layout work only when composer.S accepts that mask; otherwise composer.V runs. At the
 * end it stores a block holding its arguments in the d field of the object composer.t returns,
 * when that object is non-null. Layout nodes are opened with f0, created through the shared node
 * factory or reused through o0 depending on the composer.S field, and filled by a5g setters in one
 * fixed order.
 */
package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUiUtils {
    // Full-size box holding a progress indicator and the status text.
    public static final void StatusLabel(StatusItem status, cv3 composer, int i) {
        composer.d0(-1104318059);
        // The check on the status ordinal (-1 for a null status) sets 4 when it passes or 2 when
        // it fails, merged with i. Example: i = 0 and a failing check give 2, so (2 & 3) == 2 and
        // composer.S gets false; a passing check gives 4, and 4 & 3 = 0, so it gets true.
        int i2 = (composer.d(status == null ? -1 : status.ordinal()) ? 4 : 2) | i;
        aza endRestartGroup;
        if (composer.S(i2 & 1, (i2 & 3) != 2)) {
            // A null status stores a StatusLabelBlock with tag 0 and leaves before any node is
            // opened, so nothing is drawn for it.
            if (status == null) {
                endRestartGroup = composer.t();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new StatusLabelBlock(status, i, (byte) 0);
                    return;
                }
                return;
            }
            // Outer node: the jbc.c modifier with ColorValues.surface over the shape plg.a,
            // measured by the policy lm2.c builds from lpb.f.
            vo6 rectangle = plg.a;
            dq8 contentDescription = alf.c(jbc.c, ColorValues.surface, rectangle);
            gc8 rememberPair = lm2.c(lpb.f, false);
            int hashCode = Long.hashCode(composer.T);
            a3a currentCompositionLocalMap = composer.l();
            dq8 materialize = xbg.e(composer, contentDescription);
            nw3 nodeFactory = su3.b;
            // Every node here follows one sequence: the hash of composer.T, the current local map
            // and the materialized modifier are taken first, then f0, then creation or reuse, then
            // the setters for measure policy, local map, hash, pending and modifier, in that
            // order.
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ra1 measurePolicySetter = su3.g;
            a5g.j(composer, rememberPair, measurePolicySetter);
            ra1 localMapSetter = su3.f;
            a5g.j(composer, currentCompositionLocalMap, localMapSetter);
            ra1 composeSetter = su3.j;
            a5g.f(composer, hashCode, composeSetter);
            ru3 pendingSetter = su3.k;
            a5g.i(composer, pendingSetter);
            ra1 modifierSetter = su3.d;
            a5g.j(composer, materialize, modifierSetter);
            fdb roundedShape = gdb.b(16.0F);
            aq8 modifierCompanion = aq8.a;
            // Inner node modifier: iag.b with a rounded 16 shape, ColorPalette2.surface over
            // plg.a, then egg.g with 32 and 28.
            dq8 padSymmetric = egg.g(alf.c(iag.b(modifierCompanion, roundedShape), ColorPalette2.surface, rectangle), 32.0F, 28.0F);
            kh2 alignment = lpb.o;
            // hp3.a takes a 16 spacing value and the lpb.o alignment; the nested node reuses the
            // setters read for the outer node.
            jp3 rememberPair2 = hp3.a(new pk1(16.0F, true, new q20((byte) 25)), alignment, composer, 54);
            int hashCode2 = Long.hashCode(composer.T);
            a3a currentCompositionLocalMap2 = composer.l();
            dq8 materialize2 = xbg.e(composer, padSymmetric);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, rememberPair2, measurePolicySetter);
            a5g.j(composer, currentCompositionLocalMap2, localMapSetter);
            ComposeOutlines.setHashAndUpdate(hashCode2, composer, composeSetter, composer, pendingSetter);
            a5g.j(composer, materialize2, modifierSetter);
            long indicatorColor = AppColors.progressIndicator;
            // The indicator is sized 36 through jbc.n and drawn in AppColors.progressIndicator.
            gga.b(jbc.n(modifierCompanion, 36.0F), indicatorColor, 0.0F, 0L, 0, composer, 54, 28);
            String str = status.text;
            z26 fontFamily = FontFamilyDefaults.defaultFontFamily();
            p46 fontWeight = p46.g;
            long fontSize = og.c(16);
            long lineHeight = og.c(24);
            // Size 16, line height 24, weight p46.g and the default font family; ClickableBadge
            // builds the same style.
            iud textStyle = new iud(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
            psd.b(str, null, AppColors.statusText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
            // These two p(true) calls match the two f0 calls above.
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        // Reached after both the drawn and the skipped path; stores a block with tag 1 holding the
        // same status and the incoming i.
        endRestartGroup = composer.t();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new StatusLabelBlock(status, i, (byte) 1);
    }

    // Shows the toast's icon and message; an effect keyed on the toast id is started with onDismiss.
    public static final void ClickableBadge(ProhibitedWordToast prohibitedWordToast, Function0 onDismiss, long j, cv3 composer, int i) {
        composer.d0(-1211494173);
        long j2 = j;
        // The toast check gives 32 or 16, the onDismiss check 256 or 128, and 0xc00 is always
        // added. Example: i = 2 with both checks failing gives 0xC92; masked with 0x493 that is
        // 0x492 (1170), so composer.S gets false.
        int i2 = (composer.f(prohibitedWordToast) ? 32 : 16) | i | (composer.h(onDismiss) ? 256 : 128) | 0xc00;
        if (composer.S(i2 & 1, (i2 & 0x493) != 1170)) {
            if (prohibitedWordToast == null) {
                aza endRestartGroup = composer.t();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new LambdaDispatcher2(prohibitedWordToast, onDismiss, i, (byte) 21);
                    return;
                }
                return;
            }
            Long id = prohibitedWordToast.id;
            // True only when bits 7 to 9 hold exactly 256: the passing onDismiss check sets 256,
            // and i must add nothing in those bits.
            boolean dismissChanged = (i2 & 0x380) == 256;
            Object delayedAction = composer.P();
            // A new DelayedAction is built and stored through l0 when onDismiss changed or
            // composer.P returned vu3.a; otherwise the stored action is reused across runs.
            if (dismissChanged || delayedAction == vu3.a) {
                delayedAction = new DelayedAction(onDismiss, null, (byte) 1);
                composer.l0(delayedAction);
            }
            jc5.d(composer, id, (Function2) delayedAction);
            mh2 center = lpb.f;
            pm2 boxScope = pm2.a;
            aq8 modifierCompanion = aq8.a;
            // The chain runs from boxScope.b with center, through egg.h with 48, iag.b with a
            // rounded 16 shape and AppColors.paletteColor9 over plg.a, to egg.f with 24 outermost.
            dq8 padAll = egg.f(alf.c(iag.b(egg.h(48.0F, 0.0F, 2, boxScope.b(modifierCompanion, center)), gdb.b(16.0F)), AppColors.paletteColor9, plg.a), 24.0F);
            kh2 alignment = lpb.o;
            jp3 rememberPair = hp3.a(new pk1(8.0F, true, new q20((byte) 25)), alignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            a3a currentCompositionLocalMap = composer.l();
            dq8 materialize = xbg.e(composer, padAll);
            nw3 nodeFactory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, rememberPair, su3.g);
            a5g.j(composer, currentCompositionLocalMap, su3.f);
            a5g.f(composer, hashCode, su3.j);
            a5g.i(composer, su3.k);
            a5g.j(composer, materialize, su3.d);
            // Ordinal 0 picks toastIcon and 1 picks toastAlternateIcon. Any other ordinal reports
            // through ErrorReporter2 and returns before the text, the p(true) and the stored
            // block.
            int ordinal = prohibitedWordToast.kind.ordinal();
            j25 icon;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ErrorReporter2.report();
                    return;
                }
                icon = (j25) AppIcons.toastAlternateIcon.getValue();
            } else {
                icon = (j25) AppIcons.toastIcon.getValue();
            }
            jlf.b(n27.a(icon, composer, 0), null, jbc.n(modifierCompanion, 24.0F), null, null, 0.0F, null, composer, 440, 120);
            String message = prohibitedWordToast.message;
            z26 fontFamily = FontFamilyDefaults.defaultFontFamily();
            p46 fontWeight = p46.g;
            long fontSize = og.c(16);
            long lineHeight = og.c(24);
            iud textStyle = new iud(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
            psd.b(message, null, ColorPalette2.surface, 0L, null, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65018);
            composer.p(true);
            // After a drawn pass the stored block gets 2000 in place of the caller's j; a skipped
            // pass keeps j.
            j2 = 2000L;
        } else {
            composer.V();
        }
        aza endRestartGroup2 = composer.t();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new ClickableBadgeBlock(prohibitedWordToast, onDismiss, j2, i);
        }
    }

    /**
     * Only a BooleanFlag can give true, through its enabled field. ReadyState and ErrorState give
     * false, and any other value, null included, is reported through ErrorReporter2 and also gives
     * false.
     */
    public static final boolean isRevealed(Option isRevealed) {
        if (isRevealed instanceof ReadyState) {
            return false;
        }
        if (isRevealed instanceof ErrorState) {
            return false;
        }
        if (isRevealed instanceof BooleanFlag) {
            return ((BooleanFlag) isRevealed).enabled;
        }
        ErrorReporter2.report();
        return false;
    }

    /**
     * On SDK 31 and above the value comes from z55.b; older levels always get 0.
     */
    public static float getEdgeDistance(EdgeEffect getEdgeDistance) {
        if (Build.VERSION.SDK_INT >= 31) {
            return z55.b(getEdgeDistance);
        }
        return 0.0f;
    }

    /**
     * On SDK 31 and above z55.c supplies the result; older levels pass the arguments to y55.a and
     * return f itself.
     */
    public static float onEdgePull(EdgeEffect onEdgePull, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return z55.c(onEdgePull, f, f2);
        }
        y55.a(onEdgePull, f, f2);
        return f;
    }
}
