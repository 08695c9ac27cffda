/*
 * Applies an autofill value to a toggleable semantics target. A toggle value of true or false sets
 * the target's state to On or Off and returns true. Any non-toggle value leaves the target
 * unchanged and returns false. Both branches of the kind switch do the same work, so kind has no
 * effect on the outcome.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import kotlin.jvm.functions.Function1;

public final class AutofillToggleHandler implements Function1 {
    public final byte kind;
    public final ResultCallback6 target;

    public AutofillToggleHandler(ResultCallback6 target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        ResultCallback6 target = this.target;
        AutofillValueHolder holder = (AutofillValueHolder) input;
        switch(kind) {
            case 0: {
                AutofillValue autofillValue = holder.value;
                Boolean value = null;
                // getToggleValue is read only after isToggle, because the platform throws for
                // values of other kinds.
                if (autofillValue.isToggle()) {
                    value = autofillValue.getToggleValue();
                }

                if (value != null) {
                    SemanticsPropertyWriters.setToggleableState(target, value ? TriStateKind.On : TriStateKind.Off);
                    // Returns boxed true to report that the value was applied; a non-toggle value
                    // breaks out to the false at the end.
                    return true;
                }
                break;
            }
            default: {
                AutofillValue autofillValue = holder.value;
                Boolean value = null;
                if (autofillValue.isToggle()) {
                    value = autofillValue.getToggleValue();
                }

                if (value != null) {
                    SemanticsPropertyWriters.setToggleableState(target, value ? TriStateKind.On : TriStateKind.Off);
                    return true;
                }
                break;
            }
        }
        return false;
    }
}
