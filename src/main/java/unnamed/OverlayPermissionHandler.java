/*
 * One-argument callback whose kind byte selects between two jobs. Kinds 0 and 1 ignore the
 * argument and check whether the activity may draw over other apps, showing a toast when it may
 * not. Any other kind treats the argument as a ScriptEntry and opens the project editor from the
 * activity for that entry's id and type. Every path returns Unit.
 */
package unnamed;

import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.rennovel.foundation.network.response.ProjectModelResponse$Type;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.activity.ProjectEditActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OverlayPermissionHandler implements Function1 {
    public final byte kind;
    public final AppCompatActivity activity;

    public OverlayPermissionHandler(AppCompatActivity appCompatActivity, byte b) {
        this.kind = b;
        this.activity = appCompatActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        AppCompatActivity appCompatActivity = this.activity;
        switch (kind) {
            case 0:
                List list = PermissionHelper.audioPermissions;
                // Settings.canDrawOverlays reports the current overlay grant for this app; the
                // branch only shows a toast on denial and does not ask for the permission.
                if (!Settings.canDrawOverlays(appCompatActivity)) {
                    ToastUtils.showToastResource(appCompatActivity, R.string.hover_teleprompter_toast_overlay_permission_no_granted);
                }
                return Unit.INSTANCE;
            case 1:
                List list2 = PermissionHelper.audioPermissions;
                if (!Settings.canDrawOverlays(appCompatActivity)) {
                    ToastUtils.showToastResource(appCompatActivity, R.string.hover_teleprompter_toast_overlay_permission_no_granted);
                }
                return Unit.INSTANCE;
            default:
                // The cast fails with ClassCastException if a default-kind handler is given
                // anything other than a ScriptEntry.
                ScriptEntry it = (ScriptEntry) obj;
                boolean isActive = ProjectEditActivity.isActive;
                long scriptId = it.scriptId;
                ProjectModelResponse$Type type = it.type;
                FlowMode mode = FlowMode.Unknown;
                // FlowMode.Unknown is passed as the mode, and 48 goes through to startProjectEdit
                // unchanged.
                ScriptDataHelper.startProjectEdit(this.activity, scriptId, type, mode, 48);
                return Unit.INSTANCE;
        }
    }
}
