/*
 * A Function0 that logs the share event, then opens a dialog about launching an external app. It
 * passes the dialog an ActivityLaunchLambda that carries the callback, activity and share text.
 * kind selects the dialog helper and the lambda variant: 0 uses SharePanelUi with variant 0, and
 * any other value uses ShareHelper with variant 1. Both paths pass the same string resource and
 * target package name, and both return Unit.
 */
package unnamed;

import android.app.Activity;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareToRedBookAction implements Function0 {
    public final byte kind;
    public final Activity activity;
    public final androidx.fragment.app.u fragment;
    public final c44 callback;
    public final String shareText;

    public ShareToRedBookAction(Activity activity,
                                androidx.fragment.app.u fragment,
                                c44 callback,
                                String shareText,
                                byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = fragment;
        this.callback = callback;
        this.shareText = shareText;
    }

    @Override
    public Object invoke() {

        switch (this.kind) {
            case 0: {
                // The event is logged before the dialog call, whatever happens in the dialog
                // afterwards.
                AnalyticsLogger.logEvent(Event.ShareToRedBook);

                Activity activity = this.activity;
                // The byte 0 here mirrors kind 0; the default branch builds the same lambda with
                // 1.
                ActivityLaunchLambda coordinator = new ActivityLaunchLambda(
                        callback,
                        activity,
                        shareText,
                        (byte) 0);

                SharePanelUi.showOpenExternalAppDialog(
                        activity,
                        fragment,
                        R.string.general_live_platform_red_book,
                        "com.xingin.xhs",
                        coordinator,
                        32);
                return Unit.INSTANCE;
            }
            default: {
                AnalyticsLogger.logEvent(Event.ShareToRedBook);

                Activity activity = this.activity;
                ActivityLaunchLambda coordinator = new ActivityLaunchLambda(
                        callback,
                        activity,
                        shareText,
                        (byte) 1);

                // Same arguments as the kind 0 branch, routed through ShareHelper instead of
                // SharePanelUi.
                ShareHelper.showOpenExternalAppDialog(
                        activity,
                        fragment,
                        R.string.general_live_platform_red_book,
                        "com.xingin.xhs",
                        coordinator,
                        32);
                return Unit.INSTANCE;
            }
        }
    }

}
