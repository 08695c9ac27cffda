/*
 * Runs one of two follow-up actions, chosen by the mode byte, after calling f(false, false) on the
 * stored fragment. Mode 0 starts AppFeatureIntroductionActivity. Any other value tracks a
 * ConversionPopupVipClick event and launches the VIP center with the ConversionPopUp source.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.rennovel.vlogger.android.activity.AppFeatureIntroductionActivity;
import com.rennovel.vlogger.android.activity.VipCenterActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpgradePopupAction implements Function0 {
   public final byte mode;
   public final BaseDialogFragment fragment;
   public final Context context;

   public UpgradePopupAction(BaseDialogFragment fragment, Context context, byte mode) {
      this.mode = mode;
      this.fragment = fragment;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      Context context = this.context;
      androidx.fragment.app.g fragment = this.fragment;
      switch(this.mode) {
      case 0:
         fragment.f(false, false);
         // A new explicit Intent is built from the stored context on each call.
         context.startActivity(new Intent(context, AppFeatureIntroductionActivity.class));
         return Unit.INSTANCE;
      default:
         // Any mode other than 0 takes this branch.
         fragment.f(false, false);
         AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
         Analytics2 analytics = Analytics2.INSTANCE;
         // The event is tracked before the launch, so it is recorded even if starting the VIP
         // center fails.
         Analytics2.trackEvent("ConversionPopupVipClick");
         LogTag logTag = VipCenterActivity.logCategory;
         MembershipNavigator.launchVipCenter(context, MembershipCenterPageVisit.Source.ConversionPopUp, null, 60);
         return Unit.INSTANCE;
      }
   }
}
