package unnamed;

import android.view.View;

public final class AvatarMarkDialogCallback extends ViewLifecycleCallback {
    public final AvatarMarkDialog dialog;

    public AvatarMarkDialogCallback(AvatarMarkDialog avatarMarkDialog) {
        this.dialog = avatarMarkDialog;
    }

    @Override
    public final void onBind(int i, View view) {
        // Only state 5 cancels the dialog. All other states are ignored.
        if (i == 5) {
            this.dialog.cancel();
        }
    }
}
