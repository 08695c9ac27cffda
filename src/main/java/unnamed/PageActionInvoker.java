/*
 * Runs one UI action chosen by a byte code, serving as a zero-argument Kotlin callback. The
 * constructor fixes a Context and the code, and each call to invoke() runs only the branch that
 * matches that code, then returns Unit. Branches close the hosting Activity, open membership, web,
 * search, project-library or AI cover screens, log analytics clicks, share a recorded file, or
 * open the store listing. Some branches read or write static state held by other classes:
 * membership status, a session tracker, and the selected video source. Nothing stops invoke() from
 * running repeatedly, and each run repeats the branch's side effects.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.rennovel.foundation.network.response.VipType;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.activity.TeditProjectSearchActivity;
import com.rennovel.vlogger.android.activity.VipCenterActivity;
import com.rennovel.vlogger.android.activity.WebViewActivity;
import com.rennovel.vlogger.android.aiavatar.watchtutorial.view.AiAvatarWatchTutorialActivity;
import com.rennovel.vlogger.android.aicover.AiCoverActivity;
import com.rennovel.vlogger.android.aicover.AiCoverHistoryActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.ButtonClick;
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit;
import com.rennovel.vlogger.android.bi.TutorialClickType;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarRecordVideoClick;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarUploadVideoClick;
import com.rennovel.vlogger.android.bi.aiavatar.DigitalHumanInviteClaimComputingPowerClick;
import com.rennovel.vlogger.android.dashboard.DashboardActivity;

import java.io.File;
import java.time.format.DateTimeFormatter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageActionInvoker implements Function0 {
    /**
     * Selects the branch in invoke(). Codes 0 to 27 have their own cases; any other value,
     * including negative ones (byte is signed), goes to the default store branch.
     */
    public final byte actionType;
    /**
     * Used to start activities. Branches that finish the screen or set a result act only when this
     * is an Activity; for any other Context they do nothing.
     */
    public final Context context;

    public PageActionInvoker(Context context, byte actionType) {
        this.actionType = actionType;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final byte actionType = this.actionType;
        final Context context = this.context;
        // Several codes share behaviour: 0, 2, 3 and 7 only finish the Activity; 11 and 12 match;
        // 20 and 22 match; 21 and 23 match; 8, 24 and the default all open the store.
        switch (actionType) {
            case 7: {
        final Activity activity = context instanceof Activity ? (Activity)context : null;
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
            case 15: {
        // The click event is built once and passed to two sinks: AnalyticsLogger.track, then
        // EventRecorder.record with the event's class.
        final ButtonClick click = new ButtonClick();
        click.buttonName = "home_ai_cover";
        AnalyticsLogger.track(click);
        EventRecorder.record(click, ButtonClick.class);
        final int stable = AiCoverActivity.stable;
        // Both AI cover entry cases call the same navigator and differ only in the source value:
        // HOME_RECOMMENDATION here, EXPORT_RECOMMENDATION in case 27.
        EntryNavigator.open(context, EntrySource3.HOME_RECOMMENDATION);
        return Unit.INSTANCE;
    }
            case 25: {
        final LogCategory logCategory = VipCenterActivity.logCategory;
        // Each membership-center case passes the same trailing arguments (null, 60) and differs
        // only in the Source, so visits can be told apart by where they started.
        VipCenterIntents.launchVipCenter(context, MembershipCenterPageVisit.Source.TeleprompterInfo, null, 60);
        return Unit.INSTANCE;
    }
            case 24: {
        AppStoreUtils.openInStore(context, null);
        return Unit.INSTANCE;
    }
            case 20: {
        final WebViewNavigator companion = WebViewActivity.Companion;
        final HexDigits create = Tutorials.PointsPurchaseV2.create();
        final MembershipCenterPageVisit.Source talkingPhoto = MembershipCenterPageVisit.Source.TalkingPhoto;
        final Context context2 = this.context;
        final String str = "";
        // Opens the points-purchase tutorial page with an empty string argument and the
        // TalkingPhoto source.
        WebViewNavigator.openWebView(companion, context2, create, str, talkingPhoto, 880);
        return Unit.INSTANCE;
    }
            case 22: {
        final WebViewNavigator companion2 = WebViewActivity.Companion;
        final HexDigits create2 = Tutorials.PointsPurchaseV2.create();
        final MembershipCenterPageVisit.Source talkingPhoto2 = MembershipCenterPageVisit.Source.TalkingPhoto;
        final Context context3 = this.context;
        final String str2 = "";
        WebViewNavigator.openWebView(companion2, context3, create2, str2, talkingPhoto2, 880);
        return Unit.INSTANCE;
    }
            case 16: {
        // Records the tutorial click as FtePopupTutorialClick for the hover teleprompter scene,
        // inside the same call that opens it.
        WebViewActivity.Companion.openTutorialClick(context, SceneEnum.HOVER_TELEPROMPTER, TutorialClickType.FtePopupTutorialClick);
        return Unit.INSTANCE;
    }
            case 17: {
        final int defaultValue = TeditProjectSearchActivity.defaultValue;
        // Starts the search screen with a plain explicit Intent; no extras are passed.
        context.startActivity(new Intent(context, TeditProjectSearchActivity.class));
        return Unit.INSTANCE;
    }
            case 18: {
        final LogCategory logCategory2 = VipCenterActivity.logCategory;
        VipCenterIntents.launchVipCenter(context, MembershipCenterPageVisit.Source.UserCenter, null, 60);
        return Unit.INSTANCE;
    }
            case 23: {
        final LogCategory logCategory3 = VipCenterActivity.logCategory;
        VipCenterIntents.launchVipCenter(context, MembershipCenterPageVisit.Source.TalkingPhoto, null, 60);
        return Unit.INSTANCE;
    }
            case 21: {
        final LogCategory logCategory4 = VipCenterActivity.logCategory;
        VipCenterIntents.launchVipCenter(context, MembershipCenterPageVisit.Source.TalkingPhoto, null, 60);
        return Unit.INSTANCE;
    }
            case 19: {
        final LogCategory dashboardLogCategory = DashboardActivity.logCategory;
        AppHelper.openProjectLib(context, 0, 0, 12);
        return Unit.INSTANCE;
    }
            case 14: {
        final LogCategory logCategory5 = VipCenterActivity.logCategory;
        VipCenterIntents.launchVipCenter(context, MembershipCenterPageVisit.Source.HomeMembershipEntry, null, 60);
        return Unit.INSTANCE;
    }
            case 13: {
        final File bugReportFile = CustomerServiceDisplayCache.bugReportFile;
        final DateTimeFormatter formatter = DateUtils.minuteFormatter;
        // The share name is built from the current time at minute precision, then "_", then the
        // localized screen-record label, then ".mp4". For a time string T and label L, the name is
        // "T_L.mp4".
        final String formatDateMinute = DateUtils.formatDateMinute(System.currentTimeMillis());
        final String string = ResourceStrings.getString(R.string.general_screen_record);
        final Context context4 = this.context;
        final String concatFourStrings = CameraHelpers.concatFourStrings(formatDateMinute, "_", string, ".mp4");
        final String s = "video/mp4";
        // Shares the cached bug report file under that display name with the MIME type
        // "video/mp4".
        WechatShareHelper.shareFileToWechat(context4, s, bugReportFile, concatFourStrings);
        return Unit.INSTANCE;
    }
            case 12: {
        // Launches an external mini program with a fixed id and page path; cases 11 and 12 are
        // identical.
        AnalyticsTracker.launchMiniProgram(context, "MINI_PROGRAM_ORIGINAL_ID", "pages/entryGroup?id=41");
        return Unit.INSTANCE;
    }
            case 11: {
        AnalyticsTracker.launchMiniProgram(context, "MINI_PROGRAM_ORIGINAL_ID", "pages/entryGroup?id=41");
        return Unit.INSTANCE;
    }
            case 10: {
        final int stable3 = AiCoverActivity.stable;
        context.startActivity(new Intent(context, AiCoverHistoryActivity.class));
        return Unit.INSTANCE;
    }
            case 9: {
        final LogCategory logCategory6 = DashboardActivity.logCategory;
        final DashboardFilter all = DashboardFilter.ALL;
        // Opens the dashboard target page with fixed arguments 2, 1 and 6.
        AppHelper.openTargetPage(context, 2, 1, 6);
        return Unit.INSTANCE;
    }
            case 8: {
        AppStoreUtils.openInStore(context, null);
        return Unit.INSTANCE;
    }
            case 6: {
        final SceneInfo sessionTracker = ProjectListNavigation.sessionTracker;
        // The upload click is logged only while a session tracker is set, because the event needs
        // its sceneType. Without a tracker, the tutorial still opens.
        if (sessionTracker != null) {
            final AIAvatarUploadVideoClick click = new AIAvatarUploadVideoClick(sessionTracker.sceneType);
            AnalyticsLogger.track(click);
            EventRecorder.record(click, AIAvatarUploadVideoClick.class);
        }
        // The shared video source is set before the tutorial starts, so any code that runs during
        // the launch already sees Upload.
        ProjectListNavigation.eventLogger = VideoSource.Upload;
        final int stable = AiAvatarWatchTutorialActivity.stable;
        AiCopyTracker.startWatchTutorial(context, VideoSource.Upload, "AIAvatarVideoPage");
        return Unit.INSTANCE;
    }
            case 5: {
        final SceneInfo sessionTracker2 = ProjectListNavigation.sessionTracker;
        if (sessionTracker2 != null) {
            final AIAvatarRecordVideoClick click = new AIAvatarRecordVideoClick(sessionTracker2.sceneType);
            AnalyticsLogger.track(click);
            EventRecorder.record(click, AIAvatarRecordVideoClick.class);
        }
        // Same order as the upload case, with Record stored and passed.
        ProjectListNavigation.eventLogger = VideoSource.Record;
        final int stable = AiAvatarWatchTutorialActivity.stable;
        AiCopyTracker.startWatchTutorial(context, VideoSource.Record, "AIAvatarVideoPage");
        return Unit.INSTANCE;
    }
            case 4: {
        final AnalyticsLogger instance = AnalyticsLogger.INSTANCE;
        final Object companion3 = DigitalHumanInviteClaimComputingPowerClick.Companion;
        // Reads the current membership status. A null status, or one that UserVipResolver cannot
        // resolve, falls back to VipType.FREE, so the event always carries a raw VIP value.
        final Membership3 membership = (Membership3)UsageAllowanceManager.membershipStatus.current();
        VipType vipType;
        if (membership == null || (vipType = UserVipResolver.resolve(membership)) == null) {
            vipType = VipType.FREE;
        }
        final DigitalHumanInviteClaimComputingPowerClick click = new DigitalHumanInviteClaimComputingPowerClick(vipType.getRawValue());
        AnalyticsLogger.track(click);
        EventRecorder.record(click, DigitalHumanInviteClaimComputingPowerClick.class);
        final Lazy lazyFeature = FeatureHolder.lazyFeature;
        // The feature starts only after the claim click has been logged, so the event is recorded
        // even if starting the feature leaves this screen.
        FeatureHolder.start(context);
        return Unit.INSTANCE;
    }
            case 3: {
        final Activity activity2 = context instanceof Activity ? (Activity)context : null;
        if (activity2 != null) {
            activity2.finish();
        }
        return Unit.INSTANCE;
    }
            case 2: {
        final Activity activity3 = context instanceof Activity ? (Activity)context : null;
        if (activity3 != null) {
            activity3.finish();
        }
        return Unit.INSTANCE;
    }
            case 1: {
        final Activity activity4 = context instanceof Activity ? (Activity)context : null;
        if (activity4 != null) {
            // Returns a result to the caller asking for another language. -1 is
            // Activity.RESULT_OK, and finish() follows setResult so the caller receives this
            // result.
            final Intent intent = new Intent();
            intent.putExtra("needOtherLanguage", true);
            final Unit instance2 = Unit.INSTANCE;
            activity4.setResult(-1, intent);
            activity4.finish();
        }
        return Unit.INSTANCE;
    }
            case 26: {
        final LogCategory logCategory9 = VipCenterActivity.logCategory;
        VipCenterIntents.launchVipCenter(context, MembershipCenterPageVisit.Source.TeleprompterRestriction, null, 60);
        return Unit.INSTANCE;
    }
            case 27: {
        final int stable2 = AiCoverActivity.stable;
        EntryNavigator.open(context, EntrySource3.EXPORT_RECOMMENDATION);
        return Unit.INSTANCE;
    }
            case 0: {
        final Activity activity5 = context instanceof Activity ? (Activity)context : null;
        if (activity5 != null) {
            activity5.finish();
        }
        return Unit.INSTANCE;
    }
            default: {
        // Reached for every code without a case, so an unexpected value opens the store listing
        // instead of doing nothing.
        AppStoreUtils.openInStore(context, null);
        return Unit.INSTANCE;
    }
        }
    }

}
