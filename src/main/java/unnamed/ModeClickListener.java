/*
 * Click listener tied to an OverlayDialogFragment; each click ends by calling the dialog's
 * f(false, false), whatever mode byte was given at construction.
 */
package unnamed;

import android.view.View;

import com.rennovel.vlogger.android.activity.ArTemplateActivity;

public final class ModeClickListener implements View.OnClickListener {
    public final byte mode;
    public final OverlayDialogFragment dialog;

    public ModeClickListener(OverlayDialogFragment dialog, byte mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LogCategory templatePage = ArTemplateActivity.TEMPLATE_PAGE;
                break;
            default:
                break;
        }
        // Runs after the switch for every mode, so all branches share this outcome.
        this.dialog.f(false, false);
    }
}
