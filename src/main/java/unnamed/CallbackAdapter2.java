/*
 * Bridges a two-method response listener onto two handlers: a failure passes only its integer
 * code, boxed, to intHandler, and a success passes only the entry to entryHandler, so both
 * messages are dropped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter2 implements ResponseListener2 {
    public final DispatchingFunction entryHandler;
    public final Function1 intHandler;

    public CallbackAdapter2(Function1 intHandler, DispatchingFunction entryHandler) {
        this.intHandler = intHandler;
        this.entryHandler = entryHandler;
    }

    @Override
    public final void onFailure(int code, String message) {
        this.intHandler.invoke(Integer.valueOf(code));
    }

    @Override
    public final void onSuccess(String message, ResponseEntry entry) {
        this.entryHandler.invoke(entry);
    }
}
