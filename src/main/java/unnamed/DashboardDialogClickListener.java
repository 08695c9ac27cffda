/*
 * Handles a dashboard dialog button according to mode. Mode 0 turns popups off, resets the shared
 * refresh cutoff, clears the greyscale value and starts the login screen. Any other mode builds a
 * web-view intent for the auto-pay management tutorial URL and posts it to the view model's banner
 * LiveData.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.rennovel.vlogger.android.activity.LoginEntryActivity;
import com.rennovel.vlogger.android.activity.WebViewActivity;
import com.rennovel.vlogger.android.dashboard.DashboardActivity;

public final class DashboardDialogClickListener implements DialogInterface.OnClickListener {
    public final byte mode;
    public final DashboardActivity activity;

    public DashboardDialogClickListener(DashboardActivity dashboardActivity, byte b) {
        this.mode = b;
        this.activity = dashboardActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                DashboardActivity.Companion.getClass();
                DashboardActivity dashboardActivity = this.activity;
                PopupViewModel viewModel = dashboardActivity.getViewModel();
                viewModel.getClass();
                // PopupViewModel.enabled is static, so this turns popups off for every view model,
                // not only this activity's.
                PopupViewModel.enabled = false;
                // Sets the shared cutoff to the negated interval; with an interval of 60000, the
                // cutoff becomes -60000.
                ProjectViewModel3.expiredCutoffMs = -(long) ProjectViewModel3.refreshIntervalMs;
                viewModel.greyscaleLiveData.k(null);
                LoginEntryActivity.Companion.getClass();
                AppNavigator.startLoginDefault(dashboardActivity, 2);
                break;
            default:
                DashboardActivity.Companion.getClass();
                DashboardActivity dashboardActivity2 = this.activity;
                PopupViewModel viewModel2 = dashboardActivity2.getViewModel();
                WebViewActivity.Companion.getClass();
                Intent intent = WebViewNavigator.createWebViewIntent(dashboardActivity2, Tutorials.AutoPayManage.getUrl(), "", true, true, "", false);
                viewModel2.getClass();
                // The intent is only posted to bannerLiveData; this listener does not start it.
                viewModel2.bannerLiveData.k(intent);
                break;
        }
    }
}
