/*
 * Wraps a one-argument callback and a TextElementItem, so that invoking it passes the item's id
 * string to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringValueAction implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final TextElementItem holder;

    public StringValueAction(Function1 callback, TextElementItem holder, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Kind 0, kind 1 and any other value run identical code, so the kind does not change
        // behaviour. The id is read at call time, not at construction.
        switch (this.kind) {
            case 0: {
                String id = holder.getId();
                callback.invoke(id);
                return Unit.INSTANCE;
            }
            case 1: {
                String id = holder.getId();
                callback.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                String id = holder.getId();
                callback.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
