/*
 * Composable two-argument lambda that draws a generation-count card with a remembered count effect
 * and tap action. Each kind runs the same steps: read the count from stateFlow, hand it to jc5.d
 * with a remembered CountChangeEffect, then pass the count, the VIP status from settingsFlow and a
 * remembered QuotaBarShowAction to GenerationCountCard. The kind byte selects which
 * CountChangeEffect and QuotaBarShowAction variants are built, and whether the count passed to
 * jc5.d is read through readIntValue or straight from the flow. When the composer reports nothing
 * to draw, the branch calls V and draws no card.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamLambda2 implements Function2 {
    /**
     * Picks the variant codes: kind 0 builds effect 0 with action 1, kind 1 builds effect 1 with
     * action 0, kind 2 uses 2 for both, and any other kind uses 3 for both.
     */
    public final byte kind;
    public final ProjectStore viewModel;
    public final ikc stateFlow;
    public final qu8 settingsFlow;

    /**
     * The qu8 passed as mutablevalue becomes stateFlow, which must hold a Number for the count
     * reads to succeed.
     */
    public ParamLambda2(ProjectStore projectstore, qu8 mutablevalue, qu8 settings, byte kind) {
        this.kind = kind;
        this.viewModel = projectstore;
        this.stateFlow = mutablevalue;
        this.settingsFlow = settings;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                cv3 composer0 = (cv3)composerArg;
                // Passes bit 0 of the flags and whether the low two bits differ from 2; when S
                // returns false, control goes to V and nothing is drawn.
                if (composer0.S((Integer)changedArg & 1, ((Integer)changedArg & 3) != 2)) {
                    // Kinds 0 and 1 read the count passed to jc5.d through readIntValue; kinds 2
                    // and 3 read stateFlow's value directly.
                    Integer integer0 = AndroidComposeKt.readIntValue(this.stateFlow);
                    // A change in viewModel or stateFlow, or an empty slot marked by vu3.a,
                    // rebuilds the effect; otherwise jc5.d gets the same instance as before.
                    boolean changed = composer0.h(this.viewModel) | composer0.f(this.stateFlow);
                    Object remembered = composer0.P();
                    if (changed || remembered == vu3.a) {
                        remembered = new CountChangeEffect(this.viewModel, this.stateFlow, null, (byte)0);
                        composer0.l0(remembered);
                    }
                    jc5.d(composer0, integer0, ((Function2)remembered));
                    // The count shown on the card is read again from stateFlow instead of reusing
                    // the value passed to jc5.d.
                    int i = (int)(((Number)this.stateFlow.getValue()).intValue());
                    QuotaSnapshot impulseQuotaSnapshot0 = (QuotaSnapshot)this.settingsFlow.getValue();
                    // VIP is false while no snapshot has arrived (null) and true only for tier
                    // VIP.
                    boolean vip = impulseQuotaSnapshot0 != null && impulseQuotaSnapshot0.tier == MembershipTier2.VIP;
                    // The same two inputs key the second remembered value, the action the card
                    // calls.
                    changed = composer0.h(this.viewModel) | composer0.f(this.stateFlow);
                    remembered = composer0.P();

                    if (changed || remembered == vu3.a) {
                        // Variant 1 here, while kind 1 builds variant 0.
                        remembered = new QuotaBarShowAction(this.viewModel, this.stateFlow, (byte)1);
                        composer0.l0(remembered);
                    }
                    VipComposablesKt.GenerationCountCard(i, 0, composer0, null, ((Function0)remembered), vip);
                    break;
                }
                composer0.V();
                break;
            }
            case 1: {
                cv3 composer1 = (cv3)composerArg;
                if (composer1.S((Integer)changedArg & 1, ((Integer)changedArg & 3) != 2)) {
                    Integer integer1 = AndroidComposeKt.readIntValue(this.stateFlow);
                    boolean changed = composer1.h(this.viewModel) | composer1.f(this.stateFlow);
                    Object remembered = composer1.P();
                    if (changed || remembered == vu3.a) {
                        // Effect variant follows the kind, here 1.
                        remembered = new CountChangeEffect(this.viewModel, this.stateFlow, null, (byte)1);
                        composer1.l0(remembered);
                    }
                    jc5.d(composer1, integer1, ((Function2)remembered));
                    int j = (int)(((Number)this.stateFlow.getValue()).intValue());
                    QuotaSnapshot impulseQuotaSnapshot1 = (QuotaSnapshot)this.settingsFlow.getValue();
                    boolean vip = impulseQuotaSnapshot1 != null && impulseQuotaSnapshot1.tier == MembershipTier2.VIP;
                    changed = composer1.h(this.viewModel) | composer1.f(this.stateFlow);
                    remembered = composer1.P();
                    if (changed || remembered == vu3.a) {
                        // Action variant 0 here, the one kind 0 does not use.
                        remembered = new QuotaBarShowAction(this.viewModel, this.stateFlow, (byte)0);
                        composer1.l0(remembered);
                    }
                    VipComposablesKt.GenerationCountCard(j, 0, composer1, null, ((Function0)remembered), vip);
                    break;
                }
                composer1.V();
                break;
            }
            case 2: {
                cv3 composer2 = (cv3)composerArg;

                if (composer2.S((Integer)changedArg & 1, ((Integer)changedArg & 3) != 2)) {
                    // Unlike kinds 0 and 1, the count passed to jc5.d is read straight from the
                    // flow.
                    Integer integer2 = (int)(((Number)this.stateFlow.getValue()).intValue());
                    boolean changed = composer2.h(this.viewModel) | composer2.f(this.stateFlow);
                    Object remembered = composer2.P();

                    if (changed || remembered == vu3.a) {
                        remembered = new CountChangeEffect(this.viewModel, this.stateFlow, null, (byte)2);
                        composer2.l0(remembered);
                    }
                    jc5.d(composer2, integer2, ((Function2)remembered));
                    int k = (int)(((Number)this.stateFlow.getValue()).intValue());
                    QuotaSnapshot impulseQuotaSnapshot2 = (QuotaSnapshot)this.settingsFlow.getValue();
                    boolean vip = impulseQuotaSnapshot2 != null && impulseQuotaSnapshot2.tier == MembershipTier2.VIP;
                    changed = composer2.h(this.viewModel) | composer2.f(this.stateFlow);
                    remembered = composer2.P();
                    if (changed || remembered == vu3.a) {
                        remembered = new QuotaBarShowAction(this.viewModel, this.stateFlow, (byte)2);
                        composer2.l0(remembered);
                    }
                    VipComposablesKt.GenerationCountCard(k, 0, composer2, null, ((Function0)remembered), vip);
                    break;
                }
                composer2.V();
                break;
            }
            default: {
                cv3 composer3 = (cv3)composerArg;

                if (composer3.S((Integer)changedArg & 1, ((Integer)changedArg & 3) != 2)) {
                    // As in kind 2, the count passed to jc5.d is read straight from the flow.
                    Integer integer3 = (int)(((Number)this.stateFlow.getValue()).intValue());
                    boolean changed = composer3.h(this.viewModel) | composer3.f(this.stateFlow);
                    Object remembered = composer3.P();
                    if (changed || remembered == vu3.a) {
                        remembered = new CountChangeEffect(this.viewModel, this.stateFlow, null, (byte)3);
                        composer3.l0(remembered);
                    }
                    jc5.d(composer3, integer3, ((Function2)remembered));
                    int l = (int)(((Number)this.stateFlow.getValue()).intValue());
                    QuotaSnapshot impulseQuotaSnapshot3 = (QuotaSnapshot)this.settingsFlow.getValue();
                    boolean vip = impulseQuotaSnapshot3 != null && impulseQuotaSnapshot3.tier == MembershipTier2.VIP;
                    changed = composer3.h(this.viewModel) | composer3.f(this.stateFlow);
                    remembered = composer3.P();
                    if (changed || remembered == vu3.a) {
                        // Any kind other than 0, 1 and 2 uses variant 3 for both the effect and
                        // the action.
                        remembered = new QuotaBarShowAction(this.viewModel, this.stateFlow, (byte)3);
                        composer3.l0(remembered);
                    }
                    VipComposablesKt.GenerationCountCard(l, 0, composer3, null, ((Function0)remembered), vip);
                    break;
                }
                composer3.V();
            }
        }
        // Every kind returns Unit, whether a card was drawn or skipped.
        return Unit.INSTANCE;
    }
}
