/*
 * Adapts a Kotlin Function1 to ChangeListener by handing each onChange value to it unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionCallbackAdapter extends ModifierNode implements ChangeListener {
    public final Function1 callback;

    public FunctionCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChange(ResultCallback6 value) {
        this.callback.invoke(value);
    }
}
