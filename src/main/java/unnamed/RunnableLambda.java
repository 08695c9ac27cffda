/*
 * Calls the stored callback with the stored PopularScript2 and returns Unit. Both kind cases make
 * the same call, so kind does not change the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Invokes the callback with the captured argument
public final class RunnableLambda implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final PopularScript2 argument;

    public RunnableLambda(final Function1 callback, PopularScript2 argument, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        PopularScript2 argument = this.argument;
        Function1 callback = this.callback;
        Unit result;
        switch (kind) {
            case 0:
                // The callback's own return value is discarded.
                callback.invoke(argument);
                result = Unit.INSTANCE;
                break;
            default:
                callback.invoke(argument);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
