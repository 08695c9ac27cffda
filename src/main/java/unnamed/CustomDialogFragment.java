/*
 * Hosts a platform DialogFragment whose dialog is either the one placed in the dialog field or a
 * lazily built AlertDialog. Cancellation is forwarded to an optional listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class CustomDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    public CustomDialogFragment() {
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel(dialogInterface);
        }

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog result;
        // A preset dialog wins. Otherwise showsDialog is turned off, and the AlertDialog is built
        // once from the hosting activity, cached in alertDialog and reused on later calls.
        if (this.dialog == null) {
            this.setShowsDialog(false);
            Dialog cached = this.alertDialog;
            if (cached == null) {
                Activity activity = this.getActivity();
                VideoUiKt.checkNotNull((Object) activity);
                AlertDialog created = new AlertDialog.Builder(activity).create();
                this.alertDialog = created;
                cached = created;
            }

            result = cached;
        } else {
            result = this.dialog;
        }

        return result;
    }

    public CustomDialogFragment(int unused) {
    }
}
