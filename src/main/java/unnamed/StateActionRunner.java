/*
 * Runs one text field action, picked by the action byte, against the host semantics node. The
 * actions are invalidation, copy, cut, paste, select-all, performing the IME action, and focusing
 * or showing the keyboard. Invalidation returns Unit and every other action returns true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateActionRunner implements Function0 {
    public final byte action;
    public final TextFieldSemanticsNode host;

    public StateActionRunner(TextFieldSemanticsNode host, byte action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 4 both only invalidate the host and return Unit rather than true.
        switch (action) {
            case 0:
                LayoutNodeUtils.invalidate(host);
                return Unit.INSTANCE;
            case 1:
                // true is passed to copy and cut, and selection-changing actions report success by
                // returning true.
                host.selectionManager.copy(true);
                return true;
            case 2: {
                host.selectionManager.cut(true);
                return true;
            }
            case 3:
                host.selectionManager.paste();
                return true;
            case 4:
                LayoutNodeUtils.invalidate(host);
                return Unit.INSTANCE;
            case 5:
                host.selectionManager.selectAll();
                return true;
            case 6: {
                // Performs whichever IME action the field's options name, through the keyboard
                // actions of the dispatcher's owner.
                ActionDispatcher2 dispatcher = host.focusState.dispatcher;
                int actionId = host.imeOptions.imeAction;
                dispatcher.owner.keyboardActions.perform(actionId);
                Unit unit = Unit.INSTANCE;
                return true;
            }
            default: {
                FocusHolder focusState = host.focusState;
                ExposureBinder focusRequester = host.focusRequester;
                boolean readOnly = host.readOnly;
                // An unfocused field only requests focus. A focused, editable field shows the soft
                // keyboard if one is present, and a focused read-only field does nothing.
                if (!focusState.isFocused()) {
                    ExposureBinder.request(focusRequester);
                } else if (!readOnly) {
                    SoftKeyboard keyboard = focusState.keyboard;
                    if (keyboard != null) {
                        ((SoftKeyboardController) keyboard).show();
                    }
                }
                return true;
            }
        }
    }
}
