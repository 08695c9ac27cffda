/*
 * On dialog dismissal, calls onDismiss on the stored fragment with that object's own m dialog
 * rather than the interface argument, and does nothing while m is null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class FragmentDismissListener implements DialogInterface.OnDismissListener {

    public final androidx.fragment.app.g fragment;

    public FragmentDismissListener(androidx.fragment.app.g gVar) {
        this.fragment = gVar;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        androidx.fragment.app.g gVar = this.fragment;
        Dialog dialog = gVar.m;
        if (dialog != null) {
            gVar.onDismiss(dialog);
        }
    }
}
