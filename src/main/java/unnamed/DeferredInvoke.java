/*
 * Wraps a one-argument function and its argument as a no-argument function, so the call can be
 * handed on and run later; invoke passes the stored argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoke implements Function0 {
    public final byte mode;

    public final Function1 action;
    public final RemovedWatermarkCapture argument;

    public DeferredInvoke(Function1 action, RemovedWatermarkCapture argument, byte mode) {
        this.mode = mode;

        this.action = action;

        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so every mode value gives the same result.
        switch(this.mode) {
            case 0: {
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            }
        }
    }
}
