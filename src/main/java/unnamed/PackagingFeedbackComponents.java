/*
 * Draws a feedback banner (close button, countdown ring, title and two option rows) and a feedback
 * dialog through direct composer calls, and adds small geometry, layout and hash helpers. Each
 * drawing method widens its changed flags into a dirty mask from per-parameter checks. It emits
 * content only when composer.S allows and otherwise calls composer.V(). Each then hands its
 * arguments and its original changed value to the scope from composer.t(), when one exists. The
 * banner draws both option rows through packagingFeedbackRow and remaps its own flag bits into the
 * row's parameter slots.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * Compose rendering for the packaging-feedback banner and dialog, plus a few small shared helpers.
 */
public abstract class PackagingFeedbackComponents {

    /** One feedback option: a clickable row with an icon box followed by its label. */
    public static final void packagingFeedbackRow(String text, float iconBoxSize, float rowHeight, String tag,
            Function0 onClick, rs3 icon, cv3 composer, int changed) {
        composer.d0(810757743);
        int dirty;
        // Each parameter owns two flag bits, at 0x6, 0x30, 0x180, 0xc00, 0x6000 and 0x30000. A
        // slot the caller already filled is kept; otherwise it gets the higher flag (4, 32, ...)
        // when the composer check is true and the lower flag (2, 16, ...) when it is false.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(iconBoxSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(rowHeight) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(tag) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(icon) ? 131072 : 65536;
        }
        // 0x12493 picks bit 0 and the lower flag of all six slots. The second argument is false
        // only when every lower flag is set and bit 0 is clear (2+16+128+1024+8192+65536 = 74898).
        // When S returns false, the else branch calls V() instead of emitting the row.
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            aq8 modifierCompanion = aq8.a;
            dq8 rowModifier = egg.j(ClickModifiers.clickable(eog.i(alf.c(iag.b(jbc.f(modifierCompanion, rowHeight),
                    gdb.a()), ThemeColors3.focusColor, plg.a), tag), onClick, composer), 8.0F, 0.0F, 8.0F, 0.0F, 10);
            lh2 centerVertically = lpb.l;
            tdb rowPolicy = sdb.a(sk1.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materializedRow = xbg.e(composer, rowModifier);
            tu3.r0.getClass();
            nw3 nodeFactory = su3.b;
            // Node setup runs f0, then k(nodeFactory) when composer.S is true or o0() otherwise,
            // then the a5g calls with su3.g, su3.f, su3.j/su3.k and su3.d in that order; the icon
            // box below repeats this sequence.
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, rowPolicy, setMeasurePolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            ra1 setKeyHash = su3.j;
            a5g.f(composer, keyHashValue, setKeyHash);
            ru3 keyHashUpdate = su3.k;
            a5g.i(composer, keyHashUpdate);
            ra1 setModifier = su3.d;
            a5g.j(composer, materializedRow, setModifier);
            // The icon box is set up after the row's setters and before the label text, which
            // fixes the icon-then-label order.
            dq8 boxModifier = jbc.n(modifierCompanion, iconBoxSize);
            gc8 boxPolicy = lm2.c(lpb.f, false);
            int boxKeyHash = Long.hashCode(composer.T);
            a3a boxLocalMap = composer.l();
            dq8 materializedBox = xbg.e(composer, boxModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, boxPolicy, setMeasurePolicy);
            a5g.j(composer, boxLocalMap, setLocalMap);
            OutlineHelpers.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            a5g.j(composer, materializedBox, setModifier);
            // dirty >> 15 & 0xe moves the icon flags from the 0x30000 region down to the low 0xe
            // slot, so they travel with icon.
            SharedOutlines.invokeContentAndEndNode(dirty >> 15 & 0xe, icon, composer, true);
            iud labelStyle = (iud) ThemeColors3.rowTextStyle.invoke(14, 22);
            long textColor = so3.e;
            // 0xe & dirty forwards only the text flags, since text is the first argument here; the
            // other flags are constants.
            psd.b(text, egg.j(modifierCompanion, 4.0F, 0.0F, 0.0F, 0.0F, 14), textColor, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0xe & dirty | 0x1b0, 3072, 57336);
            composer.p(true);
        } else {
            composer.V();
        }
        // composer.t() can return null. When it does not, the RowUpdateScope keeps every argument
        // together with the caller's changed value, not the dirty value computed here.
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new RowUpdateScope(text, iconBoxSize, rowHeight, tag, onClick, icon, changed);
        }
    }

    /** Feedback banner: close button with a countdown ring, title and the two feedback options. */
    public static final void packagingFeedbackBanner(PackagingTemplateFeedbackUiState state, Function0 onClose,
            Function0 onSatisfied, Function0 onUnsatisfied, dq8 modifier, cv3 composer, int changed) {
        // Fails fast with NullPointerException on a null state or callback; modifier is not
        // checked.
        state.getClass();
        onClose.getClass();
        onSatisfied.getClass();
        onUnsatisfied.getClass();
        composer.d0(-2011063888);
        // Unlike the row, a fresh flag is ORed in for every checked parameter whatever changed
        // already holds. The modifier slot, whose lower flag 8192 is part of the 0x2493 test,
        // comes only from changed.
        int dirty = changed
                | (composer.f(state) ? 4 : 2)
                | (composer.h(onClose) ? 32 : 16)
                | (composer.h(onSatisfied) ? 256 : 128)
                | (composer.h(onUnsatisfied) ? 2048 : 1024);
        // 0x2493 covers bit 0 and the lower flag of five slots, and 9362 = 2+16+128+1024+8192.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            dq8 container = alf.c(iag.b(eog.i(zyf.d(jbc.f(modifier, 48.0F)), "packaging_feedback_banner"),
                    gdb.b(24.0F)), ThemeColors3.bannerBackground, plg.a);
            lh2 centerVertically = lpb.l;
            tdb rowPolicy = sdb.a(sk1.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            a3a localMap = composer.l();
            dq8 materializedRow = xbg.e(composer, container);
            tu3.r0.getClass();
            nw3 nodeFactory = su3.b;
            composer.f0();
            // Same node setup sequence as in packagingFeedbackRow.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ra1 setMeasurePolicy = su3.g;
            a5g.j(composer, rowPolicy, setMeasurePolicy);
            ra1 setLocalMap = su3.f;
            a5g.j(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            ra1 setKeyHash = su3.j;
            a5g.f(composer, keyHashValue, setKeyHash);
            ru3 keyHashUpdate = su3.k;
            a5g.i(composer, keyHashUpdate);
            ra1 setModifier = su3.d;
            a5g.j(composer, materializedRow, setModifier);

            // Close button.
            aq8 modifierCompanion = aq8.a;
            dq8 closeModifier = ClickModifiers.clickable(eog.i(jbc.n(modifierCompanion, 48.0F),
                    "packaging_feedback_close"), onClose, composer);
            gc8 boxPolicy = lm2.c(lpb.f, false);
            int boxKeyHash = Long.hashCode(composer.T);
            a3a boxLocalMap = composer.l();
            dq8 materializedBox = xbg.e(composer, closeModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            a5g.j(composer, boxPolicy, setMeasurePolicy);
            a5g.j(composer, boxLocalMap, setLocalMap);
            OutlineHelpers.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            a5g.j(composer, materializedBox, setModifier);
            // Remaining share of the 8 second countdown.
            float progress = RangesKt.coerceIn(state.remainingMs / 8000.0F, 0.0F, 1.0F);
            long progressColor = ThemeColors3.progressColor;
            dq8 progressModifier = jbc.n(modifierCompanion, 24.0F);
            // For remainingMs 6000 the progress is 0.75; values above 8000 clamp to 1 and negative
            // values to 0. The drawer is rebuilt only when progress changed or P() returned vu3.a,
            // otherwise the instance from P() is reused.
            boolean progressChanged = composer.c(progress);
            Object drawer = composer.P();
            if (progressChanged || drawer == vu3.a) {
                drawer = new ProgressIndicatorDrawer(progressColor, progress);
                composer.l0(drawer);
            }
            t6g.a(6, composer, progressModifier, (Function1) drawer);
            wx9 closeIcon = n27.a((j25) AppIcons.closeIcon.getValue(), composer, 0);
            String closeDescription = hkf.e((moc) LazyRegistry4.closeDescription.getValue(), composer);
            long contentColor = so3.e;
            ti2 tint = new ti2(contentColor, 5);
            jlf.b(closeIcon, closeDescription, jbc.n(modifierCompanion, 16.0F), null, null, 0.0F, tint, composer,
                    1573256, 56);
            // This p(true) pairs with the close box's f0, so the title and option rows that follow
            // sit beside the box rather than inside it.
            composer.p(true);

            // Headline.
            String title = hkf.e((moc) LazyRegistry4.feedbackTitle.getValue(), composer);
            iud titleStyle = (iud) ThemeColors3.titleTextStyle.invoke(14, 22);
            psd.b(title, new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), contentColor, 0L, null, null,
                    0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 384, 3072, 57336);

            // dirty << 6 & 0xe000 moves onSatisfied's flags (0x380) into the row's onClick slot.
            // 0x30db0 fills the iconBoxSize, rowHeight, tag and icon slots with both flags, so the
            // row skips its own checks for those four and compares only text.
            packagingFeedbackRow(hkf.e((moc) LazyRegistry4.satisfiedLabel.getValue(), composer), 20.0F, 32.0F,
                    "packaging_feedback_satisfied", onSatisfied, CompatUtils.satisfiedIcon, composer,
                    dirty << 6 & 0xe000 | 0x30db0);
            j97.e(composer, jbc.r(modifierCompanion, 8.0F));
            // Same remapping for onUnsatisfied: its slot at 0x1c00, shifted left by 3, lands on
            // 0xe000.
            packagingFeedbackRow(hkf.e((moc) LazyRegistry4.unsatisfiedLabel.getValue(), composer), 24.0F, 34.0F,
                    "packaging_feedback_unsatisfied", onUnsatisfied, CompatUtils.unsatisfiedIcon, composer,
                    dirty << 3 & 0xe000 | 0x30db0);
            j97.e(composer, jbc.r(modifierCompanion, 7.0F));
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // Passes byte 18, while the dialog passes 17 to the same SwitchingComposableLambda
            // class.
            scope.d = new SwitchingComposableLambda(state, onClose, onSatisfied, onUnsatisfied, modifier, changed,
                    (byte) 18);
        }
    }

    /** Feedback dialog; dismissing it calls onDismiss. */
    public static final void packagingFeedbackDialog(String text, Function1 onTextChange, Function0 onSubmit,
            Function0 onCancel, Function0 onDismiss, cv3 composer, int changed) {
        // text is not null-checked, unlike the four callbacks.
        onTextChange.getClass();
        onSubmit.getClass();
        onCancel.getClass();
        onDismiss.getClass();
        composer.d0(-1370462974);
        int dirty = changed
                | (composer.f(text) ? 4 : 2)
                | (composer.h(onTextChange) ? 32 : 16)
                | (composer.h(onSubmit) ? 256 : 128)
                | (composer.h(onCancel) ? 2048 : 1024)
                | (composer.h(onDismiss) ? 16384 : 8192);
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            // onDismiss goes straight to the dialog call, and dirty >> 12 & 0xe moves its flags
            // from 0xe000 to the first slot to match. The body comes from FeedbackDialogContent,
            // built with text and the other three callbacks.
            androidx.compose.ui.window.a.a(onDismiss, null,
                    sbg.g(509871115, new FeedbackDialogContent(text, onTextChange, onCancel, onSubmit), composer),
                    composer, dirty >> 12 & 0xe | 0x180, 2);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchingComposableLambda(text, onTextChange, onSubmit, onCancel, onDismiss, changed,
                    (byte) 17);
        }
    }

    /** Whether the point lies inside the rectangle, edges included. */
    public static final boolean containsPoint(f1b rect, float x, float y) {
        // For a rect from (0,0) to (10,10), the point (10,5) is inside and (10.5,5) is not. A NaN
        // coordinate fails every comparison and gives false.
        float left = rect.a;
        if (x <= rect.c && left <= x) {
            float top = rect.b;
            if (y <= rect.d && top <= y) {
                return true;
            }
        }
        return false;
    }

    public static final dq8 thenLayout(dq8 modifier, Function3 measure) {
        // Returns modifier.i applied to a new oo7 wrapping measure; nothing is cached.
        return modifier.i(new oo7(measure));
    }

    /** Murmur3-style mixing of the object's hash code (0 for null). */
    public static int smearHash(Object value) {
        // The arithmetic runs in long, but the int casts keep the low 32 bits, matching int
        // multiplication. Null hashes as 0, which stays 0 through both multiplies and the rotate.
        return (int) (Integer.rotateLeft((int) ((value == null ? 0 : value.hashCode()) * -862048943L), 15)
                * 461845907L);
    }
}
