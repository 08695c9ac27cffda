/*
 * Click callback for a benefit button in the VIP benefit dialog. It logs an analytics click named
 * from the benefit id, tracks a BottomPopupClick and sends it to the BI reporter, then dismisses
 * the dialog's current Dialog if there is one. Last, if a router is set, it hands the benefit, the
 * dialog's context and its parent fragment manager to that router. Kind 0 breaks out of the switch
 * into code that repeats the default branch step for step, so both kinds act the same and return
 * Unit.INSTANCE.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.rennovel.vlogger.android.bi.BiTracker;
import com.rennovel.vlogger.android.bi.BottomPopupClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VipBenefitClickHandler implements Function1 {
   /**
    * Picks the switch branch only; both branches run the same steps in the same order.
    */
   public final byte kind;
   public final BenefitButton benefit;
   public final VipBenefitDialog dialog;

   public VipBenefitClickHandler(BenefitButton benefit, VipBenefitDialog dialog, byte kind) {
      this.kind = kind;
      this.benefit = benefit;
      this.dialog = dialog;
   }

   public final Object invoke(Object view) {
      switch (this.kind) {
         case 0:
            break;
         default:
            String id = this.benefit.id;
            AnalyticsLogger.logEvent(HashUtils.concat("VipBenefit_", id), AnalyticsEvent.Click);
            BiTracker tracker = BiTracker.INSTANCE;
            BottomPopupClick click = new BottomPopupClick(id);
            BiTracker.track(click);
            BiEventReporter reporter = BiEventReporter.INSTANCE;
            BiEventReporter.sendEvent(click, BottomPopupClick.class);

            // Checked for null, so a click with no Dialog showing still reaches the router.
            Dialog shownDialog = this.dialog.m;
            if (shownDialog != null) {
               shownDialog.dismiss();
            }

            // When no router is set, the click is only logged and the dialog closed.
            ComposeRouter router = this.dialog.onBenefitSelected;
            if (router != null) {
               // requireContext throws IllegalStateException if the fragment is not attached to a
               // context.
               Context context = this.dialog.requireContext();
               FragmentManager fragmentManager = this.dialog.getParentFragmentManager();
               router.invoke(this.benefit, context, fragmentManager);
            }

            return Unit.INSTANCE;
      }

      String benefitId = this.benefit.id;
      AnalyticsLogger.logEvent(HashUtils.concat("VipBenefit_", benefitId), AnalyticsEvent.Click);
      BiTracker biTracker = BiTracker.INSTANCE;
      BottomPopupClick popupClick = new BottomPopupClick(benefitId);
      BiTracker.track(popupClick);
      BiEventReporter eventReporter = BiEventReporter.INSTANCE;
      BiEventReporter.sendEvent(popupClick, BottomPopupClick.class);

      Dialog currentDialog = this.dialog.m;
      if (currentDialog != null) {
         currentDialog.dismiss();
      }

      ComposeRouter benefitRouter = this.dialog.onBenefitSelected;
      if (benefitRouter != null) {
         Context hostContext = this.dialog.requireContext();
         FragmentManager parentManager = this.dialog.getParentFragmentManager();
         benefitRouter.invoke(this.benefit, hostContext, parentManager);
      }

      return Unit.INSTANCE;
   }
}
