/*
 * Click handler that decides how recording starts, based on whether the teleprompter is on,
 * whether usage is counted daily, and the remaining-seconds value. It either runs onFallback,
 * directly or wrapped in ProceedAction, shows a remaining-time dialog or a conversion popup, or
 * logs an event and sets aiPopupVisible to true. The shared values are read on each call, not at
 * construction, so each tap sees the current state.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.rennovel.foundation.network.response.AppFeatureType;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.util.Constant$Key;
import com.rennovel.vlogger.android.view.dialog.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TeleprompterRecordAction implements Function0 {
    public final MutableValue aiPopupVisible;
    public final Activity activity;
    public final FeatureUsageViewModel featureChecker;
    public final FragmentManager fragmentManager;
    public final boolean teleprompterEnabled;
    public final Function0 onConfirm;
    public final Function0 onFallback;
    public final ValueProvider3 remainingSeconds;

    /**
     * Argument order maps function0 to onConfirm, function02 to onFallback, mutableValue to
     * remainingSeconds and mutableValue2 to aiPopupVisible.
     */
    public TeleprompterRecordAction(boolean z, Activity activity, FeatureUsageViewModel featureUsageViewModel, FragmentManager fragmentManager, Function0 function0, Function0 function02, MutableValue mutableValue, MutableValue mutableValue2) {
        this.teleprompterEnabled = z;
        this.activity = activity;
        this.featureChecker = featureUsageViewModel;
        this.fragmentManager = fragmentManager;
        this.onConfirm = function0;
        this.onFallback = function02;
        this.remainingSeconds = mutableValue;
        this.aiPopupVisible = mutableValue2;
    }

    @Override
    public final Object invoke() {
        boolean teleprompterEnabled = this.teleprompterEnabled;
        Function0 onFallback = this.onFallback;
        ValueProvider3 remainingSeconds = this.remainingSeconds;
        if (teleprompterEnabled) {
            int currentRemaining = ((Number) remainingSeconds.getValue()).intValue();
            boolean dailyUsage = FeatureUsageViewModel.isDailyUsage();
            AppFeatureType featureId = AppFeatureType.TelePrompter;
            FeatureUsageViewModel featureUsageViewModel = this.featureChecker;
            boolean countFeatureAvailable = featureUsageViewModel.isTeleprompterCountFeatureAvailable(featureId);
            // ProceedAction wraps onFallback; each teleprompter path that shows neither the dialog
            // nor the popup goes through it.
            ProceedAction proceedAction = new ProceedAction(onFallback, (byte) 19);
            Activity activity = this.activity;
            FragmentManager fragmentManager = this.fragmentManager;
            if (dailyUsage) {
                // With seconds left and the reminder dialog already marked ignored, recording
                // proceeds without asking; with 0 seconds the dialog always appears.
                if (currentRemaining > 0 && DialogHelper.isDialogIgnored(Constant$Key.VIP_DAILY_REMINDER)) {
                    proceedAction.invoke();
                } else {
                    // The message depends only on the sign: 30 seconds selects
                    // hover_teleprompter_start, while 0 or less selects the other string.
                    int messageRes = currentRemaining > 0 ? com.rennovel.vlogger.R.string.hover_teleprompter_start : com.rennovel.vlogger.R.string.dialog_negative_button_record_remaining_time;
                    boolean hasUsageRecords = UsageAllowanceManager.hasUsageRecords;
                    PageActionInvoker pageAction = new PageActionInvoker(activity, (byte) 26);
                    ShowVipRewardDialogLambda rewardAction = new ShowVipRewardDialogLambda(fragmentManager, (byte) 1);
                    // The dialog is given proceedAction and onConfirm along with actions bound to
                    // the activity and the fragment manager, and is shown under the tag
                    // recordRemainingTimeDialog.
                    DialogHelper.createTeleprompterMatchDialog(activity, com.rennovel.vlogger.R.string.dialog_title_teleprompter_ai_match_remaining_time, messageRes, currentRemaining, hasUsageRecords, pageAction, proceedAction, this.onConfirm, rewardAction, 1024).show(fragmentManager, "recordRemainingTimeDialog");
                }
            } else if (countFeatureAvailable) {
                // Outside daily usage, counted features proceed only while canUseFeature allows
                // it; otherwise the conversion popup is shown.
                if (FeatureUsageViewModel.canUseFeature(featureUsageViewModel, featureId)) {
                    proceedAction.invoke();
                } else {
                    DialogHelper.INSTANCE.createConversionPopupDialog(activity).show(fragmentManager, null);
                }
            } else {
                proceedAction.invoke();
            }
        } else if (FeatureUsageViewModel.isDailyUsage() && ((Number) remainingSeconds.getValue()).intValue() == 180) {
            AnalyticsLogger.log(Event.TeleprompterAIModePopupShow);
            Boolean b = Boolean.TRUE;
            this.aiPopupVisible.setValue(b);
        } else {
            onFallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
