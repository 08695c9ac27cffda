/*
 * Holds one Android AutofillValue in a final field that is set once at construction.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueHolder {
    public final AutofillValue value;

    public AutofillValueHolder(AutofillValue autofillValue) {
        this.value = autofillValue;
    }
}
