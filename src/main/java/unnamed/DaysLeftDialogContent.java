/*
 * Builds the body of a membership-expiry dialog as a Compose content function. invoke receives the
 * hosting dialog fragment and the composer, and remembers a dismiss action for that fragment. It
 * picks a title from the remaining day count and the payment plan, then hands the title and two
 * remembered content lambdas to the shared dialog host. The renew handler given to the constructor
 * is used only inside the lambda built for the renew action, together with the fragment.
 */
package unnamed;

import com.rennovel.foundation.network.response.PaymentType;
import com.rennovel.vlogger.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DaysLeftDialogContent implements Function3 {

    public final int daysLeft;
    public final PaymentType paymentType;
    public final DashboardInitTask onRenewClick;

    public DaysLeftDialogContent(int i, PaymentType paymentType, DashboardInitTask dashboardInitTask) {
        this.daysLeft = i;
        this.paymentType = paymentType;
        this.onRenewClick = dashboardInitTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String string;
        DismissibleDialogFragment dismissibleDialogFragment = (DismissibleDialogFragment) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        dismissibleDialogFragment.getClass();
        // The dismiss action is rebuilt only when the composer reports a different fragment or
        // nothing was remembered yet, so recompositions reuse the same Function0 instance.
        boolean changed = composer.changed(dismissibleDialogFragment);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerCompanion.Empty) {
            rememberedValue = new DismissDialogAction(dismissibleDialogFragment, (byte) 6);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        int i = this.daysLeft;
        // Three or fewer days left uses the short-time title formatted with the count itself; for
        // example 3 gives the short title with 3, while 4 goes to the plan-based title below.
        if (i <= 3) {
            composer.startReplaceGroup(490286102);
            string = NatureIconHelper.getFormattedStringResource(R.string.dialog_title_membership_expiring_soon_short_time, new Object[]{i}, composer);
            composer.endReplaceGroup(false);
        } else {
            composer.startReplaceGroup(490415217);
            Number number = null;
            String str = null;
            // Each listed plan maps to its membership name string; a plan with no case here leaves
            // number null.
            switch (this.paymentType) {
                case Monthly:
                    number = R.string.general_monthly_membership;
                    break;
                case Quarterly:
                    number = R.string.general_quarterly_membership;
                    break;
                case Halfyear:
                    number = R.string.general_halfyear_membership;
                    break;
                case Annually:
                    number = R.string.general_annually_membership;
                    break;
                case Biennially:
                    number = R.string.general_biennially_membership;
                    break;
            }
            // Both branches open a group, so the composer sees a matching group structure
            // whichever way the lookup goes.
            if (number == null) {
                composer.startReplaceGroup(490520182);
            } else {
                composer.startReplaceGroup(490520183);
                str = NatureIconHelper.getStringResource(number.intValue(), composer);
            }
            composer.endReplaceGroup(false);
            // Without a plan name the title is still formatted, with an empty string as its
            // argument.
            if (str == null) {
                str = "";
            }
            string = NatureIconHelper.getFormattedStringResource(R.string.dialog_title_membership_expiring_soon, new Object[]{str}, composer);
            composer.endReplaceGroup(false);
        }
        // The day count is captured into the content lambda, and the renew lambda receives both
        // the fragment and the renew handler.
        CaptionDialogs.dialogHost(function0, string, 0L, null, null, ComposeHelpersKt2.rememberDelayedState(-577282757, new DaysLeftLambda((byte) 1, i), composer), 0L, ComposeHelpersKt2.rememberDelayedState(-773166803, new DispatchingLambda6(dismissibleDialogFragment, this.onRenewClick, (byte) 13), composer), composer, 12779520, 92);
        return Unit.INSTANCE;
    }
}
