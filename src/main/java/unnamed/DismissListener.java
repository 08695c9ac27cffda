/*
 * Dismiss handler whose behaviour is chosen by a kind byte fixed at construction. Kinds 0 and 1
 * treat the target as an optional Function0 and run it. Any other kind casts the target to
 * DashboardActivity, sets AiCopyRewriteKt.isEditing to true, and then asks the activity to show
 * its deferred splash dialogs.
 */
package unnamed;

import android.content.DialogInterface;

import com.rennovel.vlogger.android.dashboard.DashboardActivity;

import kotlin.jvm.functions.Function0;

public final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * Decides how target is cast in onDismiss. The target's type must match, or the cast throws
     * ClassCastException when the dialog is dismissed.
     */
    public final byte kind;

    public final Object target;

    public DismissListener(byte kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                Function0 cb = (Function0) this.target;
                LogCategory logChannel = ArProjectEditFragment.logChannel;
                // A null target is allowed here; the dismiss is then simply ignored.
                if (cb != null) {
                    cb.invoke();
                    return;
                }
                return;
            case 1:
                Function0 cb2 = (Function0) this.target;
                if (cb2 != null) {
                    cb2.invoke();
                    return;
                }
                return;
            default:
                DashboardActivity activity = (DashboardActivity) this.target;
                LogCategory logCategory = DashboardActivity.logCategory;
                // The flag is set before maybeShowDeferredSplashDialogs runs, so that call already
                // sees isEditing as true.
                AiCopyRewriteKt.isEditing = true;
                activity.maybeShowDeferredSplashDialogs();
                return;
        }
    }
}
