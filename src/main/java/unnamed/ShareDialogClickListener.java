/*
 * Handles a click on a share dialog button: it logs which button was pressed, runs the supplied
 * action, then dismisses the bottom sheet.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ShareDialogClickListener implements View.OnClickListener {
    public final byte type;
    public final Function0 action;
    public final BottomSheetDialog dialog;

    public ShareDialogClickListener(Function0 function0, BottomSheetDialog avatarMarkDialog, byte type) {
        this.type = type;
        this.action = function0;
        this.dialog = avatarMarkDialog;
    }

    @Override
    public final void onClick(View view) {
        byte type = this.type;
        BottomSheetDialog dialog2 = this.dialog;
        Function0 function0 = this.action;
        // Type 0 logs the copy-link button and type 1 the session share. Every other value, not
        // only 2, is logged as the timeline share. The action runs before the dismiss, so an
        // exception from it leaves the dialog open.
        switch (type) {
            case 0:
                Logger5.d(LogCategory.App, "copy share link button click");
                function0.invoke();
                dialog2.dismiss();
                break;
            case 1:
                Logger5.d(LogCategory.App, "share wx session button click");
                function0.invoke();
                dialog2.dismiss();
                break;
            default:
                Logger5.d(LogCategory.App, "share wx timeline button click");
                function0.invoke();
                dialog2.dismiss();
                break;
        }
    }
}
