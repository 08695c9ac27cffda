/*
 * Zero-argument callback that wraps the target of its stored QuotaSheetCopy in a new ScopeEvent,
 * passes that event to the stored one-argument function and returns Unit. Both branches of the
 * kind switch do the same work, so kind does not change the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventThunk implements Function0 {
    public final byte kind;
    public final Function1 function;
    public final QuotaSheetCopy source;

    public EventThunk(Function1 function1, QuotaSheetCopy adapter, byte b) {
        this.kind = b;
        this.function = function1;
        this.source = adapter;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        QuotaSheetCopy source = this.source;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                function.invoke(new ScopeEvent(source.target));
                return Unit.INSTANCE;
            default:
                function.invoke(new ScopeEvent(source.target));
                return Unit.INSTANCE;
        }
    }
}
