/*
 * Supplies twelve composable bodies behind one Function2, picked by a byte fixed at construction;
 * each receives a cv3 composer and a changed-flags Integer. All branches share the enabled flag
 * and the two callbacks, onPrimary and onSecondary. Selector 0 lays out a card itself: title and
 * message text above two textChip buttons wired to the callbacks. Selector 7 builds a labeled
 * two-button dialog whose actions are kept in the composer's slots. Every other selector forwards
 * the flag and both callbacks to another composable, passing mng.e(1) or mng.e(49), and ignores
 * the Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiScreenContent implements Function2 {
    public final byte switching_field;
    /**
     * Selector 0 passes the negation of this flag to both chips as their disabled value. Selector
     * 7 uses it to pick the retrying label, and the forwarding branches pass it on unchanged.
     */
    public final boolean enabled;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public MultiScreenContent(boolean z, Function0 function0, Function0 function02, byte b) {
        this.switching_field = b;
        this.enabled = z;
        this.onPrimary = function0;
        this.onSecondary = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.switching_field;
        // Every modifier built in selectors 0 and 7 starts from aq8.a.
        aq8 modifier = aq8.a;
        boolean alwaysFalse = false;
        Function0 secondary = this.onSecondary;
        Function0 primary = this.onPrimary;
        boolean isEnabled = this.enabled;
        switch (b) {
            case 0:
                cv3 composer = (cv3) obj;
                int changed = ((Integer) obj2).intValue();
                // (changed & 3) != 2 is false only when bit 1 is set and bit 0 is clear, as with
                // changed = 2. When S returns false, V() runs in place of the body.
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                    dq8 clippedModifier = iag.b(jbc.r(modifier, 310.0f), gdb.b(16.0f));
                    // background fills the card and is passed again to both textChip calls, in
                    // different argument positions.
                    long background = so3.e;
                    dq8 paddedModifier = egg.i(alf.c(clippedModifier, background, plg.a), 28.0f, 30.0f, 28.0f, 20.0f);
                    kh2 horizontalAlignment = lpb.o;
                    // This branch opens three nodes: the outer one here, an inner one for the two
                    // texts and one for the chips. Each is spaced by its first pk1 value (30, 16
                    // and 11). composer.p(true) is called once per node, so the inner node closes
                    // right after the message, and the last two calls close the chip node and then
                    // the outer one.
                    jp3 outerPolicy = hp3.a(new pk1(30.0f, true, new q20((byte) 25)), horizontalAlignment, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    a3a localMap = composer.l();
                    dq8 outerModifier = xbg.e(composer, paddedModifier);
                    tu3.r0.getClass();
                    nw3 constructor = su3.b;
                    // Every node goes through the same setup. f0() runs first, then k(constructor)
                    // or o0() depending on composer.S, then the measure policy, locals, hash,
                    // update and modifier setters. In the later nodes,
                    // NodeUpdates.setHashAndUpdate takes the hash and update arguments.
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    ra1 setMeasurePolicy = su3.g;
                    a5g.j(composer, outerPolicy, setMeasurePolicy);
                    ra1 setLocalMap = su3.f;
                    a5g.j(composer, localMap, setLocalMap);
                    Integer hashKey = hashCode;
                    ra1 setHash = su3.j;
                    a5g.f(composer, hashKey, setHash);
                    ru3 update = su3.k;
                    a5g.i(composer, update);
                    ra1 setModifier = su3.d;
                    a5g.j(composer, outerModifier, setModifier);
                    jp3 innerPolicy = hp3.a(new pk1(16.0f, true, new q20((byte) 25)), horizontalAlignment, composer, 54);
                    int hashCode2 = Long.hashCode(composer.T);
                    a3a localMap2 = composer.l();
                    dq8 innerModifier = xbg.e(composer, modifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, innerPolicy, setMeasurePolicy);
                    a5g.j(composer, localMap2, setLocalMap);
                    NodeUpdates.setHashAndUpdate(hashCode2, composer, setHash, composer, update);
                    a5g.j(composer, innerModifier, setModifier);
                    String title = hkf.e((moc) DialogStrings.title.getValue(), composer);
                    iud titleStyle = TextStyleDefaults.linkStyle();
                    psd.b(title, null, so3.b, 0L, null, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65018);
                    dq8 messageModifier = jbc.r(modifier, 254.0f);
                    String message = hkf.e((moc) DialogStrings.message.getValue(), composer);
                    iud messageStyle = TextStyleDefaults.titleStyle();
                    long accent = AppColors.primary;
                    psd.b(message, messageModifier, accent, 0L, null, null, 0L, null, new ind(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 432, 0, 65016);
                    composer.p(true);
                    tdb rowPolicy = sdb.a(new pk1(11.0f, true, new q20((byte) 25)), lpb.l, composer, 54);
                    int hashCode3 = Long.hashCode(composer.T);
                    a3a localMap3 = composer.l();
                    dq8 rowModifier = xbg.e(composer, modifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, rowPolicy, setMeasurePolicy);
                    a5g.j(composer, localMap3, setLocalMap);
                    NodeUpdates.setHashAndUpdate(hashCode3, composer, setHash, composer, update);
                    a5g.j(composer, rowModifier, setModifier);
                    dq8 primaryButtonModifier = jbc.r(modifier, 118.0f);
                    String primaryText = hkf.e((moc) CommonStrings.primaryAction.getValue(), composer);
                    // Both chips receive the same disabled value, the negation of enabled.
                    boolean disabled = !isEnabled;
                    AiCoverUi2.textChip(primaryText, background, accent, primaryButtonModifier, 43.0f, new so3(accent), disabled, this.onPrimary, composer, 224688, 0);
                    dq8 secondaryButtonModifier = jbc.r(modifier, 118.0f);
                    AiCoverUi2.textChip(hkf.e((moc) DialogStrings.secondaryAction.getValue(), composer), AppColors.filledButton, background, secondaryButtonModifier, 43.0f, null, disabled, this.onSecondary, composer, 28080, 32);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                cv3 composer3 = (cv3) obj;
                ((Integer) obj2).intValue();
                // From here on, every branch except 7 only forwards enabled and both callbacks.
                // Some pairs are identical: 2 with 5, 3 with 4, and 9 with 10.
                AiCoverUi2.showDialog(isEnabled, primary, secondary, composer3, mng.e(1));
                return Unit.INSTANCE;
            case 2:
                cv3 composer4 = (cv3) obj;
                ((Integer) obj2).intValue();
                DialogComponents2.ShowBackgroundEffectDialog(isEnabled, primary, secondary, composer4, mng.e(1));
                return Unit.INSTANCE;
            case 3:
                cv3 composer5 = (cv3) obj;
                ((Integer) obj2).intValue();
                DialogComponents2.ShowBackgroundRemoveDialog(isEnabled, primary, secondary, composer5, mng.e(49));
                return Unit.INSTANCE;
            case 4:
                cv3 composer6 = (cv3) obj;
                ((Integer) obj2).intValue();
                DialogComponents2.ShowBackgroundRemoveDialog(isEnabled, primary, secondary, composer6, mng.e(49));
                return Unit.INSTANCE;
            case 5:
                cv3 composer7 = (cv3) obj;
                ((Integer) obj2).intValue();
                DialogComponents2.ShowBackgroundEffectDialog(isEnabled, primary, secondary, composer7, mng.e(1));
                return Unit.INSTANCE;
            case 6:
                cv3 composer8 = (cv3) obj;
                ((Integer) obj2).intValue();
                FeedbackComposablesKt.FeedbackRow(isEnabled, primary, secondary, composer8, mng.e(1));
                return Unit.INSTANCE;
            case 7:
                cv3 composer9 = (cv3) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer9.S(changed2 & 1, (changed2 & 3) != 2)) {
                    // The value read by P() is replaced only when it equals vu3.a; in that case a
                    // SemanticsSetter is built and stored with l0.
                    Object semantics = composer9.P();
                    wo8 empty = vu3.a;
                    if (semantics == empty) {
                        semantics = new SemanticsSetter((byte) 22);
                        composer9.l0(semantics);
                    }
                    dq8 dialogModifier = eog.i(b1c.a(modifier, false, (Function1) semantics), "packaging_apply_failed_dialog");
                    // enabled set to true selects the retrying label and false selects the plain
                    // retry label; the give-up label does not depend on it.
                    String retryText = ikf.c(isEnabled ? com.rennovel.vlogger.R.string.packaging_template_package_fetch_retrying : com.rennovel.vlogger.R.string.packaging_template_package_fetch_retry, composer9);
                    String giveUpText = ikf.c(com.rennovel.vlogger.R.string.packaging_template_package_fetch_give_up, composer9);
                    // The non-short-circuit | runs both g and f on every pass, even when the first
                    // returns true. The action is rebuilt when either reports true or the slot
                    // holds vu3.a.
                    boolean retryChanged = composer9.g(isEnabled) | composer9.f(primary);
                    Object retryAction = composer9.P();
                    if (retryChanged || retryAction == empty) {
                        // GuardedAction captures enabled and the callback, so it has to be rebuilt
                        // when either changes. The give-up action below follows the same rule with
                        // onSecondary.
                        retryAction = new GuardedAction(isEnabled, primary, (byte) 6);
                        composer9.l0(retryAction);
                    }
                    Function0 onRetry = (Function0) retryAction;
                    boolean giveUpChanged = composer9.g(isEnabled) | composer9.f(secondary);
                    Object giveUpAction = composer9.P();
                    if (giveUpChanged || giveUpAction == empty) {
                        giveUpAction = new GuardedAction(isEnabled, secondary, (byte) 7);
                        composer9.l0(giveUpAction);
                    }
                    CaptionDialogs.labeledActionButton(dialogModifier, retryText, onRetry, giveUpText, (Function0) giveUpAction, true, null, "packaging_apply_failed_retry", "packaging_apply_failed_give_up", composer9, 113442816, 64);
                } else {
                    composer9.V();
                }
                return Unit.INSTANCE;
            case 8:
                cv3 composer10 = (cv3) obj;
                ((Integer) obj2).intValue();
                PackagingTemplateKt.showFetchFailedDialog(isEnabled, primary, secondary, composer10, mng.e(49));
                return Unit.INSTANCE;
            case 9:
                cv3 composer11 = (cv3) obj;
                ((Integer) obj2).intValue();
                DialogKt.ConfirmSwitchDialog(isEnabled, primary, secondary, composer11, mng.e(1));
                return Unit.INSTANCE;
            case 10:
                cv3 composer12 = (cv3) obj;
                ((Integer) obj2).intValue();
                DialogKt.ConfirmSwitchDialog(isEnabled, primary, secondary, composer12, mng.e(1));
                return Unit.INSTANCE;
            default:
                cv3 composer13 = (cv3) obj;
                ((Integer) obj2).intValue();
                CaptionStyleComposables.ConfirmDialog(isEnabled, primary, secondary, composer13, mng.e(49));
                return Unit.INSTANCE;
        }
    }

    /**
     * Behaves like the four-argument constructor; the int argument is not stored.
     */
    public MultiScreenContent(boolean z, Function0 function0, Function0 function02, int i, byte b) {
        this.switching_field = b;
        this.enabled = z;
        this.onPrimary = function0;
        this.onSecondary = function02;
    }
}
