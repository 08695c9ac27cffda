/*
 * A cancellable job that reads the current function from the handler on each execute and invokes
 * it, so changing the handler's value changes the action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyBackCallback extends CancellableJobHolder {
    public final MutableValue handler;

    public LazyBackCallback(boolean enabled, MutableValue handler) {
        super(enabled);
        this.handler = handler;
    }

    @Override
    public final void execute() {
        ((Function0) this.handler.getValue()).invoke();
    }
}
