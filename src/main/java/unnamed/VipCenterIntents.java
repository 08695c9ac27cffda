/*
 * Builds the membership center intent and starts that activity, then records a page-visit event
 * carrying the source. The intent's extras hold an optional override URL and the source's value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rennovel.vlogger.android.activity.VipCenterActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit;

public final class VipCenterIntents {
    public static Intent createIntent(Context context, String overrideUrl, MembershipCenterPageVisit.Source pageVisitSource) {
        Intent intent = new Intent(context, VipCenterActivity.class);
        Bundle bundle = new Bundle();
        if (overrideUrl != null) {
            bundle.putString("OVERRIDE_URL_KEY", overrideUrl);
        }
        bundle.putString("PAGE_VISIT_SOURCE_KEY", pageVisitSource.getValue());
        intent.putExtras(bundle);
        return intent;
    }

    public static void launchVipCenter(Context context, MembershipCenterPageVisit.Source source, String overrideUrl, int flags) {
        LogCategory logCategory = VipCenterActivity.logCategory;
        // Bit 4 drops the URL; bits 8, 0x10 and 0x20 switch features off when set. For example,
        // flags 0 keep the URL, set the task flags and both extras to true, while 0x18 skips the
        // task flags and sets showAsBottomSheet to false.
        String resolvedUrl = (flags & 4) != 0 ? null : overrideUrl;
        boolean clearTask = (flags & 8) == 0;
        boolean finishOnPaid = (flags & 0x10) == 0;
        boolean allowDeepLinkContinue = (flags & 0x20) == 0;
        Intent intent = createIntent(context, resolvedUrl, source);
        intent.putExtra("showAsBottomSheet", finishOnPaid);
        // Bit 0x10 drives the showAsBottomSheet extra and bit 0x20 drives the finishOnPaid extra.
        intent.putExtra("finishOnPaid", allowDeepLinkContinue);
        if (clearTask) {
            // 805306368 is 0x30000000, which is Intent.FLAG_ACTIVITY_NEW_TASK combined with
            // FLAG_ACTIVITY_SINGLE_TOP.
            intent.setFlags(805306368);
        }
        context.startActivity(intent);
        MembershipCenterPageVisit event = new MembershipCenterPageVisit();
        event.source = source;
        // The source is also stored in MembershipPaymentManager's static pageSource before the
        // event is sent to both the analytics logger and the BI reporter.
        MembershipPaymentManager.pageSource = source;
        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
        AnalyticsLogger.logEvent(event);
        BiEventReporter biEventReporter = BiEventReporter.INSTANCE;
        BiEventReporter.sendEvent(event, MembershipCenterPageVisit.class);
    }
}
