/*
 * A no-argument action that passes source.projectId to callback and returns Unit. Both kind
 * branches do the same, so the kind byte does not change the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringConsumerAction implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final CoverItem source;

    public StringConsumerAction(Function1 callback, CoverItem source, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                callback.invoke(source.projectId);
                return Unit.INSTANCE;
            default:
                callback.invoke(source.projectId);
                return Unit.INSTANCE;
        }
    }
}
