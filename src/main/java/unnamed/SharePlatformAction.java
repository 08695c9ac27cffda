/*
 * Zero-argument action that logs a share event and opens a dialog offering to hand a share URL to
 * an external app. kind chooses the platform, the dialog helper and the share-action variant.
 * Kinds 0 and 1 go through SharePanelUi, while 2 and every other value go through ShareHelper.
 * Each call passes the activity, the fragment manager, a platform label resource, a target package
 * name, a VideoShareAction built from the activity and URL, and the same constant 32.
 */
package unnamed;

import android.app.Activity;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SharePlatformAction implements Function0
{
    public final byte kind;
    public final Activity activity;
    public final androidx.fragment.app.u fragmentManager;
    public final String shareUrl;

    public SharePlatformAction(Activity activity, androidx.fragment.app.u fragmentManager, String shareUrl, byte kind)
    {
        this.kind = kind;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.shareUrl = shareUrl;
    }

    @Override
    public final Object invoke()
    {
        byte kind = this.kind;
        switch(kind)
        {
        case 0: {
          // Kind 0 and the default branch log the same event and target the same package; they
          // differ only in the helper used and the action code, 1 versus 4.
          AnalyticsLogger.m(Event.ShareToDouYin);
          SharePanelUi.showOpenExternalAppDialog(activity, fragmentManager, R.string.general_live_platform_tiktok,
                  "com.ss.android.ugc.aweme", new VideoShareAction(activity, shareUrl, (byte)1), 32);
          break;
        }
        case 1: {
          AnalyticsLogger.m(Event.ShareToWX);
          SharePanelUi.showOpenExternalAppDialog(activity, fragmentManager, R.string.general_live_platform_wechat,
                  "com.tencent.mm", new VideoShareAction(shareUrl, activity, (byte)0), 32);
          break;
        }
        case 2: {
          // Kinds 1 and 2 share the event, label and package, but use different helpers and action
          // codes, 0 versus 5.
          AnalyticsLogger.m(Event.ShareToWX);
          ShareHelper.showOpenExternalAppDialog(activity, fragmentManager, R.string.general_live_platform_wechat,
                  "com.tencent.mm", new VideoShareAction(shareUrl, activity, (byte)5), 32);
          break;
        }
        default: {
          AnalyticsLogger.m(Event.ShareToDouYin);
          ShareHelper.showOpenExternalAppDialog(activity, fragmentManager, R.string.general_live_platform_tiktok,
                  "com.ss.android.ugc.aweme", new VideoShareAction(activity, shareUrl, (byte)4), 32);
        }
        }
        return Unit.INSTANCE;
    }
}
