/*
 * Function1 bound to a LoginEntryActivity whose action depends on kind. Kind 0 closes the
 * activity, first opening GuestDashboardActivity when the activity is its task's root. Any other
 * kind writes its Boolean argument into the visible state of the activity's lazily held
 * VisibilityHolder.
 */
package unnamed;

import android.content.Intent;

import com.rennovel.vlogger.android.activity.LoginEntryActivity;
import com.rennovel.vlogger.android.dashboard.guest.GuestDashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginEntryCallback implements Function1 {

    public final byte kind;
    public final LoginEntryActivity activity;

    public LoginEntryCallback(LoginEntryActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        if (this.kind != 0) {
            Boolean visible = (Boolean) result;
            visible.getClass();
            LogCategory category = LoginEntryActivity.logCategory;
            SnapshotMutableState visibleState = (SnapshotMutableState) ((VisibilityHolder) this.activity.lazyHelper.getValue()).visible;
            visibleState.setValue(visible);
            return Unit.INSTANCE;
        }

        CancellableJobHolder ignore = (CancellableJobHolder) result;
        LogCategory category = LoginEntryActivity.logCategory;
        ignore.getClass();

        // The dashboard is started only for the task root, because finishing the root alone would
        // leave the task with no activity.
        if (this.activity.isTaskRoot()) {
            this.activity.startActivity(new Intent(this.activity, GuestDashboardActivity.class));
        }

        this.activity.finish();
        return Unit.INSTANCE;
    }
}
