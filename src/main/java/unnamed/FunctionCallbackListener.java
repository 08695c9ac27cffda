/*
 * Forwards each ToggleEvent to callback, which no constructor sets, so it must be assigned before
 * the first onEvent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionCallbackListener extends ModifierNode implements EventCallback {
    public Function1 callback;

    @Override
    public final void onEvent(ToggleEvent event) {
        this.callback.invoke(event);
    }
}
