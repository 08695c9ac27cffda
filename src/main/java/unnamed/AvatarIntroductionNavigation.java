/*
 * Runs as a no-argument callback from the avatar introduction activity and starts one screen,
 * picked by the action byte fixed at construction. Action 0 logs an analytics event and opens
 * FusionActivity with extra_launch_v2 set to false. Action 1 opens FusionActivity with no extras,
 * and action 2 opens the talking-photo image picker. Every other value builds an academy detail
 * URL and opens it in a web view. Each branch returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.rennovel.vlogger.android.activity.WebViewActivity;
import com.rennovel.vlogger.android.aiavatar.introduction.AvatarIntroductionActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.shoppinghost.photoblend.FusionActivity;
import com.rennovel.vlogger.android.talkingphoto.imageselect.views.TalkingPhotoImageSelectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AvatarIntroductionNavigation implements Function0 {
    /**
     * Chooses the branch in invoke; any value other than 0, 1 or 2 falls through to the web view
     * branch.
     */
    public final byte action;
    public final AvatarIntroductionActivity activity;

    public AvatarIntroductionNavigation(AvatarIntroductionActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The activity is itself the Context, so each launch starts from that activity.
        Context context = activity;
        switch (action) {
            case 0: {
                int stable = AvatarIntroductionActivity.stableFlag;
                // The visit event is logged before the launch, so it is recorded even if
                // startActivity throws.
                AnalyticsLogger.logEvent(Event.SaleAvatarVideoPageVisit);
                context.startActivity(new Intent(context, FusionActivity.class).putExtra("extra_launch_v2", false));
                return Unit.INSTANCE;
            }
            case 1: {
                int stable = AvatarIntroductionActivity.stableFlag;
                context.startActivity(new Intent(context, FusionActivity.class));
                return Unit.INSTANCE;
            }
            case 2: {
                int stable = AvatarIntroductionActivity.stableFlag;
                context.startActivity(new Intent(context, TalkingPhotoImageSelectActivity.class));
                return Unit.INSTANCE;
            }
            default: {
                int stable = AvatarIntroductionActivity.stableFlag;
                TutorialLauncher companion = WebViewActivity.Companion;
                // Starts from the builder returned for the academy server URL, appends a detail
                // path segment and two query parameters, and the built value is what the web view
                // opens.
                UrlBuilder urlBuilder = PluginRegistry.getAcademyServerUrl().getUserSession();
                urlBuilder.addPathSegment("detail");
                urlBuilder.addQueryParameter("post_id", "-phtpvbA");
                urlBuilder.addQueryParameter("type", "unknown");
                CacheKeySource cacheKey = urlBuilder.build();
                // The activity is passed as the host, and the two nulls leave the optional
                // arguments unset.
                TutorialLauncher.openWebView(companion, activity, cacheKey, null, null, 2044);
                return Unit.INSTANCE;
            }
        }
    }
}
