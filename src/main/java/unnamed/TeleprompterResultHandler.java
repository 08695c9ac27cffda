/*
 * Reacts to activity results for a FragmentHost2 owner, with variant choosing the reaction.
 * Variant 0 checks, once the activity returns, whether the app may draw overlays and shows a toast
 * if it may not. Any other variant reads a project id from a successful result and starts a
 * coroutine for it in the owner's scope.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;

import com.rennovel.vlogger.R;

import java.util.List;

public final class TeleprompterResultHandler implements ResultCallback5 {
    public final byte variant;
    public final FragmentHost2 owner;

    @Override
    public void onActivityResult(Object obj) {
        FragmentHost2 fragmentHost2 = this.owner;
        ActivityResult result = (ActivityResult) obj;
        switch (this.variant) {
            case 0:
                result.getClass();
                Context context = fragmentHost2.requireContext();
                context.getClass();
                List list = PermissionHelper.audioPermissions;
                // Settings.canDrawOverlays reads the current permission state, so the toast
                // appears whenever the overlay permission is still missing, whatever result code
                // came back.
                if (!Settings.canDrawOverlays(context)) {
                    ToastBuilder toastBuilder = new ToastBuilder();
                    toastBuilder.messageRes = R.string.hover_teleprompter_toast_overlay_permission_no_granted;
                    toastBuilder.show(fragmentHost2.requireContext());
                }
                break;
            default:
                result.getClass();
                // -1 is the value of Activity.RESULT_OK; any other code, such as a cancel, does
                // nothing.
                if (result.a == -1) {
                    Intent data = result.b;
                    if (data != null) {
                        // -1 is also the default here, so a result with no projectId extra, or
                        // with an id of -1, starts nothing.
                        long longExtra = data.getLongExtra("projectId", -1L);
                        if (longExtra != -1L) {
                            fp2.c(EditorScreens.scopeOf(fragmentHost2), null, new FragmentCoroutineBlock(longExtra, fragmentHost2, null, (byte) 7), 3);
                        }
                    }
                }
                break;
        }
    }

    public TeleprompterResultHandler(FragmentHost2 fragmentHost2, byte b) {
        this.variant = b;
        this.owner = fragmentHost2;
    }
}
