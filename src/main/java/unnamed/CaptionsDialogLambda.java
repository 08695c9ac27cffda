/*
 * Compose content lambda whose kind byte picks one of eleven dialog or panel branches, each given
 * the stored onConfirm and onDismiss callbacks. invoke receives the composer and an int of changed
 * bits. Kinds 1 to 5 and 7 onward pass both callbacks straight to a composable together with
 * mng.e(flags | 1), while kinds 0 and 6 build their node tree inline. The flags field is read
 * differently per kind: folded into forwarded bits, passed as a plain argument by kind 0, and used
 * as the message's string resource id by kind 6.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CaptionsDialogLambda implements Function2 {
    /**
     * Selects the branch in invoke; kinds 0 and 6 are the only branches that check the changed
     * bits and can skip their body.
     */
    public final byte kind;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * For kind 6 this must be a string resource id that ikf.c can resolve, since it becomes the
     * dialog's message text.
     */
    public final int flags;

    /**
     * Both constructors fill the same four fields and differ only in parameter order; kind is the
     * last parameter in each.
     */
    public CaptionsDialogLambda(Function0 function0, Function0 function02, int i, byte b) {
        this.kind = b;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.flags = i;
    }

    public CaptionsDialogLambda(int i, Function0 function0, Function0 function02, byte b) {
        this.kind = b;
        this.flags = i;
        this.onConfirm = function0;
        this.onDismiss = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        // Shape shared by the background calls of kinds 0 and 6.
        vo6 shape = plg.a;
        Function0 function0 = this.onDismiss;
        Function0 function02 = this.onConfirm;
        int i = this.flags;
        switch (b) {
            case 0:
                cv3 composer = (cv3) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the changed int feed S; when it returns false the body is
                // skipped through V() and nothing is emitted.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    dq8 modifier = alf.c(jbc.c, AiCoverQuotaUi.dimmedColor, shape);
                    gc8 measurePolicy = lm2.c(lpb.f, false);
                    int hashCode = Long.hashCode(composer.T);
                    a3a localMap = composer.l();
                    dq8 materialized = xbg.e(composer, modifier);
                    tu3.r0.getClass();
                    nw3 factory = su3.b;
                    // Opens a node that the p(true) after its content must close. Between the two,
                    // the four a5g setters run in this order so the node has its measure policy,
                    // locals, key hash and modifier before any child is emitted.
                    composer.f0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    ra1 setMeasurePolicy = su3.g;
                    a5g.j(composer, measurePolicy, setMeasurePolicy);
                    ra1 setLocals = su3.f;
                    a5g.j(composer, localMap, setLocals);
                    Integer integer = hashCode;
                    ra1 setKeyHash = su3.j;
                    a5g.f(composer, integer, setKeyHash);
                    ru3 keyHashCheck = su3.k;
                    a5g.i(composer, keyHashCheck);
                    ra1 setModifier = su3.d;
                    a5g.j(composer, materialized, setModifier);
                    // The flags value i goes in as an ordinary argument here, and 6 is passed as
                    // the final argument.
                    AiCoverQuotaUi.InsufficientPointsContent(jbc.d(jbc.s(0.0f, 300.0f, 1, egg.h(24.0f, 0.0f, 2, aq8.a)), 1.0f), i, function02, function0, composer, 6);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                cv3 composer2 = (cv3) obj;
                ((Integer) obj2).intValue();
                // Bit 0 of the forwarded value is always set through flags | 1 before it passes
                // through mng.e.
                SttScriptDialogKt.SttScriptDialog(function02, function0, composer2, mng.e(i | 1));
                return Unit.INSTANCE;
            case 2:
                cv3 composer3 = (cv3) obj;
                ((Integer) obj2).intValue();
                ItemButtonKt.ItemButtonDialog(function02, function0, composer3, mng.e(i | 1));
                return Unit.INSTANCE;
            case 3:
                cv3 composer4 = (cv3) obj;
                ((Integer) obj2).intValue();
                ItemButtonKt.ItemButtonPanel(function02, function0, composer4, mng.e(i | 1));
                return Unit.INSTANCE;
            case 4:
                cv3 composer5 = (cv3) obj;
                ((Integer) obj2).intValue();
                ActionPromptKt.ActionPrompt(function02, function0, composer5, mng.e(i | 1));
                return Unit.INSTANCE;
            case 5:
                cv3 composer6 = (cv3) obj;
                ((Integer) obj2).intValue();
                DialogComponentsKt.TwoActionDialog(function02, function0, composer6, mng.e(i | 1));
                return Unit.INSTANCE;
            case 6:
                cv3 composer7 = (cv3) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer7.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    aq8 emptyModifier = aq8.a;
                    // The outer column's modifier combines the 300 and 16 values with the dialog
                    // background color and the shared shape, and carries the tag
                    // realign_captions_dialog.
                    dq8 dialogModifier = eog.i(alf.c(iag.b(jbc.r(emptyModifier, 300.0f), gdb.b(16.0f)), DialogButtonKt.dialogBackgroundColor, shape), "realign_captions_dialog");
                    kh2 horizontalAlignment = lpb.o;
                    jp3 columnPolicy = hp3.a(sk1.c, horizontalAlignment, composer7, 48);
                    int hashCode2 = Long.hashCode(composer7.T);
                    a3a localMap2 = composer7.l();
                    dq8 materialized2 = xbg.e(composer7, dialogModifier);
                    tu3.r0.getClass();
                    nw3 factory2 = su3.b;
                    composer7.f0();
                    if (composer7.S) {
                        composer7.k(factory2);
                    } else {
                        composer7.o0();
                    }
                    ra1 setMeasurePolicy2 = su3.g;
                    a5g.j(composer7, columnPolicy, setMeasurePolicy2);
                    ra1 setLocals2 = su3.f;
                    a5g.j(composer7, localMap2, setLocals2);
                    Integer num = hashCode2;
                    ra1 setKeyHash2 = su3.j;
                    a5g.f(composer7, num, setKeyHash2);
                    ru3 keyHashCheck2 = su3.k;
                    a5g.i(composer7, keyHashCheck2);
                    ra1 setModifier2 = su3.d;
                    a5g.j(composer7, materialized2, setModifier2);
                    // The title comes from a fixed string resource, while the message below it
                    // resolves flags as its resource id.
                    String s = ikf.c(com.rennovel.vlogger.R.string.realign_captions_dialog_title, composer7);
                    dq8 titleModifier = jbc.d(egg.j(emptyModifier, 24.0f, 20.0f, 24.0f, 0.0f, 8), 1.0f);
                    long titleColor = so3.e;
                    long titleSize = og.c(18);
                    long titleLineHeight = og.c(26);
                    psd.b(s, titleModifier, titleColor, titleSize, p46.j, null, 0L, null, new ind(3), titleLineHeight, 0, false, 0, 0, null, null, composer7, 200064, 6, 129488);
                    String s2 = ikf.c(i, composer7);
                    dq8 messageModifier = jbc.d(egg.j(emptyModifier, 24.0f, 12.0f, 24.0f, 0.0f, 8), 1.0f);
                    long messageColor = wag.d(3019898879L);
                    psd.b(s2, messageModifier, messageColor, og.c(14), null, null, 0L, null, new ind(3), og.c(22), 0, false, 0, 0, null, null, composer7, 3456, 6, 129520);
                    dq8 buttonsModifier = jbc.d(egg.i(emptyModifier, 24.0f, 20.0f, 24.0f, 20.0f), 1.0f);
                    // The inner row for the two buttons, spaced by 12, opens a second node with
                    // the same setup steps. ConversionUtils.applyAll receives the key hash, its
                    // setter and the check that the outer node applied as two separate calls.
                    jp3 buttonsPolicy = hp3.a(new pk1(12.0f, true, new q20((byte) 25)), lpb.n, composer7, 6);
                    int hashCode3 = Long.hashCode(composer7.T);
                    a3a localMap3 = composer7.l();
                    dq8 materialized3 = xbg.e(composer7, buttonsModifier);
                    composer7.f0();
                    if (composer7.S) {
                        composer7.k(factory2);
                    } else {
                        composer7.o0();
                    }
                    a5g.j(composer7, buttonsPolicy, setMeasurePolicy2);
                    a5g.j(composer7, localMap3, setLocals2);
                    ConversionUtils.applyAll(hashCode3, composer7, setKeyHash2, composer7, keyHashCheck2);
                    a5g.j(composer7, materialized3, setModifier2);
                    // The confirm button calls onConfirm. The cancel button below, tagged
                    // realign_captions_dialog_keep, calls onDismiss, and only the confirm button
                    // gets true as its last argument.
                    DialogButtonKt.DialogButton(432, composer7, ikf.c(com.rennovel.vlogger.R.string.realign_captions_dialog_confirm, composer7), "realign_captions_dialog_confirm", this.onConfirm, true);
                    DialogButtonKt.DialogButton(432, composer7, ikf.c(com.rennovel.vlogger.R.string.realign_captions_dialog_cancel, composer7), "realign_captions_dialog_keep", this.onDismiss, false);
                    // Two closes for the two nodes opened above, first the button row and then the
                    // column; dropping one would leave the composer's node nesting unbalanced.
                    composer7.p(true);
                    composer7.p(true);
                } else {
                    composer7.V();
                }
                return Unit.INSTANCE;
            case 7:
                cv3 composer8 = (cv3) obj;
                ((Integer) obj2).intValue();
                SaleVoiceLibraryUi.SaleVoiceLibraryDialog(function02, function0, composer8, mng.e(i | 1));
                return Unit.INSTANCE;
            case 8:
                cv3 composer9 = (cv3) obj;
                ((Integer) obj2).intValue();
                ActionSheetKt.ActionSheet(function02, function0, composer9, mng.e(i | 1));
                return Unit.INSTANCE;
            case 9:
                cv3 composer10 = (cv3) obj;
                ((Integer) obj2).intValue();
                ActionSheetKt.CompactActionSheet(function02, function0, composer10, mng.e(i | 1));
                return Unit.INSTANCE;
            default:
                cv3 composer11 = (cv3) obj;
                ((Integer) obj2).intValue();
                // Reached for every kind outside 0 to 9.
                ComposeScreens.ConfirmScreen(function02, function0, composer11, mng.e(i | 1));
                return Unit.INSTANCE;
        }
    }
}
