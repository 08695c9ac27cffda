/*
 * Toggleable selection node that keeps a checked flag and a change callback and publishes both to
 * accessibility and autofill semantics.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import kotlin.jvm.functions.Function1;

public final class CheckableSetting extends SelectionNode {
    public boolean checked;
    public Function1 onCheckedChange;
    public final ResultCallback4 accessibilityDelegate;

    public CheckableSetting(boolean checked, EventEmitter interactionSource, HandlerFactory indicationNodeFactory, boolean enabled, boolean role, SemanticsConfig semanticsConfig, Function1 onCheckedChange) {
        // The superclass gets a ToggleAction built from the callback and the checked value passed
        // to this constructor.
        super(interactionSource, indicationNodeFactory, enabled, role, null, semanticsConfig, new ToggleAction(onCheckedChange, checked, (byte) 8));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.accessibilityDelegate = new ResultCallback4((byte) 12, this);
    }

    @Override
    public final void configureSemantics(ResultCallback6 semantics) {
        // Semantics are rebuilt from the current checked field each time. The toggle state is On
        // or Off, and autofill is given the same flag as a toggle AutofillValue.
        SemanticsHelper.setToggleState(semantics, (this.checked ? ToggleState.On : ToggleState.Off));
        semantics.set(SemanticsKeys.AUTOFILL_TYPE, TrueTimeProvider.ALT_HOST);
        semantics.set(SemanticsKeys.AUTOFILL_VALUE, new AutofillValueHolder(AutofillValue.forToggle(this.checked)));
        SemanticsHelper.addAction(semantics, new SemanticsCallback(semantics, (byte) 0));
    }
}
