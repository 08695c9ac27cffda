/*
 * Selection node that fills semantics from its toggle state. It publishes the toggle state, a
 * content data type, an autofill toggle value and a click handler, all through the given action.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ToggleAutofillNode extends SelectionNode
{
    /**
     * Read afresh on every applyAutofillState call, so the published values follow its current
     * state.
     */
    public ToggleableStatus toggleState;

    @Override
    public final void applyAutofillState(ResultCallback6 action)
    {
        SemanticsHelpers.setToggleState(action, toggleState);
        ContentDataKind dataType = TrueTimeProvider.ALT_HOST;
        SerialNameTag descriptionTag = SemanticsKeys.contentDataType;
        KProperty[] properties = SemanticsHelpers.delegatedProperties;
        KProperty property = properties[9];
        action.dispatch(descriptionTag, dataType);
        // Only the On state maps to a true autofill toggle; every other state gives false.
        boolean flag = toggleState == ToggleableStatus.On;
        AutofillValueHolder holder = new AutofillValueHolder(AutofillValue.forToggle(flag));
        SerialNameTag scope0 = SemanticsKeys.contentData;
        KProperty property2 = properties[10];
        action.dispatch(scope0, holder);
        // The click handler wraps the same action object, with code 1.
        SemanticsHelpers.setOnClick(action, new AutofillToggleHandler(action, (byte)1));
    }

    public ToggleAutofillNode(EventEmitter interactionBuffer, HandlerFactory processingChain$factory, boolean flag, boolean flag1, String s, SemanticsConfig semanticsConfiguration, Function0 function0)
    {
        super(interactionBuffer, processingChain$factory, flag, flag1, s, semanticsConfiguration, function0);
    }
}
