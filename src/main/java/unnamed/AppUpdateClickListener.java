/*
 * Handles button clicks on two app-update dialogs that hand control to each other. Mode 0 serves
 * the update prompt: on the positive button it tries the app store, and when that is skipped or
 * fails it queues an APK download dialog that carries a mode 1 listener. Mode 1 queues the
 * PreUpgrade update prompt again, with a mode 0 listener, but only for an initialized response.
 * The static DashboardActivity.sBatchDeferred flag, set after a store launch, changes what the
 * next mode 0 click does.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import com.rennovel.foundation.network.response.AppUpdateResponse;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.dashboard.DashboardActivity;

import kotlin.Lazy;

public final class AppUpdateClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds 0 or 1, fixed by which constructor ran. Both constructors take the same two values in
     * swapped order, so this byte alone picks the onClick branch.
     */
    public final byte mode;
    public final DashboardActivity activity;
    public final AppUpdateResponse update;

    public AppUpdateClickListener(DashboardActivity dashboardActivity, AppUpdateResponse appUpdateResponse) {
        this.mode = 0;
        this.activity = dashboardActivity;
        this.update = appUpdateResponse;
    }

    public AppUpdateClickListener(AppUpdateResponse appUpdateResponse, DashboardActivity dashboardActivity) {
        this.mode = 1;
        this.update = appUpdateResponse;
        this.activity = dashboardActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        byte b = this.mode;
        DashboardActivity dashboardActivity = this.activity;
        AppUpdateResponse appUpdateResponse = this.update;
        switch (b) {
            case 0:
                LogCategory logCategory = DashboardActivity.logCategory;
                // Only -1, DialogInterface.BUTTON_POSITIVE, does anything here. Any other button
                // returns at once.
                if (i == -1) {
                    Lazy lazyValue = LazyStrings.lazyValue;
                    // Falls through to the APK dialog in two cases: a store launch was already
                    // tried and the response is initialized, or openInStore returns false. Because
                    // of the short-circuit, openInStore is not called at all in the first case.
                    if (DashboardActivity.sBatchDeferred && appUpdateResponse.initialized || !AppStoreUtils.openInStore(dashboardActivity, null)) {
                        // The failure event is logged only after an earlier store launch, not on a
                        // first failed attempt.
                        if (DashboardActivity.sBatchDeferred) {
                            AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
                            BiEventReporter biEventReporter = BiEventReporter.INSTANCE;
                            BiEventReporter.trackEvent("FailedToUpgradeViaStore");
                        }
                        DialogQueue dialogQueue = dashboardActivity.deferredDialogQueue;
                        // These getClass() calls throw NullPointerException on a null queue, URL
                        // or version before any dialog is built.
                        dialogQueue.getClass();
                        String str = appUpdateResponse.downloadUrl;
                        String str2 = appUpdateResponse.versionName;
                        str.getClass();
                        str2.getClass();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", str);
                        bundle.putString("version", str2);
                        UpdateApkDialogFragment updateApkDialogFragment = new UpdateApkDialogFragment();
                        updateApkDialogFragment.setArguments(bundle);
                        updateApkDialogFragment.dismissListener2 = new AppUpdateClickListener(appUpdateResponse, dashboardActivity);
                        dialogQueue.insertDialogToFront(updateApkDialogFragment);
                        if (dialogInterface != null) {
                            dialogInterface.dismiss();
                            return;
                        }
                        return;
                    }
                    // Reached only when the store opened. For an initialized response, the flag
                    // makes the next positive click skip the store.
                    DashboardActivity.sBatchDeferred = true;
                    // An initialized response keeps its dialog open after the store launch, while
                    // others dismiss it.
                    if (appUpdateResponse.initialized || dialogInterface == null) {
                        return;
                    }
                    dialogInterface.dismiss();
                    return;
                }
                return;
            default:
                LogCategory logCategory2 = DashboardActivity.logCategory;
                // A non-initialized response or a null queue makes mode 1 do nothing.
                if (appUpdateResponse.initialized) {
                    DialogQueue dialogQueue2 = dashboardActivity.deferredDialogQueue;
                    if (dialogQueue2 != null) {
                        Logger5.d(DashboardActivity.logCategory, "show app update dialog");
                        LogCategory dialogLogCategory = UpdateDialogFragment.logCategory;
                        UpdateDialogFragment newUpdateDialog = HttpUtils.newUpdateDialog(UpdateDialogType.PreUpgrade, appUpdateResponse);
                        newUpdateDialog.cancelListener = new AppUpdateClickListener(dashboardActivity, appUpdateResponse);
                        dialogQueue2.insertDialogToFront(newUpdateDialog);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
