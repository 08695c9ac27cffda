/*
 * Handles a click by dismissing an OverlayDialogFragment and then running a callback, returning
 * Unit. Kinds 0 and 1 do only that. Any other kind also stores true in MmkvPrefs under the
 * SHOULD_SHOW_VIP_12_PERCENT_OFF_DIALOG key.
 */
package unnamed;

import android.view.View;

import com.rennovel.vlogger.android.util.Constant.Key;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.DialogFragment;

public final class DismissDialogClickListener implements Function1 {
    public final byte kind;
    public final OverlayDialogFragment dialogFragment;
    public final Function0 onDismiss;

    public DismissDialogClickListener(OverlayDialogFragment fragment, Function0 onDismiss, byte kind) {
        this.kind = kind;
        this.dialogFragment = fragment;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Function0 onDismiss = this.onDismiss;
        DialogFragment fragment = this.dialogFragment;
        View view = (View) arg;
        switch (kind) {
            case 0:
                {
                    // The clicked view is only null-checked, and the dismissal is requested before
                    // the callback runs.
                    view.getClass();
                    fragment.dismiss();
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    view.getClass();
                    fragment.dismiss();
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    view.getClass();
                    fragment.dismiss();
                    onDismiss.invoke();
                    // The key is the string form of the constant, and the write comes after the
                    // callback, so it is skipped if the callback throws.
                    MmkvPrefs.put(String.valueOf(Key.SHOULD_SHOW_VIP_12_PERCENT_OFF_DIALOG), Boolean.TRUE);
                    return Unit.INSTANCE;
                }
        }
    }
}
