/*
 * Supplies an AvatarMarkDialog, built with the fragment's context and dialogTheme, as this
 * fragment's dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class ChoiceDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog createDialog(Bundle bundle) {
        Dialog dialog = new AvatarMarkDialog(getContext(), dialogTheme);
        return dialog;
    }
}
