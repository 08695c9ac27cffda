/*
 * Runs one of two actions when invoked: with flag set it only writes true into the mutable state,
 * otherwise it passes the stored value to the callback. All fields are fixed at construction, so
 * each instance always takes the same branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalCallback implements Function0 {

    public final boolean flag;
    public final Function1 callback;
    public final CollectionDto value;
    public final MutableValue state;

    public ConditionalCallback(boolean flag, Function1 callback, CollectionDto value, MutableValue state) {
        this.flag = flag;
        this.callback = callback;
        this.value = value;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (this.flag) {
            int current = CollectionActions.STATE;
            Boolean newValue = Boolean.TRUE;
            this.state.setValue(newValue);
        } else {
            this.callback.invoke(this.value);
        }
        return Unit.INSTANCE;
    }
}
