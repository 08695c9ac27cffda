/*
 * Defers one call of callback with item until invoke runs; for every variant value, invoke passes
 * item to callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvocation implements Function0 {

    public final Function1 callback;
    public final MediaSourceItem item;
    public final byte variant;

    public DeferredInvocation(Function1 fn, MediaSourceItem bundle, byte variant) {
        this.variant = variant;
        this.callback = fn;
        this.item = bundle;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                callback.invoke(item);
                return Unit.INSTANCE;
            default:
                callback.invoke(item);
                return Unit.INSTANCE;
        }
    }
}
