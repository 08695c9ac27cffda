/*
 * Handles the overlay permission in two steps, chosen by constructor argument order. Kind 0
 * (activity first) shows a dialog whose buttons wrap a new kind 1 instance. Kind 1 launches the
 * system MANAGE_OVERLAY_PERMISSION screen for this app through the launcher.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.rennovel.vlogger.android.view.dialog.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OverlayPermissionAction implements Function0 {
    public final byte kind;
    public final AppCompatActivity activity;
    public final ActivityLauncher onResult;

    /**
     * Launcher first gives kind 1, the settings launch.
     */
    public OverlayPermissionAction(ActivityLauncher onResult, AppCompatActivity appCompatActivity) {
        this.kind = (byte) 1;
        this.onResult = onResult;
        this.activity = appCompatActivity;
    }

    /**
     * Activity first gives kind 0, the dialog.
     */
    public OverlayPermissionAction(AppCompatActivity appCompatActivity, ActivityLauncher activityLauncher) {
        this.kind = (byte) 0;
        this.activity = appCompatActivity;
        this.onResult = activityLauncher;
    }

    @Override //kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        AppCompatActivity appCompatActivity = this.activity;
        ActivityLauncher activityLauncher = this.onResult;
        switch (b) {
            case 0: {
                // Shows a dialog whose confirm action opens the overlay permission settings
                FragmentManager supportFragmentManager = appCompatActivity.getSupportFragmentManager();
                OverlayPermissionAction overlayPermissionAction = new OverlayPermissionAction(activityLauncher, appCompatActivity);
                TuiComposeDialogActionWrapper tuiComposeDialogActionWrapper = new TuiComposeDialogActionWrapper(appCompatActivity, (byte) 7);
                // Pairs the settings-launching action with an activity-bound
                // TuiComposeDialogActionWrapper of kind 7 as the dialog's button content.
                DialogButtonsContent dialogButtonsContent = new DialogButtonsContent(overlayPermissionAction, tuiComposeDialogActionWrapper, (byte) 21);
                ComposableContent composableContent = new ComposableContent(895284922, dialogButtonsContent, true);
                FeedbackComposeUi.createComposeDialog(DialogHelper.INSTANCE, appCompatActivity, true, composableContent, 4).show(supportFragmentManager, null);
                return Unit.INSTANCE;
            }
            default:
                // The "package:" URI opens the settings page for this app's package. Any kind
                // other than 0 reaches this branch.
                activityLauncher.launch2(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + appCompatActivity.getPackageName())));
                return Unit.INSTANCE;
        }
    }
}
