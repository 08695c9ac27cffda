/*
 * Handles router actions from the AI cover screens as a Function1 that takes a source string and
 * returns Unit. The byte actionId picks the branch. Ids 0, 2 and 4 open the membership center,
 * with a page source chosen by the current user's VIP type. Ids 1, 3 and any other id record a
 * points purchase page visit and open the points purchase web page. Every branch first writes a
 * log line that includes the source.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;
import com.rennovel.vlogger.android.activity.VipCenterActivity;
import com.rennovel.vlogger.android.activity.WebViewActivity;
import com.rennovel.vlogger.android.aicover.AiCoverHistoryActivity;
import com.rennovel.vlogger.android.aicover.AiCoverResultActivity;
import com.rennovel.vlogger.android.aicover.AiCoverSelectCoverActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit;
import com.rennovel.vlogger.android.bi.PointsPurchasePageVisit;
import com.rennovel.vlogger.android.bi.SourceLookup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouterActionHandler implements Function1 {
   public final byte actionId;
   public final AiCoverRouter router;

   public RouterActionHandler(AiCoverRouter router, byte actionId) {
      this.actionId = actionId;
      this.router = router;
   }

   @Override
   public final Object invoke(Object value) {
      byte actionId = this.actionId;
      AiCoverRouter router = this.router;
      String source = (String)value;
      switch (actionId) {
         // Ids 0, 2 and 4 run this membership center path. Here the source string is only logged;
         // it does not choose the page source.
         case 0: {
            int requestCode = AiCoverHistoryActivity.REQUEST_CODE;
            AppLogger.log(LogCategory.App, "\ud83d\udcca AiCoverHome: router_action openMembershipCenter source=%s", source);
            // A FREE VIP type on the current profile selects AiCoverFreeTrialQuotaShow. Any other
            // type selects AiCoverUsageQuotaShow.
            MembershipCenterPageVisit.Source pageSource = VipTypeResolver.resolve((UserProfile)AccountStore.profile.current()) == VipType.FREE
                  ? MembershipCenterPageVisit.Source.AiCoverFreeTrialQuotaShow
                  : MembershipCenterPageVisit.Source.AiCoverUsageQuotaShow;
            LogCategory category = VipCenterActivity.LOG_CATEGORY;
            // The membership center is opened from the router's activity with the chosen page
            // source and a null third argument.
            VipCenterLauncher.open(router.activity, pageSource, null, 60);
            return Unit.INSTANCE;
         }
         // Ids 1 and 3, and through the default branch 5 or any other id, run this points purchase
         // path.
         case 1: {
            int requestCode = AiCoverHistoryActivity.REQUEST_CODE;
            AppLogger.log(LogCategory.App, "\ud83d\udcca AiCoverHome: router_action openPowerRecharge source=%s", source);
            // The source string is mapped back to a page source. When SourceLookup returns null,
            // as for an unrecognised string, AiCoverUsageQuotaShow is used.
            MembershipCenterPageVisit.Source parsed = SourceLookup.fromValue(source);
            MembershipCenterPageVisit.Source pageSource = parsed == null
                  ? MembershipCenterPageVisit.Source.AiCoverUsageQuotaShow : parsed;
            AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
            // One visit event carrying the page source's value is sent to both AnalyticsLogger and
            // EventReporter before the page opens.
            PointsPurchasePageVisit visit = new PointsPurchasePageVisit(pageSource.getValue());
            AnalyticsLogger.logEvent(visit);
            EventReporter reporter = EventReporter.INSTANCE;
            EventReporter.report(visit, PointsPurchasePageVisit.class);
            // The page opens in WebViewActivity at the PointsPurchaseV2 URL, and the resolved page
            // source is passed along.
            WebPageLauncher.open(WebViewActivity.Companion, router.activity, WebPage.PointsPurchaseV2.url(), "", pageSource, 880);
            return Unit.INSTANCE;
         }
         // Same steps as id 0.
         case 2: {
            int requestCode = AiCoverResultActivity.REQUEST_CODE;
            AppLogger.log(LogCategory.App, "\ud83d\udcca AiCoverHome: router_action openMembershipCenter source=%s", source);
            // The page source depends only on the VIP type, so it comes out the same as for id 0.
            MembershipCenterPageVisit.Source pageSource = VipTypeResolver.resolve((UserProfile)AccountStore.profile.current()) == VipType.FREE
                  ? MembershipCenterPageVisit.Source.AiCoverFreeTrialQuotaShow
                  : MembershipCenterPageVisit.Source.AiCoverUsageQuotaShow;
            LogCategory category = VipCenterActivity.LOG_CATEGORY;
            VipCenterLauncher.open(router.activity, pageSource, null, 60);
            return Unit.INSTANCE;
         }
         // Same steps as id 1, including the fallback when the source string is not recognised.
         case 3: {
            int requestCode = AiCoverResultActivity.REQUEST_CODE;
            AppLogger.log(LogCategory.App, "\ud83d\udcca AiCoverHome: router_action openPowerRecharge source=%s", source);
            MembershipCenterPageVisit.Source parsed = SourceLookup.fromValue(source);
            MembershipCenterPageVisit.Source pageSource = parsed == null
                  ? MembershipCenterPageVisit.Source.AiCoverUsageQuotaShow : parsed;
            AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
            PointsPurchasePageVisit visit = new PointsPurchasePageVisit(pageSource.getValue());
            AnalyticsLogger.logEvent(visit);
            EventReporter reporter = EventReporter.INSTANCE;
            EventReporter.report(visit, PointsPurchasePageVisit.class);
            WebPageLauncher.open(WebViewActivity.Companion, router.activity, WebPage.PointsPurchaseV2.url(), "", pageSource, 880);
            return Unit.INSTANCE;
         }
         // Same steps as id 0.
         case 4: {
            int requestCode = AiCoverSelectCoverActivity.REQUEST_CODE;
            AppLogger.log(LogCategory.App, "\ud83d\udcca AiCoverHome: router_action openMembershipCenter source=%s", source);
            MembershipCenterPageVisit.Source pageSource = VipTypeResolver.resolve((UserProfile)AccountStore.profile.current()) == VipType.FREE
                  ? MembershipCenterPageVisit.Source.AiCoverFreeTrialQuotaShow
                  : MembershipCenterPageVisit.Source.AiCoverUsageQuotaShow;
            LogCategory category = VipCenterActivity.LOG_CATEGORY;
            VipCenterLauncher.open(router.activity, pageSource, null, 60);
            return Unit.INSTANCE;
         }
         // Same steps as id 1. This branch is reached by id 5 and by any id outside 0 to 4.
         default: {
            int requestCode = AiCoverSelectCoverActivity.REQUEST_CODE;
            AppLogger.log(LogCategory.App, "\ud83d\udcca AiCoverHome: router_action openPowerRecharge source=%s", source);
            MembershipCenterPageVisit.Source parsed = SourceLookup.fromValue(source);
            MembershipCenterPageVisit.Source pageSource = parsed == null
                  ? MembershipCenterPageVisit.Source.AiCoverUsageQuotaShow : parsed;
            AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
            PointsPurchasePageVisit visit = new PointsPurchasePageVisit(pageSource.getValue());
            AnalyticsLogger.logEvent(visit);
            EventReporter reporter = EventReporter.INSTANCE;
            EventReporter.report(visit, PointsPurchasePageVisit.class);
            WebPageLauncher.open(WebViewActivity.Companion, router.activity, WebPage.PointsPurchaseV2.url(), "", pageSource, 880);
            return Unit.INSTANCE;
         }
      }
   }
}
