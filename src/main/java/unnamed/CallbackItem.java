/*
 * Modifier node that forwards each dispatched event to its callback and never allows dismissal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackItem extends ModifierNode implements CallbackHandler {
    public boolean enabled;
    public Function1 callback;

    @Override
    public final boolean canDismiss() {
        return false;
    }

    @Override
    public final boolean isEnabledFlag() {
        return enabled;
    }

    @Override
    public final void dispatch(ResultCallback6 event) {
        // callback must be set before dispatch; a null callback throws NullPointerException.
        callback.invoke(event);
    }
}
