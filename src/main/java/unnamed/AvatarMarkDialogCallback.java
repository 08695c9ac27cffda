/*
 * Cancels the wrapped bottom sheet dialog when onBind receives the value 5; any other value leaves
 * the dialog untouched.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.view.View;

public final class AvatarMarkDialogCallback extends ViewLifecycleCallback {
    public final BottomSheetDialog dialog;

    public AvatarMarkDialogCallback(BottomSheetDialog avatarMarkDialog) {
        this.dialog = avatarMarkDialog;
    }

    @Override
    public final void onBind(int i, View view) {
        if (i == 5) {
            this.dialog.cancel();
        }
    }
}
