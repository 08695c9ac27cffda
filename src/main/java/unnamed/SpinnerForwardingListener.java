/*
 * Forwarding listener for a spinner. b() supplies the drop-down helper given at construction. c()
 * calls the spinner's f.k with its text direction and alignment unless the internal popup's a()
 * returns true, and reports true in both cases.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ForwardingListener;

public final class SpinnerForwardingListener extends ForwardingListener {
    public final androidx.appcompat.widget.d dropDownHelper;
    public final AppCompatSpinner spinner;

    /**
     * The view passed to super is the second spinner argument, while c() works on the first.
     */
    public SpinnerForwardingListener(AppCompatSpinner appCompatSpinner, AppCompatSpinner spinner, androidx.appcompat.widget.d dVar) {
        super(spinner);
        this.spinner = appCompatSpinner;
        this.dropDownHelper = dVar;
    }

    @Override
    public final ListPopupMenu b() {
        return this.dropDownHelper;
    }

    @Override
    public final boolean c() {
        AppCompatSpinner appCompatSpinner = this.spinner;
        if (!appCompatSpinner.getInternalPopup().a()) {
            appCompatSpinner.f.k(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
        }
        return true;
    }
}
